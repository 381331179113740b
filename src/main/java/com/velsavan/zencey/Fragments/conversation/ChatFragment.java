/*
 * Runs a one-to-one chat screen between a doctor and a patient, driven by three Firebase listeners
 * for the room's quota record, the other party's presence and the message list. onCreateView
 * builds everything once: findIds binds views, setData reads the navigation arguments, sets up the
 * adapter and calls startFirebase, and a scheduled executor refreshes the online label every 10
 * seconds. Outgoing text goes straight to sendMsg, which writes the message to Firebase and posts
 * a push notification through sendMessage and postToFCM; images, videos and audio are first
 * uploaded by upload, which then calls sendMsg with the returned reference. listMessage,
 * msgQoutaModel, the per-side message counters and isChatPlanExist are shared between listeners,
 * click handlers and dialogs. clearListners detaches the same listeners on destroy.
 */
package com.velsavan.zencey.Fragments.conversation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velsavan.zencey.ContentShowActivity;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.UploadPojo;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for the back, booking, attachment and send views wired
 * up in findIds.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_name;
    private EditText et_msgField;
    private RecyclerView rv_chat;
    private String roomId;
    private View view;
    private ImageView iv_image;
    private String receiverId;
    private ImageView btn_send;
    private ImageView onOffImage;
    private TextView tv_onOffText;
    private String msgId;
    private String recipientName;
    /**
     * Starts as "doctor" and becomes "user" in onCreateView when the "Token" preference is "1"; it
     * also decides whether checkChatPlan runs and is logged to analytics as "userTpe".
     */
    private String userType = "doctor";
    private AdapterConversation adapterConversation;
    private AppointmentVm appointmentVm;
    /**
     * Holds the single registration id from the arguments; setData wraps it into regArray, which
     * becomes the push payload's registration_ids.
     */
    List<String> regList = new ArrayList<>();
    View bottomSheet;
    private BottomSheetBehavior behavior;
    private TextView tvAsk;
    private String regId;
    JSONArray regArray;
    /**
     * Resolved from string resources through the App instance when the class is loaded, not per
     * fragment.
     */
    public static final String FCM_MESSAGE_URL = App.getInstance().getString(R.string.fcm_send_url);
    OkHttpClient mClient = new OkHttpClient();
    private ImageView btnAudio;
    private List<SendMessageModel> listMessage = new ArrayList<>();
    /**
     * Read from the stored login details when the fragment is constructed; it becomes the push
     * notification title and part of the data title.
     */
    private String senderName = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getFirstname();
    /**
     * Incremented in onChildAdded by each message's sender, so they count every message loaded for
     * the room, old and new; doctorMsgCount also feeds the quota record's lastRequestAt and
     * msgSentByDoc.
     */
    private int doctorMsgCount = 0, patientMsgCount = 0;
    /**
     * Which side of the chat this device is on, taken from the login details; compared with each
     * message's sendBy and used to branch between patient and doctor behaviour.
     */
    private String typeOfUser = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    /**
     * Local copy of the room's quota record; msgQoutaValueEventListener replaces it with each
     * snapshot, and the booking and payment paths mutate it and write it back whole.
     */
    MsgQoutaModel msgQoutaModel = new MsgQoutaModel();
    /**
     * Seconds elapsed in the current recording, advanced by runTimer and reset to 0 by
     * stopRecording.
     */
    private long audioRecorded = 0;
    private TextView tvRecordedTime;
    private boolean isRecording = false;
    private boolean isTyping = false;
    private boolean isPlaying = false;
    private String contentType;
    private AlertDialog dailogbox;

    /**
     * Starts true so chatting is allowed until checkChatPlan's response arrives; only
     * checkChatPlan changes it.
     */
    private boolean isChatPlanExist = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment returns from the back stack the same
        // view is reused and listeners, the executor and the back callback are not set up a second
        // time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_chat, container, false);
            appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Back first collapses the attachment bottom sheet if it is open; only a
                    // second back leaves the screen.
                    if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    else
                        Navigation.findNavController(view).popBackStack();
                }
            });
            App.getSinltonPojo().setAlreadyOpen(true);
            // findIds has to run before setData, because setData writes into tv_name, iv_image and
            // rv_chat.
            findIds();
            setData();
            // By default this device is the doctor and the receiver is the patient; when the
            // "Token" preference is "1" the roles are swapped. getDocDetails sends these two ids.
            patId = receiverId;
            docId = CommonUtils.getUserId();
            if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
                userType = "user";
                docId = receiverId;
                patId = CommonUtils.getUserId();
            }
            // Single background thread that ticks right away and then every 10 seconds, handing
            // each tick to the UI thread. Until the first presence snapshot arrives
            // onlineOfflineModel is null, so those early ticks throw inside showOnlineOffline and
            // are caught here.
            exec = Executors.newSingleThreadScheduledExecutor();
            exec.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    Log.i("thread12", "run: exec exec true");
                    // The dot's views change on the main thread.
                    getActivity().runOnUiThread(() -> {
                        try {
                            showOnlineOffline();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }, 0, 10, TimeUnit.SECONDS);
            et_msgField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Treats a finger lift near the right-hand compound drawable as a tap on
                        // the attachment icon. Example: field right edge 1000 and drawable width
                        // 60 give a threshold of 940, so any rawX of 840 or more (rawX + 100 >=
                        // 940) opens the sheet after the quota check.
                        if (event.getRawX() + 100 >= (et_msgField.getRight() - et_msgField.getCompoundDrawables()[2].getBounds().width())) {
                            checkValidateQouta(false);
                            return true;
                        }
                    }
                    return false;
                }
            });
            et_msgField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field shows the microphone button and hides send; any text swaps
                    // them, so recording and sending text never share one button.
                    if (s.toString().isEmpty()) {
                        btnAudio.setVisibility(View.VISIBLE);
                        btn_send.setVisibility(View.GONE);
                    } else {
                        btnAudio.setVisibility(View.GONE);
                        btn_send.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Logs an analytics event marking that a doctor chat was opened.
            Bundle bundle = new Bundle();
            bundle.putString("chatDoctor", "true");
            facebookEvent("Chat Conversation", bundle);
            // Only the patient side asks the server whether a chat plan exists; on the doctor side
            // isChatPlanExist keeps its default of true.
            if (userType.equalsIgnoreCase("user"))
                checkChatPlan();
        }
        return view;
    }

    /**
     * Gate shared by the attachment icon (isAudio false) and the microphone (isAudio true). When
     * canChat allows it, audio goes on to the permission check and the attachment path expands the
     * bottom sheet. Otherwise the doctor side only gets a quota toast, and the patient side gets a
     * toast and is sent to the packs screen filtered to the chat plan pack type, with its dialog
     * turned off.
     */
    private void checkValidateQouta(boolean isAudio) {
        if (canChat()) {
            if (isAudio)
                checkAudioPermissions();
            else
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (!typeOfUser.equalsIgnoreCase("user")) {
            Toast.makeText(getActivity(), getString(R.string.user_message_quota_is_over), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.please_buy_a_subscription_pack_to_continue_chat_with_doctor), Toast.LENGTH_SHORT).show();

            Bundle bundle = new Bundle();
            bundle.putString("packType", AppConstants.CHAT_PLAN_PACK_TYPE);
            bundle.putBoolean("showDialog", false);
            Navigation.findNavController(view).navigate(
                    R.id.packsComboFragment, bundle);
        }
    }

    private void checkAudioPermissions() {
        // Both storage and record permissions are needed. If either is missing, both are requested
        // under code 1001 and nothing is recorded on this press, so the user has to press again
        // once they are granted.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1001);
        else
            startRecording();
    }

    private void startRecording() {
        et_msgField.setHint("");
        tvRecordedTime.setVisibility(View.VISIBLE);
        // The path ends in "SMC" only so that getParentFile below gives the app's external files
        // directory itself; the recording is written there.
        String outputFile = requireActivity().getExternalFilesDir(null).getAbsolutePath() + File.separator + "SMC";
        File file = new File(outputFile);
        File storageDir = file.getParentFile();
        // The name begins with the current time in milliseconds, so each recording gets its own
        // file; the delete below only matters if a name repeats.
        contentFile = new File(storageDir, (System.currentTimeMillis() + "recording" + ".m4a"));
        if (contentFile.exists())
            contentFile.delete();
        // A recorder left over from an earlier press is reset and released before a new one is
        // made, so two recorders never hold the microphone.
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MPEG-4 container with the AMR narrowband encoder, matching the .m4a name.
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(contentFile.getAbsolutePath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // isRecording is set and the timer started only after prepare and start succeed; on
        // failure the error is logged, and the time label stays visible with the hint cleared.
        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
            tvRecordedTime.setText("00:00");
            runTimer();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage().toString());
        }
    }

    // Updates the recorded time label every second while recording
    private void runTimer() {
        // Each tick posts itself again one second later and stops once isRecording is false. Under
        // a minute the label is "00:" plus two digits (7 shows "00:07"). From 60 on it is minutes
        // and seconds, each padded to two digits: 75 gives 75 / 60 = 1 and 75 % 60 = 15, shown as
        // "01:15". The first tick runs one second after start, so the label goes from "00:00" to
        // "00:01".
        tvRecordedTime.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    audioRecorded += 1;
                    if (audioRecorded < 60) {
                        if (audioRecorded < 10)
                            tvRecordedTime.setText("00:0" + audioRecorded);
                        else
                            tvRecordedTime.setText("00:" + audioRecorded);
                    } else {
                        long recordedMinit = audioRecorded / 60;
                        String strRecordedMinit;
                        if (recordedMinit < 10)
                            strRecordedMinit = "0" + recordedMinit;
                        else
                            strRecordedMinit = String.valueOf(recordedMinit);

                        long recordedSecond = audioRecorded % 60;
                        String strRecordedSecond = "" + recordedSecond;
                        if (recordedSecond < 10)
                            strRecordedSecond = "0" + recordedSecond;
                        tvRecordedTime.setText("" + strRecordedMinit + ":" + strRecordedSecond);
                    }
                    runTimer();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearListners();
    }

    /**
     * Stops the presence executor unless it is already shut down and terminated, then removes each
     * Firebase listener using the same room and receiver keys startFirebase used. dailogXund also
     * calls this before leaving the screen.
     */
    private void clearListners() {
        if (exec != null)
            if (!(exec.isShutdown() && exec.isTerminated())) {
                Log.i("thread12", "Killed");
                exec.shutdownNow();
            }
        FirebaseUtils.removeMsgQouta(roomId, msgQoutaValueEventListener);
        FirebaseUtils.removeOnlineOffline(receiverId, onlineOfflineValueEventListener);
        FirebaseUtils.removeMessageListener(roomId, messageChildEventListener);
        if (typeOfUser.equalsIgnoreCase("user")) {
        }
    }

    /**
     * Request code that onActivityResult uses to recognise the gallery picker's result.
     */
    private int REQ_LOAD_IMAGE_FROM_GALLERY = 200;

    /**
     * Collapses the sheet, then opens the image picker library in camera-only mode with cropping,
     * a compression limit of 1024 and a maximum result size of 1080 by 1080; onActivityResult's
     * 2404 branch handles the result.
     */
    private void openCamera() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ImagePicker.with(this)
                .crop()
                .cameraOnly()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start();
    }

    private void openGallery(String type) {
        // Requires both storage and camera permissions; if either is missing, both are requested
        // under code 1 and no picker opens on this tap.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Intent imagePicker = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String[] mimeTypes = {"video/*", "image/*"};
            imagePicker.setType(type + "/*");
            imagePicker.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(imagePicker, REQ_LOAD_IMAGE_FROM_GALLERY);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. The 2404 branch uses the returned Uri's path as a
        // file path. The gallery branch turns the content Uri into a file path via getPath and
        // chooses "image" or "video" by whether the Uri string contains that word; a Uri with
        // neither word is dropped without an upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2404) {
                contentPath = data.getData().getPath();
                upload(contentPath, "image");
            } else if (requestCode == REQ_LOAD_IMAGE_FROM_GALLERY) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    contentPath = getPath(selectedImage);
                    Log.i("TAG", "onActivityResult: " + contentPath);
                    if (selectedImage.toString().contains("image"))
                        upload(contentPath, "image");
                    else if (selectedImage.toString().contains("video"))
                        upload(contentPath, "video");
                }
            }
        }
    }

    /**
     * Looks up the Uri's MediaStore DATA column and reads the first row to get a file path;
     * returns null when the resolver gives no cursor.
     */
    public String getPath(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);
            cursor.close();
        }
        return res;
    }

    /**
     * Set in onCreateView from receiverId and the logged-in user id, with roles depending on the
     * "Token" preference.
     */
    private String docId;
    private String patId;

    /**
     * Attaches the quota listener and the message listener by room id and the presence listener by
     * receiver id; clearListners removes them with the same keys.
     */
    private void startFirebase() {
        FirebaseUtils.getMsgQouta(roomId, msgQoutaValueEventListener);
        FirebaseUtils.getOnlineOffline(receiverId, onlineOfflineValueEventListener);
        FirebaseUtils.getMessage(roomId, messageChildEventListener);
    }

    private void setData() {
        // Each argument is read with getString; "image" and "lastMsgTime" (the latter used in
        // findIds) have to be present, because they are dereferenced without a null check.
        roomId = getArguments().getString("roomId");
        Log.i("TAG", "setDataRoomId: " + roomId);
        receiverId = getArguments().getString("receiverId");
        regId = getArguments().getString("regId");
        recipientName = getArguments().getString("recipientName");
        tv_name.setText(recipientName);
        regList.add(regId);
        regArray = new JSONArray(regList);
        Log.i("TAG", "setDataregArray: " + new Gson().toJson(regArray));
        // The room id stored in the shared singleton is what onChildAdded and the quota listener
        // compare against before marking messages read or showing the booking dialog.
        App.getSinltonPojo().setRoomId(roomId);
        Log.i("imagePath", getArguments().getString("image"));
        if (!getArguments().getString("image").equalsIgnoreCase("")) {

            String imagePath1 = getArguments().getString("image");
            // Relative avatar paths are normalised: a leading slash is stripped and, if there is
            // no "http", a fixed media host is prepended, so "/uploads/a.jpg" becomes that host
            // followed by "uploads/a.jpg". An empty "image" argument leaves the default image.
            if (imagePath1.startsWith("/")) {
                imagePath1 = imagePath1.substring(1);
            }

            if (!imagePath1.contains("http"))
                imagePath1 = "http://media-host.example/" + imagePath1;

            Glide.with(view).load(imagePath1)
                    .placeholder(R.drawable.zencey)
                    .into(iv_image);
        }

        adapterConversation = new AdapterConversation(getActivity(), listMessage, new AdapterConversation.Select() {
            @Override
            public void onClick(int position) {
                // Taps on image or video messages open ContentShowActivity with the stored content
                // as the path; audio content gets the same host prefix when it is relative and
                // goes to dailogAudioPayer. Taps on text do nothing.
                if (listMessage.get(position).getMessageType().equalsIgnoreCase("image") || listMessage.get(position).getMessageType().equalsIgnoreCase("video")) {
                    String mediaPath = listMessage.get(position).getMessageContent();
                    startActivity(new Intent(getActivity(), ContentShowActivity.class).putExtra("path", mediaPath).putExtra("type", listMessage.get(position).getMessageType()));
                } else if (listMessage.get(position).getMessageType().equalsIgnoreCase("audio")) {
                    Log.i("TAG", "onClick audio: ");
                    String audioPath1 = listMessage.get(position).getMessageContent();
                    if (!audioPath1.contains("http"))
                        audioPath1 = "http://media-host.example/" + audioPath1;
                    dailogAudioPayer(audioPath1);
                }
            }
        });
        rv_chat.setAdapter(adapterConversation);
        // After 4 seconds, by which time onChildAdded has usually filled the list, one analytics
        // event records the room, the side and both message counts; rooms with no loaded messages
        // skip it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listMessage.size() < 1) {
                    return;
                }
                try {

                    JSONObject obj = new JSONObject();

                    try {
                        obj.put("roomId", roomId);
                        obj.put("userTpe", userType);
                        obj.put("doctorMessage", "" + doctorMsgCount);
                        obj.put("patientMessage", "" + patientMsgCount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    CommonUtils.mixPanel("chatScreen", obj);

                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }
        }, 4000);
        // Listeners attach last, after the adapter exists, because onChildAdded immediately calls
        // adapterConversation.notifyDataSetChanged.
        startFirebase();
    }

    /**
     * Binds every view and click target, creates the bottom sheet behaviour used by back handling
     * and the attachment paths, and wires press-and-hold recording onto the microphone.
     */
    private void findIds() {
        et_msgField = view.findViewById(R.id.et_msg);
        onOffImage = view.findViewById(R.id.onOffImage);
        tv_onOffText = view.findViewById(R.id.tv_onOffText);
        tv_name = view.findViewById(R.id.tv_heading);
        rv_chat = view.findViewById(R.id.rv_chat);
        iv_image = view.findViewById(R.id.iv_image);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        tvRecordedTime = view.findViewById(R.id.tvRecordedTime);
        btnAudio = view.findViewById(R.id.btnAudio);
        btn_send = view.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        tvAsk = view.findViewById(R.id.tvAsk);
        tvAsk.setVisibility(View.VISIBLE);
        tvAsk.setOnClickListener(this);
        view.findViewById(R.id.btnBook).setOnClickListener(this);
        view.findViewById(R.id.llCameraCapture).setOnClickListener(this);
        view.findViewById(R.id.llGallery).setOnClickListener(this);
        view.findViewById(R.id.llVideoShare).setOnClickListener(this);
        view.findViewById(R.id.llVideoShare).setVisibility(View.GONE);
        view.findViewById(R.id.bottom_sheet).setOnClickListener(this);
        bottomSheet = view.findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // On the patient side tvAsk takes the "book now" text and is hidden, while btnBook is
        // shown; onClick checks tvAsk's text, so btnBook then leads to getDocDetails rather than a
        // booking request.
        if (typeOfUser.equalsIgnoreCase("user")) {
            tvAsk.setText(getString(R.string.bookNow));
            tvAsk.setVisibility(View.GONE);
            view.findViewById(R.id.btnBook).setVisibility(View.VISIBLE);
            // When the gap between now and the "lastMsgTime" argument exceeds 36,000,000, the
            // symptom-check dialog is shown after 500 ms, once the view has been set up.
            if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - Long.parseLong(getArguments().getString("lastMsgTime")) > 36000000) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dailogXund();
                    }
                }, 500);
            }
        }
        btnAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press-and-hold: pressing down runs the quota gate and starts recording, while
                // lifting (only if a recorder exists) or a cancelled gesture stops and uploads.
                // Errors from stopping, such as a cancel with no recorder, are logged, and every
                // event is consumed.
                if (event.getAction() == MotionEvent.ACTION_UP && mRecorder != null || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    try {
                        stopRecording();
                    } catch (Exception e) {
                        Log.i("TAG", "onTouch: " + e.getMessage());
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    checkValidateQouta(true);
                }
                return true;
            }
        });
    }

    /**
     * Resets the label, hint and counter first; clearing isRecording ends the timer chain at its
     * next tick. stop sits inside try/finally so the recorder is always released and nulled even
     * when stop throws; in that case the exception reaches onTouch's catch and the upload is
     * skipped.
     */
    private void stopRecording() {
        tvRecordedTime.setVisibility(View.GONE);
        et_msgField.setHint(getString(R.string.write_something));
        audioRecorded = 0;
        isRecording = false;
        try {
            mRecorder.stop();
        } finally {
            mRecorder.release();
            mRecorder = null;
        }
        upload(contentFile.getPath(), "audio");
    }

    /**
     * Difference between now and the receiver's last presence timestamp, recomputed by
     * showOnlineOffline.
     */
    private long onlineDiff;
    /**
     * Keeps the latest presence record and refreshes the label at once rather than waiting for the
     * next executor tick; a missing presence node shows "offline". Exceptions are caught.
     */
    private ValueEventListener onlineOfflineValueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                if (snapshot.exists()) {
                    onlineOfflineModel = snapshot.getValue(OnlineOfflineModel.class);
                    showOnlineOffline();
                } else {
                    tv_onOffText.setText(getString(R.string.offline));
                    onOffImage.setImageResource(R.drawable.zencey_online);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.btnBook:
            case R.id.tvAsk:
                // The same handler serves both buttons. If tvAsk holds the "book now" text
                // (patient side) it loads the doctor and leaves for booking; otherwise it writes a
                // booking request for the patient to see.
                if (tvAsk.getText().toString().equalsIgnoreCase(getString(R.string.bookNow)))
                    getDocDetails();
                else
                    sendBookRequest("false");
                break;
            case R.id.llCameraCapture:
                openCamera();
                break;
            case R.id.llGallery:
                openGallery("image");
                break;
            case R.id.llVideoShare:
                openGallery("video");
                break;
            case R.id.btn_send:
                // Only non-empty trimmed text is sent, and only when canChat allows. Otherwise the
                // doctor side gets a "request sent" toast and the patient side is sent to the chat
                // plan packs. An empty field shows the comingSoon12 toast.
                if (!et_msgField.getText().toString().trim().isEmpty()) {
                    if (canChat())
                        sendMsg(et_msgField.getText().toString().trim(), "text");
                    else if (!typeOfUser.equalsIgnoreCase("user"))
                        Toast.makeText(getActivity(), getString(R.string.reqquestHasBeenSent), Toast.LENGTH_SHORT).show();
                    else {
                        Toast.makeText(getActivity(), getString(R.string.please_buy_a_subscription_pack_to_continue_chat_with_doctor), Toast.LENGTH_SHORT).show();
                        Bundle bundle = new Bundle();
                        bundle.putString("packType", AppConstants.CHAT_PLAN_PACK_TYPE);
                        bundle.putBoolean("showDialog", false);
                        Navigation.findNavController(view).navigate(
                                R.id.packsComboFragment, bundle);
                    }
                } else
                    Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Flags a booking request on the room's quota record: bookingRequest "1", autoSend taken from
     * the argument, and lastRequestAt set to the current doctor message count. The patient's quota
     * listener reacts to the "1" by showing the booking dialog and writing "0" back.
     */
    private void sendBookRequest(String send) {
        Log.i("requestSent", send);
        msgQoutaModel.setRoomId(roomId);
        msgQoutaModel.setBookingRequest("1");
        msgQoutaModel.setMsgQouta(msgQoutaModel.msgQouta);
        msgQoutaModel.setAutoSend(send);
        msgQoutaModel.setLastRequestAt(doctorMsgCount + "");
        FirebaseUtils.updateMsgQouta(msgQoutaModel);
        Toast.makeText(getActivity(), getString(R.string.reqquestHasBeenSent), Toast.LENGTH_SHORT).show();
    }

    private void sendMsg(String message, String type) {
        // The message id is the room id plus the current list size, so room "r7" holding 12
        // messages yields "r7-12". It depends on listMessage already holding every earlier
        // message.
        msgId = roomId + "-" + listMessage.size();
        contentType = type;
        if (type.equalsIgnoreCase("text"))
            contentType = "message";
        // On the doctor side the quota record's msgSentByDoc is written as the count including
        // this message, before the message itself is stored.
        if (!typeOfUser.equalsIgnoreCase("user")) {
            msgQoutaModel.setMsgSentByDoc((doctorMsgCount + 1) + "");
            FirebaseUtils.updateMsgQouta(msgQoutaModel);
        }
        // The message is not added locally; it shows up when Firebase sends it back through
        // onChildAdded. The push goes out only when a registration id exists, with the text as its
        // body for text messages and an empty body for media.
        FirebaseUtils.sendMessage(roomId, receiverId, type, message, getArguments().getString("image"), getArguments().getString("recipientName"), regId, msgId);
        if (!regId.equalsIgnoreCase("")) {
            sendMessage(regArray, senderName, type.equalsIgnoreCase("text") ? message : "", "conversation");
        }
        if (type.equalsIgnoreCase("text"))
            et_msgField.setText("");
    }

    /**
     * Builds a push payload with a notification part (body and title), a data part (message,
     * flags, the room id as "value", the given type and a title using contentType from the last
     * sendMsg) and the recipient list. It then posts it on a background thread; any exception
     * gives a null result.
     */
    public void sendMessage(final JSONArray recipients, final String title, final String body, final String type) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    JSONObject root = new JSONObject();
                    JSONObject notification = new JSONObject();
                    notification.put("body", body);
                    notification.put("title", title);
                    JSONObject data = new JSONObject();
                    data.put("message", body);
                    data.put("subtitle", "New Message");
                    data.put("vibrate", 1);
                    data.put("sound", 1);
                    data.put("title", senderName + " send a " + contentType);
                    data.put("value", roomId);
                    data.put("type", type);
                    data.put("largeIcon", "large_icon");
                    data.put("smallIcon", "small_icon");
                    root.put("notification", notification);
                    root.put("data", data);
                    root.put("registration_ids", recipients);
                    String result = postToFCM(root.toString());
                    return result;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // The request failed in the background; nothing to parse
                if (result == null) {
                    return;
                }
                try {
                    JSONObject resultJson = new JSONObject(result);
                    int success, failure;
                    success = resultJson.getInt("success");
                    failure = resultJson.getInt("failure");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("errorFCM", e.getMessage());
                }
            }
        }.execute();
    }

    /**
     * Synchronous OkHttp POST of the JSON body to the push endpoint with a key-based Authorization
     * header; it blocks, so it has to run off the main thread as sendMessage does, and it returns
     * the raw response body.
     */
    String postToFCM(String bodyString) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString);
        Request request = new Request.Builder()
                .url(FCM_MESSAGE_URL)
                .post(body)
                .addHeader("Authorization", "key=YOUR_FCM_SERVER_KEY")
                .build();
        Response response = mClient.newCall(request).execute();
        return response.body().string();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Non-null only between startRecording and stopRecording; the microphone touch handler checks
     * it before stopping.
     */
    private MediaRecorder mRecorder;
    private String contentPath;
    private File contentFile;

    /**
     * Uploads the file at the path through the retrofit view model and, on success "1", sends the
     * returned data as the content of a message of the same type; any other result shows a generic
     * error toast. The observer is tied to the view lifecycle.
     */
    private void upload(String path, String type) {
        ViewModelProviders.of(this).get(ViewModelRetrofit.class)
                .uploadOverS3Results(getActivity(),
                        com.omninos.util_data.CommonUtils.getImgdData(path, "file"))
                .observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
                    @Override
                    public void onChanged(UploadPojo uploadPojo) {
                        if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                            sendMsg(uploadPojo.getData(), type);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            Log.i("TAG", "onChanged: " + uploadPojo.getMessage());
                        }
                    }
                });
    }

    /**
     * Firebase delivers every existing child of the room and then each new one, so this both loads
     * history and receives live messages.
     */
    ChildEventListener messageChildEventListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            try {
                if (snapshot.exists()) {
                    SendMessageModel sendMessageModel = snapshot.getValue(SendMessageModel.class);
                    listMessage.add(sendMessageModel);
                    Log.i("TAG", "onChildAdded: msg" + listMessage.size());
                    adapterConversation.notifyDataSetChanged();
                    rv_chat.smoothScrollToPosition(listMessage.size() - 1);
                    // A message is marked read only while this room is the one open, when the
                    // latest message was not sent by this side and is not already read.
                    if (App.getSinltonPojo().getRoomId().equalsIgnoreCase(roomId) && !listMessage.get(listMessage.size() - 1).getSendBy().equalsIgnoreCase(typeOfUser) && !listMessage.get(listMessage.size() - 1).getReadStatus().equalsIgnoreCase("1")) {
                        FirebaseUtils.readMessage(listMessage.get(listMessage.size() - 1));
                    }
                    // The count goes by sender: "user" counts as patient, any other value as
                    // doctor.
                    if (sendMessageModel.getSendBy().equalsIgnoreCase("user")) {
                        patientMsgCount++;
                    } else {
                        doctorMsgCount++;
                        Log.i("doctorMsgCount", doctorMsgCount + "");
                    }
                }
                Log.i("listMessage", listMessage.toString() + listMessage.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            try {
                SendMessageModel sendMessageModel = snapshot.getValue(SendMessageModel.class);
                // Finds the changed message by id and, if its delete flag is "1", drops it from
                // the list and tells the adapter which position went away; other changes are not
                // shown.
                for (int i = 0; i < listMessage.size(); i++) {
                    if (sendMessageModel.getMsgId().equalsIgnoreCase(listMessage.get(i).getMsgId()))
                        if (sendMessageModel.getDelete().equalsIgnoreCase("1")) {
                            listMessage.remove(i);
                            adapterConversation.notifyItemRemoved(i);
                        }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };
    /**
     * Lets the user chat whenever a chat plan is known to exist, or has not yet been checked.
     */
    private boolean canChat() {

        return isChatPlanExist;
    }

    ValueEventListener msgQoutaValueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // An existing record is kept. On the patient side, while this room is open, a pending
            // booking request shows the booking dialog and is reset to "0" straight away, so one
            // request leads to one dialog. A room with no record gets defaults: quota "4", no
            // request, autoSend "false" and both counters "0".
            if (snapshot.exists()) {
                msgQoutaModel = snapshot.getValue(MsgQoutaModel.class);
                Log.i("requestStatus", msgQoutaModel.bookingRequest);
                if (App.getSinltonPojo().getRoomId().equalsIgnoreCase(roomId)) {
                    if (typeOfUser.equalsIgnoreCase("user") && msgQoutaModel.getBookingRequest().equalsIgnoreCase("1")) {
                        dailog();
                        msgQoutaModel.setBookingRequest("0");
                        FirebaseUtils.updateMsgQouta(msgQoutaModel);
                    }
                }
            } else {
                msgQoutaModel.setRoomId(roomId);
                msgQoutaModel.setBookingRequest("0");
                msgQoutaModel.setMsgQouta("4");
                msgQoutaModel.setAutoSend("false");
                msgQoutaModel.setLastRequestAt("0");
                msgQoutaModel.setMsgSentByDoc("0");
                FirebaseUtils.updateMsgQouta(msgQoutaModel);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Booking prompt that cannot be dismissed by touching outside; its button closes it and goes
     * to getDocDetails to open booking for this doctor.
     */
    private void dailog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_request_consulttation, null);
        dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        Button button = view.findViewById(R.id.continue_btn_dialog);
        button.setText(getString(R.string.scehduleAppointemnt));
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.please_book_an_appointment));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
                getDocDetails();
            }
        });
        dailogbox.show();
    }

    /**
     * Symptom-check prompt: the button detaches all listeners, sets the singleton's check screen
     * to "16", restarts HomeBottomActivity and finishes every activity in the task.
     */
    private void dailogXund() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_request_consulttation, null);
        dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        Button button = view.findViewById(R.id.continue_btn_dialog);
        button.setText(getString(R.string.check_my_symptoms));
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.please_check_your_symptoms));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearListners();
                App.getSinltonPojo().setCheckScreen("16");
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                getActivity().finishAffinity();
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Loads the doctor for this doctor and patient pair. On success the first entry's title is
     * copied into its speciality title and the entry is stored in the singleton with check screen
     * "4" before HomeBottomActivity is restarted and the task cleared; failure shows the server
     * message.
     */
    private void getDocDetails() {
        Log.i("requestId", docId + " " + patId);
        appointmentVm.getDocResults(getActivity(), docId, patId).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList m) {
                if (m.getSuccess().equalsIgnoreCase("1")) {
                    m.getDetails().get(0).setSpecialityTitle(m.getDetails().get(0).getTitle());
                    App.getSinltonPojo().setDetailDoctor(m.getDetails().get(0));
                    App.getSinltonPojo().setCheckScreen("4");
                    startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                    getActivity().finishAffinity();
                } else {
                    Toast.makeText(getActivity(), m.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Created in onCreateView and shut down in clearListners.
     */
    ScheduledExecutorService exec;
    OnlineOfflineModel onlineOfflineModel;

    /**
     * Marks the receiver online when their last timestamp is less than 10000 behind now, for
     * example now 1,000,050,000 and timestamp 1,000,045,000 give 5000, which is online. Runs from
     * the presence listener and from each executor tick, so the label can also drop to offline
     * with no new snapshot.
     */
    private void showOnlineOffline() {
        onlineDiff = Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - Long.parseLong(onlineOfflineModel.getTimeStamp());
        Log.i("timeDiff", onlineDiff + " " + (onlineDiff < 10) + " " + CommonUtils.currentDateTimeUtcToLong() + " " + onlineOfflineModel.getTimeStamp());
        tv_onOffText.setVisibility(View.VISIBLE);
        onOffImage.setVisibility(View.VISIBLE);
        if (onlineDiff < 10000) {
            tv_onOffText.setText(getString(R.string.online));
            onOffImage.setImageResource(R.drawable.zencey_online2);
        } else {
            tv_onOffText.setText(getString(R.string.offline));
            onOffImage.setImageResource(R.drawable.zencey_online);
        }
    }

    long mediaDuration;

    @Override
    public void onResume() {
        super.onResume();
        // Payment status is handed over through the singleton: "1" shows the success dialog, adds
        // 10 to the quota and logs analytics, "0" shows the failure dialog. The status is then
        // cleared so returning to the screen does not repeat it.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            dailog("success");
            sendBookRequest();
            CommonUtils.mixPanel("chatPaymentDone", new JSONObject());
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            dailog("Failed");
        }
        App.getSinltonPojo().setPaymentStatus("");
    }

    /**
     * Payment result dialog that only its button can close. On success the text is the success
     * string up to its first period; on "Failed" the text, icon and button change to the failure
     * versions.
     */
    private void dailog(String success) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button button = view.findViewById(R.id.continue_btn_dialog);
        TextView tv_text = view.findViewById(R.id.tv_text);
        ImageView image = view.findViewById(R.id.image);
        button.setText(getString(R.string.chat_now1));
        tv_text.setText(getString(R.string.your_payment_successful_please_don_t_go_back).substring(0, getString(R.string.your_payment_successful_please_don_t_go_back).indexOf(".")));
        if (success.equalsIgnoreCase("Failed")) {
            tv_text.setText(getString(R.string.paymentFailed));
            image.setImageResource(R.drawable.ic_cancel_payment);
            button.setText(getString(R.string.back1));
        }
        dailogbox.setView(view);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Credits a paid pack: the quota goes up by 10 (from "4" to "14"), the booking flag and
     * autoSend are cleared, and msgSentByDoc is set to lastRequestAt before the record is written
     * back.
     */
    private void sendBookRequest() {
        msgQoutaModel.setRoomId(roomId);
        msgQoutaModel.setBookingRequest("0");
        msgQoutaModel.setMsgQouta((Integer.parseInt(msgQoutaModel.getMsgQouta()) + Integer.parseInt("10")) + "");
        msgQoutaModel.setAutoSend("false");
        msgQoutaModel.setLastRequestAt(msgQoutaModel.getLastRequestAt());
        msgQoutaModel.setMsgSentByDoc(msgQoutaModel.getLastRequestAt());
        FirebaseUtils.updateMsgQouta(msgQoutaModel);
    }

    /**
     * Pay-for-chat dialog: hides the doctor-specific views, shows a converted price in the
     * singleton's currency and "up to 10 messages". Cancel closes it, book visit goes to
     * getDocDetails, and Pay opens the payment activity.
     */
    private void chatPlandailog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_pay_for_chat, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);
        Button button = view.findViewById(2131362193);
        ImageView iv_docImage = view.findViewById(R.id.iv_docImage);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        button.setText(getString(R.string.Pay));
        TextView tv_docName = view.findViewById(R.id.tv_docName);
        TextView tv_speicality = view.findViewById(R.id.tv_speicality);
        TextView tv_language = view.findViewById(R.id.tv_language);
        TextView tv_region = view.findViewById(R.id.tv_region);
        TextView tvUptoMsg = view.findViewById(R.id.tvUptoMsg);
        TextView tv_priceValue = view.findViewById(R.id.tv_priceValue);
        tv_priceValue.setText(getString(R.string.cost) + " " + CommonUtils.getPriceConversion("3.07777892") + " " + App.getSinltonPojo().getCurrencyName());
        iv_docImage.setVisibility(View.GONE);
        tv_docName.setVisibility(View.GONE);
        tv_speicality.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        tv_language.setVisibility(View.GONE);
        tv_region.setVisibility(View.GONE);
        tvUptoMsg.setText("- " + getString(R.string.upTo) + " 10 " + getString(R.string.messageFromDoctor));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        view.findViewById(R.id.bookVisit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDocDetails();
                dailogbox.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentGatewayNo = 1;
                switch (paymentGatewayNo) {
                    case 1:
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                        break;
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Asks the server for the user's packs of the chat plan type; success "1" allows chatting and
     * any other result blocks it in canChat until the screen is rebuilt.
     */
    private void checkChatPlan() {
        appointmentVm.get_my_packsResults(getActivity(), CommonUtils.getUserId(), AppConstants.CHAT_PLAN_PACK_TYPE).observe(
                getViewLifecycleOwner(), new Observer<MyComboPlanPojo>() {
                    @Override
                    public void onChanged(MyComboPlanPojo myComboPlanPojo) {
                        if (myComboPlanPojo.getSuccess().equalsIgnoreCase("1"))
                            isChatPlanExist = true;
                        else {
                            isChatPlanExist = false;
                        }
                    }
                }
        );
    }
}
