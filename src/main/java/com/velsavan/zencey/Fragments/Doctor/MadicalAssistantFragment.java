/*
 * Shows one appointment's details to a doctor, using the appointment detail held in the App
 * singleton. That detail must be set before this fragment is created, because the field reads it
 * at construction. onCreateView inflates the layout, binds views in finids and fills text and
 * lists in setups. It then requests the appointment's images through AppointmentVm and observes
 * the result for the life of the view. Header clicks expand or collapse the record lists, and the
 * chat label opens a chat room keyed by the patient and current user ids.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tntkhang.fullscreenimageview.library.FullScreenImageViewActivity;
import com.velsavan.zencey.Adapter.AdapterAppSymptoms;
import com.velsavan.zencey.Adapter.AdapterAppointmentImages;
import com.velsavan.zencey.Adapter.AdapterLabResults;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Handles its own header clicks in onClick; finids registers this fragment as the listener on each
 * clickable header.
 */
public class MadicalAssistantFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private TextView tv_dateNTime, tv_reason, tv_duration, tv_patientNameNAge;
    private LinearLayout ll_upload;
    private AdapterAppSymptoms adapterAppSymptoms, adapterAppMedication, adapterAppDrugAllergies, adapterAppMedicationCondition;
    private AdapterLabResults adapterLabResults;

    private RecyclerView rv_symtoms, rv_labResults, rv_appointmnetsImages, rc_allergy_patient_record, rc_medical_history_precord, rc_medication, rc_diagnosis;
    private AppointmentVm appointmentVm;
    private ImageView img_video_icon,ivMedication,ivDrugAllergy,ivMedicalHistory,ivLabResults;
    private RelativeLayout  img_allergy, img_medicalHistroy,img_diagnosis,img_med,rl_labResults;
    /**
     * Read once when the instance is constructed, not in onCreateView, so a later change to the
     * singleton is not seen here; setups, the image request and onClick all dereference it.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();

    /**
     * Output pattern for the appointment date: two-digit day, abbreviated month name in the
     * default locale, two-digit year; both date branches in setups format with it.
     */
    SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");

    /**
     * Full image URLs in the same order as the image adapter's items, so a tapped adapter position
     * indexes straight into this list for the full-screen viewer.
     */
    ArrayList<String> uriStringImages = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_madical_assistant, container, false);

        // Scoped to this fragment's ViewModelStore.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);

        // Views must be bound before setups, which writes into them.
        finids();

        setups();


        // Requested last, after the static details are shown; the image section fills in only when
        // the response arrives.
        getAppointmentImages();

        return view;

    }


    private void getAppointmentImages() {

        // Observed with the view lifecycle owner, so the callback stops once the view is destroyed
        // and does not touch views from a destroyed layout.
        appointmentVm.getAppointmentImagesResults(getActivity(), detailAppointment.getId()).
                observe(getViewLifecycleOwner(), new Observer<AppointmentImagesPojo>() {
                    @Override
                    public void onChanged(AppointmentImagesPojo appointmentImagesPojo) {

                        // Any success value other than "1" hides the whole images block rather
                        // than showing an empty list.
                        if (appointmentImagesPojo.getSuccess().equalsIgnoreCase("1")){

                            // Cleared first so a later emission replaces the URLs instead of
                            // appending, which keeps them index-aligned with the new adapter.
                            uriStringImages.clear();
                            for (int i =0; i<appointmentImagesPojo.getDetails().size(); i++){

                                // Each stored image name is made absolute by prefixing the media
                                // host; response item i becomes entry i here.
                                uriStringImages.add("http://media-host.example/" + appointmentImagesPojo.getDetails().get(i).getImage());

                            }

                            AdapterAppointmentImages adapterAppointmentImages = new AdapterAppointmentImages(getActivity(), appointmentImagesPojo.getDetails(), new AdapterAppointmentImages.Select() {
                                @Override
                                public void onClick(int pos) {
                                    // pos is the adapter position, which equals the index of the
                                    // same image in uriStringImages.
                                    zoomImage(pos);
                                }
                            });

                            rv_appointmnetsImages.setAdapter(adapterAppointmentImages);

                        }else {

                            view.findViewById(R.id.ll_images1).setVisibility(View.GONE);

                        }





                    }
                });

    }

    private void zoomImage(int pos) {

        // The extras carry the whole URL list plus the starting index under the keys the
        // full-screen viewer reads; for example, pos 2 opens on the third URL.
        Intent intent = new Intent(getActivity(), FullScreenImageViewActivity.class);
        intent.putExtra("URI_LIST_DATA", uriStringImages);
        intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", pos);
        startActivity(intent);

    }

    private void setups() {



        // Input pattern of the stored appointment date; text not in this shape throws
        // ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Stays empty if parsing fails, so the date label then begins with " | ".
        String output = "";
        try {
            Date oneWayTripDate = sdf.parse(detailAppointment.getDate()); // parse input
            output = newFormat.format(oneWayTripDate); // format output
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //View listenAudio
        if (detailAppointment.getAudioPath()!=null && !detailAppointment.getAudioPath().equalsIgnoreCase("")) {
            view.findViewById(R.id.tvListenAudio).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tvListenAudio).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String audioPath = detailAppointment.getAudioPath();
                    // A path that already contains "http" is used as is, while a bare file name
                    // gets the media host prefix.
                    if(!audioPath.contains("http")){
                        audioPath="http://media-host.example/"+ audioPath;
                    }
                    dailogAudioPayer(audioPath);
                }
            });
        }


        // When the device offset is exactly "+0000", the stored date and time are shown unchanged;
        // otherwise both go through the CommonUtils UTC helpers.
        if (!CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) {

            try {
                // The converted string is reparsed with the yyyy-MM-dd pattern, which reads only a
                // leading date and ignores trailing text. Only the first five characters of the
                // time are used, so "14:30:00" gives "14:30".
                Date oneWayTripDate = sdf.parse(CommonUtils.utcDateFormat(detailAppointment.getDate() + " " +detailAppointment.getTime().substring(0, 5))); // parse input
                output = newFormat.format(oneWayTripDate); // format output
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tv_dateNTime.setText(output + " | " + CommonUtils.utcTime(detailAppointment.getTime().substring(0, 5)));

        } else {
            tv_dateNTime.setText(output + " | " + detailAppointment.getTime().substring(0, 5));
        }


        // An empty reason leaves tv_reason at its layout default; getReason must be non-null to
        // reach this test.
        if (!detailAppointment.getReason().equalsIgnoreCase("")) {

            tv_reason.setVisibility(View.VISIBLE);
            // A reason containing the present-conditions string hides the symptoms and medication
            // sections, and its text reaches tv_reason only through the translation callback.
            if (detailAppointment.getReason().contains(getString(R.string.present_conditions))) {

                view.findViewById(R.id.llSymptoms).setVisibility(View.GONE);
                view.findViewById(R.id.llMedication).setVisibility(View.GONE);

                intiLanguageModels();

                translationMLKit(detailAppointment.getReason(),englishToFrenchTranslator,new onTranslation() {
                    @Override
                    public void trans(HashMap<String, String> mModelHashMap) {

                        // Shows the callback map's "otherLang" entry; until the callback runs, the
                        // reason view has no text set.
                        tv_reason.setText(mModelHashMap.get("otherLang"));
                    }
                });

            } else {
                tv_reason.setText(detailAppointment.getReason());
            }

        }

        if (!detailAppointment.getDuration().equalsIgnoreCase("")) {

            // A "Language" preference of "fr", in any letter case, selects the French duration
            // text.
            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){

                tv_duration.setText(detailAppointment.getFrDuration());

            }else {

                tv_duration.setText(detailAppointment.getDuration());


            }


        }


        // Booking-for "2" shows the name of the first relation entry. Any other value falls back
        // to the patient name, then to the n/a string when that name is null or empty.
        if (detailAppointment.getBookingFor().equalsIgnoreCase("2")) {

            tv_patientNameNAge.setText(detailAppointment.getRelationDetails().get(0).getName());

        } else if (detailAppointment.getPatientName() != null && !detailAppointment.getPatientName().equalsIgnoreCase("")) {

            tv_patientNameNAge.setText(detailAppointment.getPatientName());

        } else {

            tv_patientNameNAge.setText(getString(R.string.n_a));
        }

        // Each list below is built from a comma-separated field, so "fever,cough" becomes two
        // items. Each list has its own try block, so a null field or another failure leaves only
        // that list without an adapter while the others still load.
        try {

            String[] split = detailAppointment.getSymptoms().split(",");

            // When the language is "fr", the French text replaces the English split entirely.
            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){

                split=detailAppointment.getFrSymptoms().split(",");

            }


            Log.i("symptoms1", split.toString());
            adapterAppSymptoms = new AdapterAppSymptoms(getActivity(), split);

            rv_symtoms.setAdapter(adapterAppSymptoms);

        } catch (Exception e) {

            e.printStackTrace();
        }


        try {

            String[] split = detailAppointment.getMedication().split(",");

            adapterAppMedication = new AdapterAppSymptoms(getActivity(), split);
            Log.i("symptoms2", split.toString());
            rc_medication.setAdapter(adapterAppMedication);

        }catch (Exception e){

            e.printStackTrace();
        }

        try{

            // Starts empty so that a null allergy field gives an adapter with zero items instead
            // of an exception.
            String[] split = new String[0];

            if (detailAppointment.getAllergies()!=null) {

                split = detailAppointment.getAllergies().split(",");
            }

            adapterAppDrugAllergies = new AdapterAppSymptoms(getActivity(), split);
            Log.i("symptoms3", split.toString());
            rc_allergy_patient_record.setAdapter(adapterAppDrugAllergies);

        }catch (Exception e){

            e.printStackTrace();
        }

        try {

            String[] split = new String[0];

            if (detailAppointment.getMedicalCondition()!=null) {

                split = detailAppointment.getMedicalCondition().split(",");

            }

            // The French medical-condition text overrides the English split, including when the
            // English field was null.
            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){

                split=detailAppointment.getFrMedicalCondition().split(",");

            }

            Log.i("symptoms4", split.toString());
            adapterAppMedicationCondition = new AdapterAppSymptoms(getActivity(), split);

            rc_medical_history_precord.setAdapter(adapterAppMedicationCondition);

        }catch (Exception e){

            e.printStackTrace();
        }

    }

    private void finids() {



        ivMedication=view.findViewById(R.id.ivMedication);
        ivDrugAllergy=view.findViewById(R.id.ivDrugAllergy);
        ivMedicalHistory=view.findViewById(R.id.ivMedicalHistory);
        ivLabResults=view.findViewById(R.id.ivLabResults);
        rv_appointmnetsImages = view.findViewById(R.id.rv_appointmnetsImages);
        tv_dateNTime = view.findViewById(R.id.tv_dateNTime);
        rv_symtoms = view.findViewById(R.id.rv_symtoms);
        tv_reason = view.findViewById(R.id.tv_reason);
        tv_duration = view.findViewById(R.id.tv_duration);
        tv_patientNameNAge = view.findViewById(R.id.tv_patientNameNAge);
        rv_labResults = view.findViewById(R.id.rv_labResults);
        rc_medical_history_precord = view.findViewById(R.id.rc_medical_history_precord);
        img_allergy = view.findViewById(R.id.img_allergy);
        img_medicalHistroy = view.findViewById(R.id.img_medicalHistroy);
        rc_allergy_patient_record = view.findViewById(R.id.rc_allergy_patient_record);
        rc_medication=view.findViewById(R.id.rc_medication);
        rc_diagnosis=view.findViewById(R.id.rc_diagnosis);
        img_diagnosis=view.findViewById(R.id.img_diagnosis);
        img_med=view.findViewById(R.id.img_med);
        tv_patientNameNAge = view.findViewById(R.id.tv_patientNameNAge);
        rl_labResults=view.findViewById(R.id.rl_labResults);
        // The lab-results and chat labels are not kept in fields because only their clicks are
        // needed.
        view.findViewById(R.id.img_labResults).setOnClickListener(this);
        view.findViewById(R.id.tvChat).setOnClickListener(this);


        img_allergy.setOnClickListener(this);
        img_diagnosis.setOnClickListener(this);
        img_med.setOnClickListener(this);
        img_medicalHistroy.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {

        // Each header toggles its list between GONE and VISIBLE, with the chevron pointing up
        // while the list is shown and down while it is hidden; diagnosis has no chevron to update.
        switch (v.getId()) {

            case R.id.img_allergy:

                // The list is shown only when it is currently GONE, so a list that starts
                // INVISIBLE is set to GONE on the first tap.
                if (rc_allergy_patient_record.getVisibility() == View.GONE) {

                    rc_allergy_patient_record.setVisibility(View.VISIBLE);
                    ivDrugAllergy.setImageResource(R.drawable.ic_up_chevron);

                } else {

                    rc_allergy_patient_record.setVisibility(View.GONE);
                    ivDrugAllergy.setImageResource(R.drawable.ic_down_arrow_1);

                }

                break;

            case R.id.img_medicalHistroy:

                if (rc_medical_history_precord.getVisibility() == View.GONE) {

                    rc_medical_history_precord.setVisibility(View.VISIBLE);
                    ivMedicalHistory.setImageResource(R.drawable.ic_up_chevron);

                } else {

                    rc_medical_history_precord.setVisibility(View.GONE);
                    ivMedicalHistory.setImageResource(R.drawable.ic_down_arrow_1);

                }

                break;

            case R.id.img_med:

                if (rc_medication.getVisibility() == View.GONE) {

                    rc_medication.setVisibility(View.VISIBLE);
                    ivMedication.setImageResource(R.drawable.ic_up_chevron);

                } else {

                    rc_medication.setVisibility(View.GONE);
                    ivMedication.setImageResource(R.drawable.ic_down_arrow_1);

                }

                break;

            case R.id.img_diagnosis:

                if (rc_diagnosis.getVisibility() == View.GONE) {

                    rc_diagnosis.setVisibility(View.VISIBLE);

                } else {

                    rc_diagnosis.setVisibility(View.GONE);

                }

                break;

            case R.id.img_labResults:


                if (rv_labResults.getVisibility() == View.GONE) {

                    rv_labResults.setVisibility(View.VISIBLE);
                    ivLabResults.setImageResource(R.drawable.ic_up_chevron);

                } else {

                    rv_labResults.setVisibility(View.GONE);
                    ivLabResults.setImageResource(R.drawable.ic_down_arrow_1);

                }

                break;

            case R.id.img_video_icon:


                // Navigates by the generated action from the patient-record notes destination,
                // which resolves only when the current destination defines that action.
                NavDirections actionPatientRecordMedNotesToVideoDocFragment = PatientRecordMedNotesDirections.actionPatientRecordMedNotesToVideoDocFragment();
                Navigation.findNavController(v).navigate(actionPatientRecordMedNotesToVideoDocFragment);


                break;

            case R.id.tvChat:

                // The room id is the patient id, a dash, then the current user id, so patient "12"
                // and user "7" give "12-7". The id is stored in the singleton and also passed in
                // the bundle.
                String roomId= detailAppointment.getPatientId() +"-"+CommonUtils.getUserId();
                App.getSinltonPojo().setRoomId(roomId);

                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                bundle.putString("receiverId", detailAppointment.getPatientId());
                // regId is sent as an empty string, and lastMsgTime is the current UTC time string
                // from CommonUtils.
                bundle.putString("regId", "");
                bundle.putString("recipientName", detailAppointment.getPatientName());
                bundle.putString("image", detailAppointment.getPatientImage());
                bundle.putString("lastMsgTime", CommonUtils.currentDateTimeUtcToLong());

                // Navigates by destination id rather than by action, carrying the chat arguments
                // in the bundle.
                Navigation.findNavController(v).navigate(R.id.chatFragment2,bundle);



                break;


        }
    }
}
