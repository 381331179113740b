package com.velsavan.zencey.calls;

import com.velsavan.zencey.Firebase.FirebaseUtils;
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
 * The phone at the other end of a call, as its app behaves on the wire: its entry in the call
 * room, the call credentials it publishes, its video engine in the channel. It records what its
 * engine reports.
 */
final class OtherDevice {

    final String userId;
    final String accountType;
    private RtcEngine engine;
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
