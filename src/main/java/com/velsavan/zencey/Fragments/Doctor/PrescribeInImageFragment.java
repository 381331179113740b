/*
 * Lets a doctor pick one or more images for the current appointment, preview them in a list and
 * send them to the server. Tapping ll_upload opens ImagePicker, and each accepted result adds its
 * path to getImagePath. Tapping an item in the list removes it. The upload button builds one
 * multipart part per path and passes them to uploadMultipleFileToS3. On success it sends the
 * returned data with the appointment id through DoctorVm, then goes back when that call also
 * reports success.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.velsavan.zencey.Adapter.AdapterAppImages;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.SuccessInterface;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PrescribeInImageFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private RecyclerView rv_appointmnetsImages;
    private Button btn_uploadImages;
    private LinearLayout ll_upload;
    /**
     * Paths of the picked images, in pick order; the adapter is built over this list and redrawn
     * with notifyDataSetChanged after every add or remove.
     */
    private List<String> getImagePath = new ArrayList<>();
    private AdapterAppImages adapterAppImages;
    private DoctorVm doctorVm;
    /**
     * Read from the App singleton when the fragment object is created, so it holds the appointment
     * that was selected before this screen opened; its id is sent with the uploaded image data.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private Button btn_uploadPhoto;
    private LinearLayout doc_notes_lay_apD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_prescribe_in_image, container, false);
        doctorVm = ViewModelProviders.of(PrescribeInImageFragment.this).get(DoctorVm.class);
        findIds(view);
        getImages();
        return view;
    }

    private void findIds(View view) {
        btn_uploadImages = view.findViewById(R.id.btn_uploadImages);
        btn_uploadImages.setOnClickListener(this);
        rv_appointmnetsImages = view.findViewById(R.id.rv_appointmnetsImages);
        ll_upload = view.findViewById(R.id.ll_upload);
        ll_upload.setOnClickListener(this);
    }

    private void getImages() {
        adapterAppImages = new AdapterAppImages(getActivity(), getImagePath, new AdapterAppImages.Select() {
            @Override
            public void onClick(int position) {
                // Drops the tapped image from the pending upload before the list is redrawn.
                getImagePath.remove(position);
                adapterAppImages.notifyDataSetChanged();


            }
        });
        rv_appointmnetsImages.setAdapter(adapterAppImages);
    }

    private void addImages() {
        // Nothing is sent when no image has been picked.
        if (getImagePath.size() < 1) {
            return;
        }
        // One part per picked path, all under the form field name images[], each carrying the
        // file's own name; two picks give a two-part array at indexes 0 and 1.
        MultipartBody.Part[] simpleList = new MultipartBody.Part[getImagePath.size()];
        for (int j = 0; j < getImagePath.size(); j++) {
            File file = new File(getImagePath.get(j));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            simpleList[j] = MultipartBody.Part.createFormData("images[]", file.getName(), requestBody);
        }
        uploadMultipleFileToS3(simpleList, new SuccessInterface() {
            @Override
            public void success(UploadPojo pojo) {
                // Only a success value of "1" from the upload continues; any other value ends here
                // with no message.
                if (pojo.getSuccess().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), "Interface called", Toast.LENGTH_SHORT).show();
                    // The result is observed with the view's lifecycle, so updates stop once this
                    // fragment's view is destroyed.
                    doctorVm.addAppointmnentImagesResults(getActivity(), detailAppointment.getId(), pojo.getData()).observe(getViewLifecycleOwner(), new Observer<Map>() {
                        @Override
                        public void onChanged(Map map) {
                            // On a second success the server message is shown and the fragment
                            // leaves through the activity's back action.
                            if (map.get("success").toString().equalsIgnoreCase("1")) {
                                Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                                getActivity().onBackPressed();
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick adds nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The path of the picker's result URI is stored as the file path that addImages later
            // wraps in a File.
            Uri uri = data.getData();
            String imagePath = uri.getPath();
            getImagePath.add(imagePath);
            // The upload button is shown once a pick succeeds; removing every image does not hide
            // it again, and a tap with none left just returns from addImages.
            btn_uploadImages.setVisibility(View.VISIBLE);
            adapterAppImages.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_upload:
                // The picked image comes back through onActivityResult rather than as a return
                // value.
                ImagePicker.Companion.with(PrescribeInImageFragment.this)
                        .crop()        //Crop image(Optional), Check Customization for more option
                        .compress(1024)            //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                        .start();
                break;
            case R.id.btn_uploadImages:
                addImages();
                break;
        }
    }
}
