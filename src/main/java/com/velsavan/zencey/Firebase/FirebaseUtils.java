/*
 * Static helpers that read and write Firebase Realtime Database paths for chat, presence,
 * bookings, call rooms, doctor call status, article discussions and live streaming, all sharing
 * five root references created once when the class loads. Writers build a model from the locally
 * stored login details (through App preferences and CommonUtils) and overwrite one node with
 * setValue. Readers attach a one-shot or persistent listener to the same path, and many take a
 * boolean that chooses between attaching and detaching. Detaching works only when the caller
 * passes the same listener and builds the same path or query. The login type decides role: "user"
 * (any case) is the patient side, anything else the doctor side.
 */
package com.velsavan.zencey.Firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.velsavan.zencey.Fragments.conversation.FirebaseBookingsModel;
import com.velsavan.zencey.Fragments.conversation.MsgQoutaModel;
import com.velsavan.zencey.Fragments.conversation.OnlineOfflineModel;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.Fragments.liveStreaming.models.GetLiveViewersModel;
import com.velsavan.zencey.Fragments.liveStreaming.models.LiveInfoModel;
import com.velsavan.zencey.Fragments.liveStreaming.models.MessageLiveModel;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.ArticleCommentModel;
import com.velsavan.zencey.ViewModel.CallCredentialsPojo;
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.UpdateCallRoomStatusModel;

public class FirebaseUtils {

    /**
     * Chat root: "chats" holds every message by msgId, "recents" the latest message per room, with
     * "msgQuota", "online_offline" and "bookings" beside them.
     */
    private static DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("conversation");

    /**
     * Call root with "agoraCalls" (per-room participants) and "activeCalls" (per-room
     * credentials).
     */
    private static DatabaseReference databaseReferenceCalls = FirebaseDatabase.getInstance().getReference("calls");

    /**
     * Root with "docInfo" per doctor, "sendNotiToPatient" per doctor and a single
     * "patientsToSendNoti" entry.
     */
    private static DatabaseReference databaseReferenceEmergencyCalls =
            FirebaseDatabase.getInstance().getReference("doctorCallStatus");

    private static DatabaseReference databaseReferenceArticlesDiscussion =
            FirebaseDatabase.getInstance().getReference("articlesDiscussion");

    /**
     * Each live room id is a direct child here holding "liveInfo", "viewers", "liveChat" and
     * "muteUsers".
     */
    private static DatabaseReference dbLiveStreaming = FirebaseDatabase.getInstance().getReference("liveStreaming");

    //===========================================doctor call status==========================================//
    public static void setDoctorCallStatus(String status, String lastCallStartTime,
                                           String patientIdToSendNoti) {
        // Replaces the whole docInfo entry for the current user, so fields not set here are
        // cleared; lastTime is stamped with the current UTC time and regIdToSendNoti is written
        // empty.
        DoctorEmergencyStatusModel call =
                new DoctorEmergencyStatusModel();
        call.setDoctorId(CommonUtils.getUserId());
        call.setStatus(status);
        call.setLastTime(CommonUtils.currentDateTimeUtcToLong());
        call.setLastCallStartTime(lastCallStartTime);
        call.setPatientIdToSendNoti(patientIdToSendNoti);
        call.setRegIdToSendNoti("");
        databaseReferenceEmergencyCalls.child("docInfo").child(CommonUtils.getUserId()).setValue(call);
    }

    public static void getDoctorCallStatus(String docId, ValueEventListener valueEventListener,
                                           boolean singleValue) {
        // singleValue true reads once; false keeps the listener attached until the caller removes
        // it from the same reference.
        Query query = databaseReferenceEmergencyCalls.child("docInfo").child(docId);
        if (singleValue) {
            query.addListenerForSingleValueEvent(valueEventListener);
        } else {
            query.addValueEventListener(valueEventListener);
        }

    }

    public static void getMultipleDoctorCallStatus(ValueEventListener valueEventListener) {
        // Single read of every doctor whose status equals the string "1"; Firebase equalTo
        // compares by type, so a numeric 1 stored there would not match.
        Query query = databaseReferenceEmergencyCalls.child("docInfo").orderByChild("status").equalTo("1");
        query.addListenerForSingleValueEvent(valueEventListener);
    }

