/*
 * Shows completed appointments. Each time the fragment resumes it requests appointment details
 * through AppointmentVm. It then either fills the RecyclerView with the list in reversed order or
 * shows a no-completed-appointments message. The activity's shared progress bar is shown while
 * loading and hidden on either outcome. Tapping a row stores the chosen appointment in the app
 * singleton, then navigates to the medical-notes screen or, for COVID appointments, to the COVID
 * details screen.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;

import java.util.Collections;
import java.util.List;

public class CompletedAppointmentFragment extends Fragment {
    private RecyclerView rc_allappointment;
    private View view;
    /**
     * Read once when the fragment object is created, so this instance keeps that id for its whole
     * life.
     */
    private String userId= CommonUtils.getUserId();
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    private TextView response0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_missed_status, container, false);
        finids();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the list on every resume, for example
        // after coming back from a detail screen.
        setups();

    }

    private void setups() {
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
        // Sets the singleton's user type to "1" before the request. The "1" and "3" arguments
        // below are passed to the view model unchanged.
        App.getSinltonPojo().setUserType("1");
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed
        // even if the fragment object remains.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(), userId, "1", "3").observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
            @Override
            public void onChanged(final AppointmemtDetailPojo appointmemtDetailPojo) {
                if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                    response0.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rc_allappointment.setVisibility(View.VISIBLE);

                    List<AppointmemtDetailPojo.Detail> details = appointmemtDetailPojo.getDetails();
                    // Reverses the list returned by getDetails in place before the adapter gets
                    // it, so rows appear in the opposite order to the response.
                    Collections.reverse(details);
                    adapterAppointment = new AdapterAppointment(getActivity(), details, new AdapterAppointment.Select() {
                        @Override
                        public void onClick(AppointmemtDetailPojo.Detail detail, int action) {
                            // Clears the back-press marker and stores the tapped appointment in
                            // the singleton before navigating, so the next screen can read it.
                            App.getSinltonPojo().setBackPress("");

                            App.getSinltonPojo().setDetailAppointment(detail);
                            // Any value other than "1", ignoring case, counts as a regular
                            // appointment and opens the medical notes through the appointment
                            // screen's action. A value of "1" navigates directly to the COVID
                            // details destination by its id.
                            if(!detail.getIsCovidAppointment().equalsIgnoreCase("1"))
                            {
                                NavDirections directions = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToPatientRecordMedNotes();
                                Navigation.findNavController(view).navigate(directions);
                            }
                            else {

                                Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment2);

                            }


                        }
                    });
                    rc_allappointment.setAdapter(adapterAppointment);
                } else {
                    response0.setText(getString(R.string.noCompleteApp));
                    response0.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rc_allappointment.setVisibility(View.GONE);

                }
            }
        });

    }


    private void finids() {
        rc_allappointment = view.findViewById(R.id.rc_allappointment);
        // The progress bar comes from the activity layout, not this fragment's, so it is shared
        // with the hosting screen.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.response);

    }

}
