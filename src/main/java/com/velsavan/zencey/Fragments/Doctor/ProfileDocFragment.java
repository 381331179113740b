/*
 * Shows the signed-in doctor's stored profile and lets the doctor edit and save it. onCreateView
 * loads the RegisterModel saved under "login_detail", fills the fields and photo from it, and
 * wires the listeners. onResume then fetches the country list into the residence spinner and
 * selects the stored country. The edit control unlocks the fields, the photo control opens an
 * image picker whose result is shown and handed to the inherited upload method, and save sends the
 * form to the server. A successful save locks the fields again and writes the returned model back
 * to preferences and to this fragment, so later resumes and screens see the new values.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.CountryPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;

public class ProfileDocFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private View view;
    private ImageView iv_userpic;
    private ImageView iv_addImage;
    private Button save_details_btn;
    TextView img_edit_profile;
    private Spinner spinner_id, sp_residence;
    private EditText ed_email, ed_number, ed_last_name, ed_first_name, ed_biography;
    private String UserimagePath;
    private ArrayAdapter<String> sourceAdapter1;
    /**
     * Doctor id as a string, taken once in onCreateView and sent with every profile update.
     */
    private String docterId;
    private RegisterModel registerModel;
    /**
     * Trimmed form values, captured by updateProfileDoc just before each save request.
     */
    String language, residance, firstname, lastname, email, bio;
    private File storeImage;
    /**
     * Static, so it is shared by every instance and outlives this fragment; it is set to "true"
     * when the picker opens and is not cleared anywhere in this class.
     */
    public static String editImage = "";
    /**
     * Labels for the language spinner; the selected label is sent as the language on save.
     */
    String country[] = {"English", "French"};
    private Boolean imageCheck = false;
    private ViewModelRetrofit viewModelRetrofit;
    private TextView DocTer_userName, heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_doc, container, false);
        // Reads the model written at login or by the last successful save; the lookups below
        // assume it and its details are present.
        registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        docterId = registerModel.getDetails().getId().toString();

        // finids must run before setups, because setups attaches listeners and adapters to the
        // views that finids looks up.
        finids();
        setups();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the residence list is rebuilt and fetched again each time the
        // fragment returns to the foreground.
        country();
    }

    private void setups() {
        spinner_id.setOnItemSelectedListener(this);
        sp_residence.setOnItemSelectedListener(this);
        iv_addImage.setOnClickListener(this);
        // The language spinner is filled from the fixed array, while the residence spinner only
        // gets its adapter once the country request answers.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, country);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_id.setAdapter(adapter1);
        img_edit_profile.setOnClickListener(this);
        save_details_btn.setOnClickListener(this);
    }

    private void finids() {
        iv_userpic = view.findViewById(R.id.iv_userpic);
        iv_addImage = view.findViewById(R.id.iv_addImage);
        sp_residence = view.findViewById(R.id.ed_residence);
        ed_biography = view.findViewById(R.id.ed_biography);
        ed_biography.setText(registerModel.getDetails().getBiography().toString());
        ed_email = view.findViewById(R.id.ed_email);
        ed_email.setText(registerModel.getDetails().getEmail().toString());
        ed_number = view.findViewById(R.id.ed_number);
        ed_number.setText(registerModel.getDetails().getPhone().toString());
        ed_last_name = view.findViewById(R.id.ed_last_name);
        ed_last_name.setText(registerModel.getDetails().getLastname().toString());
        ed_first_name = view.findViewById(R.id.ed_first_name);
        ed_first_name.setText(registerModel.getDetails().getFirstname().toString());
        save_details_btn = view.findViewById(R.id.save_details_btn);
        img_edit_profile = view.findViewById(R.id.img_edit_profile);
        spinner_id = view.findViewById(R.id.spinner_id);
        DocTer_userName = view.findViewById(R.id.DocTer_userName);
        DocTer_userName.setText(registerModel.getDetails().getFirstname() + " " + registerModel.getDetails().getLastname());
        // Turns the stored image path into a loadable URL: a leading slash is dropped and, unless
        // the value already contains "http", a fixed host prefix is added, so "/docs/a.png"
        // becomes the prefix followed by "docs/a.png".
        String image = registerModel.getDetails().getImage();
        if (image.startsWith("/"))
            image = image.substring(1);
        if (!image.contains("http"))
            image = "http://profile-images.example/" + image;
        // Glide shows the app logo drawable until the remote image has loaded.
        Glide.with(getContext()).load(image).placeholder(R.drawable.zencey).into(iv_userpic);

        view.findViewById(R.id.back_toolbar_back).setOnClickListener(this);
        heading = view.findViewById(R.id.headding_toolbar_tv);
        heading.setText(R.string.myProfile2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_toolbar_back: {
                getActivity().onBackPressed();
                break;
            }
            // Enters edit mode by unlocking the name, email, biography and residence inputs,
            // showing the photo and save controls and hiding this control; the phone field and the
            // language spinner are not changed here.
            case R.id.img_edit_profile: {
                ed_biography.setEnabled(true);
                ed_email.setEnabled(true);
                ed_last_name.setEnabled(true);
                ed_first_name.setEnabled(true);
                sp_residence.setEnabled(true);
                iv_addImage.setVisibility(View.VISIBLE);
                img_edit_profile.setVisibility(View.GONE);
                save_details_btn.setVisibility(View.VISIBLE);

                break;
            }
            case R.id.iv_addImage: {
                editImage = "true";
                OpenGallery();
                break;
            }
            case R.id.save_details_btn: {
                updateProfileDoc();
                break;
            }
        }
    }

    private void OpenGallery() {
        imageCheck = true;
        // The picker crops the image, compresses it with a limit of 1024 and caps it at 1080 by
        // 1080 pixels; its result returns through onActivityResult.
        ImagePicker.with(this).crop().compress(1024).maxResultSize(1080, 1080).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled here whatever the request code; the picked file's path is shown
        // at once in the avatar and passed to the inherited upload method.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            String path = fileUri.getPath();
            Glide.with(this).load(path).into(iv_userpic);
            UserimagePath = path;
            uploadFileToS3(UserimagePath);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Collects the trimmed form values and sends them with the inherited uploadPathFromS3 value
     * and docterId through the view model; the observer reacts to each response the returned
     * LiveData delivers.
     */
    private void updateProfileDoc() {
        firstname = String.valueOf(ed_first_name.getText().toString().trim());
        lastname = String.valueOf(ed_last_name.getText().toString().trim());
        email = String.valueOf(ed_email.getText().toString().trim());
        bio = String.valueOf(ed_biography.getText().toString().trim());
        // Both spinners must hold a selection when save is tapped, because their selected items
        // are read directly.
        language = String.valueOf(spinner_id.getSelectedItem().toString().trim());
        residance = sp_residence.getSelectedItem().toString().trim();
        viewModelRetrofit.doctorEditDetails(getActivity(), firstname, lastname, email, uploadPathFromS3, language,
                bio, residance, docterId).observe(this,
                new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        // Success is signalled by the string "1"; any other value only shows the
                        // server message and leaves edit mode open.
                        if (registerModel.getSuccess().toString().equalsIgnoreCase("1")) {
                            // Country and biography from the response are also copied into the
                            // shared singleton for other screens to read.
                            App.getSinltonPojo().setCountry(registerModel.getDetails().getCountry());
                            App.getSinltonPojo().setBio(registerModel.getDetails().getBiography());
                            ed_biography.setEnabled(false);
                            ed_email.setEnabled(false);
                            ed_last_name.setEnabled(false);
                            ed_first_name.setEnabled(false);
                            sp_residence.setEnabled(false);
                            iv_addImage.setVisibility(View.GONE);
                            save_details_btn.setVisibility(View.GONE);
                            img_edit_profile.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            App.getAppPreference().saveUserDetails("login_detail", registerModel);
                            // The callback parameter shadows the field, so the qualified name is
                            // needed; updating the field makes the next country() call select the
                            // newly saved country.
                            ProfileDocFragment.this.registerModel = registerModel;
                        } else {
                            Toast.makeText(getActivity(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Rebuilds the residence spinner from the server's country list and preselects the doctor's
     * stored country.
     */
    private void country() {
        if (sourceAdapter1 != null)
            sourceAdapter1.clear();
        sourceAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1);
        sourceAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        viewModelRetrofit.getCountryAllData(getActivity()).observe(this, new Observer<CountryPojo>() {
            @Override
            public void onChanged(CountryPojo countryPojo) {
                if (countryPojo.getSuccess().equalsIgnoreCase("1")) {
                    for (int i = 0; i < countryPojo.getDetails().size(); i++) {
                        sourceAdapter1.add(countryPojo.getDetails().get(i).getName().toString());
                    }
                    // The adapter is set only after every name is added, and the spinner stays
                    // locked until edit mode unlocks it.
                    sp_residence.setAdapter(sourceAdapter1);
                    sp_residence.setEnabled(false);
                    // Names are compared case-insensitively and the loop does not stop at the
                    // first match, so the last matching index wins; with no match the spinner
                    // keeps its first entry. For example, stored "france" against Algeria,
                    // Belgium, France selects index 2.
                    for (int i = 0; i < countryPojo.getDetails().size(); i++) {
                        if (registerModel.getDetails().getCountry().equalsIgnoreCase(countryPojo.getDetails().get(i).getName())) {
                            sp_residence.setSelection(i);
                        }
                    }

                } else {
                    Toast.makeText(getActivity(), countryPojo.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
