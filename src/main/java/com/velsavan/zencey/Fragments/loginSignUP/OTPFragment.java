/*
 * Verifies a phone number by one-time code, then saves the signed-in user and opens the verified
 * screen. The shared singleton's OTP status picks the flow. With "0", a code is requested from the
 * server at once and the typed code goes to the server for checking. With any other status, the
 * typed code is first compared on the device with the one already in the singleton. A completed
 * entry leads to otpMatch, whose reply stores the login details; the fields id and otpB carry
 * state between these callbacks.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Map;

public class OTPFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView heading_top_tv;
    private OtpTextView otp_view;
    private ImageView next_otp_img;
    private String phone;
    private RegisterModel loginRegisterModel;
    private Button submitBtn_verification;
    private TextView tv_resend_code, phoneText;
    String id;
    /**
     * The code last received or typed; resend replies and the entry listener both overwrite it
     * before otpMatch reads it.
     */
    private String otpB;
    private ViewModelRetrofit viewModelRetrofit;
    AppEventsLogger logger;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_o_t_p, container, false);
        logger = AppEventsLogger.newLogger(getActivity());
        viewModelRetrofit= ViewModelProviders.of(this).get(ViewModelRetrofit.class);
         // The stored login details, used only when the status is not "0": they supply the id and
         // are the model saved again after a match.
         loginRegisterModel= App.getAppPreference().getUserDetails("login_detail",RegisterModel.class);
         loginRegisterModel= App.getAppPreference().getUserDetails("login_detail",RegisterModel.class);
        // With status "0" the user id comes from the singleton and a fresh code is requested
        // immediately, so otpB is filled by the resend reply rather than here.
        if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0")){
            id= App.getSinltonPojo().getUserId();
            otpresend();
        }else {

            id= loginRegisterModel.getDetails().getId().toString();
            otpB= App.getSinltonPojo().getOtp().toString();
        }

         finids();
        setups();
        return view;
    }

    private void setups() {
        otp();
        tv_resend_code.setOnClickListener(this);

    }

    private void finids() {
        phoneText=view.findViewById(R.id.phoneText);
        phoneText.setText(phone=App.getSinltonPojo().getPhone().toString());
        tv_resend_code=view.findViewById(R.id.tv_resend_code);
        otp_view=view.findViewById(R.id.otp_view);
        next_otp_img=view.findViewById(R.id.next_otp_img);
        heading_top_tv=view.findViewById(R.id.heading_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.verifications));
        view.findViewById(R.id.iv_back).setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_resend_code:
                    otpresend();
                break;
        }
    }

    /**
     * Sends id and otpB to the server. On success "1" it saves the model that fits the status
     * flow, sets the Token preference to "1", logs the completed registration, and sets the
     * singleton status from the clinic id ("0" gives "0", anything else "1") before navigating.
     * Any other reply does nothing and leaves the user on this screen.
     */
    private void otpMatch() {
        LiveData<RegisterModel> response = viewModelRetrofit.matchVerificationToken(getActivity(), id,otpB);
        response.observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                if (model.getSuccess().equalsIgnoreCase("1")) {
                    if(App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0")){

                        App.getAppPreference().saveUserDetails("login_detail", App.getSinltonPojo().getRegisterModel());

                    }else{
                        App.getAppPreference().saveUserDetails("login_detail", loginRegisterModel);

                    }

                    App.getAppPreference().SaveString("Token", "1");
                    logCompleteRegistrationEvent("phone");
                    // Both branches open the same verified screen; they differ only in the
                    // singleton status they leave behind.
                    if (model.getDetails().getClinicId().equalsIgnoreCase("0")) {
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
     * Reports a completed registration to the Facebook app events logger, passing the given method
     * (here "phone") as the registration method parameter.
     */
    public void logCompleteRegistrationEvent(String method){
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    /**
     * Asks the server to send a new code for id. On success the returned code goes into both otpB
     * and the singleton, so the entry listener, which rereads the singleton, compares against the
     * newest code.
     */
    private void otpresend() {
        LiveData<Map> response = viewModelRetrofit.resendVerificationToken(getActivity(), id);
        response.observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    otpB=map.get("otp").toString();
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
            @Override
            public void onOTPComplete(String otp) {
             // Reread on every completed entry so that a code from a later resend is used.
             otpB=App.getSinltonPojo().getOtp().toString();
               // With status "1" the typed code must equal the stored one before the server is
               // asked; for example, stored "4821" and typed "4812" only shows a toast.
               if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("1")){
                   if (otpB.equals(otp)){
                       otpMatch();
                   }else{
                       Toast.makeText(getActivity(),"mismatch",Toast.LENGTH_SHORT).show();
                   }
               }else{
                   // Otherwise the server does the checking, so the typed code becomes otpB.
                   otpB=otp;
                   otpMatch();
               }

            }
        });
    }


}
