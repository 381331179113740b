/*
 * Checks the code typed for a password reset against the OTP that the request step stored in the
 * App singleton. On a match it opens the change-password screen. The number saved with that OTP is
 * shown for reference. Validation and comparison happen only when Submit is tapped.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import in.aabhasjindal.otptextview.OtpTextView;

public class ForgotPasswordOTPFragment extends Fragment implements View.OnClickListener {
    private View view;
    private OtpTextView otpTextView;
    private TextView tvPhone;

    public ForgotPasswordOTPFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_forgot_password_o_t_p, container, false);
        otpTextView = view.findViewById(R.id.otp_view);
        tvPhone = view.findViewById(R.id.tv_phone);
        // Shows the phone number that the code request saved in the singleton, including the
        // dialing code.
        tvPhone.setText(App.getSinltonPojo().getPhone());
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnSubmit:
                // Empty input asks for the code, and one to three characters ask for the proper
                // format. Four or more are compared as an exact string with the stored OTP, which
                // the request step cut to four characters; e.g. stored "4829" matches only "4829".
                String otp = otpTextView.getOTP();
                if (!otp.isEmpty() && otp.length() >= 4) {
                    if (otp.equals(App.getSinltonPojo().getOtp())) {
                        Navigation.findNavController(view).navigate(R.id.changePassForgetPasFragment);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.otpDoesntMatch), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (otp.isEmpty()) {
                        Toast.makeText(getActivity(), getString(R.string.enterOTPYouReceived), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.properFormat), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
