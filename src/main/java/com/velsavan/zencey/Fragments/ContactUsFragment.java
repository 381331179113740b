/*
 * Builds a contact form where a user picks a reason, fills in name, email and description,
 * optionally attaches a picked image, and sends the query through AppointmentVm. Name and email
 * are prefilled from the stored login profile, and the user type sent depends on the saved "Token"
 * preference. The spinner listener and the submit handler share the reason and check fields:
 * position 4 lets the user type a custom subject that is only read at submit time. On success the
 * form is cleared and a confirmation dialog offers to stay or go back.
 */
package com.velsavan.zencey.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactUsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Fields are bound in findIDs, so they stay null until onCreateView has run.
     */
    private EditText et_name, et_email, et_description, et_subject;

    private Spinner spinnerReasons;
    private View view;
    private String reason, nameStr, emailStr, descriptionStr, userId;
    private LinearLayout ll_subject;
    private String userType = "1";
    private TextView heading;
    /**
     * Set to 1 when the spinner's fifth entry is chosen; at submit, reason is then taken from
     * et_subject instead of the spinner.
     */
    private int check = 0;
    ImageView iv_image_query;
    /**
     * Local path of the picked image, used only for the preview; the upload itself goes through
     * uploadFileToS3.
     */
    private String imagePath = "";
    private ArrayAdapter<String> reasonArrayAdapter;
    private File storeImage;
    /**
     * Read once when the fragment is created; onCreateView and findIDs read id, names and email
     * from its details.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        userId = registerModel.getDetails().getId();
        // User type stays "1" unless the stored "Token" string equals "1", ignoring case, in which
        // case "2" is sent.
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
            userType = "2";
        }
        findIDs(view);
        getReasons();
        return view;
    }

    private void getReasons() {
        // Entry order matters: position 0 is the prompt and position 4 is the free-text option
        // checked in onItemSelected.
        reasonArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        reasonArrayAdapter.add(getString(R.string.selectReason1));
        reasonArrayAdapter.add(getString(R.string.paymentIssue));
        reasonArrayAdapter.add(getString(R.string.compaint));
        reasonArrayAdapter.add(getString(R.string.servicerror));
        reasonArrayAdapter.add(getString(R.string.other));
        spinnerReasons.setAdapter(reasonArrayAdapter);
        spinnerReasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt, so it clears reason; submitting then fails validation
                // with the select-reason toast.
                if (i != 0) {
                    if (i == 4) {//other Option
                        check = 1;
                        reason = "";
                        et_subject.requestFocus();
                        ll_subject.setVisibility(View.VISIBLE);
                    } else {
                        check = 0;
                        et_description.requestFocus();
                        // For fixed reasons the visible entry text itself is sent as the reason,
                        // e.g. the payment-issue string at position 1.
                        reason = String.valueOf(adapterView.getItemAtPosition(i));
                        ll_subject.setVisibility(View.GONE);
                    }
                } else {
                    reason = "";
                    ll_subject.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void findIDs(View view) {
        et_subject = view.findViewById(R.id.et_subject);
        iv_image_query = view.findViewById(R.id.iv_image_query);
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_email = (EditText) view.findViewById(R.id.et_email);
        et_description = (EditText) view.findViewById(R.id.et_description);
        spinnerReasons = (Spinner) view.findViewById(R.id.spinnerReasons);
        heading = (TextView) view.findViewById(R.id.heading);
        heading.setText(getString(R.string.contactUs));
        view.findViewById(R.id.backImg).setOnClickListener(this);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        view.findViewById(R.id.iv_addImage).setOnClickListener(this);
        ll_subject = view.findViewById(R.id.ll_subject);
        et_name.setText(registerModel.getDetails().getFirstname() + " " +
                registerModel.getDetails().getLastname());
        et_email.setText(registerModel.getDetails().getEmail());
        // When the profile has no email the empty field gets focus.
        if (et_email.getText().toString().isEmpty()) {
            et_email.requestFocus();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_addImage:
                OpenGallery();
                break;
            case R.id.backImg:
                getActivity().onBackPressed();
                break;
            case R.id.btnSubmit:
                nameStr = et_name.getText().toString();
                emailStr = et_email.getText().toString();
                descriptionStr = et_description.getText().toString();
                // Overrides whatever the spinner set, so for the "other" option an empty subject
                // leaves reason empty and blocks submission.
                if (check == 1)
                    reason = et_subject.getText().toString();
                // Email is optional: an empty email submits directly, and only a non-empty one
                // must pass emailValidator.
                if (!nameStr.isEmpty() && !descriptionStr.isEmpty() &&
                        !reason.equalsIgnoreCase("")) {
                    if (!emailStr.isEmpty()) {
                        if (emailValidator(
                                emailStr)) {
                            submitQuery();
                        } else
                            et_email.setError(getString(R.string.properFormat));
                    } else {
                        submitQuery();
                    }
                } else {
                    // Each missing field gets its own error so the user sees all problems at once
                    // rather than one per tap.
                    if (nameStr.isEmpty()) {
                        et_name.setError(getString(R.string.fieldRequired));
                    }
                    if (descriptionStr.isEmpty()) {
                        et_description.setError(getString(R.string.fieldRequired));
                    }
                    if (reason.equalsIgnoreCase("")) {
                        // With the "other" option the error goes on the subject field; otherwise a
                        // toast asks the user to pick a reason.
                        if (check == 1) {
                            et_subject.setError(getString(R.string.fieldRequired));
                        } else {
                            Toast.makeText(getActivity(),
                                    getString(R.string.selectReason), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                break;
        }
    }

    @Override
    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN
                = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    private void submitQuery() {

        // Observed with the view lifecycle owner, so results stop arriving once the fragment's
        // view is destroyed.
        ViewModelProviders.of(this).get(AppointmentVm.class).contatcUsResults(getActivity(),
                userId, userType, nameStr, emailStr, reason, descriptionStr, uploadPathFromS3)
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        // The response map is expected to carry "success" and, on failure,
                        // "message"; a success value of "1", ignoring case, means the query was
                        // accepted.
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            imagePath = "";
                            uploadPathFromS3 = "";
                            // Loading the now-empty imagePath clears the preview image.
                            Glide.with(getActivity()).load(imagePath).into(iv_image_query);
                            et_name.setText("");
                            et_email.setText("");
                            et_description.setText("");
                            // Resetting to the prompt entry together with clearing reason and
                            // check returns the form to its initial state, so the next submit
                            // needs a new reason.
                            spinnerReasons.setSelection(0);
                            reason = "";
                            check = 0;
                            et_subject.setText("");
                            et_name.requestFocus();
                            // The confirmation dialog is shown only after the form has been
                            // cleared.
                            dailog();
                        } else {
                            Toast.makeText(getActivity(), map.get("message").toString(),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; the picker delivers the image as a file URI whose
        // path is used for both preview and upload.
        if (resultCode == Activity.RESULT_OK) {
            String uri = data.getData().getPath();
            Glide.with(this).load(uri).into(iv_image_query);
            imagePath = uri;
            uploadFileToS3(uri);

        }
    }

    private void OpenGallery() {
        // Crops, then compresses with a size cap of 1024 and limits the image to 1080 by 1080
        // pixels; the result comes back through onActivityResult.
        ImagePicker.with(ContactUsFragment.this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start();
    }

    private void dailog() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_query_submitted, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        // Neither back nor outside taps close the dialog, so the user must pick one of its two
        // buttons.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        Button bn = view.findViewById(R.id.continue_btn_dialog);
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name.requestFocus();
                dailogbox.dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the screen via the activity's back handling, while continue keeps
                // the cleared form open.
                getActivity().onBackPressed();
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }
}
