/*
 * Lists the signed-in user's missed appointments as the middle page of the appointment history
 * pager. Every resume fetches them again through AppointmentVm and binds a fresh adapter, or shows
 * a no-missed message when the response is not a success. A tap stores the appointment on the
 * app-wide singleton and routes to the COVID detail screen or the regular detail screen.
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

public class AppointmentMissedFragment extends Fragment {
    String[] mtv_appointment = {"Missed", "Missed", "Missed", "Missed", "Missed", "Missed"};
    private View view;
    /**
     * Evaluated at construction, so this fragment can only be created after login details have
     * been saved.
     */
    private String userId = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();

    private RecyclerView rc_allappointment;
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    private TextView response0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_missed_status, container, false);
        finids();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume means returning to this page always shows current data, at the cost
        // of a request each time.
        setups();
    }

    private void setups() {
        App.getSinltonPojo().setUserType("2");

        // Passes "0" as the last argument where the completed page passes "3"; the user id and "2"
        // are the same for both.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(), userId, "2", "0").observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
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

                            // A COVID flag of "1" goes to the COVID detail destination. Otherwise
                            // the history fragment's action is used, since that fragment is the
                            // navigation destination hosting this page.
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
                    // Reached for any success flag other than "1"; the list is hidden and the
                    // no-missed text shown instead.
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
        // Taken from the host activity, so the same bar shown here is the one other screens use;
        // it is hidden again in both response branches.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.tv_response0);
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
    }

}
