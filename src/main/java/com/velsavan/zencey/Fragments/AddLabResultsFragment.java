/*
 * Lets the user pick an image for a lab test, name it and submit both through AppointmentVm. The
 * picked image is previewed and passed to the inherited uploadFileToS3. The upload button refuses
 * to submit while the inherited uploadPathFromS3 is empty; otherwise addLabTest sends the test
 * name with that value. On success the name, preview and stored paths are reset for another entry.
 */
package com.velsavan.zencey.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.io.File;

public class AddLabResultsFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView  heading;
    /**
     * Holds the last picked local path; it is reset to empty after a successful submit.
     */
    private String imagePath = "";
    private EditText tv_testName;
    ImageView iv_testImage;
    private File storeImage;

    public AddLabResultsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_lab_results, container, false);
        findIds(view);

        return view;
    }

    private void findIds(View view) {
        iv_testImage = view.findViewById(R.id.iv_testImage);
        tv_testName = view.findViewById(R.id.tv_testName);

        heading = (TextView) view.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        heading.setText(getString(R.string.addlabTest));
        view.findViewById(R.id.arrow_back_image_id).setOnClickListener(this);
        view.findViewById(R.id.iv_addImages).setOnClickListener(this);
        view.findViewById(R.id.btn_uploadImages).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_back_image_id:
                getActivity().onBackPressed();
                break;
            case R.id.iv_addImages: {
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional), Check Customization for more option
                        .compress(1024)            //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                        .start();
            }
            break;
            case R.id.btn_uploadImages: {
                // The gate is the inherited uploadPathFromS3, not imagePath, so submitting waits
                // until that value is non-empty.
                if (uploadPathFromS3.equalsIgnoreCase(""))
                    Toast.makeText(getActivity(), getString(R.string.chooseFile), Toast.LENGTH_SHORT).show();
                else
                    addLabTest();
            }
            break;
        }
    }



    /**
     * Any request code with RESULT_OK is taken as the ImagePicker result; the preview is shown
     * from the local path before uploadFileToS3 is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            String filePath = data.getData().getPath();

            Glide.with(this).load(filePath).into(iv_testImage);
            imagePath = filePath;

            uploadFileToS3(filePath);



        }

    }

    /**
     * On success the name field, imagePath and uploadPathFromS3 are cleared, so the check at
     * btn_uploadImages requires a new image on the next press.
     */
    private void addLabTest() {
        // ViewModelProviders.of(this) returns the same fragment-scoped instance on every call, so
        // repeated submits share one view model.
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.addLabResultsResults(getActivity(), CommonUtils.getUserId(),
                tv_testName.getText().toString(), uploadPathFromS3)
                .observe(getViewLifecycleOwner(), stringObjectMap -> {
                    if (stringObjectMap.get("success").toString().equalsIgnoreCase("1")) {
                        tv_testName.setText("");
                        imagePath = "";
                        uploadPathFromS3 = "";
                        // Loading the now-empty imagePath through Glide clears the preview image.
                        Glide.with(getActivity()).load(imagePath).into(iv_testImage);
                        Toast.makeText(getActivity(), stringObjectMap.get("message").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure the fields and paths are kept, so the user can press upload
                        // again without re-picking.
                        Toast.makeText(getActivity(), stringObjectMap.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
