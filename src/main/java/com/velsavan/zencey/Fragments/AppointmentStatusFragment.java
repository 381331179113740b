/*
 * Shows the signed-in user's upcoming appointments in a list and reloads them each time the
 * fragment resumes. The view model's observed response decides whether the list or an empty-state
 * message is shown. A tap on a row either opens an appointment detail screen or dials the doctor's
 * phone, and the tapped row's detail is stored in the app-wide singleton first so the next screen
 * can read it. The book-now button swaps the host container to the home navigation graph.
 */
package com.velsavan.zencey.Fragments;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class AppointmentStatusFragment extends Fragment implements View.OnClickListener {
    String[] mtv_appointment={"Upcoming","Upcoming","Upcoming","Upcoming","Upcoming","Upcoming"};
    private View view;
    private RecyclerView rc_allappointment;
    private AdapterAppointment adapterAppointment;
    private LinearLayout ll_response0;
    private ProgressBar progressBar;
    private TextView response0;
    /**
     * Evaluated once, when the fragment object is constructed, from the login details stored under
     * login_detail. A saved login must therefore exist before this fragment is created, and a
     * later login change is not seen by this instance.
     */
    private  String userId= App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();
    /**
     * Request code sent with the CALL_PHONE permission request, which is made on the host
     * activity.
     */
    private final int REQUEST_PHONE_CALL = 1111;
    private String type= App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    private String userType="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appointment_status, container, false);
        finids();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setups();
    }

    private void setups() {
        // The progress bar belongs to the host activity (see finids), so it stays visible until
        // the response arrives and one of the branches below hides it.
        progressBar.setVisibility(View.VISIBLE);
        response0.setVisibility(View.GONE);
        ll_response0.setVisibility(View.GONE);
        App.getSinltonPojo().setUserType("2");

        // Observed with the view lifecycle owner, so the callback stops when the view is
        // destroyed. Each resume calls the view model again and attaches a new observer.
        ViewModelProviders.of(this).get(AppointmentVm.class).getAppoinmentDetails(getActivity(),userId,"2","1").observe(getViewLifecycleOwner(), appointmemtDetailPojo -> {
            // A success flag of "1", compared case-insensitively, shows the list; any other value
            // takes the empty-state branch.
            if(appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")){
                response0.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rc_allappointment.setVisibility(View.VISIBLE);
                ll_response0.setVisibility(View.GONE);
                adapterAppointment=new AdapterAppointment(getActivity(), appointmemtDetailPojo.getDetails(),new AdapterAppointment.Select() {
                    @Override
                    public void onClick(AppointmemtDetailPojo.Detail detail, int position) {
                        App.getSinltonPojo().setDetailAppointment(detail);
                        // The adapter reports 0 for the action that opens details; any other value
                        // is handled as the call action.
                        if(position==0){
                            // An isCovidAppointment flag other than "1" goes to the regular detail
                            // screen, while "1" goes to the COVID detail destination by id.
                            if(!detail.getIsCovidAppointment().equalsIgnoreCase("1")){
                                NavDirections navDirections= AppointmentDHistoryFragmentDirections.actionAppointmentDHistoryFragmentToAppointmentDetailFragment2();
                                Navigation.findNavController(view).navigate(navDirections);
                            }else {
                                Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment);
                            }
                        }else {
                            // Without CALL_PHONE this click only asks for the permission and
                            // places no call. Dialing happens only in the else branch, when the
                            // permission is already held.
                            if (ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        REQUEST_PHONE_CALL);
                            }else {
                                call(detail.getDocPhone().toString());
                            }

                        }
                    }
                });
                rc_allappointment.setAdapter(adapterAppointment);
            }else {
                ll_response0.setVisibility(View.VISIBLE);
                response0.setText(getString(R.string.noupcoming));
                response0.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                rc_allappointment.setVisibility(View.GONE);

            }

        });



    }
    /**
     * Dials at once with ACTION_CALL, which needs CALL_PHONE; for example "12345" becomes the URI
     * tel:12345. If no activity handles the intent, the failure is logged and a short toast is
     * shown.
     */
    private void call(String phone){
        String mobileNumber = phone;
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + mobileNumber));
            startActivity(callIntent);
        } catch (ActivityNotFoundException ae) {
            Log.e("helloandroid dialing", "Call failed");
            Toast.makeText(getActivity(), "No app found to place the call", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces whatever sits in nav_home_fragment with a new NavHostFragment for the given graph,
     * so navigation starts at that graph's start destination.
     */
    private void loadData(int mGraphId) {
        NavHostFragment navHostFragment = NavHostFragment.create(mGraphId);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_home_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)        // this is the equivalent to app:defaultNavHost="true"
                .commit();
    }
    private void finids() {
        rc_allappointment=(RecyclerView) view.findViewById(R.id.rc_allappointment);
        ll_response0=(LinearLayout) view.findViewById(R.id.ll_response0);
        // Looked up in the activity rather than in this fragment's view, so the spinner is shared
        // with the host screen.
        progressBar=(ProgressBar) getActivity().findViewById(R.id.progressBar);
        response0=(TextView) view.findViewById(R.id.tv_response0);
        view.findViewById(R.id.btn_bookNow).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_bookNow:
                App.getSinltonPojo().setCheckScreen("9");

                loadData(R.navigation.home_graph);
        }

    }
}
