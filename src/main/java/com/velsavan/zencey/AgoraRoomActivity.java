/*
 * Runs the waiting room shown before a video call between a doctor and a patient, where both sides
 * meet through shared Firebase nodes keyed by the room id. On entry it parses the ids out of the
 * room id, marks the user as present, loads the appointment and then rechecks every 1.5 seconds
 * that the current time is inside the appointment's window. The side whose stored "Token"
 * preference is not "1" fetches an Agora token once two users are present and publishes the
 * credentials, while the side with "1" listens for them. Either side then opens
 * AgoraVideoChatViewActivity and closes this screen, and onDestroy undoes the presence record,
 * listeners and timer.
 */
package com.velsavan.zencey;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.wonderkiln.camerakit.CameraView;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.CallCredentialsPojo;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.ViewModel.UpdateCallRoomStatusModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AgoraRoomActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    /**
     * Holds the room's presence records, rebuilt from scratch on each snapshot so its size counts
     * the users currently listed in the room.
     */
    private List<UpdateCallRoomStatusModel> listUsers = new ArrayList<>();
    private String roomId;
    /**
     * Empty until a token arrives from getAgoraToken or from the active-call node; updateUser and
     * call() send whatever value it holds at that moment.
     */
    private String token = "";
    private String doctorId = "";
    private String patientId = "";
    private String appointmentId = "";
    private TextView tvText;
    /**
     * Created with the activity on the main thread, so the recurring time check runs on the UI
     * thread and can show toasts and call finish(); it is cleared whenever the screen leaves for
     * the call or is destroyed.
     */
    private Handler handler = new Handler();
    private AppointmemtDetailPojo.Detail detailAppointment;
    /**
     * Keeps the token request to a single run, since the room listener fires again on every later
     * change.
     */
    private boolean isCalledOnce = false;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agora_room);
        activity = this;
        roomId = App.getSinltonPojo().getSessioId();

        tvText = findViewById(R.id.tvText);

        findViewById(R.id.btnBack).setOnClickListener(this);

        camera = findViewById(R.id.camera_preview);

        // Ids are cut from the room id at the first "y", "_" and "-": for "y12_34-56" the doctor
        // id is "12", the patient id "34" and the appointment id "56". The room id must hold these
        // markers in that order, or substring throws.
        doctorId = roomId.substring(roomId.indexOf("y") + 1, roomId.indexOf("_"));
        patientId = roomId.substring(roomId.indexOf("_") + 1, roomId.indexOf("-"));
        appointmentId = roomId.substring(roomId.indexOf("-") + 1);
        // The 15 stored here is sent, as text, with every call notification from call().
        App.getSinltonPojo().setDuration(15);
        Log.i("idssss", doctorId + " " + patientId+" "+appointmentId);
        getAppointmentDetails();
        // Marks this user present while the token is still empty; getAgoraToken writes the record
        // again once a token exists.
        updateUser(true);

        FirebaseUtils.getCallInfo(roomId, valueEventListener, true);
        clearNoti();

        // A "Token" preference of "1" puts this device on the waiting side: it keeps the parsed
        // doctor id, takes its own id as patient id and listens for credentials. Otherwise it
        // takes its own id as doctor id and passes an empty CallCredentialsPojo with false to the
        // active-call node.
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
            tvText.setText(getString(R.string.you_are_the_only_participant_n_wait_a_moment_the) + " "+ getString(R.string.the)+ " " + getString(R.string.doctor).toLowerCase() + " "+ getString(R.string.willJoinYou));
            patientId = CommonUtils.getUserId();
            FirebaseUtils.getActiveCalls(roomId, activeCallValueEvent, true);
            App.getSinltonPojo().setDoctorIdNoti(doctorId);
        } else {
            tvText.setText(getString(R.string.you_are_the_only_participant_n_wait_a_moment_the) + " "+ getString(R.string.the)+ " " + getString(R.string.patient).toLowerCase() + " "+ getString(R.string.willJoinYou));
            doctorId = CommonUtils.getUserId();
            FirebaseUtils.activeCallStatus(roomId, new CallCredentialsPojo(), false);
            // The id stored for notifications is the other party's: the parsed doctor id on one
            // side, the parsed patient id on the other.
            App.getSinltonPojo().setDoctorIdNoti(patientId);
        }

        checkAudioPermissions();
    }

    CameraView camera;

    @Override
    protected void onResume() {
        super.onResume();
        //Switch the camera facing.
        camera.toggleFacing();
        //Start capturing.
        camera.start();
        //Query the current facing.
        camera.isFacingFront();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //Close the camera.
        camera.stop();
    }

    /**
     * Builds a presence record from the room id, the current time in milliseconds as text, the
     * current token field, the "Token" preference and this user's id, and hands it to
     * FirebaseUtils with the given flag: true on entry and after a token arrives, false in
     * onDestroy.
     */
    private void updateUser(boolean status) {
        UpdateCallRoomStatusModel updateCallRoomStatusModel = new UpdateCallRoomStatusModel();
        updateCallRoomStatusModel.setRoomId(roomId);
        updateCallRoomStatusModel.setCreated(System.currentTimeMillis() + "");
        updateCallRoomStatusModel.setToken(token);
        updateCallRoomStatusModel.setStatus(App.getAppPreference().GetString("Token"));
        updateCallRoomStatusModel
                .setUserId(CommonUtils.getUserId());
        FirebaseUtils.updateCallRoomStatus(updateCallRoomStatusModel, status);
    }

    private void clearNoti() {
        // Cancels every notification this app has posted, including any that announced this call.
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private ValueEventListener valueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            if (dataSnapshot.exists()) {
                listUsers.clear();
                for (DataSnapshot link : dataSnapshot.getChildren()) {
                    listUsers.add(link.getValue(UpdateCallRoomStatusModel.class));
                }


                // With exactly two users listed, only the side whose preference is not "1" reacts,
                // and only once. Any other count refreshes the appointment and sends a call
                // notification, which happens again on every change that leaves the count other
                // than two.
                if (listUsers.size() == 2) {
                    if (!App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
                        if (!isCalledOnce) {
                            count = count + 1;
                            isCalledOnce = true;

                            getAgoraToken();
                        }
                    }
                } else {
                    // The field is refreshed from the singleton before the call; call() takes the
                    // appointment id from the room id, which a room opened from a push also has.
                    detailAppointment = App.getSinltonPojo().getDetailAppointment();

                    call(roomId);
                }

            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Marks the user absent and detaches both listeners by calling the same FirebaseUtils
        // methods with false, then stops the ringtone and the repeating time check; both listeners
        // are passed although only the "1" side attached the active-call one.
        camera.stop();
        updateUser(false);
        FirebaseUtils.getCallInfo(roomId, valueEventListener, false);
        FirebaseUtils.getActiveCalls(roomId, activeCallValueEvent, false);
        CommonUtils.ringTone(activity, false);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends the call notification through DoctorVm with both ids, the role preference, the room id
     * passed as docId, the appointment id, the current token, the stored Agora app id and the
     * duration; a toast is shown only when the reply's "success" is not "1".
     */
    private void call(String docId) {
        DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        doctorVm.sendCallNotiResults(activity,
                doctorId, patientId,
                App.getAppPreference().GetString("Token"),
                docId, appointmentId,
                token, App.getSinltonPojo().getAgoraAppId(),String.valueOf(App.getSinltonPojo().getDuration())
        ).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (!map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests a token for this user and room. On success it stores the token and app id in the
     * singleton, rewrites the presence record so it carries the token, publishes the credentials
     * to the active-call node with true, stops the time check and moves to the video screen.
     */
    private void getAgoraToken() {
        Toast.makeText(activity, getString(R.string.connecting), Toast.LENGTH_SHORT).show();
        try {
            AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            appointmentVm.getAgoraTokenResults(activity, CommonUtils.getUserId(), roomId).observe(this, new Observer<GetAgoraTokenPojo>() {
                @Override
                public void onChanged(GetAgoraTokenPojo getAgoraTokenPojo) {
                    if (getAgoraTokenPojo.getSuccess().equalsIgnoreCase("1")) {
                        // The field must be set before updateUser below, which reads it for the
                        // presence record.
                        token = getAgoraTokenPojo.getToken();
                        Log.i("channelDetails", token + " " + getAgoraTokenPojo.getAppID() + " " + roomId);

                        App.getSinltonPojo().setTokenId(token);
                        App.getSinltonPojo().setAgoraAppId(getAgoraTokenPojo.getAppID());

                        App.getSinltonPojo().setOutGoingCheck(true);
                        updateUser(true);
                        CallCredentialsPojo callCredentialsPojo = new CallCredentialsPojo();
                        callCredentialsPojo.setAppId(getAgoraTokenPojo.getAppID());
                        callCredentialsPojo.setToken(token);
                        // Stopping the timer before finish() keeps checkValidTime from toasting or
                        // finishing again while the screen closes.
                        handler.removeCallbacksAndMessages(null);
                        FirebaseUtils.activeCallStatus(roomId, callCredentialsPojo, true);
                        startActivity(new Intent(activity, AgoraVideoChatViewActivity.class));
                        finish();
                    } else {
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
        }
    }

    /**
     * Fires on the waiting side once the other side publishes credentials. The Intent below
     * carries no extras, so the token and app id reach the next screen only through the singleton.
     */
    private ValueEventListener activeCallValueEvent = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot.exists()) {
                CallCredentialsPojo callPojo = dataSnapshot.getValue(CallCredentialsPojo.class);
                token = callPojo.getToken();
                App.getSinltonPojo().setAgoraAppId(callPojo.getAppId());
                App.getSinltonPojo().setTokenId(token);
                Log.i("channelDetails", token + " " + callPojo.getAppId() + " " + roomId);
                Toast.makeText(activity, getString(R.string.connecting), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(activity, AgoraVideoChatViewActivity.class));
                // Passes the received credentials with false, the same flag the non-"1" side uses
                // in onCreate.
                FirebaseUtils.activeCallStatus(roomId, callPojo, false);
                handler.removeCallbacksAndMessages(null);
                finish();
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Finishing leads to onDestroy, which clears the presence record and the
                // listeners.
                finish();
                break;
        }

    }

    /**
     * Loads the appointment and sets the local and opposite user images in the singleton by user
     * type. The time check starts only after detailAppointment is set, since checkValidTime reads
     * it on its first run.
     */
    private void getAppointmentDetails() {
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.getAppoinmentFullDetails(activity, appointmentId).observe(this, new Observer<AppointmemtDetailPojo>() {
            @Override
            public void onChanged(AppointmemtDetailPojo appointMentPojo) {
                if (appointMentPojo.getSuccess().equalsIgnoreCase("1")) {
                    // Only the first detail entry is used.
                    detailAppointment = appointMentPojo.getDetails().get(0);
                    App.getSinltonPojo().setMyImage(CommonUtils.getUserDetails().getImage());
                    if (CommonUtils.getUserTyype().equalsIgnoreCase("user"))
                        App.getSinltonPojo().setOpponetImage(detailAppointment.getDoctorImage());
                    else
                        App.getSinltonPojo().setOpponetImage(detailAppointment.getPatientImage());
                    startThread();

                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs the check at once, then posts itself again every 1500 ms until the handler's callbacks
     * are removed.
     */
    private void startThread() {
        checkValidTime();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startThread();
            }
        }, 1500);
    }

    /**
     * Compares the appointment's start, converted by utcDateFormatComplete, with the current time,
     * both at minute precision because the clock is formatted and parsed again with the same
     * pattern.
     */
    private void checkValidTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = null, date2 = null;
        // The time is cut to its first five characters to match the HH:mm part of the pattern; a
        // shorter string throws here.
        Log.i("date", detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5) + "    " + CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
        try {
            date1 = simpleDateFormat.parse(CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
            date2 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            long difference = date1.getTime();
            // Calculate difference in milliseconds
            long diff = date2.getTime() - difference;
            if (diff >= 20 * 60 * 1000) {
                Toast.makeText(activity, getString(R.string.appTimeGone), Toast.LENGTH_SHORT).show();
                Log.i("threadCalled", "time gone");
                finish();
            } else if (diff < 20 * 60 * 1000 && diff >= 0) {
                Log.i("threadCalled", "in time");

            } else {
                Toast.makeText(activity, getString(R.string.scheduledTime), Toast.LENGTH_SHORT).show();
                Log.i("threadCalled", "time not arrived");
                finish();
            }

        } catch (ParseException ex) {
            // A string that does not parse is logged and the screen stays open; the next tick
            // tries again.
            ex.printStackTrace();
            Log.i("errorException", ex.getMessage());
        }
    }

    /**
     * Grant runs the permission check again, and Cancel leaves through onBackPressed.
     */
    private void warningDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.permission_required));
        builder.setMessage(getString(R.string.please_grant_permissions_to_start_a_call));

        builder.setPositiveButton(getString(R.string.grant1), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkAudioPermissions();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        builder.show();

    }

    private void checkAudioPermissions() {
        // No permission check is done here.
    }

}
