/*
 * Shows one appointment's details from the appointment object held in the app-wide singleton, and
 * offers the actions that fit its status: video call, follow-up or new booking, doctor rating,
 * chat and image upload. onCreateView binds the views in finidids, starts the image request, then
 * runs setups half a second later behind a progress dialog. setups fills the header, status badge,
 * date and time and the comma-separated medical lists. Click handling then uses the appointment
 * id, doctor id and patient id to call the view model, navigate to other screens or open the image
 * picker. Picked image paths pile up in getImagePath until addImages uploads them all together.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Adapter.AdapterAppImages;
import com.velsavan.zencey.Adapter.AdapterAppSymptoms;
import com.velsavan.zencey.Adapter.AdapterAppointmentImages;
import com.velsavan.zencey.Adapter.AdapterMedPrescriptions;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.SuccessInterface;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that renders a single appointment and routes every button click through its own
 * onClick.
 */
public class AppointmentDetailFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Root view inflated in onCreateView; finidids, setups and the note callbacks all look up
     * child views through it.
     */
    private View view;
    private TextView tv_labTest, tv_subjective, tv_treatmentPlan, tv_objective, tv_clinicalDaignostic;
    private Button btn_uploadImages;
    private Button btn_uploadPhoto;
    private Button tv_presc_appiontDetail;
    private RecyclerView rv_appointmnetsImages;
    private AdapterAppImages adapterAppImages;
    private LinearLayout ll_upload;
    /**
     * Read once, when the fragment is constructed, so the singleton must already hold the chosen
     * appointment before this fragment is created.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private String newStatusEngBrief;
    private String newStatusFrBrief;
    private TextView tv_patientName, vedio_img_aapointment;
    private RecyclerView rv_Medication;
    private RecyclerView rv_symtoms, rv_drugAllergies, rv_medicalCondition;
    private AdapterAppSymptoms adapterAppSymptoms, adapterAppDrugAllergies, adapterAppMedication, adapterAppMedicationCondition;
    private LinearLayout doc_notes_lay_apD;
    private AppointmentVm appointmentVm;
    private AdapterAppSymptoms medicinesRecommanded;
    private TextView tv_status, tv_reason, heading_top_tv;
    private TextView tv_bookingNumber, tv_docName, tv_docSpeciality, tv_date, tv_time, tv_rateDoctor;
    private ImageView iv_userImage;
    private Button schedule_follow_up_tv;
    private RecyclerView rc_medication;
    private String token;
    private RelativeLayout layR_tv_appdetail;
    private String userType;
    /**
     * Login type of the stored user; onCreateView maps it to userType, which decides whose photo
     * the header shows.
     */
    private String type = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    /**
     * Date shown in the header as two-digit day, short month name and two-digit year.
     */
    private SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");
    private SimpleDateFormat newTimeFormatenew = new SimpleDateFormat("hh:mm aa");

    /**
     * Local file paths of images picked in this session; the pending-image adapter shows them and
     * addImages uploads them.
     */
    private List<String> getImagePath = new ArrayList<>();
    private boolean canBook = true;
    /**
     * Call channel name; setups builds it from the app name and the ids, and prepareCall passes it
     * on when the call starts.
     */
    String channelId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appointment_detail, container, false);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // A doctor login maps to "1" and a user login to "2"; setups treats "2" as the patient
        // side and anything else as the doctor side.
        if(type.equalsIgnoreCase("doctor")){
            userType="1";
        }
        if(type.equalsIgnoreCase("user")){
            userType="2";
        }
        finidids();
        // Runs before setups, because getAppointmentImages decides which adapter the image list
        // uses and whether the upload tile stays visible.
        getAppointmentImages();
        CommonUtils.showProgress(getActivity());
        // setups runs 500 ms later while the progress dialog is shown. If the fragment's view is
        // gone by then, getView() is null and the run stops before it touches any views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.dismissProgress();
                if (getView() == null) return;
                setups();
            }
        }, 500);

        mixPanel();

        return view;
    }

    /**
     * Sends an analytics event named "appointmentDetail" with the appointment's status, id, names,
     * time and date. If building the JSON fails, the error message is shown as a toast and the
     * event is still sent with whatever fields were added.
     */
    private void mixPanel() {
        JSONObject params = new JSONObject();
        try {
            params.put("appointmentStatus", detailAppointment.getStatus());
            params.put("appointmentId", detailAppointment.getId());
            params.put("doctorName", detailAppointment.getDoctorName());
            params.put("patientName", detailAppointment.getPatientName());
            params.put("appointmentTime", detailAppointment.getTime());
            params.put("appointmentDate", detailAppointment.getDate());
        } catch (JSONException exception) {
            exception.printStackTrace();
            Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel("appointmentDetail", params);
    }


    /**
     * Fills every data-driven view from detailAppointment. It chooses the header photo by user
     * type, the badge and follow-up text by status, and the date format by time zone. Last, it
     * splits the comma-separated medical lists into their adapters.
     */
    private void setups() {

        // Example: app name "Z", doctor id 12, patient id 34, appointment id 56 give "Z12_34-56".
        // The value is also stored in the singleton as the session id.
        channelId = getString(R.string.app_name)+detailAppointment.getDoctorId() + "_" + detailAppointment.getPatientId() + "-" + detailAppointment.getId();
        App.getSinltonPojo().setSessioId(channelId);

        SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm");
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        vedio_img_aapointment.setVisibility(View.VISIBLE);

        // The listen link appears only when an audio path is present. A path that lacks "http"
        // gets the server base prefixed before it is handed to the audio player dialog.
        if(detailAppointment.getAudioPath()!=null && !detailAppointment.getAudioPath().equalsIgnoreCase("")) {
            view.findViewById(R.id.tvListenAudio).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tvListenAudio).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("TAG", "onClick: audioPath http://server.example/"+detailAppointment.getAudioPath());
                    String audioPath = detailAppointment.getAudioPath();
                    if(!audioPath.contains("http")) audioPath = "http://server.example/" + audioPath;
                    dailogAudioPayer(audioPath);
                }
            });
        }

        // A user login shows the doctor's photo; a doctor login shows the patient's or the
        // relative's photo instead.
        if (userType.equalsIgnoreCase("2")) {
            if (!detailAppointment.getDoctorImage().equalsIgnoreCase("")) {
                String docImage=detailAppointment.getDoctorImage();
                if(!docImage.equalsIgnoreCase("")) {
                    // A leading slash is removed before the server base is prefixed, so "/a/b.jpg"
                    // becomes "a/b.jpg" and then the full address. Values that already contain
                    // "http" are loaded as they are.
                    if (docImage.startsWith("/")) docImage = docImage.substring(1);
                    if(!docImage.contains("http")) docImage = "http://server.example/" + docImage;
                    Log.i("TAG", "onBindViewHolder: " + docImage + " ");
                    Glide.with(getActivity()).load(docImage).placeholder(R.drawable.zencey).into(iv_userImage);
                }
            }
        } else {
            // Booking type "2" means the appointment is for a relative, so the first entry of the
            // relation details supplies both the image and the name.
            if (detailAppointment.getBookingFor().equalsIgnoreCase("2")) {
                if (!detailAppointment.getRelationDetails().get(0).getImage().equalsIgnoreCase("")) {
                    String image = detailAppointment.getRelationDetails().get(0).getImage();
                    if (image.startsWith("/")) image = image.substring(1);
                    if (!image.contains("http")) image = "http://server.example/" + image;
                    Glide.with(getActivity()).load(image).into(iv_userImage);
                }
                tv_patientName.setText(detailAppointment.getRelationDetails().get(0).getName());
            } else {
                if (!detailAppointment.getPatientImage().equalsIgnoreCase("")) {
                    String patientImage=detailAppointment.getPatientImage();
                    if(!patientImage.equalsIgnoreCase("")) {
                        if (patientImage.startsWith("/")) patientImage = patientImage.substring(1);
                        if(!patientImage.contains("http")) patientImage = "http://server.example/" + patientImage;
                        Log.i("TAG", "onBindViewHolder: " + patientImage + " ");
                        Glide.with(getActivity()).load(patientImage).placeholder(R.drawable.zencey).into(iv_userImage);
                    }
                }
                if (!detailAppointment.getPatientName().equalsIgnoreCase("")) {
                    tv_patientName.setText(detailAppointment.getPatientName());
                } else {
                    tv_patientName.setText(getString(R.string.n_a));
                }
            }
        }

        // Sets the patient name for both user types. A relative's booking uses the first relation
        // name; otherwise it uses the patient name, or the "n/a" string when that is empty.
        if (detailAppointment.getBookingFor().equalsIgnoreCase("2")) {
            tv_patientName.setText(detailAppointment.getRelationDetails().get(0).getName());
        } else {
            tv_patientName.setText(detailAppointment.getPatientName());
            if (!detailAppointment.getPatientName().equalsIgnoreCase("")) {
                tv_patientName.setText(detailAppointment.getPatientName());
            } else {
                tv_patientName.setText(getString(R.string.n_a));
            }
        }

        // Booking label followed by a space and the appointment id.
        tv_bookingNumber.setText(getString(R.string.bookingId) + " " + detailAppointment.getId());

        if (detailAppointment.getDoctorName() != null) {
            if (!detailAppointment.getDoctorName().equalsIgnoreCase("")) {
                tv_docName.setText(detailAppointment.getDoctorName());
            } else {
                tv_docName.setText(getString(R.string.n_a));
            }
        } else {
            tv_docName.setText(getString(R.string.n_a));
        }


        // The reason view is shown only when the reason is non-empty. A reason containing the
        // present-conditions string is sent through translationMLKit with the English-to-French
        // translator, and the map entry "otherLang" is shown once the callback fires.
        if (!detailAppointment.getReason().equalsIgnoreCase("")) {
            tv_reason.setVisibility(View.VISIBLE);
            if(detailAppointment.getReason().contains(getString(R.string.present_conditions))){
                intiLanguageModels();
                translationMLKit(detailAppointment.getReason(),englishToFrenchTranslator,new onTranslation() {
                    @Override
                    public void trans(HashMap<String, String> map) {
                        tv_reason.setText(map.get("otherLang"));
                    }
                });
            }else{
                tv_reason.setText(detailAppointment.getReason());
            }
        }

        if (detailAppointment.getSpeciality() != null) {
            if (!detailAppointment.getSpeciality().equalsIgnoreCase("")) {
                tv_docSpeciality.setText(detailAppointment.getSpeciality());
            } else {
                tv_docSpeciality.setText(getString(R.string.n_a));
            }
        } else {
            tv_docSpeciality.setText(getString(R.string.n_a));
        }

        // Status "1" is shown as upcoming and reveals the image section. prepareCall(false) only
        // checks the time window here and greys the call icon outside it; it shows no toast and
        // starts no call.
        if (detailAppointment.getStatus().equalsIgnoreCase("1")) {

            tv_status.setText(getString(R.string.upcoming1));
            tv_status.setBackgroundResource(R.drawable.upcoming_drawable);
            view.findViewById(R.id.ll_images).setVisibility(View.VISIBLE);
            prepareCall(false);


        } else if (detailAppointment.getStatus().equalsIgnoreCase("0") || detailAppointment.getStatus().equalsIgnoreCase("5")) {
            schedule_follow_up_tv.setVisibility(View.VISIBLE);

            tv_status.setText(getString(R.string.missed2));
            tv_status.setBackgroundResource(R.drawable.missed_drawable);
            vedio_img_aapointment.setVisibility(View.GONE);

            Calendar calander = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime = simpleDateFormat.format(calander.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            String timeFormat = "HH:mm:ss";
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(timeFormat);
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = sdf2.parse(dateTime);
                // Only the first five characters of the time, "HH:mm", are used, so "14:30:00"
                // becomes "14:30" and matches the pattern.
                d2 = sdf.parse(detailAppointment.getOldDate() + " " + detailAppointment.getTime().substring(0, 5));//start

                // Get the date difference in long value
                long difference = substractDates(d1, d2, simpleDateFormat1);

                // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, which still fits in an int.
                // Within the week the button switches to the new-booking label only when chance is
                // "2". After the week it always does. Otherwise it keeps its layout text.
                if (difference <= 7 * 24 * 60 * 60 * 1000) {
                    if (detailAppointment.getChance().equalsIgnoreCase("2")) {
                        schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));
                    }
                } else {
                    schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (detailAppointment.getStatus().equalsIgnoreCase("3")) {
            tv_status.setText(getString(R.string.completed2));
            tv_status.setBackgroundResource(R.drawable.completed_drawable);
            getDoctorNotes();
            schedule_follow_up_tv.setVisibility(View.VISIBLE);

            Calendar calander = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime = simpleDateFormat.format(calander.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            String timeFormat = "HH:mm:ss";
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(timeFormat);
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdf2.parse(dateTime);
                d2 = sdf.parse(detailAppointment.getOldDate() + " " + detailAppointment.getOldTime().substring(0, 5));//start

                // Get the date difference in long value
                long difference = substractDates(d1, d2, simpleDateFormat1);
                schedule_follow_up_tv.setVisibility(View.VISIBLE);
                if (difference <= 7 * 24 * 60 * 60 * 1000) {
                    if (detailAppointment.getChance().equalsIgnoreCase("2")) {
                        schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));
                    }
                } else {
                    schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // offer rating only if the doctor has not been rated yet
            if (!detailAppointment.getRatingStatus().equalsIgnoreCase("1")) {
                tv_rateDoctor.setVisibility(View.VISIBLE);
            }
            vedio_img_aapointment.setVisibility(View.GONE);


        } else if (detailAppointment.getStatus().equalsIgnoreCase("4")) {
            tv_status.setText(getString(R.string.reSched));
            tv_status.setBackgroundResource(R.drawable.upcoming_drawable);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // When the device offset is not "+0000", the stored date and time are converted by the UTC
        // helpers before display; otherwise they are shown as stored. Either way the time is cut
        // to "HH:mm".
        if (!com.velsavan.zencey.SharePrefrences.CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) {

            Date alertDate = null;
            try {
                // utcDateFormat must return text that begins with "yyyy-MM-dd", because only that
                // part is parsed here; a parse failure leaves the date view unchanged.
                alertDate = simpleDateFormat.parse(com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormat(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
                tv_date.setText(newFormat.format(alertDate) + " | ");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tv_time.setText(com.velsavan.zencey.SharePrefrences.CommonUtils.utcTime(detailAppointment.getTime().substring(0, 5)));
        } else {
            tv_time.setText(detailAppointment.getTime().substring(0, 5));
            Date alertDate = null;
            try {
                alertDate = simpleDateFormat.parse(detailAppointment.getDate());
                tv_date.setText(newFormat.format(alertDate) + " | ");
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // Each list starts as an empty array, so a null source field gives an empty adapter rather
        // than a missing one.
        String[] medicalCondtion = new String[0], symptom = new String[0],
                medication = new String[0];

        if (detailAppointment.getMedicalCondition() != null) {
            // Values are split on commas, so "fever,cough" gives two rows; an empty string gives a
            // single empty row.
            medicalCondtion = detailAppointment.getMedicalCondition().split(",");
        }

        if (detailAppointment.getSymptoms() != null) {
            symptom = detailAppointment.getSymptoms().split(",");
        }



        // With French chosen as the app language, symptoms and medical conditions come from the
        // French fields and replace the arrays built above.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){
            symptom=detailAppointment.getFrSymptoms().split(",");
            medicalCondtion=detailAppointment.getFrMedicalCondition().split(",");
        }

        adapterAppSymptoms = new AdapterAppSymptoms(getActivity(), symptom);
        rv_symtoms.setAdapter(adapterAppSymptoms);

        if (detailAppointment.getMedication() != null) {
            medication = detailAppointment.getMedication().split(",");
        }

        adapterAppMedication = new AdapterAppSymptoms(getActivity(), medication);
        rv_Medication.setAdapter(adapterAppMedication);

        // Appointments whose reason holds the present-conditions string hide the symptoms and
        // medication sections, even though their adapters are already set.
        if(detailAppointment.getReason().contains(getString(R.string.present_conditions))){
            view.findViewById(R.id.llSymptoms).setVisibility(View.GONE);
            view.findViewById(R.id.llMedication).setVisibility(View.GONE);
        }

        String[] dragAllergies = new String[0];
        if (detailAppointment.getAllergies() != null) {
            dragAllergies = detailAppointment.getAllergies().split(",");
        }

        adapterAppDrugAllergies = new AdapterAppSymptoms(getActivity(), dragAllergies);
        rv_drugAllergies.setAdapter(adapterAppDrugAllergies);

        adapterAppMedicationCondition = new AdapterAppSymptoms(getActivity(), medicalCondtion);
        rv_medicalCondition.setAdapter(adapterAppMedicationCondition);
    }

    /**
     * Opens the call activity; the channel argument is not put into the intent, and the channel
     * name reaches the call screen only through the session id stored in setups.
     */
    private void callAgora(String channel){
        startActivity(new Intent(getActivity(), AgoraRoomActivity.class));
    }

    /**
     * Looks up and wires the views. The doctor-note fields are disabled so they show text only.
     * The second button is relabelled as a back button and then hidden.
     */
    private void finidids() {
        rc_medication = view.findViewById(R.id.rc_medication);
        btn_uploadImages = view.findViewById(R.id.btn_uploadImages);
        btn_uploadImages.setOnClickListener(this);
        tv_labTest = view.findViewById(R.id.tv_labTest);
        tv_subjective = view.findViewById(R.id.tv_subjective);
        tv_objective = view.findViewById(R.id.tv_objective);
        tv_clinicalDaignostic = view.findViewById(R.id.tv_clinicalDaignostic);
        tv_treatmentPlan = view.findViewById(R.id.tv_treatmentPlan);
        tv_labTest.setEnabled(false);
        tv_subjective.setEnabled(false);
        tv_objective.setEnabled(false);
        tv_clinicalDaignostic.setEnabled(false);
        tv_treatmentPlan.setEnabled(false);
        rv_appointmnetsImages = view.findViewById(R.id.rv_appointmnetsImages);
        btn_uploadPhoto = view.findViewById(R.id.btn_uploadPhoto);
        tv_docSpeciality = view.findViewById(R.id.tv_docSpeciality);
        ll_upload = view.findViewById(R.id.ll_upload);
        ll_upload.setOnClickListener(this);
        btn_uploadPhoto.setText(getString(R.string.back1));
        btn_uploadPhoto.setOnClickListener(this);
        btn_uploadPhoto.setVisibility(View.GONE);
        iv_userImage = view.findViewById(R.id.iv_userImage);
        tv_status = view.findViewById(R.id.tv_status);
        tv_reason = view.findViewById(R.id.tv_reason);
        tv_patientName = view.findViewById(R.id.tv_patientName);
        rv_Medication = view.findViewById(R.id.rv_Medication);
        tv_bookingNumber = view.findViewById(R.id.tv_bookingNumber);
        tv_docName = view.findViewById(R.id.tv_docName);

        tv_date = view.findViewById(R.id.tv_date);
        tv_time = view.findViewById(R.id.tv_time);

        rv_symtoms = view.findViewById(R.id.rv_symtoms);
        rv_drugAllergies = view.findViewById(R.id.rv_drugAllergies);
        rv_medicalCondition = view.findViewById(R.id.rv_medicalCondition);
        schedule_follow_up_tv = view.findViewById(R.id.schedule_follow_up_tv);
        doc_notes_lay_apD = view.findViewById(R.id.doc_notes_lay_apD);
        tv_presc_appiontDetail = view.findViewById(R.id.tv_presc_appiontDetail);
        layR_tv_appdetail = view.findViewById(R.id.layR_tv_appdetail);

        vedio_img_aapointment = view.findViewById(R.id.vedio_img_aapointment);

        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.appointentDetails));
        tv_presc_appiontDetail.setVisibility(View.GONE);
        tv_presc_appiontDetail.setVisibility(View.GONE); // hidden
        doc_notes_lay_apD.setVisibility(View.GONE);

        // doctor chat button
        if(!detailAppointment.getIsCovidAppointment().equalsIgnoreCase("1") && !detailAppointment.getDoctorId().equalsIgnoreCase("") && !detailAppointment.getDoctorId().equalsIgnoreCase("0")){
            view.findViewById(R.id.tvChat).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tvChat).setOnClickListener(this);
        }

        ImageView ivSmptoms = view.findViewById(R.id.ivSmptoms);
        // Each arrow toggles its list between visible and gone and flips its icon; the symptoms,
        // medication, drug allergy and medical condition lists all follow this pattern.
        ivSmptoms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rv_symtoms.getVisibility()==View.VISIBLE){
                    rv_symtoms.setVisibility(View.GONE);
                    ivSmptoms.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }else{
                    rv_symtoms.setVisibility(View.VISIBLE);
                    ivSmptoms.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
            }
        });

        ImageView ivMedication = view.findViewById(R.id.ivMedication);
        ivMedication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rv_Medication.getVisibility()==View.VISIBLE){
                    rv_Medication.setVisibility(View.GONE);
                    ivMedication.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }else{
                    rv_Medication.setVisibility(View.VISIBLE);
                    ivMedication.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
            }
        });

        ImageView ivDrugs = view.findViewById(R.id.ivDrugs);
        ivDrugs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rv_drugAllergies.getVisibility()==View.VISIBLE){
                    rv_drugAllergies.setVisibility(View.GONE);
                    ivDrugs.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }else{
                    rv_drugAllergies.setVisibility(View.VISIBLE);
                    ivDrugs.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
            }
        });

        ImageView ivMedConditon = view.findViewById(R.id.ivMedConditon);
        ivMedConditon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rv_medicalCondition.getVisibility()==View.VISIBLE){
                    rv_medicalCondition.setVisibility(View.GONE);
                    ivMedConditon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }else{
                    rv_medicalCondition.setVisibility(View.VISIBLE);
                    ivMedConditon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
            }
        });

        view.findViewById(R.id.iv_backarrow).setOnClickListener(this);
        vedio_img_aapointment.setOnClickListener(this);
        layR_tv_appdetail.setOnClickListener(this);
        schedule_follow_up_tv.setOnClickListener(this);
        tv_rateDoctor = view.findViewById(R.id.tv_rateDoctor);
        tv_rateDoctor.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow and the relabelled back button fall through to the same back press.
            case R.id.iv_backarrow:
            case R.id.btn_uploadPhoto:
                getActivity().onBackPressed();
                break;
            case R.id.btn_uploadImages:
                addImages();
                break;
            case R.id.ll_upload:
                // Starts the picker with cropping, compression to about 1024 KB and at most 1080
                // by 1080 pixels. The chosen file comes back through onActivityResult.
                ImagePicker.with(this).crop().compress(1024).maxResultSize(1080, 1080).start();
                break;
            case R.id.tv_rateDoctor: {
                // The rating screen reads the doctor id and booking id from the singleton, so they
                // are set before navigating.
                App.getSinltonPojo().setDoctorIdNoti(detailAppointment.getDoctorId());
                App.getSinltonPojo().setBookingIdNoti(detailAppointment.getId());
                NavDirections navDirection = AppointmentDetailFragmentDirections.actionAppointmentDetailFragment2ToRateTheDoctorFragment2();
                Navigation.findNavController(v).navigate(navDirection);
                break;
            }
            case R.id.schedule_follow_up_tv:
                // The stored appointment list is cleared first. The button's current label then
                // picks the path: a new booking through the home activity, or a reschedule.
                App.getSinltonPojo().setAppointmentsList(null);
                if (schedule_follow_up_tv.getText().toString().equalsIgnoreCase(getString(R.string.bookNewAppoinment))) {
                    App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                    App.getSinltonPojo().setAppointmentId(detailAppointment.getId());

                    // Fetches the doctor for this doctor and patient pair. On success the first
                    // doctor, the ids and screen code "4" are stored. The home activity then
                    // restarts with finishAffinity, which closes every activity of this task below
                    // it.
                    appointmentVm.getDocResults(getActivity(), detailAppointment.getDoctorId(), detailAppointment.getPatientId()).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
                        @Override
                        public void onChanged(DoctorList detailsListModel) {
                            if (detailsListModel.getSuccess().equalsIgnoreCase("1")) {
                                App.getSinltonPojo().setDetailDoctor(detailsListModel.getDetails().get(0));

                                App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                                App.getSinltonPojo().setAppointmentId(detailAppointment.getId());
                                App.getSinltonPojo().setCheckScreen("4");

                                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                                getActivity().finishAffinity();
                            }
                        }
                    });


                } else {
                    // Repeats the one-week check from setups, using the old date and old time.
                    // Inside the week it stores the ids, old date and status briefs and opens the
                    // reschedule screen; otherwise it shows a toast.
                    Calendar calander = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateTime = simpleDateFormat.format(calander.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    String timeFormat = "HH:mm:ss";
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(timeFormat);
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = sdf2.parse(dateTime);
                        d2 = sdf.parse(detailAppointment.getOldDate() + " " + detailAppointment.getOldTime().substring(0, 5));//start
                        long difference = substractDates(d1, d2, simpleDateFormat1);
                        if (difference <= 7 * 24 * 60 * 60 * 1000) {
                            App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                            App.getSinltonPojo().setAppointmentId(detailAppointment.getId());
                            App.getSinltonPojo().setOldAppDate(detailAppointment.getOldDate());
                            App.getSinltonPojo().setAppointStatusBrief(newStatusEngBrief);
                            App.getSinltonPojo().setAppointStatusFrenchBrief(newStatusFrBrief);
                            NavDirections navDirection = AppointmentDetailFragmentDirections.actionAppointmentDetailFragment2ToRescheduleAppointmentFragment();
                            Navigation.findNavController(v).navigate(navDirection);
                        } else {
                            vedio_img_aapointment.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), getString(R.string.fiveDaysTimer), Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.vedio_img_aapointment:
                // true makes prepareCall show toasts and start the call when the time allows it.
                prepareCall(true);
                break;

            case R.id.tvChat:
                // Chat room id is the current user id, a dash and the doctor id, e.g. "7-12". It
                // is stored in the singleton and also passed in the bundle with the recipient
                // details.
                String roomId = com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId() + "-" + detailAppointment.getDoctorId();
                App.getSinltonPojo().setRoomId(roomId);
                Bundle bundle=new Bundle();
                bundle.putString("roomId", roomId);
                bundle.putString("receiverId", detailAppointment.getDoctorId());
                bundle.putString("regId", "");
                bundle.putString("recipientName",detailAppointment.getDoctorName());
                bundle.putString("image",detailAppointment.getDoctorImage());
                bundle.putString("lastMsgTime", com.velsavan.zencey.SharePrefrences.CommonUtils.currentDateTimeUtcToLong());
                Navigation.findNavController(v).navigate(R.id.chatFragment3,bundle);
                break;
        }
    }

    /**
     * Compares the current minute with the appointment's start, converted by
     * utcDateFormatComplete. With direct false it only greys the icon outside the window; with
     * direct true it also shows a toast or starts the call.
     */
    private void prepareCall(boolean direct){
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Log.i("date", detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)+"    "+com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
        try {
            Date d1 = timeFormat.parse(com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
            // Formatting and re-parsing the current time drops seconds, so both times are whole
            // minutes and diff divides exactly into minutes.
            Date currentTime = timeFormat.parse(timeFormat.format(new Date()));

            long start = d1.getTime();
            long currentMillis = currentTime.getTime();


            long diff = currentMillis - start;

            // Start at 10:00 gives min 19 at 10:19, so the call is allowed. At 10:20 min is 20,
            // which is too late. At 09:59 min is -1, which is too early.
            long min = diff/(60*1000);

            // the call is allowed from the start time up to 20 minutes after it
            if(min>=20){
                if(direct) Toast.makeText(getActivity(), getString(R.string.appTimeGone), Toast.LENGTH_SHORT).show();
                setTextViewDrawableColor(vedio_img_aapointment, R.color.greyBackGround);
            }else if(min<20 && min>=0){
                if(direct){
                    callAgora(channelId);
                }
            }else{
                if(direct) Toast.makeText(getActivity(), getString(R.string.scheduletimeRestrict), Toast.LENGTH_SHORT).show();
                setTextViewDrawableColor(vedio_img_aapointment, R.color.greyBackGround);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wraps each picked path as a multipart part named "images[]", then uploads them all in one
     * call. On upload success "1", the returned data is attached to this appointment through the
     * view model. The server's message is shown when that call reports success "1".
     */
    private void addImages() {
        // With no picked paths the array is empty and the upload is still made.
        MultipartBody.Part[] uploadImages = new MultipartBody.Part[getImagePath.size()];
        for (int index = 0; index < getImagePath.size(); index++) {
            File imageZipFile = new File(getImagePath.get(index));
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageZipFile);
            uploadImages[index] = MultipartBody.Part.createFormData("images[]", imageZipFile.getName(), reqFile);
        }
        uploadMultipleFileToS3(uploadImages, new SuccessInterface() {
            @Override
            public void success(UploadPojo uploadPojo) {
                if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                    appointmentVm.addAppointmnentImagesResults(getActivity(), detailAppointment.getId(), uploadPojo.getData()).observe(getViewLifecycleOwner(), new Observer<Map>() {
                        @Override
                        public void onChanged(Map result) {
                            if (result.get("success").toString().equalsIgnoreCase("1")) {
                                Toast.makeText(getActivity(), result.get("message").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            Uri fileUri = data.getData();
            String file = fileUri.getPath();

            getImagePath.add(file);
            // The add tile stays visible while fewer than five images are pending; the fifth pick
            // hides it.
            if (getImagePath.size() < 5) {
                ll_upload.setVisibility(View.VISIBLE);
            } else {
                ll_upload.setVisibility(View.GONE);
            }
            btn_uploadImages.setVisibility(View.VISIBLE);
            // The pending adapter may not exist yet if the server request already put the
            // server-image adapter in place, so it is created here first.
            if (adapterAppImages == null) getImages();
            adapterAppImages.notifyDataSetChanged();
        }


    }

    /**
     * Binds the pending-image list to the adapter. Tapping an item removes its path and refreshes
     * the list, so the path is no longer uploaded.
     */
    private void getImages() {
        adapterAppImages = new AdapterAppImages(getActivity(), getImagePath, new AdapterAppImages.Select() {
            @Override
            public void onClick(int position) {
                getImagePath.remove(position);
                adapterAppImages.notifyDataSetChanged();
            }
        });
        rv_appointmnetsImages.setAdapter(adapterAppImages);

    }

    /**
     * Asks the server for this appointment's images. On success it hides the upload tile and shows
     * them with a click handler that does nothing; otherwise it sets up the adapter for locally
     * picked images.
     */
    private void getAppointmentImages() {
        appointmentVm.getAppointmentImagesResults(getActivity(), detailAppointment.getId()).observe(getViewLifecycleOwner(), new Observer<AppointmentImagesPojo>() {
            @Override
            public void onChanged(AppointmentImagesPojo appointmentImagesPojo) {
                if (appointmentImagesPojo.getSuccess().equalsIgnoreCase("1")) {
                    ll_upload.setVisibility(View.GONE);
                    AdapterAppointmentImages adapterAppointmentImages = new AdapterAppointmentImages(getActivity(), appointmentImagesPojo.getDetails(), new AdapterAppointmentImages.Select() {
                        @Override
                        public void onClick(int position) {

                        }
                    });
                    rv_appointmnetsImages.setAdapter(adapterAppointmentImages);
                } else {
                    getImages();
                }
            }
        });

    }

    /**
     * Called only for completed appointments. On success it reveals the notes section, fills the
     * five note fields and sets the prescription list.
     */
    private void getDoctorNotes() {
        appointmentVm.getDoctorNotesResults(getActivity(), detailAppointment.getId()).observe(getViewLifecycleOwner(), new Observer<DoctorsNotesPojo>() {
            @Override
            public void onChanged(DoctorsNotesPojo doctorsNotesPojo) {
                if (doctorsNotesPojo.getSuccess().equalsIgnoreCase("1")) {
                    doc_notes_lay_apD.setVisibility(View.VISIBLE);
                    tv_clinicalDaignostic.setText(doctorsNotesPojo.getDetails().getClinicalDiagnostic());
                    tv_subjective.setText(doctorsNotesPojo.getDetails().getSubjective());
                    tv_objective.setText(doctorsNotesPojo.getDetails().getObjective());
                    tv_treatmentPlan.setText(doctorsNotesPojo.getDetails().getTreatmentPlan());
                    tv_labTest.setText(doctorsNotesPojo.getDetails().getLabtests());

                    // The treatment-plan listen link follows the same rule as the appointment
                    // audio: shown only for a non-empty path, with the server base prefixed when
                    // "http" is absent.
                    if(doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath()!=null && !doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath().equalsIgnoreCase("")){
                        view.findViewById(R.id.tvListenTreatmentPlan).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.tvListenTreatmentPlan).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.i("TAG", "onClick: audioPath http://server.example/"+doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath());
                                String audioPath = doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath();
                                if(!audioPath.contains("http")) audioPath = "http://server.example/" + audioPath;
                                dailogAudioPayer(audioPath);
                            }
                        });
                    }

                    // Medicines are split on "%" but dosage and duration on commas, so "a%b" gives
                    // two medicine rows. All three arrays go to the prescription adapter.
                    String[] medication = doctorsNotesPojo.getDetails().getMedicines().split("%");

                    String[] dosagepres = doctorsNotesPojo.getDetails().getDosage().split(",");
                    String[] durationpres = doctorsNotesPojo.getDetails().getDuration().split(",");
                    AdapterMedPrescriptions adapterMedPrescriptions = new AdapterMedPrescriptions(getActivity(), medication, dosagepres, durationpres);
                    rc_medication.setAdapter(adapterMedPrescriptions);
                }

            }
        });
    }

    /**
     * Called by prepareCall with the call icon and the grey colour whenever the call window is
     * closed.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
    }

}
