/*
 * Shows the missed-appointments tab. On every resume it requests the stored user's appointment
 * details with the arguments "2" and "0", then shows them reversed in a RecyclerView or shows an
 * empty message. A callback given to AdapterAppointment handles row taps: it puts the tapped
 * appointment into the shared App.getSinltonPojo() state and then opens a details destination or
 * the reschedule screen, since the navigation passes no arguments. Views are found in finids()
 * during onCreateView, which must happen before setups() runs in onResume.
 */
package com.velsavan.zencey.Fragments.myHealth;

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

public class AppointmentMissedFragment extends Fragment {


    private View view;
    private RecyclerView rc_allappointment;
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    private TextView response0;
    String[] mtv_appointment = {"Missed", "Missed", "Missed", "Missed", "Missed", "Missed"};

    /**
     * Evaluated once, when the instance is built; it is not refreshed if the stored user changes
     * later.
     */
    private String userId = CommonUtils.getUserId();


    public AppointmentMissedFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       view=inflater.inflate(R.layout.fragment_missed_status, container, false);

        finids();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the request every time the fragment resumes, so the list is reloaded after
        // returning from a detail or reschedule screen.
        setups();
    }

    private void setups() {
        App.getSinltonPojo().setUserType("2");
        // The observer is bound to the view lifecycle, so updates stop arriving once this tab's
        // view is torn down even while the pager keeps the fragment.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(), userId, "2", "0").
                observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
                    @Override
                    public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {
                        // Only a success value of "1", ignoring case, shows the list; anything
                        // else shows the no-missed message.
                        if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                            response0.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            rc_allappointment.setVisibility(View.VISIBLE);
                            List<AppointmemtDetailPojo.Detail> appointmentsArray = appointmemtDetailPojo.getDetails();

                            // The returned list is reversed in place, so a response [A, B, C] is
                            // shown as C, B, A.
                            Collections.reverse(appointmentsArray);
                            adapterAppointment = new AdapterAppointment(getActivity(),
                                    appointmentsArray, new AdapterAppointment.Select() {
                                // action is a code, not a row: 0 opens details, 1 starts
                                // rescheduling, and other values do nothing.
                                @Override
                                public void onClick(AppointmemtDetailPojo.Detail appointment, int action) {
                                    // Written before the action check, so shared state holds the
                                    // tapped appointment for either branch.
                                    App.getSinltonPojo().setDetailAppointment(appointment);
                                    if(action==0)
                                    {
                                        // A covid flag of "1" sends the user to the covid details
                                        // destination; any other value uses the history-to-detail
                                        // action.
                                        if (!appointment.getIsCovidAppointment().equalsIgnoreCase("1")) {
                                            NavDirections appointmentdetailpage = AppointmentDHistoryFragmentDirections.actionAppointmentDHistoryFragmentToAppointmentDetailFragment2();
                                            Navigation.findNavController(view).navigate(appointmentdetailpage);
                                        } else {
                                            Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment);
                                        }
                                    }

                                    else if(action==1)
                                    {
                                        // Before opening the reschedule screen, the doctor id,
                                        // appointment id and old date are stored in shared state
                                        // and both status briefs are reset to empty strings.
                                        App.getSinltonPojo().setDoctorId(appointment.getDoctorId());
                                        App.getSinltonPojo().setAppointmentId(appointment.getId());
                                        App.getSinltonPojo().setOldAppDate(appointment.getOldDate());
                                        App.getSinltonPojo().setAppointStatusBrief("");
                                        App.getSinltonPojo().setAppointStatusFrenchBrief("");
                                        Navigation.findNavController(view).navigate(R.id.rescheduleAppointmentFragment);
                                    }
                                }
                            });

                            rc_allappointment.setAdapter(adapterAppointment);

                        } else {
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
        // Taken from the host activity's layout, so all three tabs share this one progress bar.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.response0);
        // Made visible when the view is created; only a response in the observer hides it again.
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
    }
}
