/*
 * Lets a user set a new password at the end of the one-time-code flow. Pressing save runs
 * validation, which reads the code and phone number from the app-wide singleton and the two
 * password fields. It then sends one of two update requests, chosen by the singleton's status
 * value. A successful response is saved as the login details together with a token marker. A
 * non-cancelable dialog then sends the user to the patient home screen or the doctor appointment
 * screen. onCreateView has to find the views before any click arrives, because validation reads
 * the fields directly.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
    private Button save_bt_passForgot;
    private EditText otp_changePsForgot,et_password,et_comfirmPass;
    String otp,pass,cPass,phone;
    private RegisterModel loginRegisterModel;
    private CheckBox checkRememberMe;
    private TextView heading;
    private ViewModelRetrofit viewModelRetrofit;




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_pass_forget_pas, container, false);
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);

        loginRegisterModel= App.getAppPreference().getUserDetails("login_detail",RegisterModel.class);
        finids();
        // The phone is read only once, when the view is created. Calling toString means getPhone()
        // must be non-null at this point, or this line throws.
        phone=App.getSinltonPojo().getPhone().toString();
        setups();
        return view;
    }

    private void finids() {
        et_password= view.findViewById(R.id.et_password);
        et_comfirmPass =view.findViewById(R.id.et_comfirmPass);
        checkRememberMe= view.findViewById(R.id.checkRememberMe);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.save_bt_passForgot).setOnClickListener(this);
    }

    /**
     * The remember-me choice is saved before any check, so it is stored even when validation
     * fails. The checks stop at the first failure. For example, a code of "123" shows the format
     * toast and sends no request.
     */
    private void val() {
        App.getAppPreference().SaveString("rememberMe",String.valueOf(checkRememberMe.isChecked()));
        otp= App.getSinltonPojo().getOtp();
        pass=et_password.getText().toString();
        cPass=et_comfirmPass.getText().toString();
        // The code comes from the singleton rather than a field on screen, so its errors appear as
        // toasts instead of setError.
        if (otp.isEmpty())
            Toast.makeText(getContext(), getString(R.string.fieldRequired), Toast.LENGTH_SHORT).show();
        else if (otp.length()<4)
            Toast.makeText(getContext(), getString (R.string.properFormat), Toast.LENGTH_SHORT).show();
        else if (pass.isEmpty())
            et_password.setError(getString(R.string.fieldRequired));
        else if (cPass.isEmpty())
            et_comfirmPass.setError(getString(R.string.fieldRequired));
        else if (!pass.equals(cPass))
            et_comfirmPass.setError(getString(R.string.pasMismatch));
        else if(!App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6"))
            changeforpass();
        else
            changePAssDoc();

    }


    /**
     * isDoctor only chooses the navigation target. Both cases show the same ready-to-use message.
     */
    private void dailog(final boolean isDoctor){

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View v = layoutInflater.inflate(R.layout.dailog_verify_account,null);

        AlertDialog dailogs  = new AlertDialog.Builder(getActivity()).create();
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dailogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be dismissed by back or by an outside tap, so the submit button is the
        // only way to leave it.
        dailogs.setCancelable(false);
        dailogs.setCanceledOnTouchOutside(false);

        TextView dailogHeading = v.findViewById(R.id.tv_text);
        Button dailogSubmit = v.findViewById(R.id.dailogSubmit);
        dailogHeading.setText(getString(R.string.yourAccountIsreadyToUse));

        dailogSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavDirections navDirections =(!isDoctor)
                        ?ChangePassForgetPasFragmentDirections.actionChangePassForgetPasFragmentToHomeBottomActivity()
                        :ChangePassForgetPasFragmentDirections.actionChangePassForgetPasFragmentToAppointmentDocFragment();

                // This uses the fragment's root view through the outer class, because the
                // listener's own view parameter shadows the field.
                Navigation.findNavController(ChangePassForgetPasFragment.this.view).navigate(navDirections);
            }
        });

        dailogs.setView(v);
        dailogs.show();

    }
    private void changePAssDoc() {
        // The arguments go in a different order from the patient request: code, phone, then
        // password. Each call adds a new observer tied to this fragment's lifecycle.
        viewModelRetrofit.doctorUpdatePassword(getActivity(),otp,phone,cPass).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                // On success, Token is set to "2" for doctors, while the patient path sets "1".
                if (registerModel.getSuccess().equalsIgnoreCase("1")){
                    App.getAppPreference().saveUserDetails("login_detail",registerModel);
                    App.getAppPreference().SaveString("Token","2");
                    Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    dailog(true);
                } else
                    Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();


            }
        });
    }

    private void changeforpass() {
        // The patient request takes phone, password, then code.
        viewModelRetrofit.patientUpdatePassword(getActivity(),phone,cPass,otp).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {

                if (registerModel.getSuccess().equalsIgnoreCase("1")){

                    App.getAppPreference().SaveString("Token","1");
                    App.getAppPreference().saveUserDetails("login_detail",registerModel);
                    Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    // A clinic id of "0" sets the singleton status to "0". Any other id sets "1".
                    // A null details object or clinic id would throw here.
                    if (registerModel.getDetails().getClinicId().equalsIgnoreCase("0")){
                        App.getSinltonPojo().setStatus("0");
                    }
                    else
                        App.getSinltonPojo().setStatus("1");
                    dailog(false);
                }
                else Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Only the save and back buttons are registered in finids, so only these two ids arrive
        // here.
        switch (v.getId()){
            case R.id.save_bt_passForgot:
                val();
                break;

            case R.id.ivBack:
                getActivity().onBackPressed();
                break;

        }

    }

    private void setups() {

        }
}
