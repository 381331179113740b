/*
 * Drives the live-streaming audience screen under Robolectric against a Firebase room node and an
 * RtcEngine joined as the doctor. Each test seeds the room through doctorIsLive, which writes
 * liveInfo and joins the channel. It then opens MultiLiveAudienceActivity in one of two ways: from
 * the intent the home card starts, or through watch, which fills the shared singleton the screen
 * reads. The roomNode and doctor fields carry what a test created into clearRoom, which leaves the
 * channel and deletes the room. StubServer is started and reset before each test, and children
 * reads a room's child node back once so that waits can poll it.
 */
package com.velsavan.zencey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.HomeFragment;
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveAudienceActivity;
import com.velsavan.zencey.Fragments.liveStreaming.models.LiveInfoModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.SingltonPojo;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A patient joins a running session as audience from the home card, asks, and leaves. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveSessionTest {

    /**
     * Holds the room a test or helper touched last, so clearRoom deletes that room; it stays null
     * if no room was touched.
     */
    private DatabaseReference roomNode;
    /**
     * Set by doctorIsLive; clearRoom leaves the doctor's channel through it.
     */
    private RtcEngine doctor;

    @Before
    public void resetServer() {
        // Started, then its store emptied, so each test begins from the same data.
        StubServer.start();
        StubServer.store().reset();
    }

    @After
    public void clearRoom() {
        // Both guards cover a test that fails before doctorIsLive runs or before roomNode is
        // assigned.
        if (doctor != null) {
            doctor.leaveChannel();
        }
        if (roomNode != null) {
            // Writing null deletes the whole room node, liveInfo and viewers included.
            roomNode.setValue(null);
        }
    }

    @Test
    public void patientJoinsFromTheHomeCardSeesTheDoctorAsksAndLeaves() {
        // The same "2" goes to LiveScreens.session below.
        LiveScreens.member("2", LiveScreens.PATIENT_ID);
        // The whole session is questions and answers, so the message field opens at once.
        String room = doctorIsLive(LiveScreens.session("2", System.currentTimeMillis() - 60_000, 30, 30, "host-token"));

        // The home dashboard is read from HomeFragment's view; the card is filled asynchronously,
        // so its visibility is awaited before its texts are checked.
        View dashboard = LiveScreens.screen(LiveScreens.patientHome().get(), HomeFragment.class).getView();
        View card = LiveScreens.view(dashboard, R.id.llUpcomingLiveSession);
        AppRun.waitUntil("the upcoming session card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("Morning stretching", LiveScreens.text(dashboard, R.id.tvProgramTitle));
        assertEquals("Yao Kouassi", LiveScreens.text(dashboard, R.id.tvHostName));
        View join = LiveScreens.view(dashboard, R.id.btnJoin);
        assertEquals(View.VISIBLE, join.getVisibility());
        // The click only records an intent; the activity is built from that captured intent below,
        // and setup takes it through create, start and resume.
        LiveScreens.click(join);

        Intent watching = LiveScreens.startedActivity(MultiLiveAudienceActivity.class);
        ActivityController<MultiLiveAudienceActivity> controller = Robolectric.buildActivity(MultiLiveAudienceActivity.class, watching).setup();
        MultiLiveAudienceActivity audience = controller.get();
        ViewGroup grid = LiveScreens.view(audience, R.id.live_video_grid_layout);
        // The one child in the grid is the video from the engine that joined in doctorIsLive.
        AppRun.waitUntil("the doctor's video", () -> grid.getChildCount() == 1);
        assertEquals("Yao Kouassi", LiveScreens.text(audience.getWindow().getDecorView(), R.id.live_room_name));
        // llActions stays hidden on the audience side.
        assertEquals(View.GONE, LiveScreens.view(audience, R.id.llActions).getVisibility());
        // rows waits for one viewer row; the viewer counter then follows, also at 1.
        LiveScreens.rows(LiveScreens.view(audience, R.id.rvViewers), 1);
        AppRun.waitUntil("the viewer count", () -> "1".equals(LiveScreens.text(audience.getWindow().getDecorView(), R.id.tv_views_live)));
        // The first chat row is the join notice; the assertion message prints the row's texts when
        // it fails.
        List<View> messages = LiveScreens.rows(LiveScreens.view(audience, R.id.recycler_comment), 1);
        assertTrue(LiveScreens.texts(messages.get(0)), LiveScreens.texts(messages.get(0)).contains("Awa joined"));

        View field = LiveScreens.view(audience, R.id.llMsgFIeld);
        AppRun.waitUntil("the question field", () -> field.getVisibility() == View.VISIBLE);
        ((EditText) LiveScreens.view(audience, R.id.etMsgField)).setText("How often should I stretch?");
        LiveScreens.click(LiveScreens.view(audience, R.id.ivSend));
        // The question lands as the second row, after the join notice, and the field is cleared
        // once it is sent.
        messages = LiveScreens.rows(LiveScreens.view(audience, R.id.recycler_comment), 2);
        assertTrue(LiveScreens.texts(messages.get(1)).contains("How often should I stretch?"));
        assertEquals("", ((EditText) LiveScreens.view(audience, R.id.etMsgField)).getText().toString());

        // Leaving finishes the activity at once; the controller then takes it through pause, stop
        // and destroy before the viewers node is checked.
        LiveScreens.click(LiveScreens.view(audience, R.id.img_leave));
        assertTrue(audience.isFinishing());
        controller.pause().stop().destroy();
        // children reads the viewers node afresh on each poll until the patient's entry is gone.
        AppRun.waitUntil("the patient gone from the viewers", () -> children(room, "viewers").isEmpty());
    }

    /** The screen closes when the room has no live session, and when the doctor ends it. */
    @Test
    public void audienceScreenClosesWhenTheRoomIsNotLiveOrTheDoctorEndsIt() {
        // Same start as the first test, one minute ago, but with a 10-minute question window, so
        // questions open only at 30 − 10 = 20 minutes.
        JsonObject session = LiveScreens.session("2", System.currentTimeMillis() - 60_000, 30, 10, "host-token");
        // Assigned before the deletion so that clearRoom also wipes this room; with the room
        // deleted, the screen finds nothing live.
        roomNode = FirebaseDatabase.getInstance().getReference("liveStreaming").child(session.get("id").getAsString());
        roomNode.setValue(null);
        LiveScreens.patientHome();
        // With no liveInfo present, this screen closes itself and shows the not-found toast.
        ActivityController<MultiLiveAudienceActivity> notLive = watch(session);
        AppRun.waitUntil("the screen closed", () -> notLive.get().isFinishing());
        assertEquals(LiveScreens.string(R.string.live_not_found), ShadowToast.getTextOfLatestToast());
        notLive.pause().stop().destroy();

        // The same room is then made live and a second screen is opened on it.
        doctorIsLive(session);
        ActivityController<MultiLiveAudienceActivity> controller = watch(session);
        MultiLiveAudienceActivity live = controller.get();
        LiveScreens.rows(LiveScreens.view(live, R.id.rvViewers), 1);
        assertFalse(live.isFinishing());
        // The session's last 10 of 30 minutes are for questions: not yet, one minute in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(LiveScreens.text(live.getWindow().getDecorView(), R.id.tvLiveTime).startsWith("00:"));
        assertEquals(View.GONE, LiveScreens.view(live, R.id.llMsgFIeld).getVisibility());
        // Writing liveStatus "2" through FirebaseUtils ends the session; the open screen sees the
        // change and closes.
        LiveInfoModel ended = new LiveInfoModel();
        ended.setRoomId(session.get("id").getAsString());
        ended.setLiveStatus("2");
        FirebaseUtils.setLiveInfo(ended, false);
        AppRun.waitUntil("the screen closed", live::isFinishing);
        // showedToast matches any toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast(LiveScreens.string(R.string.live_ended_by_host)));
        controller.pause().stop().destroy();
    }

    /** The doctor has started the session: the room is live and the doctor broadcasts in it. */
    private String doctorIsLive(JsonObject session) {
        // The room key is the session's id; anything already under it is deleted first so that
        // earlier viewers or messages do not carry over.
        String room = session.get("id").getAsString();
        roomNode = FirebaseDatabase.getInstance().getReference("liveStreaming").child(room);
        roomNode.setValue(null);
        LiveInfoModel info = new LiveInfoModel();
        info.setRoomId(room);
        // "1" is the live state; the ended case in the second test writes "2".
        info.setLiveStatus("1");
        info.setCreated(String.valueOf(System.currentTimeMillis()));
        // sessionTime holds the session's start timestamp, not its length.
        info.setSessionTime(session.get("start_timestamp").getAsString());
        roomNode.child("liveInfo").setValue(info);
        try {
            // The engine is created on the test application with an empty event handler; the
            // checked exception from create is rethrown as an AssertionError so the test fails.
            doctor = RtcEngine.create(RuntimeEnvironment.getApplication(), "test", new IRtcEngineEventHandler() {
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        doctor.setChannelProfile(1);
        doctor.setClientRole(1);
        doctor.enableLocalVideo(true);
        // Joins the room's channel with the host token and the doctor's numeric id, which gives
        // the audience grid its one video; idle lets the join settle before the room id is
        // returned.
        doctor.joinChannel("host-token", room, "", Integer.parseInt(LiveScreens.DOCTOR_ID));
        LiveScreens.idle();
        return room;
    }

    /** The audience screen opened on this session, as the program details screen opens it. */
    private static ActivityController<MultiLiveAudienceActivity> watch(JsonObject session) {
        // The screen is built with no intent, so it takes the session from this shared singleton;
        // every field is set before it is built.
        SingltonPojo shared = App.getSinltonPojo();
        shared.setVideoChatId(session.get("id").getAsString());
        shared.setAgoraToken("host-token");
        shared.setSessionStartTime(session.get("start_timestamp").getAsString());
        shared.setSessionTime(session.get("session_time").getAsString());
        shared.setQaTime(session.get("qa_time").getAsString());
        // setup runs create, start and resume, and idle then runs the work they posted.
        ActivityController<MultiLiveAudienceActivity> controller = Robolectric.buildActivity(MultiLiveAudienceActivity.class).setup();
        LiveScreens.idle();
        return controller;
    }

    /**
     * Collects each child's value as a string, not its key; a missing node gives an empty list.
     */
    private static List<String> children(String room, String node) {
        List<String> names = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("liveStreaming").child(room).child(node)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            names.add(String.valueOf(child.getValue()));
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
        // The single-value read completes through the looper, so idle must run before the list is
        // returned, or the list would still be empty.
        LiveScreens.idle();
        return names;
    }
}
