/*
 * Verifies a phone number with a one-time code and then marks the user as logged in. The otp
 * status in the App singleton picks one of two flows. With "0", the user id comes from the
 * singleton and a new code is requested at once. Otherwise, the id comes from the stored login
 * details and the expected code is read from the singleton. When the OtpTextView is filled,
 * otpMatch sends the id and code to the server through ViewModelRetrofit. On success it saves the
 * login details, stores the "Token" flag, logs a registration event and navigates to the verified
 * screen.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Map;

public class OTPFragment extends Fragment implements View.OnClickListener {
    /**
     * otpB holds the code that otpMatch sends. otpresend overwrites it with the server's code, and
     * onOTPComplete sets it again before each match.
     */
    private String phone, otpB;
    private View view;
    private TextView tv_resend_code, heading_top_tv;
    private OtpTextView otp_view;
    private ImageView next_otp_img;
    AppEventsLogger logger;
    private Button submitBtn_verification;
    private TextView phoneText;
    String  id;
    private ViewModelRetrofit viewModelRetrofit;
    private RegisterModel loginRegisterModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_o_t_p, container, false);
        logger = AppEventsLogger.newLogger(getActivity());
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        // The status is compared case-insensitively. Any value other than "0" takes the second
        // branch, which reads the id from the stored login details, so those details must already
        // be saved.
        if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0")){
            id = App.getSinltonPojo().getUserId();
            // A fresh code is requested here, so entering this screen with status "0" starts one
            // network request before any user action.
            otpresend();
        }
        else {
            id = loginRegisterModel.getDetails().getId().toString();
            // onOTPComplete rereads the singleton's code before comparing, so this value only
            // matters until the first completed entry.
            otpB = App.getSinltonPojo().getOtp().toString();
        }
        // finids must run before setups, because setups attaches listeners to views that finids
        // looks up.
        finids();
        setups();
        return view;
    }

    private void setups() {
        otp();
        tv_resend_code.setOnClickListener(this);
    }

    private void finids() {
        phoneText = view.findViewById(R.id.phoneText);
        phone = App.getSinltonPojo().getPhone().toString();
        phoneText.setText(phone);
        tv_resend_code = view.findViewById(R.id.tv_resend_code);
        otp_view = view.findViewById(R.id.otp_view);
        next_otp_img = view.findViewById(R.id.next_otp_img);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.verifications));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
            case R.id.tv_resend_code:
                otpresend();
                break;
        }
    }

    /**
     * Sends id and otpB to the server and acts only on a success value of "1"; any other value
     * does nothing here. The observer is tied to the fragment itself rather than its view.
     */
    private void otpMatch() {
        viewModelRetrofit.matchVerificationToken(
                getActivity(), id, otpB
        ).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                    // For status "0", the register model kept in the singleton becomes the saved
                    // login details; otherwise the model loaded in onCreateView is written back.
                    if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0")) {
                        App.getAppPreference().saveUserDetails("login_detail", App.getSinltonPojo().getRegisterModel());
                    } else {
                        App.getAppPreference().saveUserDetails("login_detail", loginRegisterModel);
                    }
                    App.getAppPreference().SaveString("Token", "1");
                    logCompleteRegistrationEvent("phone");
                    // The branches differ only in the status flag stored in the singleton: clinic
                    // id "0" stores "0" and any other id stores "1". Both open the same verified
                    // screen.
                    if (registerModel.getDetails().getClinicId().equalsIgnoreCase("0")) {
                        App.getSinltonPojo().setStatus("0");
                        NavDirections navDirections = OTPFragmentDirections.actionOTPFragmentToVerfiedFragment();
                        Navigation.findNavController(view).navigate(navDirections);
                    } else {
                        App.getSinltonPojo().setStatus("1");
                        NavDirections navDirections = OTPFragmentDirections.actionOTPFragmentToVerfiedFragment();
                        Navigation.findNavController(view).navigate(navDirections);
                    }
                }
            }
        });
    }

    /**
     * Reports a completed registration to the Facebook app events logger, with the given method as
     * the registration-method parameter. It relies on logger having been created in onCreateView.
     */
    public void logCompleteRegistrationEvent(String registrationMethod) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }
    private void otpresend() {
        // Asks the server for a new code for id. On success "1", the returned "otp" value replaces
        // both otpB and the singleton's code, so the local check in onOTPComplete compares against
        // the newest code.
        viewModelRetrofit.resendVerificationToken(getActivity(), id).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    otpB = map.get("otp").toString();
                    App.getSinltonPojo().setOtp(otpB);
                    Toast.makeText(getActivity(), "Otp sent", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void otp() {
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            // Called once every code box has been filled.
            @Override
            public void onOTPComplete(String otp) {
                otpB = App.getSinltonPojo().getOtp().toString();
                // With status "1", the entered code is checked against the singleton's code and
                // sent only on a match. For example, stored "1234" and typed "1243" shows
                // "mismatch" and makes no request. With any other status, the typed code itself is
                // sent and the server decides.
                if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("1")) {
                    if (otpB.equals(otp)) {
                        otpMatch();
                    } else Toast.makeText(getActivity(), "mismatch", Toast.LENGTH_SHORT).show();
                } else {
                    otpB = otp;
                    otpMatch();
                }
            }
        });

    }
}
