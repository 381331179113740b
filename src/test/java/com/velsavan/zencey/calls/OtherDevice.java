package com.velsavan.zencey.calls;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.conversation.OnlineOfflineModel;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.CallCredentialsPojo;
import com.velsavan.zencey.ViewModel.UpdateCallRoomStatusModel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

/**
 * The phone at the other end of a call or a chat, as its app behaves on the wire: its entry in the
 * call room, the call credentials it publishes, its video engine in the channel, its chat messages
 * and its online mark. It records what its engine reports.
 */
final class OtherDevice {

    final String userId;
    final String accountType;
    private RtcEngine engine;
    /** Message ids are send times in ms; two phones sending in the same ms still get two ids. */
    private static long lastMessageId;
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** accountType: the "Token" of that app ("1" a patient, "2" a doctor). */
    OtherDevice(String userId, String accountType) {
        this.userId = userId;
        this.accountType = accountType;
    }

    /** Its waiting room is open: its entry in calls/agoraCalls/<room>. */
    void enterRoom(String roomId, String token) {
        UpdateCallRoomStatusModel entry = new UpdateCallRoomStatusModel();
        entry.setRoomId(roomId);
        entry.setUserId(userId);
        entry.setCreated(System.currentTimeMillis() + "");
        entry.setToken(token);
        entry.setStatus(accountType);
        FirebaseUtils.updateCallRoomStatus(entry, true);
    }

    /** As the side that fetched the token does: calls/activeCalls/<room> = the credentials. */
    void publishCredentials(String roomId, String appId, String token) {
        CallCredentialsPojo credentials = new CallCredentialsPojo();
        credentials.setAppId(appId);
        credentials.setToken(token);
        FirebaseUtils.activeCallStatus(roomId, credentials, true);
    }

    /** Its call screen joins the channel, camera on. */
    void join(String appId, String channel, String token) throws Exception {
        engine = RtcEngine.create(RuntimeEnvironment.getApplication(), appId, new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                events.add("joined " + uid);
            }

            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                events.add("video " + uid);
            }

            @Override
            public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                events.add("video state " + state);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                events.add("left " + uid);
            }
        });
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        engine.enableVideo();
        engine.joinChannel(token, channel, "", 0);
    }

    void hangUp() {
        if (engine != null) {
            engine.leaveChannel();
        }
    }

    /**
     * Its chat screen sends a message to the other side, as the app's FirebaseUtils.sendMessage
     * writes it: into the room's chats, and as the room's latest message.
     */
    SendMessageModel sendMessage(String roomId, String otherId, String type, String content, String myName, String otherName) {
        boolean patient = accountType.equals("1");
        SendMessageModel message = new SendMessageModel();
        message.setRoomId(roomId);
        message.setSenderId(userId);
        message.setSendBy(patient ? "user" : "doctor");
        message.setMessageType(type);
        message.setMessageContent(content);
        message.setDate(CommonUtils.currentDateUtc());
        message.setTime(CommonUtils.currentTimeUtc());
        message.setMsgId(nextMessageId());
        message.setReadStatus("0");
        message.setDelete("0");
        message.setPatientId(patient ? userId : otherId);
        message.setDoctorId(patient ? otherId : userId);
        message.setPatName(patient ? myName : otherName);
        message.setDocName(patient ? otherName : myName);
        message.setPatImage("");
        message.setDocImage("");
        message.setPatRegId("");
        message.setDocRegId("");
        DatabaseReference conversation = FirebaseDatabase.getInstance().getReference("conversation");
        conversation.child("chats").child(message.getMsgId()).setValue(message);
        conversation.child("recents").child(roomId).setValue(message);
        return message;
    }

    private static synchronized String nextMessageId() {
        lastMessageId = Math.max(lastMessageId + 1, System.currentTimeMillis());
        return String.valueOf(lastMessageId);
    }

    /** Its app is in front: its online mark, as the app's heartbeat writes it, this long ago. */
    void online(long secondsAgo) {
        boolean patient = accountType.equals("1");
        OnlineOfflineModel mark = new OnlineOfflineModel();
        mark.setId(userId);
        mark.setTimeStamp(String.valueOf(Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - secondsAgo * 1000));
        mark.setUserType(patient ? "user" : "doctor");
        FirebaseDatabase.getInstance().getReference("conversation/online_offline")
                .child(patient ? "pat_online" : "doc_online").child(userId).setValue(mark);
    }

    boolean saw(String event) {
        synchronized (events) {
            for (String seen : events) {
                if (seen.startsWith(event)) {
                    return true;
                }
            }
            return false;
        }
    }
}
