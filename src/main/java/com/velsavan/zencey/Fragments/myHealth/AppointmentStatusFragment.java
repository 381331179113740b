/*
 * Shows the upcoming-appointments tab. On every resume it resets the progress and empty-state
 * views, requests the stored user's appointment details with the arguments "2" and "1", and fills
 * a RecyclerView or shows an empty-state block. Row taps return through an AdapterAppointment
 * callback that either opens a details destination or calls the doctor after checking the
 * CALL_PHONE permission. The chosen appointment is written into App.getSinltonPojo() first,
 * because navigation passes no arguments. The book-now button replaces the activity's home
 * navigation host with a new one built from the home graph.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class AppointmentStatusFragment extends Fragment implements View.OnClickListener {


    private View view;
    private RecyclerView rc_allappointment;
    private AdapterAppointment adapterAppointment;
    private ProgressBar progressBar;
    private TextView response0;
    private LinearLayout ll_response0;
    /**
     * Request code given to requestPermissions; because the request is made on the activity, the
     * permission result is delivered to the host activity.
     */
    private final int REQUEST_PHONE_CALL = 1111;
    String[] mtv_appointment = {"Upcoming", "Upcoming", "Upcoming", "Upcoming", "Upcoming", "Upcoming"};

    private String userId = CommonUtils.getUserId();

    /**
     * The chained getters need stored login details to exist when this fragment is constructed.
     */
    private String type = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();

    private String userType = "";

    public AppointmentStatusFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       view= inflater.inflate(R.layout.fragment_appointment_status, container, false);

        finids();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setups();
    }

    /**
     * Unlike the other tabs, the loading and empty-state views are reset on every refresh, not
     * only when the view is created.
     */
    private void setups() {
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
        ll_response0.setVisibility(View.GONE);
        App.getSinltonPojo().setUserType("2");
        // Same request as the sibling tabs except for the last argument, "1" here.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(), userId, "2", "1").
                observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
                    @Override
                    public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {
                        if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                            response0.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            rc_allappointment.setVisibility(View.VISIBLE);
                            ll_response0.setVisibility(View.GONE);
                            // The list is shown in response order, while the missed and completed
                            // tabs reverse theirs.
                            adapterAppointment = new AdapterAppointment(getActivity(),
                                    appointmemtDetailPojo.getDetails(), new AdapterAppointment.Select() {
                                // action is a code, not a row: 0 opens details, and any other
                                // value tries to call the doctor.
                                @Override
                                public void onClick(AppointmemtDetailPojo.Detail appointment, int action) {
                                    // Stored before branching, so the tapped appointment is in
                                    // shared state for both actions.
                                    App.getSinltonPojo().setDetailAppointment(appointment);
                                    if(action==0)
                                    {
                                        if (!appointment.getIsCovidAppointment().equalsIgnoreCase("1")) {
                                            NavDirections appointmentdetailpage = AppointmentDHistoryFragmentDirections.actionAppointmentDHistoryFragmentToAppointmentDetailFragment2();
                                            Navigation.findNavController(view).navigate(appointmentdetailpage);
                                        } else {
                                            Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment);
                                        }
                                    }

                                    else
                                    {

                                        // Without the permission this tap only asks for it and
                                        // places no call, so the user must tap again after
                                        // granting; with the permission the call starts at once.
                                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(),
                                                    new String[]{Manifest.permission.CALL_PHONE},
                                                    REQUEST_PHONE_CALL);
                                        }
                                        else
                                        {
                                            call(appointment.getDocPhone().toString());
                                        }
                                    }


                                }
                            });

                            rc_allappointment.setAdapter(adapterAppointment);

                        } else {
                            // Any success value other than "1" shows the empty-state container
                            // with its message and hides the list and the spinner.
                            ll_response0.setVisibility(View.VISIBLE);
                            response0.setText(getString(R.string.noupcoming));
                            response0.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            rc_allappointment.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void call(String phoneNumber) {
        try {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE is checked before this method is reached.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The number is appended to the tel: scheme as given, so "12345" becomes tel:12345.
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);


        } catch (ActivityNotFoundException activityException) {
            // Only the case of no app to handle the call is caught; it is logged and the user sees
            // a toast.
            Log.e("helloandroid dialing", "Call failed");
            Toast.makeText(getActivity(), "No app found to place the call", Toast.LENGTH_SHORT).show();
        }
    }


    private void loadData(int frg) {
        // Builds a fresh nav host for the given graph resource; it is made the primary navigation
        // fragment so system back goes to its back stack first.
        NavHostFragment nhf = NavHostFragment.create(frg);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment currently occupies nav_home_fragment in the activity,
        // together with the back stack inside it.
        ft.replace(R.id.nav_home_fragment, nhf)
                .setPrimaryNavigationFragment(nhf)
                .commit();
    }

    private void finids() {
        rc_allappointment = view.findViewById(R.id.rc_allappointment);
        ll_response0 = view.findViewById(R.id.ll_response0);
        // Looked up in the host activity, so this progress bar is shared with the other tabs.
        progressBar = getActivity().findViewById(R.id.progressBar);
        response0 = view.findViewById(R.id.response0);
        // This fragment is the click listener, and onClick filters by view id.
        view.findViewById(R.id.btn_bookNow).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bookNow) {
            // The shared screen check is set to "9" before the home graph is loaded.
            App.getSinltonPojo().setCheckScreen("9");
            loadData(R.navigation.home_graph);
        }
    }
}
