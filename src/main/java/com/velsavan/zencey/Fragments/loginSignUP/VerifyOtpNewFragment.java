/*
 * OTP screen finishing sign-up. It uses the RegisterModel taken from the shared singleton when the
 * fragment is constructed. Its id and phone feed each server call made through ViewModelRetrofit.
 * A valid 4-digit code goes to verifyOtp. On success, the login details are stored with Token "1"
 * and a promotion dialog opens. From there the user either picks an employer (employer list,
 * employer pack check) or takes the direct promotional pack. Both branches end on the verified
 * screen. Each server reply arrives through a LiveData observer tied to the view lifecycle, so the
 * dialogs are driven by those callbacks rather than by return values.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.velsavan.zencey.ViewModel.GetEmployerListPojo;
import com.velsavan.zencey.ViewModel.GetPromotionalOfferPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Map;

public class VerifyOtpNewFragment extends Fragment implements View.OnClickListener {

    private OtpTextView otp_view;
    private View view;
    private EditText et_otp;
    private TextView tv_toptext;
    private ViewModelRetrofit viewModelRetrofit;
    /**
     * Read once at construction, so the singleton must already hold the register model before this
     * fragment is created.
     */
    private RegisterModel registerModel = App.getSinltonPojo().getRegisterModel();
    private String otpStr;
    private final int REQUEST_LOCATION = 123;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_verify_otp_new, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        findIds(view);
        // An otpStatus of "0" makes the server send a code as soon as the view is created, without
        // waiting for the resend link.
        if (App.getSinltonPojo().getOtpStatus().equalsIgnoreCase("0")) {
            resendOtp();
        }

        // The keys are the localized label strings, so the stored keys follow the device's current
        // language. Each of these keys is saved as "true" every time the view is created.
        String[] prefrences = {getString(R.string.generalNotif), getString(R.string.sound), getString(R.string.vibrate), getString(R.string.incoming_chats), getString(R.string.new_Prescriptions), getString(R.string.payment1), getString(R.string.upcoming_appointments), getString(R.string.appUpdate)};

        for (int i = 0; i < prefrences.length; i++) {

            App.getAppPreference().SaveString(prefrences[i], "true");

        }


        return view;
    }


    private void findIds(View view) {
        tv_toptext = view.findViewById(R.id.tv_toptext);
        // The instruction text is followed by a space and the phone number from the register
        // model.
        tv_toptext.setText(getString(R.string.enter_the_4_digit_verification_code_you_received_via_sms_on) + " " + registerModel.getDetails().getPhone());
        otp_view = view.findViewById(R.id.otp_view);
        view.findViewById(R.id.button).setOnClickListener(this);
        view.findViewById(R.id.tv_resend_code).setOnClickListener(this);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                validate();

                break;

            case R.id.ivBack:
                getActivity().onBackPressed();
                break;

            case R.id.tv_resend_code:
                resendOtp();
                break;
        }
    }

    private void validate() {
        otpStr = otp_view.getOTP();
        // An empty code gives fieldRequired, and 1 to 3 characters give properFormat. Only 4 or
        // more characters reach verifyOtp. For example, "12" fails the length test but not the
        // empty test, so properFormat is shown.
        if (otpStr.isEmpty() || otpStr.length() < 4) {
            if (otpStr.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.fieldRequired), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.properFormat), Toast.LENGTH_SHORT).show();
            }
        } else {
            verifyOtp();
        }
    }

    private void verifyOtp() {
        // Sends the user id, the entered code and the device id. The observer's parameter shadows
        // the registerModel field, so the server's response, not the stored model, is what gets
        // saved below. The server message is toasted for every reply, success or not.
        viewModelRetrofit.matchOtpResults(getActivity(), registerModel.getDetails().getId(), otpStr, CommonUtils.getDeviceId(getActivity())).observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                Toast.makeText(getActivity(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();

                if (registerModel.getSuccess().equalsIgnoreCase("1"))
                {

                    App.getAppPreference().saveUserDetails("login_detail", registerModel);
                    // Token "1" is the value SplashFragment.destination reads to open
                    // HomeBottomActivity on later launches.
                    App.getAppPreference().SaveString("Token", "1");

                    dailog();

                }

            }
        });
    }

    /**
     * Each button starts its server request and then dismisses this dialog. The next dialog comes
     * from the request's observer, not from this method.
     */
    private void dailog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion_offer, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        Button directPay = view.findViewById(R.id.continue_btn_directPay);

        dailogbox.setView(view);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmployerList();
                dailogbox.dismiss();

            }
        });

        directPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPromotionalPackInfo();
                dailogbox.dismiss();
            }
        });


        dailogbox.show();

    }

    /**
     * Position 0 of the spinner is the placeholder, so employer positions are offset by one from
     * the details list. Position 3 maps to details index 2. The dialog cannot be cancelled, and
     * directPay reopens the first promotion dialog.
     */
    private void dailogChooseEmployer(GetEmployerListPojo detailList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_employer, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        Button directPay = view.findViewById(R.id.continue_btn_directPay);
        dailogbox.setView(view);
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Spinner spinner_employer = view.findViewById(R.id.spinner_employer);
        ArrayAdapter adapter = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_list_item_1);
        adapter.clear();
        adapter.add(getString(R.string.selEmployer));

        for (int i = 0; i < detailList.getDetails().size(); i++) {

            adapter.add(detailList.getDetails().get(i).getName());
        }
        spinner_employer.setAdapter(adapter);


        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spinner_employer.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.pleaseSelEmployer), Toast.LENGTH_SHORT).show();
                } else {

                    // The dialog is handed over so it stays open when the server rejects the
                    // employer and closes only on success.
                    checkEmployerPackOffer(detailList.getDetails().get(spinner_employer.getSelectedItemPosition() - 1).getId(), dailogbox);
                }

            }
        });

        directPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog();
                dailogbox.dismiss();
            }
        });


        dailogbox.show();

    }

    /**
     * Non-cancellable, so the button is the only way forward. It resets rateUs to "0" and
     * checkScreen to "" before navigating to the verified screen.
     */
    private void dailogCongrates(GetPromotionalOfferPojo.Detail promoPack) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_congrate_promotional2, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        dailogbox.setView(view);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.packDetails));


        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getAppPreference().SaveString("rateUs", "0");
                App.getSinltonPojo().setCheckScreen("");
                // The local view variable shadows the field, so the fragment's own root view is
                // named explicitly to find the NavController.
                Navigation.findNavController(VerifyOtpNewFragment.this.view).navigate(R.id.verfiedFragment);
                dailogbox.dismiss();

            }
        });

        dailogbox.show();
    }

    private void getPromotionalPackInfo() {
        viewModelRetrofit.getPromotionalOfferResults(getActivity(), registerModel.getDetails().getId()).observe(getViewLifecycleOwner(), new Observer<GetPromotionalOfferPojo>() {
            @Override
            public void onChanged(GetPromotionalOfferPojo getPromotionalOfferPojo) {

                // Success takes the first pack. If details is empty, get(0) throws
                // IndexOutOfBoundsException.
                if (getPromotionalOfferPojo.getSuccess().equalsIgnoreCase("1")) {
                    dailogCongrates(getPromotionalOfferPojo.getDetails().get(0));
                } else {
                    // On failure, the same resets as the congratulation button are applied, so the
                    // user still reaches the verified screen with no pack.
                    App.getAppPreference().SaveString("rateUs", "0");
                    App.getSinltonPojo().setCheckScreen("");
                    Navigation.findNavController(VerifyOtpNewFragment.this.view).navigate(R.id.verfiedFragment);
                }
            }
        });
    }

    private void resendOtp() {
        viewModelRetrofit.resendOtpNewResuls(getActivity(), registerModel.getDetails().getId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

                // Both branches show the server's message. A missing "success" or "message" key
                // throws NullPointerException on toString.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getEmployerList() {

        viewModelRetrofit.getEmployerListResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetEmployerListPojo>() {
            @Override
            public void onChanged(GetEmployerListPojo getEmployerListPojo) {

                // The promotion dialog is already dismissed, so on failure the user is left on
                // this screen with only the toast.
                if (getEmployerListPojo.getSuccess().equalsIgnoreCase("1")) {
                    dailogChooseEmployer(getEmployerListPojo);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    private void checkEmployerPackOffer(String empId, Dialog dialog) {

        viewModelRetrofit.getEmployerOfferPackResults(getActivity(), empId,
                registerModel.getDetails().getPhone(),
                registerModel.getDetails().getId()).observe(getViewLifecycleOwner(), new Observer<GetPromotionalOfferPojo>() {
            @Override
            public void onChanged(GetPromotionalOfferPojo getPromotionalOfferPojo) {
                // Only a successful pack check closes the employer dialog. Otherwise the user
                // stays in it and can pick another employer.
                if (getPromotionalOfferPojo.getSuccess().equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    dailogCongrates(getPromotionalOfferPojo.getDetails().get(0));

                } else {
                    Toast.makeText(getActivity(), getString(R.string.pleaseCOnWithEmployer), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                String mesage = intent.getStringExtra("message");
                et_otp.setText(mesage);
                validate();
            }

        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }
}
