/*
 * Shows the signed-in user's notification setting and lets them toggle it or change the password.
 * onCreateView loads the stored login model, picks the user type, looks up the views and requests
 * the current settings. The switch listener is attached only after that response has set the
 * switch, and each later toggle sends the new value to the server. The change-password row
 * navigates through the directions class.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;

public class SettingDFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView tv_change_pass;
    private TextView heading_top_tv;
    private String userId;
    private RegisterModel loginRegisterModel;
    private Switch switchPushNotification;
    private AppointmentVm appointmentVm;
    private String status;
    /**
     * Sent with both settings requests; it is "1" by default and becomes "2" in onCreateView when
     * the stored "Token" preference equals "1".
     */
    private String userType = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification, container, false);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
            userType = "2";

        }

        // userId must be set before getSettings, which sends it with the request.
        userId = loginRegisterModel.getDetails().getId();
        finids();
        setups();
        getSettings();
        return view;
    }

    private void setups() {
        tv_change_pass.setOnClickListener(this);
    }

    private void finids() {
        switchPushNotification = view.findViewById(R.id.switchPushNotification);
        tv_change_pass = view.findViewById(R.id.tv_change_pass);
        heading_top_tv = view.findViewById(R.id.headding_toolbar_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.settings));
        // The toolbar back arrow shares this fragment's click handler.
        view.findViewById(R.id.back_toolbar_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_change_pass:
                NavDirections directions = SettingDFragmentDirections.actionSettingDFragmentToCahngePasswordFragment2();
                Navigation.findNavController(v).navigate(directions);
                break;
        }
    }

    private void getSettings() {
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        appointmentVm.getUserSettingsResults(getActivity(), userId, userType).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map stringStringMap) {
                // A response without success "1" leaves the switch in its layout default and with
                // no listener, so toggling it then sends nothing.
                if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
                    if (stringStringMap.get("notification_status").toString().equalsIgnoreCase("1")) {
                        switchPushNotification.setChecked(true);
                    } else {
                        switchPushNotification.setChecked(false);
                    }
                    // The listener is attached after setChecked, so setting the initial state does
                    // not itself send a settings request.
                    switchPushNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                setNoti("1");
                            } else {
                                setNoti("0");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends "1" for on or "0" for off; on failure only a message is shown and the switch keeps its
     * new position.
     */
    private void setNoti(String s) {
        appointmentVm.addUserSettingsResults(getActivity(), userId, userType, s).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map stringStringMap) {
                if (!stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