    public static void setPatientIdToSendNoti(String docId, String patientId, String regIdToSendNoti) {
        // Only the regIdToSendNoti value is stored under the doctor id, replacing any earlier one.
        databaseReferenceEmergencyCalls.child("sendNotiToPatient").child(docId).child("regIdToSendNoti").
                setValue(regIdToSendNoti);
    }

    public static void getPatientIdToSendNoti(String s, ValueEventListener valueEventListener) {
        databaseReferenceEmergencyCalls.child("sendNotiToPatient").child(s).child("regIdToSendNoti")
                .addListenerForSingleValueEvent(valueEventListener);
    }

    public static void addPatientsToSendNoti() {
        // One fixed "patientId" child holds a single id, so each call replaces the patient stored
        // before.
        databaseReferenceEmergencyCalls.child("patientsToSendNoti").child("patientId")
                .setValue(CommonUtils.getUserId());
    }

    public static void getPatientsToSendNoti(ValueEventListener valueEventListener) {
        databaseReferenceEmergencyCalls.child("patientsToSendNoti").
                addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * send message
     *
     * @param roomId
     * @param senderId
     * @param messageType
     * @param messageContent
     * @param path
     */
    public static void sendMessage(String roomId, String senderId, String messageType,
                                   String messageContent, String path, String name, String tokenid,
                                   String regId) {

        // senderId, path, name and tokenid always describe the other party; the login type decides
        // whether they fill the doctor or patient fields, while the current user's side comes from
        // stored login details.
        String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                .getDetails().getLoginType();

        SendMessageModel m = new SendMessageModel();
        m.setRoomId(roomId);
        m.setSenderId(CommonUtils.getUserId());
        m.setSendBy(logInType);
        m.setMessageType(messageType);
        m.setMessageContent(messageContent);
        m.setDate(CommonUtils.currentDateUtc());
        m.setTime(CommonUtils.currentTimeUtc());
        // The current UTC time as a long string becomes msgId and therefore the key under "chats".
        m.setMsgId(CommonUtils.currentDateTimeUtcToLong());
        // New messages start unread ("0") and not deleted ("0").
        m.setReadStatus("0");
        m.setDelete("0");
        // Example: a patient sending to doctor D passes D as senderId, so patientId is the current
        // user and doctorId is D.
        if (logInType.equalsIgnoreCase("user")) {
            String pathDocPatUser = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                    .getDetails().getImage();
            Log.i("pathDocPatUser", path + "\n" + pathDocPatUser);

            m.setPatientId(CommonUtils.getUserId());
            m.setDoctorId(senderId);
            m.setPatImage(pathDocPatUser);
            m.setDocImage(path);
            m.setPatName(App.getAppPreference().getUserDetails("login_detail"
                    , RegisterModel.class).getDetails().getFirstname());
            m.setDocName(name);
            m.setPatRegId(App.getAppPreference().getUserDetails("login_detail"
                    , RegisterModel.class).getDetails().getRegId());

            m.setDocRegId(tokenid);

        } else {
            String pathDocPatDoctor = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                    .getDetails().getImage();
            Log.i("pathDocPatDoctor", pathDocPatDoctor + "\n" + path);

            m.setDoctorId(CommonUtils.getUserId());
            m.setPatientId(senderId);
            m.setDocImage(pathDocPatDoctor);
            m.setPatImage(path);
            m.setDocName(App.getAppPreference().getUserDetails("login_detail"
                    , RegisterModel.class).getDetails().getFirstname());
            m.setPatName(name);
            m.setDocRegId(App.getAppPreference().getUserDetails("login_detail"
                    , RegisterModel.class).getDetails().getRegId());

            m.setPatRegId(tokenid);
        }

        // The same model is written twice: appended to the chat log, and as the room's "recents"
        // entry, which is overwritten each time so it holds the latest message for
        // recent-conversation lists.
        databaseReference.child("chats").child(m.getMsgId()).setValue(m);
        databaseReference.child("recents").child(roomId).setValue(m);

    }

    public static void readMessage(SendMessageModel message) {
        // Marks the local object and both stored copies read; the recents field is addressed by
        // roomId, the chats field by msgId.
        message.setReadStatus("1");
        databaseReference.child("recents").child(message.getRoomId()).child("readStatus").setValue("1");
        databaseReference.child("chats").child(message.getMsgId()).child("readStatus").setValue("1");
    }

    /**
     * get message
     *
     * @param childEventListener
     */

    public static void getMessage(String roomId, ChildEventListener childEventListener) {
        // Filters the whole "chats" node by roomId; the listener gets one callback per existing
        // message, then one per new or changed message.
        databaseReference.child("chats").orderByChild("roomId").equalTo(roomId).addChildEventListener(childEventListener);
    }

    public static void removeMessageListener(String roomId, ChildEventListener childEventListener) {
        databaseReference.child("chats").orderByChild("roomId").equalTo(roomId).removeEventListener(childEventListener);
    }

    public static void updateMsgQouta(MsgQoutaModel model) {
        // Stored under the room id, and the readers below look up the same "msgQuota" child, so
        // the id they receive must be that room id.
        databaseReference.child("msgQuota").child(model.getRoomId()).setValue(model);
    }

    public static void getMsgQouta(String userId, ValueEventListener valueEventListener) {
        // Persistent listener; removeMsgQouta detaches it when given the same id and listener.
        databaseReference.child("msgQuota").child(userId).addValueEventListener(valueEventListener);
    }

    public static void getMsgQouta(String userId, ValueEventListener valueEventListene, boolean z) {
        // Reads once, the same as getMsgQoutaSingle.
        databaseReference.child("msgQuota").child(userId).addListenerForSingleValueEvent(valueEventListene);
    }

    public static void getMsgQoutaSingle(String userId, ValueEventListener valueEventListene) {
        databaseReference.child("msgQuota").child(userId).
                addListenerForSingleValueEvent(valueEventListene);
    }

    public static void removeMsgQouta(String userId, ValueEventListener valueEventListene) {
        databaseReference.child("msgQuota").child(userId).removeEventListener(valueEventListene);
    }

    public static void updateOnlineStatus() {
        // Skipped while the stored "Token" preference is empty.
        if (!App.getAppPreference().GetString("Token").equalsIgnoreCase("")) {
            String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                    .getDetails().getLoginType();

            String userType = "user";
            String onlineOfflineId = "pat_online";
            // Doctors also rewrite their docInfo call status from the values held in the app
            // singleton on each presence update, and go under "doc_online"; patients go under
            // "pat_online".
            if (!logInType.equalsIgnoreCase("user")) {
                setDoctorCallStatus(App.getSinltonPojo().getDoctorCallStatus(),
                        App.getSinltonPojo().getLastCallStartTime(), App.getSinltonPojo().getPatientIdToSendNoti());
                onlineOfflineId = "doc_online";
                userType = "doctor";
            }
            OnlineOfflineModel model = new OnlineOfflineModel();
            model.setId(CommonUtils.getUserId());
            model.setTimeStamp(CommonUtils.currentDateTimeUtcToLong());
            model.setUserType(userType);
            // Each update overwrites the user's presence entry with a fresh timestamp, which
            // readers of the opposite role watch.
            databaseReference.child("online_offline").child(onlineOfflineId).child(model.getId()).setValue(model);
        }
    }

    public static void getOnlineOffline(String userId, ValueEventListener valueEventListene) {
        String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                .getDetails().getLoginType();

        // Watches the other role's node, since userId is the other party: a patient ("user") reads
        // "doc_online", a doctor reads "pat_online".
        String node = "pat_online";
        if (logInType.equalsIgnoreCase("user")) {
            node = "doc_online";
        }
        Log.i("getOnline", node + " " + userId);
        databaseReference.child("online_offline").child(node).child(userId).addValueEventListener(valueEventListene);
    }

    public static void removeOnlineOffline(String userId, ValueEventListener valueEventListene) {
        String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                .getDetails().getLoginType();

        String node = "pat_online";
        if (logInType.equalsIgnoreCase("user")) {
            node = "doc_online";
        }
        Log.i("getOnlineRemove", node + " " + userId);
        // Must build the same node as getOnlineOffline for the detach to match.
        databaseReference.child("online_offline").child(node).child(userId).removeEventListener(valueEventListene);
    }

    public static void updateBookingInfo(FirebaseBookingsModel firebaseBookingsModel) {
        // One booking per room; each write replaces the previous one.
        databaseReference.child("bookings").
                child(firebaseBookingsModel.getRoomId()).setValue(firebaseBookingsModel);
    }

    public static void getBooking(String roomId, ValueEventListener valueEventListene) {
        databaseReference.child("bookings").child(roomId).addValueEventListener(valueEventListene);
    }

    public static void getRecentConversations(String userId, ChildEventListener childEventListener) {
        try {

            String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                    .getDetails().getLoginType();
            // Patients match "recents" entries on patientId, doctors on doctorId.
            String nodeId = "patientId";
            if (logInType.equalsIgnoreCase("user")) {
                nodeId = "patientId";
            } else {
                nodeId = "doctorId";
            }
            // Any exception, such as missing login details, is printed and swallowed, leaving no
            // listener attached.
            databaseReference.child("recents").orderByChild(nodeId).equalTo(userId).addChildEventListener(childEventListener);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void removeRecentConversations(String userId, ChildEventListener childEventListener) {
        try {

            String logInType = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class)
                    .getDetails().getLoginType();
            String nodeId = "patientId";
            if (logInType.equalsIgnoreCase("user")) {
                nodeId = "patientId";
            } else {
                nodeId = "doctorId";
            }
            databaseReference.child("recents").orderByChild(nodeId).equalTo(userId).removeEventListener(childEventListener);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Pages through "recents": an empty startKey takes the last limit entries in default order;
     * otherwise entries ordered by key from startKey on, keeping the last limit of them. Example:
     * limit 20 with startKey "k" returns up to the 20 highest keys that are at or after "k".
     * startKey must be non-null.
     */
    public static void getRecentConversations(ValueEventListener valueEventListener, int limit, String startKey) {
        Query query;
        if (startKey.isEmpty()) {
            query = databaseReference.child("recents").limitToLast(limit);
        } else {
            query = databaseReference.child("recents").orderByKey().limitToLast(limit).startAt(startKey);
        }
        query.addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * update call room status
     *
     * @param model
     * @param active
     */
    public static void updateCallRoomStatus(UpdateCallRoomStatusModel model, boolean active) {

        // Active stores this user as a separate child of the room so each participant has its own
        // entry; inactive deletes the whole room node, removing every participant at once.
        if (active) {
            databaseReferenceCalls.child("agoraCalls").child(model.getRoomId())
                    .child(model.getUserId()).setValue(model);
        } else {
            databaseReferenceCalls.child("agoraCalls").
                    child(model.getRoomId()).setValue(null);
        }
    }

    public static void getCallInfo(String roomId, ValueEventListener valueEventListene,
                                   boolean add) {
        // true attaches a persistent listener, false detaches it; the same listener instance must
        // be passed both times.
        if (add) {
            databaseReferenceCalls.child("agoraCalls").child(roomId).addValueEventListener(valueEventListene);
        } else {
            databaseReferenceCalls.child("agoraCalls").child(roomId).removeEventListener(valueEventListene);
        }
    }

    public static void activeCallStatus(String roomId, CallCredentialsPojo callCredentialsPojo
            , boolean active) {
        if (active) {
            // Writing null deletes the room's credentials, which listeners from getActiveCalls see
            // as a null snapshot.
            databaseReferenceCalls.child("activeCalls").child(roomId).setValue(callCredentialsPojo);
        } else {
            databaseReferenceCalls.child("activeCalls").child(roomId).setValue(null);
        }
    }

    public static void getActiveCalls(String roomId, ValueEventListener valueEventListener,
                                      boolean add) {
        if (add) {
            databaseReferenceCalls.child("activeCalls").child(roomId).addValueEventListener(valueEventListener);
        } else {
            databaseReferenceCalls.child("activeCalls").child(roomId).removeEventListener(valueEventListener);
        }
    }


    //==================article==============================================//
    public static void addArticleComment(String articleId, String commentContent, boolean isAnonymous) {
        // One timestamp feeds both the id and timeline so they agree; the id is
        // time-userId-articleId, e.g. "T-42-7" for time T, user 42 and article 7.
        String timel = CommonUtils.currentDateTimeUtcToLong();
        ArticleCommentModel model = new ArticleCommentModel();
        model.setId(timel + "-" + CommonUtils.getUserId() + "-" + articleId);
        model.setArticleId(articleId);
        model.setUserId(CommonUtils.getUserId());
        model.setCommentContent(commentContent);
        model.setUserImage(CommonUtils.getUserDetails().getImage());
        model.setTimeline(timel);
        model.setAnonymous(isAnonymous);
        model.setRegId(CommonUtils.getRegId());
        // Stored name is first name, a space, then last name.
        model.setUserName(CommonUtils.getUserDetails().getFirstname() + " " + CommonUtils.getUserDetails().getLastname());
        databaseReferenceArticlesDiscussion.child("discussions").child(model.getId())
                .setValue(model);
    }

    public static void getArticlesComments(String articleId, ChildEventListener valueEventListene,
                                           boolean add) {
        if (add) {
            // Child listener over all discussions filtered by articleId; the false branch needs
            // the same articleId and listener.
            databaseReferenceArticlesDiscussion.child("discussions").
                    orderByChild("articleId").equalTo(articleId).addChildEventListener(valueEventListene);
        } else {
            databaseReferenceArticlesDiscussion.child("discussions").
                    orderByChild("articleId").equalTo(articleId).removeEventListener(valueEventListene);
        }
    }

    public static void addRemoveLiveViewer(String roomId, boolean add) {
        // The viewer is keyed by user id, so joining again overwrites the entry and leaving
        // deletes it with a null write.
        if (add) {
            GetLiveViewersModel viewretModel = new GetLiveViewersModel();
            viewretModel.setUserId(CommonUtils.getUserId());
            viewretModel.setImage(CommonUtils.getUserDetails().getImage());
            viewretModel.setName(CommonUtils.getUserDetails().getFirstname());
            dbLiveStreaming.child(roomId).child("viewers").child(CommonUtils.getUserId())
                    .setValue(viewretModel);
        } else {
            dbLiveStreaming.child(roomId).child("viewers").child(CommonUtils.getUserId())
                    .setValue(null);
        }
    }

    public static void getLiveViewers(String roomId, boolean add,
                                      ChildEventListener valueEventListener) {
        if (add) {
            dbLiveStreaming.child(roomId).child("viewers").addChildEventListener(valueEventListener);
        } else {
            dbLiveStreaming.child(roomId).child("viewers").removeEventListener(valueEventListener);
        }

    }

    public static void setLiveInfo(LiveInfoModel liveInfo, boolean add) {
        if (add) {
            // Clears the entire room (viewers, chat, mutes, old info) first and writes liveInfo
            // only after the delete succeeds, so the clear cannot wipe the new info; if the delete
            // fails nothing is written.
            dbLiveStreaming.child(liveInfo.getRoomId()).setValue(null).addOnSuccessListener(
                    new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            dbLiveStreaming.child(liveInfo.getRoomId()).child("liveInfo").setValue(liveInfo);
                        }
                    }
            );
        } else {
            dbLiveStreaming.child(liveInfo.getRoomId()).child("liveInfo").setValue(liveInfo);
            dbLiveStreaming.child(liveInfo.getRoomId()).setValue(null);
        }
    }

    public static void getLiveInfo(String roomId, ValueEventListener valueEventListener, boolean add) {
        if (add) {
            dbLiveStreaming.child(roomId).child("liveInfo").addValueEventListener(valueEventListener);
        } else {
            dbLiveStreaming.child(roomId).child("liveInfo").removeEventListener(valueEventListener);
        }
    }

    public static void addMessage(MessageLiveModel messageLiveModel, String roomId) {
        // Keyed by the message's own id, so a repeated id overwrites the earlier message.
        dbLiveStreaming.child(roomId).child("liveChat").child(messageLiveModel.id)
                .setValue(messageLiveModel);
    }

    public static void getLiveChat(String roomId, ChildEventListener valueEventListener, boolean add) {
        if (add) {
            dbLiveStreaming.child(roomId).child("liveChat").addChildEventListener(valueEventListener);
        } else {
            dbLiveStreaming.child(roomId).child("liveChat").removeEventListener(valueEventListener);
        }
    }

    public static void muteUser(String roomId, String userId) {
        // Stores the mute moment in milliseconds as a string under the muted user's id.
        dbLiveStreaming.child(roomId).child("muteUsers").child(userId).setValue(System.currentTimeMillis() + "");
    }

    public static void getMuteUser(String roomId, ValueEventListener valueEventListener, boolean add) {
        if (add) {
            // Watches only the current user's own mute entry, so each client learns when it has
            // been muted in this room.
            dbLiveStreaming.child(roomId).child("muteUsers").child(CommonUtils.getUserId()).addValueEventListener(valueEventListener);
        } else {
            dbLiveStreaming.child(roomId).child("muteUsers").child(CommonUtils.getUserId()).removeEventListener(valueEventListener);
        }
    }
}
