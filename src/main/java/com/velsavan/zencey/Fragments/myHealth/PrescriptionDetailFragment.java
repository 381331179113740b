/*
 * Shows one prescription, read from the App singleton when the fragment instance is created.
 * onCreateView looks up the views and then runs setups, which fills the doctor details, the time
 * of the prescription and the doctor photo. It also builds the medication list from three
 * delimited strings and, when consultation images exist, a thumbnail list. Tapping a thumbnail
 * opens a full-screen viewer at that index over uriStringImages. Buttons lead back, to a PDF
 * viewer, or to the nearby pharmacies screen.
 */
package com.velsavan.zencey.Fragments.myHealth;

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
    private View view;
    /**
     * Taken once at field initialisation, so the singleton must hold the chosen prescription
     * before this fragment is constructed.
     */
    private PrescriptionReportPojo.Detail detail = App.getSinltonPojo().getDetailPrescriptions();
    private TextView  heading_top_tv;
    TextView tv_reason;
    private RecyclerView rc_prescription, rv_MedicationImages;
    TextView docName;
    TextView speciality,prescribedOn;
    ImageView doctor_img_list;
    private AdapterPrescriptionMedicine adapterPrescriptionMedi;
    /**
     * URL strings of the consultation images, kept in the same order as the list given to the
     * thumbnail adapter so a tapped position maps to the same image.
     */
    ArrayList<String> uriStringImages =new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_prescription_detail, container, false);
        finids();
        // Any exception while filling the views is printed and the view is still returned, so the
        // screen shows whatever was filled before the failure.
        try {
            setups();
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    private void setups() {
        // The created value is expected to hold the date in characters 0 to 9 and HH:mm in
        // characters 11 to 15, e.g. a value shaped yyyy-MM-dd HH:mm:ss gives the date part and the
        // HH:mm part. A shorter non-empty string throws, which the caller's catch absorbs.
        if(!detail.getCreated().equalsIgnoreCase("")){
            String TimeZoneCode = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
            // Accounts whose stored country code is "CI" show the time as stored; every other code
            // passes it through CommonUtils.utcTime first.
            if(!TimeZoneCode.equalsIgnoreCase("CI")) {
                prescribedOn.setText(getString(R.string.prescribedOn)+" "+detail.getCreated().substring(0,10)  + " " + CommonUtils.utcTime(detail.getCreated().substring(11,16)));
            }else {
                prescribedOn.setText(getString(R.string.prescribedOn)+" "+detail.getCreated().substring(0,10)  + " " + detail.getCreated().substring(11,16));
            }
        }
        docName.setText(getString(R.string.dr)+ " " + detail.getDname());
        speciality.setText(detail.getTitle());
        tv_reason.setText(getString(R.string.reason33)+ " "  + detail.getReason());
        if(!detail.getImage().equalsIgnoreCase("")){
            String imageUrl= detail.getImage();
            // A leading slash is dropped so that joining with the fixed host prefix gives one
            // slash, e.g. "/img/a.png" becomes "img/a.png" before the prefix is added.
            if(imageUrl.startsWith("/")){
                imageUrl=imageUrl.substring(1);
            }
            // Any value that already contains "http" is used unchanged as a full URL.
            if(!imageUrl.contains("http")) {
                imageUrl= "http://media-host.example/"+imageUrl;
            }
                Glide.with(getActivity())
                        .load(imageUrl)
                        .into(doctor_img_list);
        }
        // Medicines are split on "%", while dosage and duration are split on ","; entry i of each
        // array comes from the i-th segment of its field, e.g. "A%B", "1,2", "5,7" give B at index
        // 1 with "2" and "7".
        final String[] medications = detail.getMedicines().split("%");
        final String[] dosages= detail.getDosage().split(",");
        final String[] durations= detail.getDuration().split(",");

        AdapterMedPrescriptions adapterMedicationProif = new AdapterMedPrescriptions(getActivity(),medications,dosages,durations);
        rc_prescription.setAdapter(adapterMedicationProif);

        // With at least one consultation image, the PDF button is hidden and the images are shown
        // instead; the list is cleared before refilling so a second run does not duplicate the
        // URLs.
        if(detail.getConsultationImage().size()>0){
            view.findViewById(R.id.btn_pdf).setVisibility(View.GONE);
            uriStringImages.clear();
            for (int i = 0; i < detail.getConsultationImage().size(); i++) {
                uriStringImages.add(detail.getConsultationImage().get(i).getImage());
            }
            // The adapter reports the tapped position, which zoomImage uses as the starting index
            // into uriStringImages.
            adapterPrescriptionMedi = new AdapterPrescriptionMedicine(getContext(), detail.getConsultationImage(), new AdapterPrescriptionMedicine.Select() {
                @Override
                public void onClick1(int position) {
                    zoomImage(position);
                }
            });
            rv_MedicationImages.setAdapter(adapterPrescriptionMedi);
        }

    }

    private void finids() {
        doctor_img_list = view.findViewById(R.id.doctor_img_list);
        tv_reason = (TextView)view.findViewById(R.id.tv_reason);
        docName = (TextView) view.findViewById(R.id.tv_docName);
        speciality = (TextView) view.findViewById(R.id.speciality);
        prescribedOn = (TextView) view.findViewById(R.id.tv_prescribed);
        rv_MedicationImages = (RecyclerView)view.findViewById(R.id.rv_MedicationImages);
        rc_prescription = (RecyclerView)view.findViewById(R.id.rc_prescription);
        heading_top_tv = (TextView)view.findViewById(R.id.heading_top_tv);

        heading_top_tv.setText(getString(R.string.medicines));
        view.findViewById(R.id.imgBtnBack).setOnClickListener(this);
        view.findViewById(R.id.btn_pdf).setOnClickListener(this);
        view.findViewById(R.id.btn_pharmacies).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.imgBtnBack:
                getActivity().onBackPressed();
                break;

            case R.id.btn_pdf:
                startActivity(new Intent(getActivity(), PdfViewerActivtiy.class));
                break;

            case R.id.btn_pharmacies:
                // Stores the heading and the "Pharmacy" type in the App singleton, then navigates
                // through the action defined for this fragment.
                App.getSinltonPojo().setNearByHeading(getString(R.string.pharmacy12));
                App.getSinltonPojo().setNearbyType("Pharmacy");
                Navigation.findNavController(v).navigate(R.id.action_prescriptionDetailFragment_to_nearbyPharHospitalsFragment2);
                break;
        }
    }

    /**
     * Opens the full-screen image viewer with the whole URL list and the index to show first,
     * passed under the extra keys that viewer reads.
     */
    private void zoomImage(int postion) {
        Intent intent = new Intent(getActivity(), FullScreenImageViewActivity.class);
        intent.putExtra("URI_LIST_DATA", uriStringImages);
        intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", postion);
        startActivity(intent);
    }
}
