/*
 * Shows one appointment's details in tabs and starts the video call for it. onCreate asks
 * AppointmentVm for the booking whose id is held in the shared App.getSinltonPojo() singleton, and
 * the observer stores the result back there. It then either opens CallingActivity or builds the
 * channel id and checks the time window. Only after that does it build the tabs. The call icon,
 * onResume's consulted dialog and the two mark-done requests all read and write the same
 * detailAppointment, so they only work after that first response has arrived.
 */
package com.velsavan.zencey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.Doctor.AdapterVPDocAppointHistory;
import com.velsavan.zencey.Fragments.Doctor.DoctorNotesFragment;
import com.velsavan.zencey.Fragments.Doctor.MadicalAssistantFragment;
import com.velsavan.zencey.Fragments.myHealth.MyMedicalRecordsFragment;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PatientMedRecordsFullAPpointmentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read once, when the activity is constructed. onCreate needs getDetails() to be non-null
     * here, or it fails.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    private TabLayout tablayout;
    private ViewPager viewpager;
    /**
     * Starts as whatever the singleton held before this screen opened. The observer in onCreate
     * replaces it with the freshly fetched detail.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private String doctorId;
    private TextView rightIcon;
    private ImageView right_top_img;
    URL serverURL;
    private Activity activity = PatientMedRecordsFullAPpointmentActivity.this;

    /**
     * Set only in the non-"0" branch of the fetch observer. prepareCall passes it to call().
     */
    private String channelId = "";
    /**
     * Guards the call icon so prepareCall never runs against the pre-fetch detailAppointment.
     */
    private boolean detailsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied before setContentView so the layout's strings inflate in the
        // chosen language.
        App.changeLanguage(activity, App.getAppPreference().GetString("Language"));
        setContentView(R.layout.fragment_patient_record_med_notes);

        doctorId = registerModel.getDetails().getId();
        findids();


        // Booking ids starting with "0" take the branch that later ends in markEmergencyBooking.
        // The call row is hidden at once, before the network reply.
        if (App.getSinltonPojo().getBookingIdNoti().startsWith("0")) {
            findViewById(R.id.llCall).setVisibility(View.GONE);
        }
        AppointmentVm vmProfile = ViewModelProviders.of(PatientMedRecordsFullAPpointmentActivity.this).get(AppointmentVm.class);
        // Only a success value of "1" is used, and only the first element of getDetails(). An
        // empty list would throw here.
        vmProfile.getAppoinmentFullDetails(activity, App.getSinltonPojo().getBookingIdNoti()).observe(PatientMedRecordsFullAPpointmentActivity.this, appointmemtFullDetals -> {
            if (appointmemtFullDetals.getSuccess().equalsIgnoreCase("1")) {
                App.getSinltonPojo().setDetailAppointment(appointmemtFullDetals.getDetails().get(0));
                detailAppointment = App.getSinltonPojo().getDetailAppointment();
                detailsLoaded = true;

                App.getSinltonPojo().setMyImage(CommonUtils.getUserDetails().getImage());
                // The other side's picture depends on who is logged in: a "user" sees the doctor's
                // image, anyone else sees the patient's.
                if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                    App.getSinltonPojo().setOpponetImage(detailAppointment.getDoctorImage());
                } else {
                    App.getSinltonPojo().setOpponetImage(detailAppointment.getPatientImage());
                }

                if (App.getSinltonPojo().getBookingIdNoti().startsWith("0")) {
                    findViewById(R.id.llCall).setVisibility(View.GONE);
                    App.getSinltonPojo().setDoctorIdNoti(detailAppointment.getPatientId());
                    // For "0"-prefixed bookings the calling screen opens straight away with
                    // rejectCheck "2", and no time-window check is made.
                    startActivity(new Intent(PatientMedRecordsFullAPpointmentActivity.this, CallingActivity.class).putExtra("rejectCheck", "2"));
                } else {
                    // Builds the channel id from the app name plus doctor, patient and booking
                    // ids. For example, doctor 12, patient 34 and booking 56 give
                    // "<app_name>12_34-56".
                    channelId = getString(R.string.app_name) + detailAppointment.getDoctorId() + "_" + detailAppointment.getPatientId() + "-" + detailAppointment.getId();
                    App.getSinltonPojo().setSessioId(channelId);
                    // Passing true means the time check can start the call or show a toast
                    // straight after loading.
                    prepareCall(true);
                }

                setups();
            } else {
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setups() {
        // Only status "1" or "4" keeps the video icon visible. Every other status hides it.
        if (detailAppointment.getStatus().equalsIgnoreCase("1") || detailAppointment.getStatus().equalsIgnoreCase("4")) {
        } else {
            rightIcon.setVisibility(View.GONE);
        }
        AdapterVPDocAppointHistory adapterAppointHistory = new AdapterVPDocAppointHistory(getSupportFragmentManager());
        adapterAppointHistory.addFrag(new MadicalAssistantFragment(), getString(R.string.patientInfo));
        // The tab list has two or three entries. Patient info and doctor notes are always present,
        // and the records tab is added unless bookingFor is "2".
        if (!detailAppointment.getBookingFor().equalsIgnoreCase("2")) {
            String profile = getString(R.string.medicalRecords);
            if (isDocWellnessType()) {
                profile = getString(R.string.profile1);
            }
            adapterAppointHistory.addFrag(new MyMedicalRecordsFragment(), profile);
        }
        adapterAppointHistory.addFrag(new DoctorNotesFragment(), getString(R.string.docNotes));
        viewpager.setAdapter(adapterAppointHistory);
        tablayout.setupWithViewPager(viewpager);
    }

    private void findids() {
        right_top_img = findViewById(R.id.plus_img_aapointment);
        // The back arrow is hidden but still gets a click listener. A click on it goes to
        // onBackPressed.
        right_top_img.setVisibility(View.GONE);
        tablayout = findViewById(R.id.tablayout1);
        viewpager = findViewById(R.id.viewpager1);
        right_top_img.setOnClickListener(this);
        rightIcon = findViewById(R.id.vedio_img_aapointment);
        rightIcon.setOnClickListener(this);
        rightIcon.setVisibility(View.VISIBLE);

        TextView tv_title = findViewById(R.id.title_txt_aapointment);
        tv_title.setText(getString(R.string.visitDetails));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plus_img_aapointment:
                onBackPressed();
                break;

            case R.id.vedio_img_aapointment:
                // Clicks that come before the fetch succeeds are ignored.
                if (detailsLoaded) {
                    prepareCall(true);
                }
                break;
        }
    }



    String token;

    private void getAgoraToken() {
        // Builds the same channel id format as onCreate and also stores it as the session id.
        String channelId = getString(R.string.app_name) + detailAppointment.getDoctorId() + "_" + detailAppointment.getPatientId() + "-" + detailAppointment.getId();
        App.getSinltonPojo().setSessioId(channelId);
        // The call duration is fixed at 15.
        App.getSinltonPojo().setDuration(Integer.parseInt("15"));

        AppointmentVm vmProfile = ViewModelProviders.of(PatientMedRecordsFullAPpointmentActivity.this).get(AppointmentVm.class);
        vmProfile.getAgoraTokenResults(activity, CommonUtils.getUserId(), channelId).observe(PatientMedRecordsFullAPpointmentActivity.this, results -> {
            // On success the token, app id and outgoing flag are all stored in the singleton
            // before call() opens the room, so they are in place when it starts.
            if (results.getSuccess().equalsIgnoreCase("1")) {
                token = results.getToken();
                App.getSinltonPojo().setTokenId(token);
                App.getSinltonPojo().setAgoraAppId(results.getAppID());
                App.getSinltonPojo().setOutGoingCheck(true);
                call(channelId);
            } else {
                Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void onButtonClick() {
        String channelName = App.getSinltonPojo().getSessioId();
        if (channelName.length() == 0) {
        }
    }


    public void onButtonClick1() {
        String channelName = App.getSinltonPojo().getSessioId();

        // Only calls when a session id has already been stored. An empty id does nothing.
        if (channelName.length() > 0) {
            call(channelName);
        }

    }

    private void call(String roomId) {
        // The roomId argument is not put on the intent. The intent has no extras, and the patient
        // id is placed in the singleton just before the room screen starts.
        App.getSinltonPojo().setDoctorIdNoti(detailAppointment.getPatientId());
        startActivity(new Intent(activity, AgoraRoomActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so a later resume does not show it a
        // second time for the same consult.
        if (App.getSinltonPojo().getConsultedStatus().equalsIgnoreCase("1")) {
            App.getSinltonPojo().setConsultedStatus("");
            dailog();
        }
    }

    private void dailog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consulted_successfully, null);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);

        final AlertDialog dailogbox = builder1.create();
        // The dialog can't be dismissed by back or an outside tap. It closes only through its two
        // buttons.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        Button button = view.findViewById(R.id.continue_btn_dialog);
        View imageView = view.findViewById(R.id.iv_image_speciality);
        imageView.setVisibility(View.GONE);
        View tv = view.findViewById(R.id.tv_text_diseases);
        tv.setVisibility(View.GONE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue uses the same "0" prefix test as onCreate to choose the emergency
                // endpoint or the consulted endpoint. Cancel closes the dialog without sending
                // either request.
                if (App.getSinltonPojo().getBookingIdNoti().startsWith("0")) {
                    markEmergencyBooking();
                } else {
                    markConsulted();
                }
                dailogbox.dismiss();
            }
        });

        View cancel = view.findViewById(R.id.btn_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    private void markEmergencyBooking() {
        AppointmentVm appointmentVm = ViewModelProviders.of(PatientMedRecordsFullAPpointmentActivity.this).get(AppointmentVm.class);
        appointmentVm.appointmentdoneEmergencyResults(activity, detailAppointment.getId(), CommonUtils.getUserId()).observe(PatientMedRecordsFullAPpointmentActivity.this, stringStringMap -> {
            if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
                // Status "3" is written to both the local copy and the singleton, so other screens
                // reading the singleton see the change.
                detailAppointment.setStatus("3");
                App.getSinltonPojo().setDetailAppointment(detailAppointment);
                rightIcon.setVisibility(View.GONE);
                // ViewPager clamps an index past its last page, so a child count at or beyond the
                // end lands on the last tab.
                viewpager.setCurrentItem(viewpager.getChildCount());
            } else {
                Toast.makeText(activity, stringStringMap.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void markConsulted() {
        DoctorVm doctorVm = ViewModelProviders.of(PatientMedRecordsFullAPpointmentActivity.this).get(DoctorVm.class);
        // Each status brief sent to the server has " C" appended.
        doctorVm.appointmentConsultedResul(activity, detailAppointment.getId(), detailAppointment.getAppointStatusBrief() + " C", detailAppointment.getFrAppointStatusBrief() + " C").observe(PatientMedRecordsFullAPpointmentActivity.this, stringStringMap -> {
            if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
                detailAppointment.setStatus("3");
                App.getSinltonPojo().setDetailAppointment(detailAppointment);
                rightIcon.setVisibility(View.GONE);
                viewpager.setCurrentItem(viewpager.getChildCount());
            } else {
                Toast.makeText(activity, stringStringMap.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setTextViewDrawableColor(TextView textView, int color) {
    }

    private boolean isDocWellnessType() {
        if (App.getAppPreference().GetString("wellnessType").equalsIgnoreCase("1")) {
            return true;
        } else {
            return false;
        }
    }

    //function for accepting call when presed call
    private void prepareCall(boolean isManual) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // substring(0, 5) keeps "HH:mm" from the time. It needs at least five characters, or it
        // throws StringIndexOutOfBoundsException.
        Log.i("date",detailAppointment.getDate() + " " +detailAppointment.getTime().substring(0, 5) +"    "+ CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " +detailAppointment.getTime().substring(0, 5)));
        Date startDate = null;
        try {
            startDate = sd.parse(CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
            // Now is formatted and parsed again so its seconds are dropped, matching the minute
            // precision of the start time.
            Date endDate = sd.parse(sd.format(new Date()));
            long difference = startDate.getTime();
            // This is milliseconds elapsed since the start; it is negative before the start.
            long timeDifference = endDate.getTime() - difference;

            // 1,200,000 ms is 20 minutes. For example, a start of 10:00 and a now of 10:25 give
            // 1,500,000, so the call is refused as too late.
            if (timeDifference >= 1200000) {//20 minutes check
                if (isManual) {
                    Toast.makeText(activity, getString(R.string.appTimeGone), Toast.LENGTH_SHORT).show();
                }
                setTextViewDrawableColor(rightIcon, R.color.grey);
            } else if (timeDifference < 1200000 && timeDifference >= 0) {//20 minutes and after start check
                setTextViewDrawableColor(rightIcon, R.color.appColor2);
                if (isManual) {
                    call(channelId);
                }
            } else {
                // A negative difference, such as 9:50 against a 10:00 start (−600,000), means the
                // start hasn't come yet.
                if (isManual) {
                    Toast.makeText(activity, getString(R.string.scheduletimeRestrict), Toast.LENGTH_SHORT).show();
                }
                setTextViewDrawableColor(rightIcon, R.color.grey);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
