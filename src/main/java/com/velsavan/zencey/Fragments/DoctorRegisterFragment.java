/*
 * Registers a doctor account by checking the form fields in a fixed order and sending the
 * registration request through ViewModelRetrofit only when every check passes. The request carries
 * the names, the confirmed password, the email and the phone prefixed with the chosen country
 * code. It also sends the Firebase instance token, the login type from the shared singleton and
 * the platform string "android". A success flag of "1" stores the returned user details and a
 * token marker in app preferences and moves on to the verification screen; any other value only
 * shows the server's message.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class DoctorRegisterFragment extends Fragment implements View.OnClickListener {

    private View view;
    private Button btn_rg_doc;
    private ViewModelRetrofit viewModelRetrofit;
    private EditText ed_cPAss_rgD, ed_email_rgD, ed_first_name_rgD, ed_last_name_rgD, ed_phone_rg_doctor, ed_pass_rg_doc;
    private CountryCodePicker ccp_rg_doctor;
    private String pattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+", firstname, lastname, phone, pass, cPAss, email, type;

    public DoctorRegisterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_doctor_register, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, and it is obtained
        // here before any click can reach regdoc.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        finids();
        setups();
        return view;
    }

    private void setups() {
        btn_rg_doc.setOnClickListener(this);
    }

    private void finids() {
        ed_cPAss_rgD = view.findViewById(R.id.ed_cPAss_rgD);
        ed_email_rgD = view.findViewById(R.id.ed_email_rgD);
        ed_first_name_rgD = view.findViewById(R.id.ed_first_name_rgD);
        ed_last_name_rgD = view.findViewById(R.id.ed_last_name_rgD);
        ed_phone_rg_doctor = view.findViewById(R.id.ed_phone_rg_doctor);
        ed_pass_rg_doc = view.findViewById(R.id.ed_pass_rg_doc);
        btn_rg_doc = view.findViewById(R.id.btn_rg_doc);
        ccp_rg_doctor = view.findViewById(R.id.ccp_rg_doctor);
        view.findViewById(R.id.imgBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                getActivity().onBackPressed();
                break;
            case R.id.btn_rg_doc:
                val();
                break;
        }
    }

    private void val() {
        firstname = ed_first_name_rgD.getText().toString();
        lastname = ed_last_name_rgD.getText().toString();
        phone = ed_phone_rg_doctor.getText().toString();
        pass = ed_pass_rg_doc.getText().toString();
        cPAss = ed_cPAss_rgD.getText().toString();
        email = ed_email_rgD.getText().toString();


        // Checks stop at the first failure, so one tap marks at most one field; with an empty
        // first name and a bad email, only the first-name error appears.
        if (firstname.isEmpty()) {
            ed_first_name_rgD.setError("Enter first name");
        } else if (lastname.isEmpty()) {
            ed_last_name_rgD.setError("Enter last name");
        } else if (phone.isEmpty()) {
            ed_phone_rg_doctor.setError("Enter phone number");
        } else if (email.isEmpty()) {
            ed_email_rgD.setError("Enter email");
        } else if (!email.matches(pattern)) {
            ed_email_rgD.setError("Please enter valid email");
        } else if (pass.isEmpty()) {
            ed_pass_rg_doc.setError("Enter password");
        } else if (cPAss.isEmpty()) {
            ed_cPAss_rgD.setError("Enter password");
        } else if (!pass.equals(cPAss)) {
            ed_cPAss_rgD.setError("Password mismatch");
        } else {

            regdoc();

        }

    }

    private void regdoc() {
        type = App.getSinltonPojo().getLogintype().toString();
        // Country code and number are joined with no separator, e.g. "+234" and "8012345678"
        // become "+2348012345678"; cPAss is sent, which equals pass at this point.
        viewModelRetrofit.doctorRegister(getActivity(), firstname, lastname, cPAss, email, ccp_rg_doctor.getSelectedCountryCodeWithPlus() + phone,
                FirebaseInstanceId.getInstance().getToken(), type, "android").observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                // Success is compared as a string ignoring case, so only "1" counts; the server
                // message is toasted in both branches.
                if (model.getSuccess().equalsIgnoreCase("1")) {
                    App.getAppPreference().saveUserDetails("login_detail", model);
                    Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    // The "Token" preference is set to "2" right after the login details are saved
                    // and before navigating away.
                    App.getAppPreference().SaveString("Token", "2");
                    NavDirections directions = DoctorRegisterFragmentDirections.actionDoctorRegisterFragmentToVerfiedFragment();
                    Navigation.findNavController(view).navigate(directions);

                } else {
                    Toast.makeText(getContext(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
