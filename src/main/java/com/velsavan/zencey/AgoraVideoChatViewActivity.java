/*
 * A one-to-one video call screen built on the Agora RTC engine. onCreate picks the caller's role
 * from the stored login type and asks for microphone and camera permission; once both are granted
 * it creates the engine, sets up video, attaches the local preview, joins the session channel and
 * starts a 30-second no-answer timer. The first decoded remote frame marks the call as picked and
 * starts the session countdown. Each hang-up path runs through endCall, which updates status,
 * tears down the views, leaves the channel and cancels the shared static timers in App. The check
 * field then decides whether a back press asks, ends the call or finishes the activity.
 */
package com.velsavan.zencey;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.Map;

public class AgoraVideoChatViewActivity extends AppCompatActivity {

    private static final String TAG = AgoraVideoChatViewActivity.class.getSimpleName();
    /**
     * Request code shared by the permission request and its result callback; results with any
     * other code are ignored.
     */
    private static final int PERMISSION_REQ_ID = 22;
    private Activity activity = this;
    /**
     * Index 0 is audio and index 1 is camera, and both onCreate and onRequestPermissionsResult
     * read the array and the grant results by these positions.
     */
    private static final String[] REQUESTED_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    private DoctorVm doctorVm;
    private RtcEngine mRtcEngine;
    /**
     * True after the call button has hung up; onCallClicked flips it, and onDestroy skips leaving
     * the channel when it is set.
     */
    private boolean mCallEnd;
    private boolean mMuted;
    private boolean videoMuted;
    private RelativeLayout mRemoteContainer, opponetRl;
    private SurfaceView mRemoteView;
    private FrameLayout mLocalContainer;
    private SurfaceView mLocalView;
    ImageView ivopponetRl;
    private ImageView mCallBtn;
    private ImageView mMuteBtn, btn_cameraOnOff;
    private ImageView mSwitchCameraBtn;
    TextView tv_duarction;
    ImageView myDummyVideo;
    /**
     * checkTimer becomes true on the second tick of the session countdown. pickedStatus becomes
     * true once remote video is shown, and it picks completeFun over rejectCall when the call
     * ends.
     */
    private Boolean checkTimer = false, pickedStatus = false;
    /**
     * Read once from the saved login details, then rewritten in onCreate to "" for a user or "1"
     * for anyone else; notiSendCheck becomes "1" or "2" to match and is sent with the reject
     * request.
     */
    private String userType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType(),
            userType2, notiSendCheck = "1", doctorId = CommonUtils.getUserId();
    /**
     * Tick counter for the session countdown; it starts at 1, cycles up to 5 and wraps back to 1,
     * and reaching 2 sets checkTimer.
     */
    private int setBuzy = 1, min;
    private AlertDialog dailogbox, dailogBox2;
    /**
     * Steers onBackPressed: 0 means the call is ringing or live, 1 means a back press ends the
     * call, and any other value (the code uses 2) means a back press just finishes the activity.
     */
    private int check = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);

        // For a non-user login, the doctor call status is set to "2" in both the singleton and
        // Firebase, with the current UTC time, before the call starts.
        if (userType.equalsIgnoreCase("user")) {
            userType = "";
            notiSendCheck = "1";
        } else {
            App.getSinltonPojo().setDoctorCallStatus("2");
            FirebaseUtils.setDoctorCallStatus("2", CommonUtils.currentDateTimeUtcToLong(), "");
            userType = "1";
            notiSendCheck = "2";
        }

        initUI();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            // With &&, the camera check runs only after audio is already granted; if either check
            // fails it has already asked for both permissions, and setup resumes in
            // onRequestPermissionsResult.
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                    checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)) {
                initEngineAndJoinChannel();
            }

        } else {
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                    checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)) {
                initEngineAndJoinChannel();
            }
        }

    }

    private void initUI() {
        mLocalContainer = findViewById(R.id.local_video_view_container);

        myDummyVideo = findViewById(R.id.myDummyVideo);
        ivopponetRl = findViewById(R.id.ivopponetRl);

        // Each avatar is loaded only when its stored URL is non-empty, so the image views
        // otherwise keep their layout default.
        if (!App.getSinltonPojo().getMyImage().equalsIgnoreCase("")) {
            Glide.with(activity).load(App.getSinltonPojo().getMyImage()).into(myDummyVideo);
        }

        if (!App.getSinltonPojo().getOpponetImage().equalsIgnoreCase("")) {
            Glide.with(activity).load(App.getSinltonPojo().getOpponetImage()).into(ivopponetRl);
        }

        tv_duarction = findViewById(R.id.tv_duarction);

        mRemoteContainer = findViewById(R.id.remote_video_view_container);
        opponetRl = findViewById(R.id.opponetRl);
        mCallBtn = findViewById(R.id.btn_call);
        mMuteBtn = findViewById(R.id.btn_mute);
        btn_cameraOnOff = findViewById(R.id.btn_cameraOnOff);
        mSwitchCameraBtn = findViewById(R.id.btn_switch_camera);
    }

    /**
     * Returns true only if this one permission is granted; otherwise it requests the whole
     * REQUESTED_PERMISSIONS array, logs any exception the request throws, and returns false.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            try {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            } catch (Exception e) {
                Log.i(TAG, "checkSelfPermission: " + e.getMessage());
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ_ID) {
            // Both entries must be granted; a denial or a result array with fewer than two entries
            // shows a toast and closes the screen without creating the engine.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initEngineAndJoinChannel();
            } else {
                showLongToast("Permissions required");
                finish();
            }
        }
    }

    private void showLongToast(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * userType2 is the inverse of userType: "1" for a user and "" otherwise. The four setup calls
     * must run in this order because each later one uses mRtcEngine from initializeEngine.
     */
    private void initEngineAndJoinChannel() {
        if (userType.equalsIgnoreCase("")) {
            userType2 = "1";
        } else {
            userType2 = "";
        }
        initializeEngine();
        setupVideoConfig();
        setupLocalVideo();
        joinChannel();
    }

    private void initializeEngine() {
        try {
            // The app id comes from the singleton and the event handler is attached here, so every
            // callback below belongs to this engine instance.
            mRtcEngine = RtcEngine.create(getBaseContext(), App.getSinltonPojo().getAgoraAppId(), mRtcEventHandler);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            mRtcEngine.enableVideo();//Video is enable, to disable use disableVideo

        } catch (Exception e) {
            Log.e(TAG + "agoraInitError", Log.getStackTraceString(e));
            // A failed engine creation is rethrown, so the screen never continues with a null
            // mRtcEngine.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void setupVideoConfig() {
        mRtcEngine.enableVideo();

        // 1280x720 at 15 fps, standard bitrate, locked to portrait whatever the device rotation.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_1280x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    private void setupLocalVideo() {
        mLocalView = RtcEngine.CreateRendererView(getBaseContext());
        // Puts the local preview surface above the remote surface so the small self-view stays
        // visible.
        mLocalView.setZOrderMediaOverlay(true);
        mLocalContainer.addView(mLocalView);
        // Uid 0 on the canvas refers to the local user.
        mRtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void joinChannel() {
        String token = getString(R.string.agora_access_token);
        // The resource token is overwritten at once by the singleton token; an empty value or the
        // placeholder text becomes null, which joins without a token.
        token = App.getSinltonPojo().getTokenId();
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }

        String sessioId = App.getSinltonPojo().getSessioId();

        Log.i(TAG, "joinChannel: ChannelDetails:- " + sessioId + " , " + token);


        // The empty info string and uid 0 let the engine assign this client's uid. notPicked then
        // starts the no-answer timeout right after the join request.
        mRtcEngine.joinChannel(token, sessioId, "", 0);
        notPicked();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are static on App, so they are cancelled and nulled here to stop their
        // callbacks from reaching a destroyed activity.
        if (App.countDownTimer != null) {
            App.countDownTimer.cancel();
            App.countDownTimer = null;
        }
        if (App.countDownTimerDuration != null) {
            App.countDownTimerDuration.cancel();
            App.countDownTimerDuration = null;
        }

        // The engine is never created when the permissions were denied
        if (mRtcEngine == null) {
            return;
        }
        if (!mCallEnd) {
            leaveChannel();
        }
        // The handler is removed even after the channel is left so no later engine callback
        // reaches this activity.
        mRtcEngine.removeHandler(mRtcEventHandler);
    }

    private void leaveChannel() {
        mRtcEngine.leaveChannel();
    }


    public void onLocalAudioMuteClicked(View view) {
        mMuted = !mMuted;
        mRtcEngine.muteLocalAudioStream(mMuted);
        // The icon shows the current state: btn_mute while muted.
        int res = mMuted ? R.drawable.btn_mute : R.drawable.btn_unmute;
        mMuteBtn.setImageResource(res);
    }

    private void showSampleLogs() {
    }


    public void onLocalVideoMuteClicked(View view) {
        videoMuted = !videoMuted;
        mRtcEngine.muteLocalVideoStream(videoMuted);

        // While video is muted, the placeholder avatar covers the frozen local preview; the icon
        // then offers to turn the camera on.
        int res = videoMuted ? R.drawable.ic_camera_on : R.drawable.ic_camera_off;

        btn_cameraOnOff.setImageResource(res);


        if (videoMuted) {
            myDummyVideo.setVisibility(View.VISIBLE);
        } else {
            myDummyVideo.setVisibility(View.GONE);
        }
    }

    public void onSwitchCameraClicked(View view) {
        mRtcEngine.switchCamera();
    }

    /**
     * Toggles between hanging up and rejoining; rejoining rebuilds the local preview and joins
     * again through startCall.
     */
    public void onCallClicked(View view) {
        if (mCallEnd) {
            startCall();
            mCallEnd = false;
            mCallBtn.setImageResource(R.drawable.btn_endcall);
        } else {
            endCall();
            mCallEnd = true;
            mCallBtn.setImageResource(R.drawable.btn_startcall);
        }
    }

    private void startCall() {
        setupLocalVideo();
        joinChannel();
    }

    private void endCall() {
        // A doctor's call status is reset to "1" in the singleton and Firebase; a user instead
        // gets the "rateUs" preference stored as "1".
        if (userType.equalsIgnoreCase("1")) {
            App.getSinltonPojo().setDoctorCallStatus("1");
            FirebaseUtils.setDoctorCallStatus("1", "", "");
        } else {
            App.getAppPreference().SaveString("rateUs", "1");

        }


        // removeRemoteVideo runs completeFun, which ends in onBackPressed; check is set first so
        // that back press finishes instead of calling endCall again.
        check = 2;
        removeLocalVideo();
        removeRemoteVideo();
        leaveChannel();
        if (App.countDownTimer != null) {
            App.countDownTimer.cancel();
        }

        if (App.countDownTimerDuration != null) {
            App.countDownTimerDuration.cancel();
        }

        // A call that was answered is completed; one that never showed remote video is reported as
        // rejected through rejectCall.
        if (pickedStatus == true) {
            completeFun();
        } else {
            setBuzyStatus("0");
            rejectCall();

        }
    }

    /**
     * mLocalView is nulled even if it was already null, so calling this twice is harmless.
     */
    private void removeLocalVideo() {
        if (mLocalView != null) {
            mLocalContainer.removeView(mLocalView);
        }
        mLocalView = null;
    }

    /**
     * Only the mute and switch-camera buttons are toggled; the call and camera on/off buttons keep
     * their visibility.
     */
    private void showButtons(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mMuteBtn.setVisibility(visibility);

        mSwitchCameraBtn.setVisibility(visibility);
    }


    /**
     * The engine calls these methods off the UI thread, so any view work is posted with
     * runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onJoinChannelSuccess: \nChannel" + channel + " \nuid:-" + uid + " \nelapsed:- " + elapsed);
                }
            });

        }


        @Override
        public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, final int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("onFirstRemoteVideoDecoded", "run: " + uid + " " + height + " " + elapsed);
                    // Remote rendering starts on the first decoded frame rather than on join, so
                    // this is the point where the call counts as picked up.
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A remote user going offline ends the call through the same endCall path as a
                    // local hang-up.
                    onRemoteUserLeft();
                    if (App.countDownTimerDuration != null) {
                        App.countDownTimerDuration.cancel();
                    }
                    Toast.makeText(activity, "Call dropped", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onRemoteVideoStateChanged(final int uid, int state, int reason, final int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Log.i(TAG, "onRemoteVideoStats: 193 " + uid + " " + reason + " " + elapsed);
        }

    };


    /**
     * Returns at once if a child view is already tagged with this uid, so repeated first-frame
     * events for one user neither add a second view nor restart the countdown.
     */
    private void setupRemoteVideo(int uid) {
        int count = mRemoteContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = mRemoteContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }
        if (view != null) {
            return;
        }

        callDuration();
        if (userType.equalsIgnoreCase("1")) {
            setBuzyStatus("1");
        }
        // Resetting check to 0 makes a back press during the live call ask for confirmation in
        // sureHangUpDialog.
        check = 0;
        pickedStatus = true;
        mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
        mRemoteContainer.addView(mRemoteView);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // The tag is the uid that the duplicate check at the top of this method compares against.
        mRemoteView.setTag(uid);
    }

    private void onRemoteUserLeft() {
        endCall();
    }

    private void removeRemoteVideo() {
        if (mRemoteView != null) {
            mRemoteContainer.removeView(mRemoteView);
        }
        mRemoteView = null;

        // check becomes 2 for a user and 1 otherwise, and completeFun then overrides it for both
        // roles before it calls onBackPressed.
        if (userType.equalsIgnoreCase("")) {
            check = 2;
        } else {
            check = 1;
        }
        completeFun();
    }

    private void completeFun() {
        // A doctor whose session passed the second countdown tick is marked consulted "1";
        // otherwise setBuzyStatus runs. Every branch leaves check at 2, so the following
        // onBackPressed finishes the activity.
        if (userType.equalsIgnoreCase("1")) {

            if (checkTimer) {
                App.getSinltonPojo().setConsultedStatus("1");
                check = 2;
            } else {
                setBuzyStatus("0");
            }
        } else {
            check = 2;
        }
        onBackPressed();

    }

    /**
     * The "Prescribe" button copies the remote uid into the patient id. It then goes to
     * startIntentOrder when a booking id exists and to bookEmergency otherwise. "Cancel" swaps
     * this dialog for the confirmation in sureDialog.
     */
    private void markCompleteDailog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consulted_successfully, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        dailogbox = adb.create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);

        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText("Do you want to prescribe this appointment?");
        Button continue_btn_dialog = view.findViewById(R.id.continue_btn_dialog);
        continue_btn_dialog.setText("Prescribe");
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getSinltonPojo().setPatientId(App.getSinltonPojo().getUid());
                if (!App.getSinltonPojo().getBookingId().equalsIgnoreCase("")) {
                    startIntentOrder();
                } else {
                    bookEmergency();
                }
            }
        });

        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        btn_cancel.setText("Cancel");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
                sureDialog();
            }
        });
        dailogbox.show();
    }

    private void bookEmergency() {

    }

    /**
     * "Wait" reopens the prescribe prompt. "Cancel" sets check to 2 so that onBackPressed finishes
     * the screen.
     */
    private void sureDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consulted_successfully, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        dailogBox2 = adb.create();
        dailogBox2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogBox2.setView(view);

        dailogBox2.setCancelable(false);
        dailogBox2.setCanceledOnTouchOutside(false);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText("Are you sure to cancel this appointment?");
        Button continue_btn_dialog = view.findViewById(R.id.continue_btn_dialog);

        continue_btn_dialog.setText("Wait");

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markCompleteDailog();
                dailogBox2.dismiss();
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("Cancel");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = 2;
                onBackPressed();
                dailogBox2.dismiss();
            }
        });
        dailogBox2.show();
    }

    private void startIntentOrder() {

        dailogbox.dismiss();
    }

    /**
     * The reject request targets the id in getDoctorIdNoti with notiSendCheck; only a "success"
     * value other than "1" shows an error toast. The screen finishes right after the observer is
     * registered, without waiting for the response.
     */
    private void rejectCall() {
        doctorVm.rejectCallResults(activity, App.getSinltonPojo().getDoctorIdNoti(), notiSendCheck).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                String success = map.get("success").toString();
                if (success.equalsIgnoreCase("1")) {

                } else {
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

            }
        });
        check = 2;
        onBackPressed();
    }

    /**
     * Sets check to 2 so the next back press finishes the activity.
     */
    private void setBuzyStatus(String checkStat) {
        check = 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs the session length in whole minutes. For example, a 10-minute duration gives 600000 ms
     * with a tick every 60000 ms; the label reads 10, 9, ... as min counts down, and the second
     * tick sets checkTimer.
     */
    private void callDuration() {
        tv_duarction.setVisibility(View.VISIBLE);
        int minute = App.getSinltonPojo().getDuration();
        int millis = minute * 60000;
        min = App.getSinltonPojo().getDuration();


        App.countDownTimerDuration = new CountDownTimer(millis, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {


                if (setBuzy == 2) {
                    checkTimer = true;
                }

                if (setBuzy == 5) {
                    userType.equalsIgnoreCase("1");
                    setBuzy = 1;

                } else {
                    setBuzy = setBuzy + 1;
                }

                tv_duarction.setText("Session: " + min + " min left");
                min -= 1;
            }

            @Override
            public void onFinish() {
                tv_duarction.setText("Session: 0 min left");
                // When time runs out, the call is ended automatically only if the outgoing-call
                // flag is set; otherwise only the label changes to 0.
                if (App.getSinltonPojo().getOutGoingCheck() == true) {
                    endCall();
                }
            }
        }.start();
    }


    private void notPicked() {
        // Thirty seconds to answer; the 5-second ticks do nothing. If remote video has still not
        // appeared when it finishes, the caller sees a toast and endCall takes the rejection path.
        App.countDownTimer = new CountDownTimer(30000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                App.countDownTimer.cancel();
                if (pickedStatus == false) {
                    Toast.makeText(activity, "Other user didn't picked up the call", Toast.LENGTH_SHORT).show();
                    endCall();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // With check at 0, a picked-up call asks for confirmation, while an unanswered one ends at
        // once.
        if (check == 0) {
            if (pickedStatus == true) {
                sureHangUpDialog();
            } else {
                endCall();
            }

        } else if (check == 1) {
            endCall();
        } else {
            finish();
        }
    }

    /**
     * Uses a local dialog rather than the dailogBox2 field. "Yes" sets check to 1 so the following
     * onBackPressed ends the call; "No" restores check to 0 and keeps the call running.
     */
    private void sureHangUpDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consulted_successfully, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        AlertDialog dailogBox2 = adb.create();
        dailogBox2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogBox2.setView(view);

        dailogBox2.setCancelable(false);
        dailogBox2.setCanceledOnTouchOutside(false);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.doYouwantTohangup));

        View iv_image = view.findViewById(R.id.iv_image);
        iv_image.setVisibility(View.GONE);

        Button continue_btn_dialog = view.findViewById(R.id.continue_btn_dialog);

        continue_btn_dialog.setText(getString(R.string.yes));

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = 1;
                onBackPressed();
                dailogBox2.dismiss();
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setText(getString(R.string.no12));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = 0;
                dailogBox2.dismiss();
            }
        });
        dailogBox2.show();
    }
}
