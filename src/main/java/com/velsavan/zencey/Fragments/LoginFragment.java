/*
 * Signs a user in by phone number and password, and starts a forgot-password flow, in a mode
 * chosen by the singleton's statusdraw value. When it equals 6 the sign-up link is hidden and the
 * login button uses the doctor login call; otherwise the patient login is used. Each request is
 * observed as LiveData from ViewModelRetrofit. On success the fragment writes a login marker and
 * the returned user to preferences or the singleton, then navigates through
 * LoginFragmentDirections.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;

public class LoginFragment extends Fragment implements View.OnClickListener{
private ViewModelRetrofit viewModelRetrofit;
    private EditText ed_phone_loginP, ed_password_loginP;
    private TextView tv_forgot_pass;
    private View view;
    /**
     * type starts at 1 and finids switches it to 2 when statusdraw is 6; it is sent only with the
     * patient password reset request.
     */
    private String pass,phone,regId,clinicid,type="1";
    private Button login_btn;
    // Instance of AppEventsLogger
    private AppEventsLogger logger;
    private CountryCodePicker ccp,ccp1;
static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        logger = AppEventsLogger.newLogger(getActivity().getApplication());
        // The device messaging token is read once per view creation and sent with both login
        // calls, so it is whatever was available at that moment.
        regId = FirebaseInstanceId.getInstance().getToken();
        finids();
        setups();
        return view;
    }



    private void setups() {
        tv_forgot_pass.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        ccp1.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {

            }
        });
    }

    private void finids() {
        tv_forgot_pass = view.findViewById(R.id.tv_forgot_pass);
        ed_phone_loginP=view.findViewById(R.id.ed_phone_loginP);
        ed_password_loginP=view.findViewById(R.id.ed_password_loginP);
        ccp1=view.findViewById(R.id.ccp1);
        login_btn=view.findViewById(R.id.login_btn);
        view.findViewById(R.id.tv_signUp).setOnClickListener(this);
        // A statusdraw of 6 selects the doctor mode, which offers no sign-up link.
        if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")){
            view.findViewById(R.id.tv_signUp).setVisibility(View.GONE);
            type="2";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forgot_pass:
                dialog();

                break;

            case R.id.login_btn:
                // The mode is read again on every click, so it follows the singleton's current
                // statusdraw rather than the value seen in finids.
                if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
                    val1();
                }else
                val();
                break;
            case R.id.tv_signUp:
                Navigation.findNavController(v).navigate(R.id.action_loginFragment_to_registerNewFragment);

                break;
        }
    }


    public void logSentFriendRequestEvent() {
        logger.logEvent("sentFriendRequest");
    }

    /**
     * Checks phone first, then password, so only the first empty field gets an error. When both
     * are filled, the picker's code is prefixed to the typed number, for example +91 and
     * 9876543210 give +919876543210, and the doctor login runs.
     */
    private void val1() {
        phone = ed_phone_loginP.getText().toString();
        pass = ed_password_loginP.getText().toString();
        if (phone.isEmpty()) {
            ed_phone_loginP.setError(getString(R.string.pleaseEnterPn));
        } else if (pass.isEmpty()) {
            ed_password_loginP.setError(getString(R.string.emterYPassword));
        }
        else{
            phone=ccp1.getSelectedCountryCodeWithPlus()+phone;
            loginD();
        }
    }

    private void loginD() {
        // On a success value of 1 the login event is logged, the message toasted, Token set to 2
        // and the response stored under login_detail before the doctor appointments screen opens;
        // any other value only shows the server message.
        viewModelRetrofit.doctorLogin(getActivity(),phone,pass,regId, "android").observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                if (model.getSuccess().equalsIgnoreCase("1")){
                    logSentFriendRequestEvent();
                    Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    App.getAppPreference().SaveString("Token","2");
                    App.getAppPreference().saveUserDetails("login_detail",model);
                    Navigation.findNavController(view).navigate(LoginFragmentDirections.actionLoginFragmentToAppointmentDocFragment());
                }else
                Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same checks and country-code prefix as val1, but ends in the patient login.
     */
    private void val() {
        phone = ed_phone_loginP.getText().toString();
        pass = ed_password_loginP.getText().toString();
        if (phone.isEmpty()) {
            ed_phone_loginP.setError(getString(R.string.pleaseEnterPn));
        } else if (pass.isEmpty()) {
            ed_password_loginP.setError(getString(R.string.emterYPassword));
        }
       else {
            phone=ccp1.getSelectedCountryCodeWithPlus()+phone;
            loginP();
        }
    }

    private void loginP() {
        viewModelRetrofit.patientLogin(getActivity(),phone,pass,regId, "Android").observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                if (model.getSuccess().equalsIgnoreCase("1")) {
                    logSentFriendRequestEvent();
                    // Token 1 marks a patient session, against 2 for a doctor in loginD.
                    App.getAppPreference().SaveString("Token", "1");
                    App.getAppPreference().saveUserDetails("login_detail", model);
                    // A clinic id of 0 sets the singleton status to 0 and any other id sets it to
                    // 1; both cases open the same home activity, so the status value is the only
                    // difference between them.
                    if (model.getDetails().getClinicId().equalsIgnoreCase("0")) {
                        App.getSinltonPojo().setStatus("0");
                        Navigation.findNavController(view).navigate(LoginFragmentDirections.actionLoginFragmentToHomeBottomActivity());
                    } else {
                        App.getSinltonPojo().setStatus("1");
                        Navigation.findNavController(view).navigate(LoginFragmentDirections.actionLoginFragmentToHomeBottomActivity());
                    }
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back from the home screen does not return to login.
                    getActivity().finishAffinity();
                }if (model.getSuccess().equalsIgnoreCase("2")){
                    App.getSinltonPojo().setRegisterModel(model);
                    App.getSinltonPojo().setPhone(model.getDetails().getPhone().toString());
                    App.getSinltonPojo().setOtpStatus("0");
                    App.getSinltonPojo().setUserId(model.getDetails().getId());
                    Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToVerifyOtpNewFragment());
                    Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the forgot-password dialog with its own country picker. A statusdraw of 4 sends a
     * patient reset request and any other value a doctor one. The dialog is dismissed only once a
     * request is sent.
     */
    private void dialog() {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_forgot_password, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setView(dialog);
        ccp=dialog.findViewById(R.id.ccp);
        EditText ed_Phone_forgot = (EditText) dialog.findViewById(R.id.ed_Phone_forgot);
        Button continue_btn= (Button) dialog.findViewById(R.id.continue_btn_dialog);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=ccp.getSelectedCountryCodeWithPlus()+ed_Phone_forgot.getText().toString();
                // The empty check runs on the raw typed number, since the prefixed string always
                // contains the country code and would never be empty.
                if (!ed_Phone_forgot.getText().toString().isEmpty()){
                if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("4")) {
                    forgetPasss(phone);
                }else {
                    forgotDoctor(phone);
                }dailogbox.dismiss();
                }else{
                    ed_Phone_forgot.setError((getString(R.string.fieldRequired)));
                }
            }
        });
        dailogbox.show();
    }

    /**
     * On success 1 the OTP from the response and the phone are kept in the singleton and the
     * change-password screen opens; otherwise the map's message is toasted.
     */
    private void forgotDoctor(final String ph) {
        viewModelRetrofit.doctorForgotPassword(getActivity(),ph).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setOtp(map.get("otp").toString());
                    App.getSinltonPojo().setPhone(ph);
                    Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToChangePassForgetPasFragment());
                }else
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same handling as forgotDoctor, but calls the patient endpoint and passes type along with the
     * phone.
     */
    private void forgetPasss(final String ed_phone_forgot) {
                viewModelRetrofit.patientForgotPasswordData(getActivity(), ed_phone_forgot,type).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setOtp(map.get("otp").toString());
                    App.getSinltonPojo().setPhone(ed_phone_forgot);
                    Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToChangePassForgetPasFragment());
                }else
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
