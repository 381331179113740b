/*
 * Shows one prescription chosen from the prescription list: doctor, speciality, reason, issue
 * time, a medicine table and any consultation images. The record is read from the App singleton
 * when the fragment object is constructed, so PrescriptionFragment stores it there before
 * navigating here. Tapping an image opens a full-screen viewer over the whole image list. The
 * buttons open a PDF viewer, or open the nearby-pharmacy screen after writing its heading and type
 * into the singleton.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.tntkhang.fullscreenimageview.library.FullScreenImageViewActivity;
import com.velsavan.zencey.Adapter.AdapterMedPrescriptions;
import com.velsavan.zencey.Adapter.AdapterPrescriptionMedicine;
import com.velsavan.zencey.PdfViewerActivtiy;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.ArrayList;

public class PrescriptionDetailFragment extends Fragment implements View.OnClickListener {
    TextView tv_reason;
    private TextView heading_top_tv;
    TextView docName;
    TextView speciality;
    TextView prescribedOn;
    ImageView doctor_img_list;
    private View view;
    /**
     * Image addresses kept in the same order as the consultation images, so an adapter position
     * can be handed to the full-screen viewer as its start index.
     */
    ArrayList<String> uriStringImages=new ArrayList<>();
    private RecyclerView rc_prescription, rv_MedicationImages;
    /**
     * Captured at construction, not in onCreateView, so a record stored in the singleton later
     * reaches only a newly created fragment.
     */
    private PrescriptionReportPojo.Detail detail = App.getSinltonPojo().getDetailPrescriptions();
    private AdapterPrescriptionMedicine adapterPrescriptionMedi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_prescription_detail, container, false);
        finids();
        // Any exception in setups, such as a timestamp shorter than 16 characters, is printed, and
        // the screen keeps whatever was already filled in.
        try {
            setups();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void setups() {
        // An empty timestamp leaves the prescribed line as laid out. Otherwise the first ten
        // characters are the date and characters 11 to 15 the time, so "YYYY-MM-DD hh:mm:ss"
        // yields "YYYY-MM-DD" and "hh:mm".
        if (!detail.getCreated().equalsIgnoreCase("")) {
            // For a stored country code other than "CI", the time text goes through
            // CommonUtils.utcTime; for "CI", the raw time text is shown.
            if (!App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode().equalsIgnoreCase("CI")) {
                prescribedOn.setText(getString(R.string.prescribedOn) + " " + detail.getCreated().substring(0, 10) + " " + CommonUtils.utcTime(detail.getCreated().substring(11, 16)));
            } else
                prescribedOn.setText(getString(R.string.prescribedOn) + " " + detail.getCreated().substring(0, 10) + " " + detail.getCreated().substring(11, 16));
        }

        docName.setText(getString(R.string.dr) + " " + detail.getDname());
        speciality.setText((detail.getTitle()));
        tv_reason.setText(getString(R.string.reason33)+ " " + detail.getReason());
        if (!detail.getImage().equalsIgnoreCase("")) {
            Glide.with(getActivity()).load(detail.getImage()).into(doctor_img_list);
        }

        // The three strings are split into arrays for the adapter: medicines on "%", dosage and
        // duration on ",". For example, "A%B" with dosage "1,2" gives two entries in each array.
        String[] medicineArray = detail.getMedicines().split("%");
        String[] dosageArray = detail.getDosage().split(",");
        String[] durationArray = detail.getDuration().split(",");
        AdapterMedPrescriptions adapterMedPrescriptions = new AdapterMedPrescriptions(getActivity(), medicineArray, dosageArray, durationArray);
        rc_prescription.setAdapter(adapterMedPrescriptions);
        // With at least one consultation image, the PDF button is hidden and the image list gets
        // an adapter. With none, the button stays and the image list stays empty.
        if (detail.getConsultationImage().size() > 0) {
            view.findViewById(R.id.btn_pdf).setVisibility(View.GONE);
            // The view is rebuilt when returning from the back stack; start the list afresh
            uriStringImages.clear();
        for (int hh=0;hh <detail.getConsultationImage().size();hh++){
            uriStringImages.add(detail.getConsultationImage().get(hh).getImage());
        }
            // The adapter reports the tapped position, which zoomImage uses as an index into
            // uriStringImages.
            adapterPrescriptionMedi = new AdapterPrescriptionMedicine(getContext(), detail.getConsultationImage(),new AdapterPrescriptionMedicine.Select() {
                @Override
                public void onClick1(int image) {
                    zoomImage(image);
                }
            });
            rv_MedicationImages.setAdapter(adapterPrescriptionMedi);

        }
    }

    private void finids() {
        doctor_img_list = view.findViewById(R.id.doctor_img_list);
        tv_reason = view.findViewById(R.id.tv_reason);
        docName = view.findViewById(R.id.tv_docName);
        speciality = view.findViewById(R.id.tv_speciality);
        prescribedOn = view.findViewById(R.id.tv_prescribed);
        rv_MedicationImages = view.findViewById(R.id.rv_MedicationImages);
        rc_prescription = view.findViewById(R.id.rc_prescription);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.medicines));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
        view.findViewById(R.id.btn_pdf).setOnClickListener(this);
        view.findViewById(R.id.btn_pharmacies).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
            case R.id.btn_pdf:
                startActivity(new Intent(getActivity(), PdfViewerActivtiy.class));
                break;

            case R.id.btn_pharmacies:
                App.getSinltonPojo().setNearByHeading(getString(R.string.pharmacy12));
                App.getSinltonPojo().setNearbyType("Pharmacy");
                // The heading and type are written to the singleton before navigating, so the
                // nearby screen can read them.
                Navigation.findNavController(view).navigate(R.id.action_prescriptionDetailFragment_to_nearbyPharHospitalsFragment2);
                break;
        }

    }
    /**
     * Opens the full-screen viewer with every collected image address and starts it at the given
     * position.
     */
    private void zoomImage(int image) {
        Intent intent = new Intent(getActivity(), FullScreenImageViewActivity.class);
        intent.putExtra(FullScreenImageViewActivity.URI_LIST_DATA, uriStringImages);
        intent.putExtra(FullScreenImageViewActivity.IMAGE_FULL_SCREEN_CURRENT_POS, image);
        startActivity(intent);
    }
}
