/*
 * Shows one chat room between the signed-in user and a recipient, and sends messages into it.
 * Fragment arguments supply the room, the recipient and the images, and a Firebase child listener
 * keeps the shared message list and its RecyclerView adapter in step with the room. Each sent
 * message is written through FirebaseUtils and then pushed to the recipient's device as an FCM
 * notification over OkHttp on a background AsyncTask. Users with the "user" login type may send
 * only while canChat passes, which compares doctorMsgCount with the quota held in msgQoutaModel;
 * other login types send without that limit.
 */
package com.velsavan.zencey.Fragments.conversation.adminChats;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.conversation.MsgQoutaModel;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.DoctorDetailPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lifecycle order is onCreateView, then findIds, setData and startFirebase; onDestroyView
 * detaches the listener.
 */
public class AllChatFragment extends Fragment implements View.OnClickListener {
    private View view;
    private String roomId, receiverId, regId, recipientName, msgId,contentType;
    private TextView tv_name, tv_onOffText,tvAsk;
    private EditText et_msgField;
    private String userType = "doctor",contentPath;
    /**
     * Holds only the recipient's registration id, so regArray becomes a one-element JSON array
     * that is used as the FCM registration_ids.
     */
    List<String> regList = new ArrayList<>();
    JSONArray regArray;
    OkHttpClient mClient = new OkHttpClient();
    /**
     * This is static and resolved from resources when the class loads, so the App instance must
     * already exist by then.
     */
    public static final String FCM_MESSAGE_URL = App.getInstance().getString(R.string.fcm_send_url);
    private RecyclerView rv_chat;
    private List<SendMessageModel> listMessage = new ArrayList<>();
    /**
     * Read from the stored login details when the fragment is constructed; it becomes the
     * notification title and part of the data title.
     */
    private String senderName = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getFirstname();
    private ImageView iv_image, iv_image1;
    /**
     * Starts at 0 and is compared against the parsed quota in canChat, then recorded as
     * lastRequestAt by sendBookRequest.
     */
    private int doctorMsgCount=0;
    private DoctorVm doctorVm;
    /**
     * Login type of the current account, checked case-insensitively against "user" to decide
     * whether the quota applies.
     */
    private String typeOfUser = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    /**
     * Shared by canChat, sendBookRequest and the quota listener; the listener may replace it with
     * the snapshot value.
     */
    MsgQoutaModel msgQoutaModel = new MsgQoutaModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chat_admin, container, false);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        findIds();
        setData();
        // Firebase is attached last, because its callbacks touch rv_chat and adapterConversation,
        // which setData has to create first.
        startFirebase();

        // Consumes a tap released over the right-hand compound drawable of the message field
        et_msgField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean val = false;
                if( motionEvent.getAction() == MotionEvent.ACTION_UP )
                {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so a right
                    // drawable must be set or this line throws. The 100 px slack widens the hit
                    // area leftward from that drawable.
                    if( motionEvent.getRawX() + 100 >= et_msgField.getRight() - et_msgField.getCompoundDrawables()[ 2 ].getBounds().width() )
                    {

                        // Returning true consumes the ACTION_UP, so the EditText does not treat
                        // that tap as its own click.
                        val = true ;
                    }
                }
                return val ;
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching and clearing together matter: on re-attach Firebase replays every existing
        // child through onChildAdded, so a list that was not cleared would show each message
        // twice.
        FirebaseUtils.removeMessageListener(roomId, messageChildEventListener);
        listMessage.clear();
    }

    private void startFirebase() {
        FirebaseUtils.getMessage(roomId, messageChildEventListener);
    }

    private void setData() {
        // getArguments() must be non-null and carry these keys; roomId is the key that both
        // FirebaseUtils calls and the notification payload use.
        roomId = getArguments().getString("roomId");
        receiverId = getArguments().getString("receiverId");
        regId = getArguments().getString("regId");
        recipientName = getArguments().getString("recipientName");
        tv_name.setText(recipientName);
        regList.add(regId);
        regArray = new JSONArray(regList);
        // Records the room currently on screen; the quota listener shows the booking dialog only
        // when this still equals its own roomId.
        App.getSinltonPojo().setRoomId(roomId);

        // "image" and "imagePat" must be present, because a missing key returns null here and
        // equalsIgnoreCase would throw; an empty string just skips the load.
        if (!getArguments().getString("image").equalsIgnoreCase("")) {
            Glide.with(view)
                    .load(getArguments().getString("image"))
                    .placeholder(R.drawable.zencey)
                    .into(iv_image);
        }
        if (!getArguments().getString("imagePat").equalsIgnoreCase("")) {
            Glide.with(view)
                    .load(getArguments().getString("imagePat"))
                    .placeholder(R.drawable.zencey)
                    .into(iv_image1);

            // The second avatar is shown only when a patient image was passed.
            iv_image1.setVisibility(View.VISIBLE);
        }

        // The adapter wraps listMessage directly, so the Firebase callbacks mutate that list and
        // then notify the adapter.
        adapterConversation = new AdapterAllConversation(getActivity(), listMessage, new AdapterAllConversation.Select() {
            @Override
            public void onClick(int position) {

            }
        });
        rv_chat.setAdapter(adapterConversation);

        // A stored Token of "1" marks this device as a user, which switches userType from its
        // "doctor" default.
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")
        ) {
            userType = "user";
        }

    }

    private void findIds() {
        et_msgField = view.findViewById(R.id.et_msgField);
        iv_image1 = view.findViewById(R.id.iv_image1);
        tv_onOffText = view.findViewById(R.id.tv_onOffText);
        tv_name = view.findViewById(R.id.tv_name);
        rv_chat = view.findViewById(R.id.rv_chat);
        iv_image = view.findViewById(R.id.iv_image);
        view.findViewById(R.id.iv_sendMsgBtn).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);

        // The bottom bar, the booking button and tvAsk all start hidden in this admin view.
        view.findViewById(R.id.bottom).setVisibility(View.GONE);

        view.findViewById(R.id.btnBook).setVisibility(View.GONE);

        tvAsk = view.findViewById(R.id.tvAsk);
        tvAsk.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_sendMsgBtn:
                // Blank or whitespace-only input sends nothing.
                if (!et_msgField.getText().toString().trim().isEmpty()) {
                    // canChat runs before the type check, so the quota must parse as an integer
                    // even for non-user accounts.
                    if (canChat() && typeOfUser.equalsIgnoreCase("user")) {
                        sendMsg(et_msgField.getText().toString().trim(), "text");
                    } else if(!typeOfUser.equalsIgnoreCase("user")){
                        sendMsg(et_msgField.getText().toString().trim(), "text");

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.bookToContinue), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.tvAsk:
                // When the label reads the bookNow text, only an error toast is shown; any other
                // label issues a booking request with autoSend "false".
                if (tvAsk.getText().toString().equalsIgnoreCase(getString(R.string.bookNow))) {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    sendBookRequest("false");
                }

                break;


        }
    }

    /**
     * Fills the shared quota model with booking flag "1" and the current doctorMsgCount as
     * lastRequestAt, keeping the existing quota.
     */
    private void sendBookRequest(String autoSend) {
        msgQoutaModel.setRoomId(roomId);
        msgQoutaModel.setBookingRequest("1");
        msgQoutaModel.setMsgQouta(msgQoutaModel.getMsgQouta());
        msgQoutaModel.setAutoSend(autoSend);
        msgQoutaModel.setLastRequestAt("" + doctorMsgCount);
    }

    private void openGallery() {

    }


    private void sendMsg(String message, String type) {
        // Ids come from the room and the current list size, for example room "r1" holding 3
        // messages gives "r1-3".
        msgId = roomId + "-" + listMessage.size();
        // contentType is a field so that the background notification task can put it into the data
        // title.
        contentType = type;
        if (contentType=="text"){
            contentType = "message";
        }
        FirebaseUtils.sendMessage(roomId, receiverId, type, message, getArguments().getString("image"), getArguments().getString("recipientName"), regId, msgId);
        sendMessage(regArray, senderName, et_msgField.getText().toString(), "conversation");
        et_msgField.setText("");
    }

    public void sendMessage(final JSONArray recipients, final String title, final String body, String type) {
        // The HTTP call runs in doInBackground because postToFCM blocks; results are handled back
        // on the main thread in onPostExecute.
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
                    // For example, sender "Ana" with contentType "message" yields the title "Ana
                    // send a message".
                    data.put("title", senderName+" send a "+contentType);
                    data.put("value", roomId);
                    data.put("type", type);
                    data.put("largeIcon","large_icon");
                    data.put("smallIcon","small_icon");

                    root.put("notification", notification);
                    root.put("data", data);
                    // Sends to every id in recipients, which here is the single recipient's
                    // registration id.
                    root.put("registration_ids", recipients);
                    String result = postToFCM(root.toString());
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure while building or posting is printed and ends as null, which
                // onPostExecute ignores.
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject resultJson = new JSONObject(result);
                    int success, failure;
                    // Parses the FCM response counts; a body without these keys raises
                    // JSONException, which is logged.
                    success = resultJson.getInt("success");
                    failure = resultJson.getInt("failure");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("error", e.getMessage());
                }
            }
        }.execute();
    }

    String postToFCM(String bodyString) throws IOException {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, bodyString);
        Request request = new Request.Builder()
                .url(FCM_MESSAGE_URL)
                .post(body)
                .addHeader("Authorization", "key=" + "YOUR_FCM_SERVER_KEY")
                .build();
        // execute() is synchronous and must not run on the main thread; only sendMessage's
        // background task calls it here.
        Response response = mClient.newCall(request).execute();
        // Reads the whole response body as a string for onPostExecute to parse.
        return response.body().string();
    }

    ChildEventListener messageChildEventListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            // Each new child is appended and the view scrolls so that the newest message stays
            // visible.
            if (snapshot.exists()) {

                SendMessageModel sendMessageModel = snapshot.getValue(SendMessageModel.class);
                listMessage.add(sendMessageModel);
                rv_chat.scrollToPosition(listMessage.size() - 1);
            }
            Log.i("listMessage", listMessage.toString() + listMessage.size());
            // The full refresh runs even when the snapshot does not exist.
            adapterConversation.notifyDataSetChanged();
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            SendMessageModel sendMessageModel = snapshot.getValue(SendMessageModel.class);

            for (int i = 0; i < listMessage.size(); i++) {
                // A change marks deletion when its msgId matches a listed message and its delete
                // flag is "1"; that row is removed and its position notified.
                if (sendMessageModel.getMsgId().equalsIgnoreCase(listMessage.get(i).getMsgId()) && sendMessageModel.getDelete().equalsIgnoreCase("1")) {
                    listMessage.remove(i);
                    adapterConversation.notifyItemRemoved(i);
                }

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


    private void dailog() {
        // Builds the consultation-request dialog from its own layout.
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_request_consulttation, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog does not close it; only the continue button dismisses it.
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(dialog);
        Button continue_btn = dialog.findViewById(R.id.continue_btn_dialog);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                dailogbox.dismiss();
            }
        });

        dailogbox.show();

    }

    private boolean canChat() {
        // Throws NumberFormatException when the quota is not numeric; with the default quota "10",
        // sending is allowed while doctorMsgCount is 0 to 9.
        return doctorMsgCount < Integer.parseInt(msgQoutaModel.getMsgQouta());
    }


    ValueEventListener msgQoutaValueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.exists()) {
                // An existing quota node replaces the whole local model.
                msgQoutaModel = snapshot.getValue(MsgQoutaModel.class);

                // The dialog appears only for a "user" account viewing this same room with booking
                // request "1".
                if (App.getSinltonPojo().getRoomId().equalsIgnoreCase(roomId) && typeOfUser.equalsIgnoreCase("user") && msgQoutaModel.getBookingRequest().equalsIgnoreCase("1")) {
                    Log.i("requestStatus", msgQoutaModel.getBookingRequest());
                    try {
                        dailog();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Resets only the local copy, so the dialog is not shown again for this model.
                    msgQoutaModel.setBookingRequest("0");

                }

            } else {
                // With no quota node, defaults are set: no booking request, quota "10", autoSend
                // "false", lastRequestAt "0".
                msgQoutaModel.setRoomId(roomId);
                msgQoutaModel.setBookingRequest("0");
                msgQoutaModel.setMsgQouta("10");
                msgQoutaModel.setAutoSend("false");
                msgQoutaModel.setLastRequestAt("0");
            }



        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };
    private AdapterAllConversation adapterConversation;

    private void getDocDetails() {



        // listMessage must be non-empty, because the doctor id is taken from the first message and
        // an empty list throws here. The observer is bound to the view lifecycle, so it stops with
        // the view.
        doctorVm.getDocDetailsResults(getActivity(), listMessage.get(0).getDoctorId(), "1").observe(getViewLifecycleOwner(), new Observer<DoctorDetailPojo>() {
            @Override
            public void onChanged(DoctorDetailPojo model) {
                // Only a success value of "1" is acted on.
                if(model.getSuccess().equalsIgnoreCase("1")){
                    DoctorList.Detail details= null;
                    details.setId(model.getDetails().getId());
                }
            }
        });

    }
}
