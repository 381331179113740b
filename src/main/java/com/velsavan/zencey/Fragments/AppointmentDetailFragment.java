/*
 * Shows one appointment, taken from the detail appointment held by the App singleton, and lets the
 * user act on it. onCreateView maps the login type to userType, finds the views and registers
 * clicks in finidids, and starts the server image fetch. It also sends an analytics event, and
 * fills the texts and lists in setups after a short delay. Clicks book a new appointment,
 * reschedule, rate the doctor, pick and upload cropped images, or start a video call, where
 * getAgoraToken fetches a token and then call sends the call notification and opens the video
 * screen. Ids, token, app id and duration are passed to the next screens through
 * App.getSinltonPojo().
 */
package com.velsavan.zencey.Fragments;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.omninos.util_data.CommonUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.velsavan.zencey.Adapter.AdapterAppImages;
import com.velsavan.zencey.Adapter.AdapterAppSymptoms;
import com.velsavan.zencey.Adapter.AdapterAppointmentImages;
import com.velsavan.zencey.Adapter.AdapterMedPrescriptions;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for each clickable view found in finidids, so onClick
 * dispatches on the view id.
 */
public class AppointmentDetailFragment extends Fragment implements View.OnClickListener {

    private RecyclerView rv_symtoms, rv_drugAllergies, rv_medicalCondition, rv_Medication, rc_medication, rv_appointmnetsImages;
    private View view;
    private AdapterAppSymptoms adapterAppSymptoms, adapterAppDrugAllergies, adapterAppMedication, adapterAppMedicationCondition, medicinesRecommanded;
    private TextView schedule_follow_up_tv, tv_patientName, tv_status,tv_reason, tv_bookingNumber, tv_docName, tv_docSpeciality, tv_date, tv_time, heading_top_tv, tv_rateDoctor, tv_labTest, tv_subjective, tv_objective, tv_clinicalDaignostic, tv_treatmentPlan;
    private LinearLayout doc_notes_lay_apD, ll_upload;
    private RelativeLayout layR_tv_appdetail;
    private ImageView iv_userImage, vedio_img_aapointment;
    /**
     * Read once, when the fragment object is built, so every method works on the appointment that
     * was selected before this screen opened.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private AppointmentVm appointmentVm;
    private Button tv_presc_appiontDetail, btn_uploadPhoto, btn_uploadImages;
    /**
     * Filled only when getAgoraToken succeeds; call sends whatever value it holds at that moment.
     */
    private String token;
    /**
     * The login type decides whose picture and name setups shows; "doctor" and "user" are the two
     * values mapped in onCreateView.
     */
    private String type = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    /**
     * userType is "1" for a doctor login and "2" for a user login.
     */
    private String userType, newStatusEngBrief, newStatusFrBrief;
    /**
     * newFormat prints the appointment date as day, short month name and two-digit year.
     */
    private SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy"), newTimeFormatenew = new SimpleDateFormat("hh:mm aa");
    private AdapterAppImages adapterAppImages;
    /**
     * Local file paths of cropped images waiting for upload, in pick order; the pick adapter holds
     * this same list, so removals there change what addImages sends.
     */
    private List<String> getImagePath = new ArrayList<String>();
    private boolean canBook = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_appointment_detail, container, false);
        // Scoped to this fragment; every server call below goes through it and is observed with
        // the view lifecycle owner, so callbacks stop when the view is destroyed.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // Any other login type leaves userType null.
        if (type.equalsIgnoreCase("doctor")) {
            userType = "1";

        }if (type.equalsIgnoreCase("user")) {
            userType = "2";

        }

        // Must run before getAppointmentImages and setups, since both write to the view fields it
        // assigns.
        finidids();
        // The answer decides the upload area: server images hide the pick row, and no images
        // install the local pick adapter.
        getAppointmentImages();
        CommonUtils.showProgress(getActivity());
        // setups() runs 500 ms after the view is returned, on the main thread, unless the view is
        // gone by then, and the progress dialog stays up until then. Everything it touches (views
        // from finidids(), detailAppointment) must be ready before this post.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                CommonUtils.dismissProgress();
                // Skips setups when the view was destroyed during the 500 ms wait, so it never
                // writes into views that are gone.
                if (getView() == null) return;
                setups();
            }
        }, 500);
        
        // Runs at once rather than after the delay; it needs only detailAppointment, not the
        // views.
        mixPanel();
        return view;
    }



    /**
     * Sends one "appointmentDetail" analytics event with the user id, the device time and the
     * appointment's status, id, names, time and date. flush sends the queued events now rather
     * than waiting for the next batch.
     */
    private void mixPanel() {

        String userId = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();
        // Local device time with year, month and day separated by spaces, in the default locale.
        String devicetime = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());

        JSONObject props = new JSONObject();
        try {
            props.put("userID", userId);
            props.put("openTime", devicetime);
            props.put("appointmentStatus", detailAppointment.getStatus());
            props.put("appointmentId", detailAppointment.getId());
            props.put("doctorName", detailAppointment.getDoctorName());
            props.put("patientName", detailAppointment.getPatientName());
            props.put("appointmentTime", detailAppointment.getTime());
            props.put("appointmentDate", detailAppointment.getDate());
        } catch (JSONException e) {
            // On a JSON error the message is toasted, and the event is still tracked with the keys
            // put before the failure.
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("appointmentDetail", props);
        App.mixpanelAPI.flush();
    }

    /**
     * Fills the screen from detailAppointment: picture and name, ids, status text and follow-up
     * link, local or UTC-converted date and time, and the four chip lists. The status code also
     * decides which extra sections show.
     */
    private void setups() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm"),dateFrmat=new SimpleDateFormat("yyyy-MM-dd");





        Date currentDate = new Date(),c=new Date();
        String currentTime = formatter.format(currentDate),currentDateFormat=dateFrmat.format(c);
        // Shown by default; the missed ("0", "5") and completed ("3") branches hide it again.
        vedio_img_aapointment.setVisibility(View.VISIBLE);


        // A user login sees the doctor's picture; a doctor login sees the patient's, or the
        // relative's when the booking is for someone else.
        if (userType.equalsIgnoreCase("2")) {
            if (!detailAppointment.getDoctorImage().equalsIgnoreCase(""))
                Glide.with(getActivity()).load(detailAppointment.getDoctorImage()).into(iv_userImage);
        } else{
            // bookingFor "2" takes the picture and name from the first relationDetails entry; that
            // image path gets a fixed media host prefixed, while the other images are loaded as
            // given.
            if (detailAppointment.getBookingFor().equalsIgnoreCase("2")) {
                if(!detailAppointment.getRelationDetails().get(0).getImage().equalsIgnoreCase(""))
                    Glide.with(getActivity()).load("https://media-host.example/"+detailAppointment.getRelationDetails().get(0).getImage()).into(iv_userImage);
                tv_patientName.setText(detailAppointment.getRelationDetails().get(0).getName());

            }else {

                if (!detailAppointment.getPatientImage().equalsIgnoreCase(""))
                    Glide.with(getActivity()).load(detailAppointment.getPatientImage()).into(iv_userImage);
                tv_patientName.setText(detailAppointment.getPatientName());

            }
        }

        // Set again for both login types, so the user side also shows the patient or relative
        // name.
        if (detailAppointment.getBookingFor().equalsIgnoreCase("2")) {
            tv_patientName.setText(detailAppointment.getRelationDetails().get(0).getName());
        }else{
            tv_patientName.setText(detailAppointment.getPatientName());
        }


        tv_bookingNumber.setText(getString(R.string.bookingId) +" "+ detailAppointment.getId());
        tv_docName.setText(detailAppointment.getDoctorName());
        tv_reason.setText(detailAppointment.getReason());
        tv_docSpeciality.setText(detailAppointment.getSpeciality());
        // Status codes map as "1" upcoming (with the image section), "0" or "5" missed, "3"
        // completed and "4" rescheduled; any other value leaves tv_status with its layout text.
        if (detailAppointment.getStatus().equalsIgnoreCase("1")) {
            tv_status.setText(getString(R.string.upcoming1));
            view.findViewById(R.id.ll_images).setVisibility(View.VISIBLE);

        } else if (detailAppointment.getStatus().equalsIgnoreCase("0") || detailAppointment.getStatus().equalsIgnoreCase("5")) {
            // A missed appointment shows the follow-up link and hides the video icon.
            schedule_follow_up_tv.setVisibility(View.VISIBLE);
            tv_status.setText(getString(R.string.missed2));
            vedio_img_aapointment.setVisibility(View.GONE);
            Calendar cl = Calendar.getInstance();
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");

            String actualDate=sdf.format(cl.getTime());
            SimpleDateFormat sdfs= new SimpleDateFormat("yyyy-MM-dd HH:mm");

            SimpleDateFormat sdff= new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d2 = null;
            Date d22 = null;
            try {

                d2 = sdfs.parse(actualDate);
                // The original slot is oldDate plus the first five characters of time, so time
                // must hold at least "HH:mm", or substring throws.
                d22 = sdff.parse(detailAppointment.getOldDate()+" "+detailAppointment.getTime().substring(0,5));
                // Now minus the original slot in milliseconds; it is negative while the original
                // slot is still ahead, and that also passes the test below.
                long Diff=substractDates(d2,d22,sdf);
                // within seven days of the original appointment
                if (Diff<=604800000) {
                    // Within the window the link reads bookNewAppoinment only when chance is "2";
                    // otherwise it keeps its layout text. For example, an original slot eight days
                    // ago gives 691200000, above 604800000, so the else branch sets
                    // bookNewAppoinment.
                    if(detailAppointment.getChance().equalsIgnoreCase("2"))
                    schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));
                }else{
                    schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));

                }

            } catch (ParseException e) {
                // On a parse failure the link stays visible with whatever text it had.
                e.printStackTrace();
            }






        } else if (detailAppointment.getStatus().equalsIgnoreCase("3")) {
            tv_status.setText(getString(R.string.completed2));
            // Doctor notes are fetched only for completed appointments; the notes section stays
            // hidden until that call succeeds.
            getDoctorNotes();
            schedule_follow_up_tv.setVisibility(View.VISIBLE);


                    Calendar cl = Calendar.getInstance();
                    SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    String actualDate=sdf.format(cl.getTime());
                    SimpleDateFormat sdfs= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat sdff= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date d2 = null;

                    Date d22 = null;
                    try {
                        d2 = sdfs.parse(actualDate);
                        // This branch uses oldTime, while the missed branch uses time, with the
                        // same five-character cut.
                        d22 = sdff.parse(detailAppointment.getOldDate()+" "+detailAppointment.getOldTime().substring(0,5));
                        long Diff=substractDates(d2,d22,sdf);
                        // onClick reads this text back: bookNewAppoinment books anew, and any
                        // other text, such as followUp, takes the reschedule path.
                        if (Diff<=604800000) {
                            schedule_follow_up_tv.setText(getString(R.string.followUp));
                            schedule_follow_up_tv.setVisibility(View.VISIBLE);
                            if(detailAppointment.getChance().equalsIgnoreCase("2"))
                                schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));

                        } else {
                            schedule_follow_up_tv.setVisibility(View.VISIBLE);
                            schedule_follow_up_tv.setText(getString(R.string.bookNewAppoinment));
                        }
                    } catch (ParseException e) {

                        e.printStackTrace();

            }

            // The rate link shows unless ratingStatus is "1".
            if(!detailAppointment.getRatingStatus().equalsIgnoreCase("1"))
            tv_rateDoctor.setVisibility(View.VISIBLE);
            vedio_img_aapointment.setVisibility(View.GONE);

        }else    if (detailAppointment.getStatus().equalsIgnoreCase("4")) {
            tv_status.setText(getString(R.string.reSched));

        }

        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        // Unless the device offset reads "+0000", date and time pass through the CommonUtils UTC
        // helpers before display; otherwise the server values are shown as they are.
        if (!com.velsavan.zencey.SharePrefrences.CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) {
            try {

                // DateFormat.parse reads only the leading yyyy-MM-dd and ignores any text after
                // it, so the helper's output may carry a time part.
                Date dateTime = formatDate.parse(com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormat(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
                tv_date.setText(getString(R.string.date12) + newFormat.format(dateTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            tv_time.setText(getString(R.string.time12) + com.velsavan.zencey.SharePrefrences.CommonUtils.utcTime(detailAppointment.getTime().substring(0, 5)));
        } else {
            // Only the first five characters are shown, so "14:30:00" displays as "14:30".
            tv_time.setText(getString(R.string.time12) + detailAppointment.getTime().substring(0, 5));
            try {

                Date dateTime = formatDate.parse(detailAppointment.getDate());
                tv_date.setText(getString(R.string.date12) + newFormat.format(dateTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }



        String[] Strarry, StrSymptomarry;
        // Each list is a comma-separated server string split into one chip per item; an empty
        // string splits into one empty item, so that list shows a single blank row.
        Strarry = detailAppointment.getMedicalCondition().split(",");
        StrSymptomarry = detailAppointment.getSymptoms().split(",");

        // With the French preference, symptoms and conditions come from the fr fields; medication
        // and allergies always use the same fields.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {

            StrSymptomarry = detailAppointment.getFrSymptoms().split(",");
            Strarry = detailAppointment.getFrMedicalCondition().split(",");
        }






        adapterAppSymptoms = new AdapterAppSymptoms(getActivity(), StrSymptomarry);
        rv_symtoms.setAdapter(adapterAppSymptoms);

        // Medication and allergies reuse the symptom chip adapter, each with its own instance.
        String[] StrMedication = detailAppointment.getMedication().split(",");
        adapterAppMedication = new AdapterAppSymptoms(getActivity(), StrMedication);
        rv_Medication.setAdapter(adapterAppMedication);

        String[] StrDrugAllergies = detailAppointment.getAllergies().split(",");
        adapterAppDrugAllergies = new AdapterAppSymptoms(getActivity(), StrDrugAllergies);
        rv_drugAllergies.setAdapter(adapterAppDrugAllergies);

        adapterAppMedicationCondition = new AdapterAppSymptoms(getActivity(), Strarry);
        rv_medicalCondition.setAdapter(adapterAppMedicationCondition);


    }

    /**
     * Builds the channel from the doctor and patient ids and calls directly, without fetching a
     * token first, so call sends the current value of token.
     */
    public void onButtonClick() {
        String channelId = "Zencey" + detailAppointment.getDoctorId() + detailAppointment.getPatientId();
        if (channelId.length() > 0)
            call(channelId);
    }

    /**
     * Stores the doctor id for the call screen, then asks the server to notify the other side with
     * call type "1", the channel, appointment id, token, Agora app id and duration. The video
     * activity opens only when the reply's success is "1"; the reply map must contain that key.
     */
    private void call(String channelName) {

        App.getSinltonPojo().setDoctorIdNoti(detailAppointment.getDoctorId());

        DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);

        // These ids are read again from the singleton, which holds the same appointment that
        // detailAppointment was taken from.
        String doctorId=App.getSinltonPojo().getDetailAppointment().getDoctorId();
        String patientId=App.getSinltonPojo().getDetailAppointment().getPatientId();

        doctorVm.sendCallNotiResults(getActivity(),doctorId,patientId,"1", channelName, detailAppointment.getId(), token, App.getSinltonPojo().getAgoraAppId(), String.valueOf(App.getSinltonPojo().getDuration())).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    startActivity(new Intent(getActivity(), AgoraVideoChatViewActivity.class));
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    /**
     * Looks up every view used by this fragment, registers this fragment as click listener, and
     * sets the starting visibility of the heading, prescription button and notes section.
     */
    private void finidids() {
        rc_medication = view.findViewById(R.id.rc_medication);

        btn_uploadImages=view.findViewById(R.id.btn_uploadImages);

        btn_uploadImages.setOnClickListener(this);
        tv_labTest = view.findViewById(R.id.tv_labTest);
        tv_subjective = view.findViewById(R.id.tv_subjective);
        tv_objective = view.findViewById(R.id.tv_objective);
        tv_clinicalDaignostic = view.findViewById(R.id.tv_clinicalDaignostic);
        tv_treatmentPlan = view.findViewById(R.id.tv_treatmentPlan);

        // The note fields are disabled so the doctor's notes are shown read-only.
        tv_labTest.setEnabled(false);
        tv_subjective.setEnabled(false);
        tv_objective.setEnabled(false);
        tv_clinicalDaignostic.setEnabled(false);
        tv_treatmentPlan.setEnabled(false);

        rv_appointmnetsImages=view.findViewById(R.id.rv_appointmnetsImages);
        btn_uploadPhoto=view.findViewById(R.id.btn_uploadPhoto);
        tv_docSpeciality = view.findViewById(R.id.tv_docSpeciality);
        ll_upload=view.findViewById(R.id.ll_upload);
        ll_upload.setOnClickListener(this);
        // This button is relabelled as back and shares the back arrow's case in onClick.
        btn_uploadPhoto.setText(getString(R.string.back1));
        btn_uploadPhoto.setOnClickListener(this);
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
        doc_notes_lay_apD.setVisibility(View.GONE);

        view.findViewById(R.id.back_top_img).setOnClickListener(this);
        vedio_img_aapointment.setOnClickListener(this);
        layR_tv_appdetail.setOnClickListener(this);
        schedule_follow_up_tv.setOnClickListener(this);
        tv_rateDoctor = view.findViewById(R.id.tv_rateDoctor);
        tv_rateDoctor.setOnClickListener(this);

    }

    /**
     * Returns d1 minus d2 in milliseconds; for example, d1 one hour after d2 gives 3600000. The
     * format argument plays no part in the result.
     */
    private long substractDates(Date d1,Date d2,SimpleDateFormat sdf){
        long c=d1.getTime()-d2.getTime();

        Date d=new Date(c);

        return c;
    }


    @Override
    public void onClick(View v) {
        // Each case matches a view that finidids registered; ids not listed fall to the empty
        // default.
        switch (v.getId()) {
            case R.id.schedule_follow_up_tv: {

               // The choice rests on the link text that setups wrote, so changing those strings
               // changes which path a click takes.
               if (schedule_follow_up_tv.getText().toString().equalsIgnoreCase(getString(R.string.bookNewAppoinment))){
                   App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                   App.getSinltonPojo().setAppointmentId(detailAppointment.getId());


                   // Looks the doctor up by doctor and patient id; when that fails, nothing
                   // happens.
                   appointmentVm.getDocResults(getActivity(), detailAppointment.getDoctorId(), detailAppointment.getPatientId()).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
                       @Override
                       public void onChanged(DoctorList doctorList) {
                           if (doctorList.getSuccess().equalsIgnoreCase("1")) {

                               // Only the first doctor in the reply is kept, so the reply must
                               // hold at least one entry.
                               App.getSinltonPojo().setDetailDoctor(doctorList.getDetails().get(0));

                               App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                               App.getSinltonPojo().setAppointmentId(detailAppointment.getId());

                               // The "4" screen marker and the stored doctor and appointment ids
                               // tell the restarted home activity which booking screen to show.
                               App.getSinltonPojo().setCheckScreen("4");
                               startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                               // Closes every activity in this task below the new home activity,
                               // so back does not return here.
                               getActivity().finishAffinity();
                           }
                       }
                   });

               }else{
                   // Rechecks the seven-day window at click time, because the text was set when
                   // the screen opened and time has passed since.
                   Calendar cl = Calendar.getInstance();
                   SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                   SimpleDateFormat sdfs= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                   SimpleDateFormat sdff= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                   Date d2 = null;
                   Date d22 = null;
                   String  actualDate=sdf.format(cl.getTime());


                   try {
                       d2 = sdfs.parse(actualDate);
                       // Same original slot as the completed branch of setups: oldDate plus the
                       // first five characters of oldTime.
                       d22 = sdff.parse(detailAppointment.getOldDate()+" "+detailAppointment.getOldTime().substring(0,5));


                       long Diff=substractDates(d2,d22,sdf);
                       // Within seven days the reschedule screen opens with the doctor id,
                       // appointment id and old date placed in the singleton; later than that, a
                       // toast explains the limit.
                       if (Diff<=604800000) {

                           App.getSinltonPojo().setDoctorId(detailAppointment.getDoctorId());
                           App.getSinltonPojo().setAppointmentId(detailAppointment.getId());
                           App.getSinltonPojo().setOldAppDate(detailAppointment.getOldDate());

                           App.getSinltonPojo().setAppointStatusBrief(newStatusEngBrief);
                           App.getSinltonPojo().setAppointStatusFrenchBrief(newStatusFrBrief);
                           // Uses the generated navigation action, so the reschedule destination
                           // must stay connected to this fragment in the nav graph.
                           NavDirections directions = AppointmentDetailFragmentDirections.actionAppointmentDetailFragment2ToRescheduleAppointmentFragment();
                           Navigation.findNavController(v).navigate(directions);
                       } else {
                           // Past the window the video icon is also hidden.
                           vedio_img_aapointment.setVisibility(View.GONE);
                           Toast.makeText(getActivity(), getString(R.string.fiveDaysTimer), Toast.LENGTH_SHORT).show();
                       }
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
               }




            }
            break;
            // The back arrow and the relabelled button both fall through to onBackPressed.
            case R.id.back_top_img:
                case R.id.btn_uploadPhoto:

                    getActivity().onBackPressed();

                break;
            case R.id.btn_uploadImages:
                addImages();
                break;
            case R.id.ll_upload:
                // Passing this fragment makes the crop result come back to onActivityResult here
                // rather than to the activity.
                CropImage.activity().start(getContext(), this);
                break;
            // Stores the doctor and booking ids in the singleton for the rating screen before
            // navigating.
            case R.id.tv_rateDoctor:{
                App.getSinltonPojo().setDoctorIdNoti(detailAppointment.getDoctorId());
                App.getSinltonPojo().setBookingIdNoti(detailAppointment.getId());
                NavDirections directions=AppointmentDetailFragmentDirections.actionAppointmentDetailFragment2ToRateTheDoctorFragment2();
                Navigation.findNavController(v).navigate(directions);
            }
            break;

            // Allows a call only from the scheduled minute up to 20 minutes after it. For a 10:00
            // slot: 10:05 gives 300000 and fetches a token, 09:55 is negative and gets the
            // too-early toast, and 10:25 gives 1500000 and gets the time-gone toast.
            case R.id.vedio_img_aapointment: {

                SimpleDateFormat sdfs= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Log.i("date",detailAppointment.getDate()+" "+detailAppointment.getTime().substring(0,5)+"    "+com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormatComplete(detailAppointment.getDate()+" "+detailAppointment.getTime().substring(0,5)));

                Date d2 = null;

                Date d22 = null;
                try {
                    // The scheduled date and time go through utcDateFormatComplete before parsing;
                    // its result must match yyyy-MM-dd HH:mm or the catch below shows the parse
                    // message.
                    d2 = sdfs.parse(com.velsavan.zencey.SharePrefrences.CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
                    // Formatting and parsing again drops seconds and milliseconds, so both values
                    // are whole minutes.
                    d22 = sdfs.parse(sdfs.format(new Date()));
                    // Current time minus scheduled time in milliseconds.
                    long c = d22.getTime() - d2.getTime();


                    // the call may only start within 20 minutes after the scheduled time
                    if (c >= 1200000L) {
                        Toast.makeText(getActivity(), getString(R.string.appTimeGone), Toast.LENGTH_SHORT).show();
                    } else {
                        if (c < 1200000L && c >= 0) {
                            getAgoraToken();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.scheduletimeRestrict), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();

                    Log.i("error", e.getMessage());
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }
    }

    private void addImages() {
        // Builds one multipart part per stored path, all under the field name "images[]" with the
        // file's own name; an empty list sends no image parts.
        MultipartBody.Part[] surveyImagesParts = new MultipartBody.Part[getImagePath.size()];

        for (int index = 0; index < getImagePath.size(); index++) {
            File file = new File(getImagePath.get(index));
            RequestBody surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            surveyImagesParts[index] = MultipartBody.Part.createFormData("images[]", file.getName(), surveyBody);

        }

        // The appointment id goes as a plain-text part next to the images.
        RequestBody appointmnetid = RequestBody.create(MediaType.parse("text/plain"), detailAppointment.getId());
        appointmentVm.addAppointmnentImagesResults(getActivity(),appointmnetid,surveyImagesParts).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // Only success shows the server's message; other replies are ignored.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for this request code are handled; a resultCode of -1 is
        // Activity.RESULT_OK.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == -1) {
                {
                    Uri resultUri = result.getUri();
                    String value = resultUri.getPath();
                    // The stored value is the path part of the crop result's Uri, which addImages
                    // later opens as a File.
                    getImagePath.add(value);
                    // The pick row stays visible while fewer than five paths are held; after the
                    // fifth add the size is 5 and the row hides.
                    if(getImagePath.size()<5){
                        ll_upload.setVisibility(View.VISIBLE);
                    }else{
                        ll_upload.setVisibility(View.GONE);
                    }
                    btn_uploadImages.setVisibility(View.VISIBLE);
                    // adapterAppImages is made by getImages(), which runs when the server image
                    // fetch does not report success. Until that fetch answers, it is made here.
                    if (adapterAppImages == null) getImages();
                    // The adapter holds getImagePath itself, so a refresh is enough to show the
                    // new path.
                    adapterAppImages.notifyDataSetChanged();

                }
            } else if (resultCode == 204) {
                // An error result is read from the crop result and is not shown to the user.
                Exception error = result.getError();
            }
        }
    }

    /**
     * Shows the local picks and removes a path when its item is tapped, refreshing the list; the
     * list object is shared with addImages.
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
     * Fetches the images already stored for this appointment. On success the pick row hides and
     * the server images are shown with a tap that does nothing; otherwise the local pick adapter
     * is installed.
     */
    private void getAppointmentImages() {
        appointmentVm.getAppointmentImagesResults(getActivity(), detailAppointment.getId()).observe(getViewLifecycleOwner(), new Observer<AppointmentImagesPojo>() {
            @Override
            public void onChanged(AppointmentImagesPojo appointmentImagesPojo) {
                if (appointmentImagesPojo.getSuccess().equalsIgnoreCase("1")) {
                    ll_upload.setVisibility(View.GONE);
                    AdapterAppointmentImages adapterAppointmentImages=new AdapterAppointmentImages(getActivity(), appointmentImagesPojo.getDetails(), new AdapterAppointmentImages.Select() {
                        @Override
                        public void onClick(int position) {
                        }
                    });
                    rv_appointmnetsImages.setAdapter(adapterAppointmentImages);

                }else {
                    // With no server images, the local pick adapter takes the list, so cropped
                    // picks become visible.
                    getImages();
                }
            }
        });

    }

    /**
     * On success shows the notes section and fills the five note fields and the prescription list.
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
                    // Medicines are split on "%" while dosage and duration are split on ","; the
                    // three arrays go to the prescription adapter separately.
                    String[] Strarry = doctorsNotesPojo.getDetails().getMedicines().split("%");
                    String[] StrDos = doctorsNotesPojo.getDetails().getDosage().split(",");
                    String[] StrDuration = doctorsNotesPojo.getDetails().getDuration().split(",");
                    AdapterMedPrescriptions adapterAppMedication=new AdapterMedPrescriptions(getActivity(), Strarry,StrDos,StrDuration);
                    rc_medication.setAdapter(adapterAppMedication);

                }
            }
        });



    }

    /**
     * Builds the channel from the app name and the two ids and stores it as the session id, with a
     * duration of 15. It fetches a token for the logged-in user on that channel, stores token, app
     * id and the outgoing flag, and then calls. A failed fetch only shows a toast.
     */
    private void getAgoraToken(){
        String channelName = getString(R.string.app_name) + detailAppointment.getDoctorId() + detailAppointment.getPatientId();


        App.getSinltonPojo().setSessioId(channelName);

        // The duration is kept as a string and parsed back to an int before storing; call later
        // sends it as a string again.
        String mins="15";
        App.getSinltonPojo().setDuration(Integer.parseInt(mins));
        String id=App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();
        appointmentVm.getAgoraTokenResults(getActivity(),id, channelName).observe(getViewLifecycleOwner(), new Observer<GetAgoraTokenPojo>() {
            @Override
            public void onChanged(GetAgoraTokenPojo getAgoraTokenPojo) {
                if (getAgoraTokenPojo.getSuccess().equalsIgnoreCase("1")) {
                    // Kept both in the field, which call sends, and in the singleton for the video
                    // screen.
                    token = getAgoraTokenPojo.getToken();
                    App.getSinltonPojo().setTokenId(token);
                    App.getSinltonPojo().setAgoraAppId(getAgoraTokenPojo.getAppID());
                    App.getSinltonPojo().setOutGoingCheck(true);
                    // Uses the same channel name the token was issued for, so the notification and
                    // the token name the same channel.
                    call(channelName);
                } else {

                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                }
            }
        });

    }
}
