/*
 * Lets a doctor draw a signature, upload it, and view the saved one. When the view is created it
 * requests camera and storage permission, wires up the views, and fetches the stored signature. If
 * a signature is stored, the pad is hidden, the image is loaded with Glide, and the button reads
 * as update. Submitting a drawing writes the pad bitmap to a cache JPEG and uploads that file. It
 * then deletes the file, saves the returned path as the doctor's signature, and fetches again. The
 * check field links the pad listener to the submit handler, and the button text chooses between
 * submitting and returning to the pad.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetDoctorSignaturePojo;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class DoctorSignatureFragment extends BaseFragment implements View.OnClickListener  {
    private View view;
    private SignaturePad signaturePad;
    private Button  submitUpdateBtn;
    private TextView heading,tv_mySign;
    private ImageView iv_clearPad,iv_signature;
    /**
     * Set to 1 by the pad's onSigned callback and reset to 0 by the clear icon; submit refuses to
     * upload while it is 0.
     */
    private int check=0;
    ViewModelRetrofit registerVm;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Read once when the fragment object is constructed, so this instance keeps the id it was
     * built with.
     */
    String userId = CommonUtils.getUserId();
  private   String path;

    private File storeImage;
    /**
     * Filled from the upload response just before uploadSign is called, and read there as the path
     * to save.
     */
    String uploadPathFromS3;
    String pathz;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctor_signature, container, false);
        // Scoped to this fragment; uploadSignatureToS3 asks the same provider for the same class
        // and so gets this same instance.
        registerVm = ViewModelProviders.of(DoctorSignatureFragment.this).get(ViewModelRetrofit.class);
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST_READ_CONTACTS);

        // findids must run first because setups and getSignature both use the views it assigns.
        findids();
        setups();
        getSignature();
        return view;
    }

    private void setups() {
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Marks that something has been drawn, which unlocks submitting.
                check =1;
            }

            @Override
            public void onClear() {

            }
        });
    }

    private void findids() {
        tv_mySign=view.findViewById(R.id.tv_mySign);
        submitUpdateBtn=view.findViewById(R.id.submitUpdateBtn);
        submitUpdateBtn.setOnClickListener(this);
        iv_clearPad=view.findViewById(R.id.iv_clearPad);
        iv_clearPad.setOnClickListener(this);
        view.findViewById(R.id.backRelay).setOnClickListener(this);
        signaturePad=view.findViewById(R.id.signature_pad);
        heading=view.findViewById(R.id.mHeading);
        iv_signature=view.findViewById(R.id.iv_signature);
        heading.setText(getString(R.string.my_signature));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_clearPad:
                signaturePad.clear();
                // Reset together with the pad so an emptied pad cannot be submitted.
                check =0;
                break;


            case R.id.submitUpdateBtn:
                // The button text acts as the mode flag: the update text means a saved image is
                // showing, so the press only reveals the pad and relabels the button. Any other
                // text submits the drawing.
                if(!submitUpdateBtn.getText().toString().equalsIgnoreCase(getString(R.string.update133))) {
                    if ( check == 1) {
                        Uri tempUri = getImageUri(getActivity(), signaturePad.getSignatureBitmap());
                        // getImageUri returns null when the cache file could not be written.
                        if (tempUri == null) {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // For a file URI this path is the absolute path of the cache file, and it
                        // is later deleted by that same path.
                        pathz = tempUri.getPath();
                        uploadSignatureToS3(pathz);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.pleaseSign), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    submitUpdateBtn.setText(getString(R.string.Subbmit));
                    signaturePad.setVisibility(View.VISIBLE);
                    iv_clearPad.setVisibility(View.VISIBLE);
                    tv_mySign.setVisibility(View.VISIBLE);
                    iv_signature.setVisibility(View.GONE);
                }
                break;

            case R.id.backRelay:
                getActivity().onBackPressed();
                break;

        }
    }

    private void uploadSign() {
        // Saves the uploaded path for userId. A success value of "1" shows the server message and
        // fetches again, which switches the screen to the saved image. Any other value only shows
        // the message.
        registerVm.setDoctorSignatureResults(getActivity(), userId, uploadPathFromS3).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                    getSignature();
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 at maximum JPEG quality; the whole image is encoded in memory before it is
        // written out.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The timestamp in the name keeps repeated submits from overwriting each other. The file
        // lives in the app cache directory.
        storeImage = new File(context.getCacheDir(), "signature" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the stream on both paths, and an IOException is turned into a
        // null return.
        try (FileOutputStream out = new FileOutputStream(storeImage)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            return null;
        }
        path = storeImage.getAbsolutePath();
        return Uri.fromFile(storeImage);
    }

    /**
     * Queries the content resolver for the DATA column of the uri and returns the first row's
     * value, or null when the query yields no cursor.
     */
    public String getPath(Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }
    private void getSignature() {
        Log.i("userId",userId);
        registerVm.getSignatureResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetDoctorSignaturePojo>() {
            @Override
            public void onChanged(GetDoctorSignaturePojo getDoctorSignaturePojo) {
                // Success with a non-empty image switches to saved mode. Success with an empty
                // image leaves the views as they are. Any other success value shows the drawing
                // pad.
                if(getDoctorSignaturePojo.getSuccess().equalsIgnoreCase("1")){
                    if(!getDoctorSignaturePojo.getDetails().getSignatureImage().equalsIgnoreCase("")) {
                        submitUpdateBtn.setText(getString(R.string.update133));
                        signaturePad.setVisibility(View.GONE);
                        iv_signature.setVisibility(View.VISIBLE);
                        tv_mySign.setVisibility(View.GONE);
                        iv_clearPad.setVisibility(View.GONE);

                        // The progress indicator is dismissed in both Glide callbacks, so it
                        // closes on failure too. Returning false lets Glide finish with its
                        // default handling.
                        com.omninos.util_data.CommonUtils.showProgress(getActivity());
                        String path = getDoctorSignaturePojo.getDetails().getSignatureImage();
                        // The leading slash is stripped before the host prefix is added, so
                        // "/sig/a.jpg" becomes "sig/a.jpg". Any path already containing "http" is
                        // used unchanged.
                        if (path.startsWith("/")) {
                            path = path.substring(1);
                        }
                        if(!path.contains("http")){ path=  "http://signatures.example/"+path; }
                        Glide.with(getActivity()).load(path).addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                com.omninos.util_data.CommonUtils.dismissProgress();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                com.omninos.util_data.CommonUtils.dismissProgress();
                                return false;
                            }
                        }).into(iv_signature);

                    }
                }
                else {
                    signaturePad.setVisibility(View.VISIBLE);
                    iv_signature.setVisibility(View.GONE);
                    tv_mySign.setVisibility(View.VISIBLE);
                    iv_clearPad.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void uploadSignatureToS3(String mSelectedImagePath) {
        ViewModelRetrofit vmRetroFit = ViewModelProviders.of(DoctorSignatureFragment.this).get(ViewModelRetrofit.class);
        // Sends the file at this path along with the name "file". The response arrives through
        // LiveData bound to the view lifecycle.
        vmRetroFit.uploadOverS3Results(getActivity(), com.omninos.util_data.CommonUtils.getImgdData(mSelectedImagePath, "file")).observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojo) {
                // The cache file is removed as soon as the upload answers, whatever the outcome. A
                // retry writes a fresh file from the pad.
                new File(mSelectedImagePath).delete();
                if(uploadPojo.getSuccess().equalsIgnoreCase("1"))
                {
                    // The data returned by the upload is the stored location that uploadSign saves
                    // for the user.
                    uploadPathFromS3=uploadPojo.getData();
                    uploadSign();
                }
                else
                {
                    Toast.makeText(getActivity(),getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
