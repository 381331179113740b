/*
 * Second step of a two-step sign-up: it collects phone, optional email, password and its
 * confirmation, checks email and phone with the server, then registers the user. Name, gender,
 * year of birth and weight are read from App.getSinltonPojo(), where RegisterNewFragment stores
 * them before navigating here, so this screen depends on that step having run first. On success
 * the response is stored on the same object and the app moves to OTP verification.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
    private EditText et_phone,et_email,et_password,et_comfirmPass;
    private String phoneStr,confirmPassStr,passStr,emailStr;
    private ViewModelRetrofit viewModelRetrofit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_register_new_additional_info, container, false);
        // One fragment-scoped ViewModel serves both the availability check and the registration
        // call.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        finIds();

        return view;
    }

    private void finIds() {
        ccp1 = view.findViewById(R.id.ccp1);
        et_phone = view.findViewById(R.id.et_phone);
        et_email = view.findViewById(R.id.et_email);
        et_password = view.findViewById(R.id.et_password);
        et_comfirmPass = view.findViewById(R.id.et_comfirmPass);
        // The submit button is the only view routed to onClick.
        view.findViewById(R.id.btnAdditionalRegister).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btnAdditionalRegister:
                phoneStr = et_phone.getText().toString();
                emailStr = et_email.getText().toString();
                passStr = et_password.getText().toString();
                confirmPassStr = et_comfirmPass.getText().toString();

                // Phone, password and confirmation must all be non-empty and the two passwords
                // equal; for example "abcd" and "abce" fail with pasMismatch.
                if (phoneStr.isEmpty() || passStr.isEmpty() || confirmPassStr.isEmpty() || !passStr.equals(confirmPassStr))
                {
                    if (phoneStr.isEmpty())
                    {
                        et_phone.setError(getString(R.string.fieldRequired));
                    }
                    if (passStr.isEmpty() || confirmPassStr.isEmpty() || !passStr.equals(confirmPassStr))
                    {
                        // Only one password error is shown, in this order of priority: empty
                        // password, empty confirmation, then mismatch.
                        if (passStr.isEmpty())
                        {
                            et_password.setError(getString(R.string.fieldRequired));
                        }else if (confirmPassStr.isEmpty())
                        {
                            et_comfirmPass.setError(getString(R.string.fieldRequired));
                        }else
                        {
                            et_comfirmPass.setError(getString(R.string.pasMismatch));
                        }

                    }
                }else
                {
                    // Email is optional: an empty value goes straight to the server check, while a
                    // malformed one stops with properFormat.
                    if (!emailStr.isEmpty())
                    {
                        if (!emailValidator(emailStr))
                            et_email.setError(getString(R.string.properFormat));
                        else
                        {
                            checkEmailPhone();
                        }
                    }else
                    {
                        checkEmailPhone();
                    }
                }
                break;
        }
    }
    /**
     * Uses the same pattern as RegisterFragment's emailValidator: a dot-separated local part,
     * alphanumeric domain labels and a final label of two or more letters.
     */
    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }
    private void checkEmailPhone()
    {
        // The phone is the picker's dialing prefix joined to the typed digits. Unlike
        // RegisterFragment, no progress dialog is shown while waiting.
        viewModelRetrofit.checkEmailPhoneResults(getActivity(),emailStr,ccp1.getSelectedCountryCodeWithPlus()+phoneStr).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

                // "success" is compared as text with "1"; anything else shows the server's
                // "message".
                if (map.get("success").toString().equalsIgnoreCase("1"))
                {
                    registerUser();
                }else
                {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    private void registerUser()
    {
        String  country_name = ccp1.getSelectedCountryNameCode();
        // Arguments follow the same order as RegisterFragment.registerUser, but here names,
        // gender, year and weight come from App.getSinltonPojo() instead of this screen.
        viewModelRetrofit.registerNewResuts(getActivity(),App.getSinltonPojo().getFirstNameP(),App.getSinltonPojo().getLastNameP()
                ,ccp1.getSelectedCountryCode(),ccp1.getSelectedCountryCodeWithPlus()+phoneStr,emailStr,FirebaseInstanceId.getInstance().getToken(),
                "1","Android",App.getSinltonPojo().getLogintype(),
                App.getSinltonPojo().getGender(),App.getSinltonPojo().getYearOfBirth(),App.getSinltonPojo().getWeight(),passStr,country_name).observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                // The server message is shown for failure and success alike; only success
                // continues.
                Toast.makeText(getActivity(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();

                if (registerModel.getSuccess().equalsIgnoreCase("1"))
                {
                    // Stores the response on App.getSinltonPojo() before navigating, so it stays
                    // available after this fragment is left.
                    App.getSinltonPojo().setRegisterModel(registerModel);
                    Navigation.findNavController(view).navigate(R.id.action_registerNewAdditionalInfoFragment_to_verifyOtpNewFragment);

                }
            }
        });

    }
}
