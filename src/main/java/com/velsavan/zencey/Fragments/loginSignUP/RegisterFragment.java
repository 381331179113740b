/*
 * Runs a one-screen sign-up form. onCreateView inflates the layout, and setups binds the widgets
 * and routes four clickable views to onClick. On the register button, onClick copies the field
 * texts into the String fields and validates them; only when names, phone, password and email all
 * pass does it call checkEmailPhone. That server check leads to registerUser, whose success either
 * goes to updateProfile (when the image picker was opened) or navigates to the OTP screen. The
 * String fields, imageCheck and userimagePath are shared state: click and picker callbacks write
 * them, and the asynchronous observers read them later.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.omninos.util_data.CommonUtils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private EditText et_fName,et_email,et_password,et_comfirmPass,yearOfBirth,et_phone,et_weight,ed_last_name;
    private CountryCodePicker ccp1;
    private Button register_btn;
    private CheckBox checkRememberMe;
    private TextView TermAndPVc;
    private Spinner spinnerGender;
    /**
     * Filled by onClick and read later by checkEmailPhone and registerUser, so they always hold
     * the values from the most recent register tap.
     */
    private String fnameStr,emailStr,passStr,confirmPassStr,yearStr,phoneStr,weightStr,genderStr = "Male",lastNameStr;
    /**
     * Path of the last picked image; it stays empty until onActivityResult receives an OK result.
     */
    private String userimagePath = "";
    private ImageView ivImage;
    private File storeImage;
    /**
     * Becomes true once openGallery runs, and decides in registerUser whether control goes to
     * updateProfile instead of navigating.
     */
    private Boolean imageCheck = false;
    private ViewModelRetrofit viewModelRetrofit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_register, container, false);
        // Scoped to this fragment; both server calls below go through this one instance.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        finids();
        // setups reads the view field, so it must run after the inflate above.
        setups();
        return view;
    }

    @Override
    public boolean emailValidator(String email)
    {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    private void finids() {
    }

    /**
     * Registers this fragment as the listener for the sign-in link, back arrow, register button
     * and image chooser, and binds the fields that onClick reads. LinkMovementMethod lets links
     * inside the terms text respond to taps.
     */
    private void setups() {
        view.findViewById(R.id.tvSignIn).setOnClickListener(this);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.btn_register).setOnClickListener(this);
        view.findViewById(R.id.ivChooseImage).setOnClickListener(this);
        TermAndPVc = view.findViewById(R.id.TermAndPVc);
        TermAndPVc.setMovementMethod(LinkMovementMethod.getInstance());
        spinnerGender = view.findViewById(R.id.spinner_gender);
        ed_last_name = view.findViewById(R.id.ed_last_name);
        et_fName = view.findViewById(R.id.ed_first_name);
        ccp1 = view.findViewById(R.id.ccp1);
        et_phone = view.findViewById(R.id.et_phone);
        et_email = view.findViewById(R.id.et_email);
        et_password = view.findViewById(R.id.et_password);
        et_comfirmPass = view.findViewById(R.id.et_comfirmPass);
        yearOfBirth = view.findViewById(R.id.et_yaerOfBirth);
        et_weight = view.findViewById(R.id.et_weight);
        ivImage = view.findViewById(R.id.ivImage);
        checkRememberMe = view.findViewById(R.id.checkRememberMe);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
                case R.id.ivChooseImage:
                openGallery();
                break;
            // The sign-in link and the back arrow share one case, and both only pop back.
            case R.id.tvSignIn:
                case R.id.ivBack:
                    getActivity().onBackPressed();
                break;
                case R.id.btn_register:

                    // The remember-me choice is saved as the string "true" or "false" before any
                    // validation, so it is stored even when the form is rejected.
                    App.getAppPreference().SaveString("rememberMe",checkRememberMe.isChecked()+"");
                    fnameStr = et_fName.getText().toString();
                    lastNameStr = ed_last_name.getText().toString();
                    yearStr = yearOfBirth.getText().toString();
                    phoneStr = et_phone.getText().toString();
                    emailStr = et_email.getText().toString();
                    passStr = et_password.getText().toString();
                    confirmPassStr = et_comfirmPass.getText().toString();
                    // All three flags must end true for the server check to start; each block
                    // below sets error messages on its own failing fields.
                    Boolean cHFName=false,cHPhone=false,cHemail=false;
                    // Both names are checked separately, so each empty field shows its own error
                    // in a single tap.
                    if (fnameStr.isEmpty() || lastNameStr.isEmpty())
                    {
                        cHFName = false;
                        if (fnameStr.isEmpty()) {
                            et_fName.setError(getString(R.string.fieldRequired));
                        }
                        if (lastNameStr.isEmpty()) {
                            ed_last_name.setError(getString(R.string.fieldRequired));
                        }


                    }else
                        cHFName = true;
                    // The password must be at least 4 characters: "abc" (length 3) shows
                    // properFormat, while an empty password shows fieldRequired. A missing phone
                    // is flagged in the same block.
                    if (phoneStr.isEmpty() || passStr.isEmpty() || passStr.length() < 4)
                    {
                        cHPhone = false;
                        if (phoneStr.isEmpty())
                        {
                            et_phone.setError(getString(R.string.fieldRequired));
                        }
                        if (passStr.isEmpty() || passStr.length() < 4)
                        {
                            if (passStr.isEmpty()) {
                                et_password.setError(getString(R.string.fieldRequired));
                            }else
                            {
                                et_password.setError(getString(R.string.properFormat));
                            }
                        }
                    }else{

                        cHPhone=true;
                    }
                    // Email is optional: an empty field passes, and only a non-empty value that
                    // fails emailValidator blocks the request.
                    if (!emailStr.isEmpty())
                    {
                        if (!emailValidator(emailStr))
                            et_email.setError(getString(R.string.properFormat));
                        else
                        {
                                cHemail = true;
                        }
                    }else
                    {
                        cHemail = true;
                    }
                    if (cHFName && cHPhone && cHemail)
                    {
                        checkEmailPhone();
                    }
                    break;

        }

    }
    private void openGallery() {
        // Set as soon as the picker is launched, before any image comes back.
        imageCheck = true;
        // Launches the image picker with cropping, a compression limit of 1024 and a maximum size
        // of 1080 by 1080; the result returns through onActivityResult.
        ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start();
    }
    private void checkEmailPhone()
    {
        // The progress dialog opened here is closed in the observer below.
        CommonUtils.showProgress(getActivity());
         // The phone is sent with its dialing prefix, so "+91" plus "9876543210" becomes
         // "+919876543210". Observing on the view lifecycle owner ties the callback to this
         // fragment's view.
         viewModelRetrofit.checkEmailPhoneResults(getActivity(),emailStr,ccp1.getSelectedCountryCodeWithPlus()+phoneStr).observe(getViewLifecycleOwner(), new Observer<Map>() {
             @Override
             public void onChanged(Map map) {
                 CommonUtils.dismissProgress();

                 // The reply is a map whose "success" value is compared as text with "1"; on any
                 // other value its "message" is shown instead.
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
        Log.i("TAG", "registerUser: register api");
        // The country name code also comes from the picker. The dialing code is sent twice: once
        // alone without the plus, and once prefixed to the phone.
        String  country_name = ccp1.getSelectedCountryNameCode();
      // The empty string fills the argument slot that RegisterNewAdditionalInfoFragment fills with
      // weight. Gender comes from the spinner's selected item, and the login type from
      // App.getSinltonPojo().
      viewModelRetrofit.registerNewResuts(getActivity(),fnameStr,lastNameStr,ccp1.getSelectedCountryCode(),ccp1.getSelectedCountryCodeWithPlus()+phoneStr,emailStr,FirebaseInstanceId.getInstance().getToken(),"1","Android",App.getSinltonPojo().getLogintype(),
              spinnerGender.getSelectedItem().toString(),yearStr,"",passStr,country_name).observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
          @Override
          public void onChanged(RegisterModel registerModel) {

              // The server message is shown whether or not registration succeeded.
              Toast.makeText(getActivity(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();

              if (registerModel.getSuccess().equalsIgnoreCase("1"))
              {
                  // Closing the progress dialog is guarded, so an exception here does not stop the
                  // steps after it.
                  try {
                      CommonUtils.dismissProgress();
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                  facebookEvent("register");
                  // The response is stored on App.getSinltonPojo() before leaving, so it stays
                  // available after navigation.
                  App.getSinltonPojo().setRegisterModel(registerModel);
                  // If an image was chosen, control goes to updateProfile with the new user's id;
                  // otherwise it goes straight to the OTP verification screen.
                  if (imageCheck){
                       updateProfile(registerModel.getDetails().getId());
                  }else {
                      Navigation.findNavController(view).navigate(R.id.verifyOtpNewFragment);
                  }
              }
          }
      });

    }

    private void updateProfile(String id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as the picked image, whatever its request code. The file path
        // of the returned Uri is shown in ivImage through Glide and kept in userimagePath.
        if (resultCode == Activity.RESULT_OK)
        {
            Uri fileUri = data.getData();
            String  path = fileUri.getPath();
            Glide.with(RegisterFragment.this).load(path).into(ivImage);
            userimagePath = path;
        }
    }
}
