/*
 * Offers two ways to start a booking: choose a doctor first or choose a date first. The stored
 * login details decide where the doctor route goes, sending clinic id 1 to health region selection
 * and any other value to the doctor list. The statusdraw value in the singleton records the route,
 * set to 4 when the view is built and to 5 once the date route is taken.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.Adapter.AdapterSelectDoctor;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class ScheduleFindDoctorFragment extends Fragment implements View.OnClickListener {

    private TextView find_doctor_tv;
    private View view;
    private RegisterModel loginRegisterModel;
    private AdapterSelectDoctor adapterSelectDoctor;
    private RelativeLayout find_time_find_doc;

    public ScheduleFindDoctorFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_schedule_find_doctor, container, false);
        // Login details are read once per view creation; a change to the stored user is not seen
        // until the view is rebuilt.
        loginRegisterModel= App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        finids();
        setups();
        return view;
    }

    private void setups() {
        find_doctor_tv.setOnClickListener(this);
        find_time_find_doc.setOnClickListener(this);
    }

    private void finids() {
        // Reset to 4 each time the view is built, so coming back here undoes the 5 set by the date
        // route.
        App.getSinltonPojo().setStatusdraw("4");
        find_time_find_doc=view.findViewById(R.id.find_time_find_doc);
        find_doctor_tv = view.findViewById(R.id.find_doctor_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.find_doctor_tv:
                if(loginRegisterModel.getDetails().getClinicId().equalsIgnoreCase("1")) {
                    NavDirections navDirections = ScheduleFindDoctorFragmentDirections.actionScheduleFindDoctorFragment2ToSelectHealthRegionFragment();
                    Navigation.findNavController(v).navigate(navDirections);
                }
                else {
                    NavDirections navDirections=  ScheduleFindDoctorFragmentDirections.actionScheduleFindDoctorFragment2ToChooseDocterFragment2();
                    Navigation.findNavController(v).navigate(navDirections);
                }
                break;
            case R.id.find_time_find_doc:
                // Set before navigating, so the singleton already holds 5 when the date screen
                // opens.
                App.getSinltonPojo().setStatusdraw("5");
                NavDirections navDirectionsDate=  ScheduleFindDoctorFragmentDirections.actionScheduleFindDoctorFragment2ToSelectDateFragment();
                Navigation.findNavController(v).navigate(navDirectionsDate);
                break;
        }
    }
}
