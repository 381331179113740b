/*
 * Resets a password with an OTP for a phone number chosen earlier in the flow. The save button
 * runs val(), which checks the fields in order. Once they pass, it sends the request to the
 * patient or doctor endpoint, chosen by the statusdraw value in the app-wide singleton. On a
 * success flag of "1", either path saves the returned model as the stored login, sets Token to
 * "1", shows the server message and navigates onward; otherwise only the message is shown.
 */
package com.velsavan.zencey.Fragments;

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

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class ChangePassForgetPasFragment extends Fragment implements View.OnClickListener {
    private View view;
    private EditText otp_changePsForgot,ed_cPAss_forgot,ed_pass_changeForgot;
    String otp,pass,cPass;
    private TextView heading;
    private RegisterModel loginRegisterModel;
    private ViewModelRetrofit viewModelRetrofit;
    private Button save_bt_passForgot;
    String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_pass_forget_pas, container, false);
        viewModelRetrofit= ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        loginRegisterModel= App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        finids();
        // The phone comes from the shared singleton, so an earlier screen must set it before this
        // fragment's view is created.
        phone=App.getSinltonPojo().getPhone().toString();
        setups();
        return view;
    }

    private void setups() {
        save_bt_passForgot.setOnClickListener(this);
    }

    private void finids() {
        save_bt_passForgot=(Button) view.findViewById(R.id.save_bt_passForgot);
        ed_cPAss_forgot=(EditText) view.findViewById(R.id.ed_cPAss_forgot);
        ed_pass_changeForgot=(EditText) view.findViewById(R.id.ed_pass_changeForgot);
        otp_changePsForgot=(EditText) view.findViewById(R.id.otp_changePsForgot);
        heading=(TextView) view.findViewById(R.id.heading_top_tv);
        heading.setText(getString(R.string.change_password));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);

    }
    /**
     * From the OTP length check onward the checks form an else-if chain, so only one of them
     * raises an error per tap, and no request is sent until all of them pass. Example: OTP "123"
     * has length 3 and fails the length check, so the password fields are not examined.
     */
    private void val(){
        otp=otp_changePsForgot.getText().toString();
        pass=ed_pass_changeForgot.getText().toString();
        cPass=ed_cPAss_forgot.getText().toString();

        if(otp.isEmpty()){
            otp_changePsForgot.setError(getString(R.string.fieldRequired));
        }if(otp.length()<4){
            otp_changePsForgot.setError(getString(R.string.properFormat));

        }else if(pass.isEmpty()){
            ed_pass_changeForgot.setError(getString(R.string.fieldRequired));

        }else if(cPass.isEmpty()){
            ed_cPAss_forgot.setError(getString(R.string.fieldRequired));
        }
        else if (!pass.equals(cPass)) {
            ed_cPAss_forgot.setError(getString(R.string.pasMismatch));
        }else {
            // DoctorOrPatientFragment stores "4" for the patient button and "6" for the doctor
            // button, so "4" selects the patient endpoint and any other value selects the doctor
            // one.
            if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("4")) {
                changeforpass();
            } else {
                changePAssDoc();
            }
        }
    }
  //Function for docotr password update
    private void changePAssDoc() {
        // Arguments go in the order OTP, phone, new password here, unlike the patient call. The
        // fragment itself is the lifecycle owner, and each valid save attaches another observer.
        viewModelRetrofit.doctorUpdatePassword(getActivity(),otp,phone,cPass).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                if(registerModel.getSuccess().equalsIgnoreCase("1"))
                {
                    // Overwrites the stored login with the server's response, which is read
                    // elsewhere under login_detail.
                    App.getAppPreference().saveUserDetails("login_detail", registerModel);
                    App.getAppPreference().SaveString("Token", "1");
                    Toast.makeText(getContext(),registerModel.getMessage().toString(),Toast.LENGTH_SHORT).show();
                    NavDirections actionAction= ChangePassForgetPasFragmentDirections.actionChangePassForgetPasFragmentToAppointmentDocFragment();
                    Navigation.findNavController(view).navigate(actionAction);
                }else {
                    Toast.makeText(getContext(),registerModel.getMessage().toString(),Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
    //function for patient password update
    private void changeforpass() {
        // For the patient endpoint the order is phone, new password, OTP.
        viewModelRetrofit.patientUpdatePassword(getActivity(),phone,cPass,otp).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                if(registerModel.getSuccess().equalsIgnoreCase("1"))
                {
                    App.getAppPreference().SaveString("Token","1");
                    App.getAppPreference().saveUserDetails("login_detail", registerModel);
                    Toast.makeText(getContext(),registerModel.getMessage().toString(),Toast.LENGTH_SHORT).show();
                    // A clinic id of "0" stores status "0" and any other id stores "1"; both
                    // branches then open the same home activity destination.
                    if(registerModel.getDetails().getClinicId().equalsIgnoreCase("0")){
                        App.getSinltonPojo().setStatus("0");
                        NavDirections navDirections= ChangePassForgetPasFragmentDirections.actionChangePassForgetPasFragmentToHomeBottomActivity();
                        Navigation.findNavController(view).navigate(navDirections);
                    }else {
                        App.getSinltonPojo().setStatus("1");
                        NavDirections navDirections= ChangePassForgetPasFragmentDirections.actionChangePassForgetPasFragmentToHomeBottomActivity();
                        Navigation.findNavController(view).navigate(navDirections);
                    }
                }else {
                    Toast.makeText(getContext(),registerModel.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_top_img:
                 getActivity().onBackPressed();
                 break;
            case  R.id.save_bt_passForgot:
                val();
                break;
        }
    }
}
