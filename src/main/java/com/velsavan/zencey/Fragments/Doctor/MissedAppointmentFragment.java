/*
 * Lists the current user's missed appointments, fetched through AppointmentVm on every resume so
 * the list refreshes whenever the screen returns. A success response is reversed and handed to
 * AdapterAppointment. Tapping an item stores it in the App singleton and opens either the COVID
 * details screen or the patient record notes screen. Any other response hides the list and shows
 * the no-missed message.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MissedAppointmentFragment extends Fragment {
    private View view;
    private RecyclerView rc_allappointment;
    private TextView response0;
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    /**
     * Read once at construction, so a user change after that is not seen by this instance.
     */
    private String userId = CommonUtils.getUserId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only views are bound here; data loads in onResume, which relies on finids having run.
        view = inflater.inflate(R.layout.fragment_missed_status, container, false);

        finids();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen issues a fresh request and rebuilds
        // the adapter.
        setups();
    }

    private void setups() {

        // The spinner shows while the request is pending and is hidden in both outcomes of the
        // observer.
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);

        App.getSinltonPojo().setUserType("1");


        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(),userId, "1", "0"
        ).observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
            @Override
            public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {

                if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")){

                    response0.setVisibility(View.GONE);

                    progressBar.setVisibility(View.GONE);
                    rc_allappointment.setVisibility(View.VISIBLE);
                    List<AppointmemtDetailPojo.Detail> details = appointmemtDetailPojo.getDetails();
                    // Reverses the response list in place, so items appear in the opposite of
                    // server order, and the adapter holds this reversed list.
                    Collections.reverse(details);
                     adapterAppointment = new AdapterAppointment(getActivity(), details, new AdapterAppointment.Select() {
                        @Override
                        public void onClick(AppointmemtDetailPojo.Detail detail, int action) {

                            // Stored before navigating so the destination can read the selected
                            // detail from the singleton; backPress is cleared at the same time.
                            App.getSinltonPojo().setDetailAppointment(detail);
                            App.getSinltonPojo().setBackPress("");
                                // An isCovidAppointment value of "1" opens the COVID details
                                // screen; any other value takes the patient record notes action.
                                if (detail.getIsCovidAppointment().equalsIgnoreCase("1")){
                                    Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment2);

                                }else {

                                    NavDirections actionAppointmentDocFragmentToPatientRecordMedNotes = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToPatientRecordMedNotes();
                                    Navigation.findNavController(view).navigate(actionAppointmentDocFragmentToPatientRecordMedNotes);
                                }




                        }
                    });

                    rc_allappointment.setAdapter(adapterAppointment);

                }else {

                    response0.setText(getString(R.string.noMissed));
                    response0.setVisibility(View.VISIBLE);


                    progressBar.setVisibility(View.GONE);
                    rc_allappointment.setVisibility(View.GONE);

                }

            }
        });









    }

    private void finids() {

        rc_allappointment = view.findViewById(R.id.rc_allappointment);
        // Looked up in the host activity rather than this fragment's view, so this fragment drives
        // a spinner owned by the activity layout.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.response);

    }
}
