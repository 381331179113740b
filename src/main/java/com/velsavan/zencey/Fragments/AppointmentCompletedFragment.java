/*
 * Lists the signed-in user's completed appointments as one page of the appointment history pager.
 * Each resume requests them again through AppointmentVm and shows either the list or a
 * no-completed message. The activity's progress bar is hidden in both cases. Tapping an item
 * stores it on the app-wide singleton, then navigates to the COVID or regular detail screen
 * depending on its flag.
 */
package com.velsavan.zencey.Fragments;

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
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class AppointmentCompletedFragment extends Fragment {
    String[] mtv_appointment = {"Completed", "Completed", "Completed", "Completed", "Completed", "Completed"};
    private View view;
    /**
     * Read when the fragment object is constructed, so stored login details must already exist at
     * that point.
     */
    private String userId = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();

    private RecyclerView rc_allappointment;
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    private TextView response0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_completed_status, container, false);
        finids();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView reloads the list every time the page comes back
        // to the foreground.
        setups();
    }

    private void setups() {
        // User type "2" is set on the singleton before every load.
        App.getSinltonPojo().setUserType("2");

        // Same request as the missed page except the last argument, "3" here and "0" there.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(), userId, "2", "3").observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
            @Override
            public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {
                if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                    response0.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rc_allappointment.setVisibility(View.VISIBLE);
                    adapterAppointment = new AdapterAppointment(getActivity(), appointmemtDetailPojo.getDetails(), new AdapterAppointment.Select() {
                        @Override
                        public void onClick(AppointmemtDetailPojo.Detail detail, int position) {
                            App.getSinltonPojo().setDetailAppointment(detail);

                            // Any value other than "1" takes the regular detail route. The action
                            // id belongs to the history fragment, which is the current navigation
                            // destination while this page sits inside its pager.
                            if (!detail.getIsCovidAppointment().equalsIgnoreCase("1")) {
                                NavDirections action = AppointmentDHistoryFragmentDirections.actionAppointmentDHistoryFragmentToAppointmentDetailFragment2();
                                Navigation.findNavController(view).navigate(action);
                            } else {
                                Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment);
                            }
                        }
                    });
                    rc_allappointment.setAdapter(adapterAppointment);

                } else {
                    // The failure branch covers every non-"1" success flag, including an empty
                    // result, and shows the no-completed text in place of the list.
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
        // The progress bar is looked up in the host activity, not this layout, so it is shared
        // with the activity and stays shown until a response arrives.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.tv_response0);
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
    }
}
