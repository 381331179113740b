/*
 * Third registration step: it verifies the SMS code for the user whose registration response is
 * stored in the App singleton. Submit checks the code's length, then calls matchOtpResults with
 * the user id, code and device id. On success it saves the user details and preference flags, then
 * navigates to verfiedFragment. A new code is requested through resendOtp from the resend link, or
 * automatically on view creation when the singleton's otp status is "0".
 */
package com.velsavan.zencey.Fragments.loginSignUP.registerStepsFlow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Map;

public class RegStep3OtpFragment extends Fragment implements View.OnClickListener {


    private View view;
    private TextView tv_toptext;
    private OtpTextView otp_view;
    /**
     * Read once when the fragment instance is constructed, so the singleton must already hold the
     * model, as RegStep2Fragment sets it before navigating.
     */
    private RegisterModel registerModel = App.getSinltonPojo().getRegisterModel();
    private String otpStr;
    private ViewModelRetrofit viewModelRetrofit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reg_step3_otp, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        findIds();
        return view;
    }

    private void findIds() {
        tv_toptext = view.findViewById(R.id.tv_toptext);
        // The phone number shown comes from the stored registration response, not from arguments.
        tv_toptext.setText(getString(R.string.enter_the_4_digit_verification_code_you_received_via_sms_on) + " " + registerModel.getDetails().getPhone());
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        otp_view = view.findViewById(R.id.otp_view);
        view.findViewById(R.id.tv_resend_code).setOnClickListener(this);

        // An otp status of "0" makes the fragment request a code as soon as its view is built,
        // with no user click.
        if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0"))
            resendOtp();
        // Requires a "steps" argument. RegStep2Fragment passes "3", which keeps the default
        // layout, while "2" swaps the step-3 indicator for the step-2 one.
        if (getArguments().get("steps").toString().equalsIgnoreCase("2")){
            view.findViewById(R.id.llSteps3).setVisibility(View.GONE);
            view.findViewById(R.id.llStep2).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                validate();

                break;
            case R.id.tv_resend_code:
                resendOtp();
                break;
        }
    }

    private void validate()
    {
        otpStr=otp_view.getOTP();
        // Codes shorter than four characters are rejected and longer ones are not checked here. An
        // empty code gets the "enter code" toast and "12" gets the format toast.
        if (otpStr.isEmpty() || otpStr.length() < 4) {
            if (otpStr.isEmpty())
                Toast.makeText(getActivity(), getString(R.string.enterOTPYouReceived), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getActivity(), getString(R.string.properFormat), Toast.LENGTH_SHORT).show();
        } else {
            verifyOtp();
        }

    }

    private void verifyOtp(){

        // CommonUtils here is the app's own SharePrefrences helper, which supplies the device id
        // sent with the code.
        viewModelRetrofit.matchOtpResults(getActivity(),registerModel.getDetails().getId(),otpStr, CommonUtils.getDeviceId(getActivity()))
                .observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        Toast.makeText(getActivity(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            // On success the user details go under "login_detail", "Token" becomes
                            // "1", "rateUs" is reset to "0" and the checkScreen value is cleared,
                            // all before navigating.
                            App.getAppPreference().saveUserDetails("login_detail", registerModel);

                            App.getAppPreference().SaveString("Token", "1");
                            App.getAppPreference().SaveString("rateUs", "0");
                            App.getSinltonPojo().setCheckScreen("");
                            Navigation.findNavController(view).navigate(R.id.verfiedFragment);
                        }
                    }
                });
    }

    private void resendOtp(){
        viewModelRetrofit.resendOtpNewResuls(getActivity(),registerModel.getDetails().getId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                String status=map.get("success").toString();
                String message=map.get("message").toString();
                // The server message is shown whatever the status value.
                if (status.equalsIgnoreCase("1"))
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
