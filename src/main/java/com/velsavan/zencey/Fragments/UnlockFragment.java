/*
 * Final password step of patient registration. val checks the two password fields, then reg
 * registers the patient through ViewModelRetrofit, using details that earlier screens placed in
 * the App singleton plus the Firebase token fetched in onCreateView. On success it saves the OTP
 * and login details, and updateInfo sends gender, year of birth and weight as a second request.
 * When that request reports back, the screen navigates to the verified screen. Each step starts
 * from the previous step's observer, so the calls run in that fixed order.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;

public class UnlockFragment extends Fragment implements View.OnClickListener {
    String pass,cPass;
    /**
     * clinicId starts as "" and is replaced only when finids finds the singleton status "1".
     */
    private String email,password,firstname,lastname, phone, otp, reg_id, login_type,device_type,register_type,clinicId="";
    private View view;
    private EditText ed_pass_rgP,ed_Cpass_rgP;
    private ImageView img_next_unlock;
    private ViewModelRetrofit viewModelRetrofit;
    public UnlockFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_unlock, container, false);
        viewModelRetrofit= ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        reg_id = FirebaseInstanceId.getInstance().getToken();

        finids();
        setups();
        return view;
    }

    private void setups() {
        img_next_unlock.setOnClickListener(this);
    }

    private void finids() {
        view.findViewById(R.id.back_img).setOnClickListener(this);
        ed_pass_rgP=view.findViewById(R.id.ed_pass_rgP);
        ed_Cpass_rgP=view.findViewById(R.id.ed_Cpass_rgP);
        img_next_unlock=view.findViewById(R.id.img_next_unlock);
        // A null status leaves clinicId at its "" default; any status other than "1" also sets it
        // to "".
        if(App.getSinltonPojo().getStatus()!=null){
            if(App.getSinltonPojo().getStatus().equalsIgnoreCase("1")){
                clinicId= App.getSinltonPojo().getClinic_id().toString();
            }else {
                clinicId="";
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
               getActivity().onBackPressed();
                break;
            case R.id.img_next_unlock:
               val();
               break;
        }
    }
    /**
     * Checks run in order: empty password, empty confirmation, then equality, and only the first
     * failing field shows an error. For example, "abc" and "abd" give a mismatch error on the
     * confirmation field. Only when every check passes is the password stored and reg called.
     */
    private void val() {
        pass=ed_pass_rgP.getText().toString();
        cPass=ed_Cpass_rgP.getText().toString();
        if(pass.isEmpty()){
            ed_pass_rgP.setError(getString(R.string.enterPass));
        }else if(cPass.isEmpty()){
            ed_Cpass_rgP.setError(getString(R.string.enterPass));
        }else if(!pass.equals(cPass)){
            ed_Cpass_rgP.setError(getString(R.string.pasMismatch));
        }else {
            App.getSinltonPojo().setPassword(ed_Cpass_rgP.getText().toString());
            reg();
        }
    }

    /**
     * Calling toString on the singleton values means the first name, last name, password, phone
     * and login type must be non-null here. A null email is sent as "".
     */
    private void reg() {
        firstname=App.getSinltonPojo().getFirstNameP().toString();
        lastname=App.getSinltonPojo().getLastNameP().toString();
        if(App.getSinltonPojo().getEmail()==null){
            email="";
        }else {
            email=App.getSinltonPojo().getEmail().toString();
        }
        password=App.getSinltonPojo().getPassword().toString();
        phone=App.getSinltonPojo().getPhone().toString();
        login_type=App.getSinltonPojo().getLogintype().toString();
        App.getSinltonPojo().getRegister_type();
        register_type="1";

        // Sends the pass field read by val, along with the fixed device type "Android" and
        // register type "1". On success ("1") it stores the OTP and OTP status "1", saves the
        // response as "login_detail" and the Token flag "1", then calls updateInfo with the new
        // user id. Otherwise it shows the server message.
        viewModelRetrofit.patientRegisterNewData(getActivity(),firstname,lastname,email,phone,pass,login_type,reg_id,
                "Android",register_type,App.getSinltonPojo().getClinic_id(),App.getSinltonPojo().getCountyCode()).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel data) {
                if(data.getSuccess().equalsIgnoreCase("1")){
                    otp=data.getDetails().getOtp().toString();
                    App.getSinltonPojo().setOtp(otp);
                    App.getSinltonPojo().setOtpStatus("1");
                    App.getAppPreference().saveUserDetails("login_detail", data);
                    App.getAppPreference().SaveString("Token","1");
                 updateInfo(data.getDetails().getId());
                }else {
                    Toast.makeText(getContext(), data.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Navigates to the verified screen whenever the observed map is emitted, without reading its
     * contents.
     */
    private void updateInfo(String id) {
        viewModelRetrofit.otherProfileInfoResults(getActivity(),id
                ,App.getSinltonPojo().getGender(),
                App.getSinltonPojo().getYearOfBirth(),App.getSinltonPojo().getWeight())
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {

                        NavDirections navDirections= UnlockFragmentDirections.actionUnlockFragmentToVerfiedFragment();
                        Navigation.findNavController(getView()).navigate(navDirections);

                    }
                });
    }
}
