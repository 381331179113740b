/*
 * Second registration step: it validates phone, optional e-mail and password, asks the server
 * through ViewModelRetrofit whether the e-mail and phone are usable, and only then submits the
 * full registration. Name, gender, birth year and weight come from the shared App.getSinltonPojo()
 * object that RegisterNewFragment fills. The calls chain through callbacks: the submit click runs
 * checkEmailPhone, whose success runs registerUser, which on success stores the RegisterModel in
 * the shared object and navigates to OTP verification.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterNewAdditionalInfoFragment extends Fragment implements View.OnClickListener {
    private View view;
    private CountryCodePicker ccp1;
    private ViewModelRetrofit viewModelRetrofit;
    private EditText et_phone,et_email,et_password,et_comfirmPass;
    /**
     * Field text is captured on each submit click, and the request methods read these copies
     * rather than the EditTexts.
     */
    private String phoneStr,emailStr,passStr,confirmPassStr;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_register_new_additional_info, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        finIds();
        return view;
    }

    private void finIds() {
        ccp1 =  view.findViewById(R.id.ccp1);
        et_phone =  view.findViewById(R.id.et_phone);
        et_email =  view.findViewById(R.id.et_email);
        et_password =  view.findViewById(R.id.et_password);
        et_comfirmPass =  view.findViewById(R.id.et_comfirmPass);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                phoneStr = et_phone.getText().toString();
                emailStr = et_email.getText().toString();
                passStr = et_password.getText().toString();
                confirmPassStr = et_comfirmPass.getText().toString();
                // E-mail is optional. An empty one skips format checking, while a non-empty one
                // that fails emailValidator only shows an error and sends no request.
                if (!phoneStr.isEmpty() && !passStr.isEmpty() && !confirmPassStr.isEmpty() && passStr.equals(confirmPassStr)) {

                    if (!emailStr.isEmpty()) {
                        if (!emailValidator(emailStr)) {
                            et_email.setError(getString(R.string.properFormat));
                        }else{
                            checkEmailPhone();
                        }
                    } else{
                        checkEmailPhone();
                    }
                } else {
                    // Phone is flagged on its own, but at most one password error is shown,
                    // checked in this order: empty password, then empty confirmation, then
                    // mismatch.
                    if (phoneStr.isEmpty()) {
                        et_phone.setError(getString(R.string.fieldRequired));
                    }
                    if (passStr.isEmpty() || confirmPassStr.isEmpty() || !passStr.equals(confirmPassStr)) {
                        if (passStr.isEmpty()) {
                            et_password.setError(getString(R.string.fieldRequired));
                        } else if (confirmPassStr.isEmpty()) {
                            et_comfirmPass.setError(getString(R.string.fieldRequired));
                        } else {
                            et_comfirmPass.setError(getString(R.string.pasMismatch));
                        }
                    }
                }
                break;
        }
    }
    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    private void checkEmailPhone() {
        // The phone sent is the picker's code with plus joined to the typed digits, so +44 and
        // "7700" give "+447700". Observing with the view lifecycle owner stops callbacks once the
        // view is destroyed.
        viewModelRetrofit.checkEmailPhoneResults(getActivity(),emailStr,ccp1.getSelectedCountryCodeWithPlus() + phoneStr).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // A "success" of "1", compared ignoring case, continues to registration; any other
                // value shows the server's "message" as a toast.
                if (map.get("success").toString().equalsIgnoreCase("1")) {

                    registerUser();
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    private void registerUser() {
        String country = ccp1.getSelectedCountryNameCode();

        // Arguments are positional, so their order must match registerNewResuts. The numeric code
        // without plus, the Firebase token and the literals "1" and "Android" are sent alongside
        // the form data.
        viewModelRetrofit.registerNewResuts(getActivity(), App.getSinltonPojo().getFirstNameP(), App.getSinltonPojo().getLastNameP(), ccp1.getSelectedCountryCode(),ccp1.getSelectedCountryCodeWithPlus() + phoneStr,emailStr, FirebaseInstanceId.getInstance().getToken(),"1","Android",App.getSinltonPojo().getLogintype(),App.getSinltonPojo().getGender(),App.getSinltonPojo().getYearOfBirth(),App.getSinltonPojo().getWeight(),passStr,country).observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                // The message toast shows either way. Only success stores the model and moves to
                // verification; otherwise the user stays on this form.
                if (model.getSuccess().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setRegisterModel(model);
                    Navigation.findNavController(view).navigate(R.id.action_registerNewAdditionalInfoFragment_to_verifyOtpNewFragment);
                }
            }
        });

    }
}
