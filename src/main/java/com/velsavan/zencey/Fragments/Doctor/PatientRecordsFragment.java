/*
 * Shows a patient's medical summary for the appointment held in the App singleton: name,
 * medication, allergies, conditions and lab result images, each in a collapsible section.
 * onCreateView binds the views first, then starts the lab request and fills the list sections from
 * comma-separated appointment fields. One lab response feeds both the list adapter and a list of
 * full image URLs, and tapping an item opens a full-screen viewer at that index.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tntkhang.fullscreenimageview.library.FullScreenImageViewActivity;
import com.velsavan.zencey.Adapter.AdapterAppSymptoms;
import com.velsavan.zencey.Adapter.AdapterLabResults;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;

import java.util.ArrayList;

public class PatientRecordsFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RecyclerView rc_medication;
    private RecyclerView rc_medical_history_precord;
    private RecyclerView rc_allergy_patient_record;
    private RecyclerView rc_diagnosis;
    private RecyclerView rv_labResults;
    private AdapterAppSymptoms adapterAppMedication, adapterAppSymptoms, adapterAppMedicationCondition, adapterAppDrugAllergies;
    private RelativeLayout img_med, img_diagnosis, img_medicalHistroy,img_allergy,rl_labResults;
    private TextView tv_patientNameNAge;
    /**
     * Read when the fragment object is created; every section here draws on this one appointment.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private AdapterLabResults adapterLabResults;
    /**
     * Holds full image addresses in the same order as the lab result details, so an adapter
     * position is also an index into this list.
     */
    ArrayList<String> uriStringImages = new ArrayList<>();

    public PatientRecordsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_patient_records, container, false);
        // The view lookups must come first, because the lab callback and setups both write to
        // these views.
        finids();
        getlabTest();
        setups();


        return view;
    }

    private void setups() {
        // A null or empty name falls back to the n_a string.
        if (detailAppointment.getPatientName() != null && !detailAppointment.getPatientName().equalsIgnoreCase("")) {
            tv_patientNameNAge.setText(detailAppointment.getPatientName());

        } else {
            tv_patientNameNAge.setText(getString(R.string.n_a));
        }

        // Each field is split on commas into one row per item, so "Aspirin,Ibuprofen" gives two
        // rows; an empty string splits into a single empty item.
        String[] medicationArray = detailAppointment.getMedication().split(",");
        adapterAppMedication = new AdapterAppSymptoms(getActivity(), medicationArray);
        rc_medication.setAdapter(adapterAppMedication);

        String[] drugAllergies = detailAppointment.getAllergies().split(",");
        adapterAppDrugAllergies = new AdapterAppSymptoms(getActivity(), drugAllergies);
        rc_allergy_patient_record.setAdapter(adapterAppDrugAllergies);

        String[] medicalCondition = detailAppointment.getMedicalCondition().split(",");
         // When the stored Language preference equals "fr", the French condition list is used
         // instead.
         if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr"))
            medicalCondition = detailAppointment.getFrMedicalCondition().split(",");

        adapterAppMedicationCondition = new AdapterAppSymptoms(getActivity(), medicalCondition);
        rc_medical_history_precord.setAdapter(adapterAppMedicationCondition);
    }

    private void finids() {
        rv_labResults = (RecyclerView) view.findViewById(R.id.rv_labResults);
        rc_medical_history_precord = (RecyclerView) view.findViewById(R.id.rc_medical_history_precord);

        img_allergy = (RelativeLayout) view.findViewById(R.id.img_allergy);
        img_medicalHistroy = (RelativeLayout) view.findViewById(R.id.img_medicalHistroy);
        rc_allergy_patient_record = (RecyclerView) view.findViewById(R.id.rc_allergy_patient_record);
        rc_medication = (RecyclerView) view.findViewById(R.id.rc_medication);
        rc_diagnosis = (RecyclerView) view.findViewById(R.id.rc_diagnosis);
        img_diagnosis = (RelativeLayout) view.findViewById(R.id.img_diagnosis);
        img_med = (RelativeLayout) view.findViewById(R.id.img_med);
        tv_patientNameNAge = (TextView) view.findViewById(R.id.tv_patientNameNAge);
        rl_labResults=view.findViewById(R.id.rl_labResults);
        view.findViewById(R.id.img_labResults).setOnClickListener(this);
        img_allergy.setOnClickListener(this);
        img_diagnosis.setOnClickListener(this);
        img_med.setOnClickListener(this);
        img_medicalHistroy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each header tap flips its section between GONE and VISIBLE; any state other than GONE,
        // INVISIBLE included, counts as shown and is hidden.
        switch (v.getId()) {
            case R.id.img_allergy:
                if (rc_allergy_patient_record.getVisibility() == View.GONE) {
                    rc_allergy_patient_record.setVisibility(View.VISIBLE);
                } else {
                    rc_allergy_patient_record.setVisibility(View.GONE);
                }
                break;

            case R.id.img_medicalHistroy:
                if (rc_medical_history_precord.getVisibility() == View.GONE) {
                    rc_medical_history_precord.setVisibility(View.VISIBLE);
                } else {
                    rc_medical_history_precord.setVisibility(View.GONE);
                }
                break;

            case R.id.img_diagnosis:
                if (rc_diagnosis.getVisibility() == View.GONE) {
                    rc_diagnosis.setVisibility(View.VISIBLE);
                } else {
                    rc_diagnosis.setVisibility(View.GONE);
                }
                break;

            case R.id.img_med:
                if (rc_medication.getVisibility() == View.GONE) {
                    rc_medication.setVisibility(View.VISIBLE);
                } else {
                    rc_medication.setVisibility(View.GONE);
                }
                break;

            case R.id.img_labResults:
                if (rv_labResults.getVisibility() == View.GONE) {
                    rv_labResults.setVisibility(View.VISIBLE);
                } else {
                    rv_labResults.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void getlabTest() {
        AppointmentVm appointmentVm=ViewModelProviders.of(this).get(AppointmentVm.class);
        // The fragment's view is the lifecycle owner, so this observer is removed when this view
        // is destroyed.
        appointmentVm.getLabTestResultsWithoutProgress(getActivity(),detailAppointment.getPatientId()).observe(getViewLifecycleOwner(), new Observer<GetlabResultsPojo>() {
            @Override
            public void onChanged(GetlabResultsPojo getlabResultsPojo) {
                // Any success value other than "1" hides the whole rl_labResults container.
                if (getlabResultsPojo.getSuccess().equalsIgnoreCase("1")){

                    // The list is cleared before refilling, so a repeated emission does not add
                    // duplicates and the indexes stay aligned with the adapter.
                    uriStringImages.clear();
                    for (int i=0;i<getlabResultsPojo.getDetails().size();i++){
                        // Each picture path is appended to a fixed base URL prefix.
                        uriStringImages.add("https://prod.example/"+getlabResultsPojo.getDetails().get(i).getPicture());
                    }

                    adapterLabResults=new AdapterLabResults(getActivity(), getlabResultsPojo.getDetails(), new AdapterLabResults.Select() {
                        @Override
                        public void onClick(int pos) {
                            zoomImage(pos);
                        }
                    });
                    rv_labResults.setAdapter(adapterLabResults);
                }
                else{
                    rl_labResults.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Passes the whole URL list and the tapped position to the viewer, so it opens on the tapped
     * image.
     */
    private void zoomImage(int pos) {
        Intent intent=new Intent(getActivity(), FullScreenImageViewActivity.class);
        intent.putExtra("URI_LIST_DATA", uriStringImages);
        intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", pos);
        startActivity(intent);
    }

}
