/*
 * Shows the stored user's profile for editing and sends changes to the server. onCreateView loads
 * the saved login details, then finids fills each field, the gender spinner, the country picker
 * and the photo from them, and setups wires the buttons. Picking a photo runs through ImagePicker
 * and returns in onActivityResult, which shows the image and hands its path to the base class
 * upload. updateProfile validates the fields and, on a successful reply, replaces the saved login
 * details with the server's model.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private EditText et_nameedit, et_last,
            tv_email, et_yaerOfBirth;
    private Spinner spinner_gender;
    private Button submitBtn_profile;
    private CountryCodePicker ccp1;
    private EditText tv_phoneNumber;
    private TextView tv_edit, heading;
    private ImageView iv_userpic, iv_addImage;
    private Boolean imageCheck = false;
    private File storeImage;
    private RegisterModel registerModel;
    private String userid;
    private String firstname = "";
    private String lastname = "";
    private String email, UserimagePath,image;
    private ViewModelRetrofit viewModelRetrofit;
    public static String editImage = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
             // The saved login details are the source for every prefilled field below.
             registerModel    = App.getAppPreference().getUserDetails("login_detail",RegisterModel.class);
             viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
             userid              =registerModel.getDetails().getId();
             finids();
             setups();
        return view;
    }

    /**
     * Buttons get listeners only after finids has looked them up.
     */
    private void setups() {
        submitBtn_profile.setOnClickListener(this);
        submitBtn_profile.setVisibility(View.VISIBLE);
        iv_addImage.setOnClickListener(this);
    }

    private void finids() {
        et_yaerOfBirth=view.findViewById(R.id.et_yaerOfBirth);
        iv_userpic=view.findViewById(R.id.iv_userpic);
        iv_addImage=view.findViewById(R.id.iv_addImage);
        submitBtn_profile=view.findViewById(R.id.submitBtn_profile);
        ccp1=view.findViewById(R.id.ccp_sign_up);
        spinner_gender=view.findViewById(R.id.spinner_gender);
        et_last= view.findViewById(R.id.et_lastName);
        et_last.setText(registerModel.getDetails().getLastname().toString());
        et_nameedit= view.findViewById(R.id.et_nameedit);
        et_nameedit.setText(registerModel.getDetails().getFirstname().toString());
        tv_email= view.findViewById(R.id.et_email);
        tv_email.setText(registerModel.getDetails().getEmail().toString());
        tv_phoneNumber= view.findViewById(R.id.tv_phoneNumber);
        tv_phoneNumber.setText(registerModel.getDetails().getPhone().toString());
        et_yaerOfBirth.setText(registerModel.getDetails().getAge().toString());
        // An empty gender leaves the spinner at position 0, which updateProfile treats as no
        // choice. "Male" selects 1 and "Female" selects 2, ignoring case, and any other value also
        // stays at 0.
        if (!registerModel.getDetails().getGender().toString().equalsIgnoreCase("")){
            if (registerModel.getDetails().getGender().toString().equalsIgnoreCase("Male")){
                spinner_gender.setSelection(1);
            }else if (registerModel.getDetails().getGender().toString().equalsIgnoreCase("Female")){
                spinner_gender.setSelection(2);
            }

        }
                view.findViewById(R.id.iv_back).setOnClickListener(this);
                heading=view.findViewById(R.id.heading_tv);
                heading.setText(R.string.myProfile2);
                // The country code is parsed as an integer for the picker, so it must hold digits
                // only.
                String countryCode= CommonUtils.getCountryCode();
          ccp1.setCountryForPhoneCode(Integer.parseInt(countryCode));
        // Overwrites the full phone set above with the national part by dropping the first
        // code-length-plus-one characters; for example, code "91" and "+919876543210" give
        // "9876543210".
        tv_phoneNumber.setText(App.getAppPreference().getUserDetails("login_detail",RegisterModel.class).getDetails().getPhone().substring(countryCode.length()+1));
         if (!registerModel.getDetails().getImage().equalsIgnoreCase("")){
             String contentPath=registerModel.getDetails().getImage();
             Log.i("contentPath", "finids: "+contentPath);
             if (contentPath.startsWith("/")) {
                 contentPath = contentPath.substring(1);
             }
             // relative paths are served from the image host
             if (!contentPath.contains("http")) {
                 contentPath = "http://media.example/" + contentPath;
             }
             // Keeping the current URL in the inherited uploadPathFromS3 means that saving without
             // picking a new photo sends the same image again.
             uploadPathFromS3=contentPath;
             Glide.with(getContext()).load(contentPath).placeholder(R.drawable.user_profile_dummy).into(iv_userpic);
        }

                 iv_addImage.setVisibility(View.VISIBLE);
                 submitBtn_profile.setVisibility(View.VISIBLE);
                 tv_email.setEnabled(true);
                 et_last.setEnabled(true);
                 et_nameedit.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addImage:
                editImage = "true";
                OpenGallery();
                break;
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.submitBtn_profile:
                updateProfile();
                break;

        }
    }

    /**
     * ImagePicker starts its own activity with this fragment as the caller, so the picked image
     * comes back through onActivityResult.
     */
    private void OpenGallery() {

        imageCheck = true;
        ImagePicker.Companion.with(this)
                .crop()             //Crop image
                .compress(1024)            //Final image size will be less than 1 MB
                .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled and the request code is not checked, so any successful result
        // is taken as a picked image; the URI's path is shown at once and passed to
        // uploadFileToS3.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String path = uri.getPath();
            Glide.with(this).load(path).into(iv_userpic);
            UserimagePath = path;
            uploadFileToS3(path);
        }
    }
    /**
     * Every check runs even after one fails, so each bad field shows its own error in a single
     * pass.
     */
    private void updateProfile() {
        boolean check=true ;
        firstname =et_nameedit.getText().toString();
        lastname =et_last.getText().toString();
        email =tv_email.getText().toString();
         String userAge=et_yaerOfBirth.getText().toString();



        if (firstname.isEmpty()) {
            et_nameedit.setError(getString(R.string.fieldRequired));
            check=false;
        }
        if (lastname.isEmpty()) {
            et_last.setError(getString(R.string.fieldRequired));
            check=false;
        }
        // Email is optional: only a non-empty value must pass emailValidator.
        if (!email.isEmpty()) {
            if (!emailValidator(email)) {
                tv_email.setError(getString(R.string.properFormat));
                check=false;
            }

        }
        if (userAge.isEmpty()) {
            et_yaerOfBirth.setError(getString(R.string.fieldRequired));
            check=false;
        }
        // Spinner position 0 means no gender was chosen. The dropdown is opened for the user only
        // when every other check passed, so it appears only once the text errors are cleared.
        if (spinner_gender.getSelectedItemPosition()==0 && check) {
            spinner_gender.performClick();
            check = false;
        }



        if (check) {

            // Sends the user id from CommonUtils rather than the userid field, the current image
            // URL, and the spinner's selected text as the gender.
            LiveData<RegisterModel> response = viewModelRetrofit.patientEditDetails(getActivity(), email, firstname, lastname, uploadPathFromS3, CommonUtils.getUserId(), userAge, spinner_gender.getSelectedItem().toString());
            response.observe(this, new Observer<RegisterModel>() {
                @Override
                public void onChanged(RegisterModel model) {
                    // Only a reply with success "1" replaces the saved login details, but its
                    // message is shown either way.
                    if (model.getSuccess().toString().equalsIgnoreCase("1")) {
                        App.getAppPreference().saveUserDetails("login_detail", model);
                    }
                    Toast.makeText(getActivity(), model.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
