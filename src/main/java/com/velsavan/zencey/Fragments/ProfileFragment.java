/*
 * Shows the stored profile of the logged-in user and lets them edit name, email and photo. The
 * fields start from the saved login details and stay read-only until the edit link turns on edit
 * mode. A new photo is picked and cropped through CropImage, and its file path arrives in
 * onActivityResult. updateProfile then uploads the texts and the optional image as a multipart
 * request through ViewModelRetrofit. On success the screen returns to read-only mode, and the
 * server's returned model replaces the saved login details.
 */
package com.velsavan.zencey.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Path of the last cropped image on this device; it stays null until a crop succeeds.
     */
    private String UserimagePath;
    private EditText et_nameedit;
    private EditText tv_email;
    private TextView tv_edit;
    private ImageView iv_userpic, iv_addImage;
    private EditText et_last, tv_phoneNumber;
    private Button submitBtn_profile;
    private RegisterModel registerModel;
    private TextView heading;
    private ViewModelRetrofit viewModelRetrofit;
    private File storeImage;
    private String firstname;
    private String lastname;
    private String email;
    private String image;
    private String userid;
    /**
     * Static, so the value outlives this fragment instance. It is set to "true" when a photo edit
     * starts, and no code here resets it.
     */
    public static String editImage = "";
    /**
     * Set when the crop screen is opened; together with UserimagePath, it decides whether
     * updateProfile attaches a real file.
     */
    private Boolean imageCheck = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The stored login details must exist before this screen opens, since the user id and
        // every field are read from them.
        registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        userid = registerModel.getDetails().getId();
        finids();
        setups();
        return view;
    }

    private void setups() {
        tv_edit.setOnClickListener(this);
        submitBtn_profile.setOnClickListener(this);
        iv_addImage.setOnClickListener(this);
    }

    private void finids() {
        iv_userpic = view.findViewById(R.id.iv_userpic);
        tv_edit = view.findViewById(R.id.tv_edit);
        iv_addImage = view.findViewById(R.id.iv_addImage);
        submitBtn_profile = view.findViewById(R.id.submitBtn_profile);
        et_last = view.findViewById(R.id.et_last);
        et_last.setText(registerModel.getDetails().getLastname().toString());
        et_nameedit = view.findViewById(R.id.et_nameedit);
        et_nameedit.setText(registerModel.getDetails().getFirstname().toString());
        tv_email = view.findViewById(R.id.tv_email);
        tv_email.setText(registerModel.getDetails().getEmail().toString());
        tv_phoneNumber = view.findViewById(R.id.tv_phoneNumber);
        tv_phoneNumber.setText(registerModel.getDetails().getPhone().toString());
        String phoneNumber = registerModel.getDetails().getPhone().toString();
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
        heading = view.findViewById(R.id.heading_top_tv);
        heading.setText(R.string.myProfile2);
        // An empty image name keeps the layout's picture. Otherwise the name is appended to a
        // fixed base address and loaded, with a placeholder shown meanwhile.
        if (!registerModel.getDetails().getImage().equalsIgnoreCase("")) {
            String strin = "http://profile-host.example/" + (registerModel.getDetails().getImage());
            Glide.with(getContext()).load(strin).placeholder(R.drawable.user_profile_dummy).into(iv_userpic);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
            // Edit mode shows the photo and submit controls and enables the first name, last name
            // and email fields; the phone field is not enabled here.
            case R.id.tv_edit:
                iv_addImage.setVisibility(View.VISIBLE);
                submitBtn_profile.setVisibility(View.VISIBLE);
                tv_edit.setVisibility(View.GONE);
                tv_email.setEnabled(true);
                et_last.setEnabled(true);
                et_nameedit.setEnabled(true);
                break;
            case R.id.submitBtn_profile:
                updateProfile();
                break;
            case R.id.iv_addImage:
                editImage = "true";
                OpenGallery();
                break;
        }

    }

    private void OpenGallery() {
        imageCheck = true;
        // The crop result comes back to this fragment's onActivityResult because the fragment is
        // passed as the caller.
        CropImage.activity()
                .start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the cropped file path is shown and kept for upload. On a crop error, the
        // error text is shown in a toast. Any other result, such as a cancel, changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                String resultUri = result.getUri().getPath();
                Glide.with(this).load(resultUri).into(iv_userpic);
                UserimagePath = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getActivity(), String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateProfile() {
        firstname = et_nameedit.getText().toString();
        lastname = et_last.getText().toString();
        email = tv_email.getText().toString();
        MultipartBody.Part fileToUpload1;
        // Only upload a file once a cropped image actually exists
        if (imageCheck && UserimagePath != null) {
            storeImage = new File(String.valueOf(UserimagePath));
            RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), storeImage);
            fileToUpload1 = MultipartBody.Part.createFormData("image", storeImage.getName(), fbody);
        } else {
            // Without a new image, an image part with an empty file name and empty body is still
            // sent, so the request always carries an "image" field.
            fileToUpload1 = MultipartBody.Part.createFormData("image", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        // Each text part is sent as plain text; the user id comes from the stored details, not
        // from a field on screen.
        RequestBody fname = RequestBody.create(MediaType.parse("text/plain"), firstname);
        RequestBody lname = RequestBody.create(MediaType.parse("text/plain"), lastname);
        RequestBody rEmail = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody requestuserid = RequestBody.create(MediaType.parse("text/plain"), userid);
        viewModelRetrofit.patientEditDetails(getActivity(), rEmail, fname, lname, fileToUpload1, requestuserid).observe(
                this, new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        // On success the screen reverts to read-only mode, shows the server
                        // message and saves the returned model as the new login details, which
                        // other screens read.
                        if (registerModel.getSuccess().toString().equalsIgnoreCase("1")) {
                            iv_addImage.setVisibility(View.GONE);
                            submitBtn_profile.setVisibility(View.GONE);
                            tv_edit.setVisibility(View.VISIBLE);
                            tv_email.setEnabled(false);
                            et_last.setEnabled(false);
                            et_nameedit.setEnabled(false);
                            Toast.makeText(getActivity(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            App.getAppPreference().saveUserDetails("login_detail", registerModel);
                        } else {
                            Toast.makeText(getActivity(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }
}
