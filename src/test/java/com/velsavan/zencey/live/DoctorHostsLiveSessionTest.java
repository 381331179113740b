/*
 * Drives a doctor through hosting a live session from start to finish. The session row is inserted
 * into the stub server's store, the doctor taps Start on the program details, and
 * MultiLiveHostActivity is built from the intent the app fired. A Firebase listener on the room's
 * liveInfo node records every liveStatus it sees, so the test can wait first for the room to go
 * live and later for it to be ended and removed. A second RtcEngine joins the same channel with
 * the stored token to play the viewer. Viewer and chat entries written straight into the database
 * check what the host screen shows.
 */
package com.velsavan.zencey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveHostActivity;
import com.velsavan.zencey.Fragments.liveStreaming.models.GetLiveViewersModel;
import com.velsavan.zencey.Fragments.liveStreaming.models.LiveInfoModel;
import com.velsavan.zencey.Fragments.liveStreaming.models.MessageLiveModel;
import com.velsavan.zencey.R;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The doctor starts a program's session, sees the audience and their questions, and ends it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHostsLiveSessionTest {

    @Before
    public void resetServer() {
        // Resetting before each test keeps rows inserted by an earlier test, such as session rows,
        // from carrying over.
        StubServer.start();
        StubServer.store().reset();
        // Camera and microphone are granted up front, so the host activity never has to ask for
        // them during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void doctorStartsTheSessionSeesTheAudienceAndEndsIt() throws Exception {
        JsonObject session = LiveScreens.session("1", System.currentTimeMillis() - 30_000, 30, 10, "");
        String room = session.get("id").getAsString();
        DatabaseReference roomNode = FirebaseDatabase.getInstance().getReference("liveStreaming").child(room);
        // Clears the room so that the first status the listener records comes from this run.
        roomNode.setValue(null);
        List<String> statuses = new ArrayList<>();
        // Appends one entry per change and "none" whenever the node is absent; the final wait
        // relies on that marker to see the room removed.
        ValueEventListener liveInfo = roomNode.child("liveInfo").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                statuses.add(snapshot.exists() ? snapshot.getValue(LiveInfoModel.class).getLiveStatus() : "none");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        View details = DoctorProgramsTest.openProgram(LiveScreens.doctorHome(), 0);
        // The doctor's first program must list exactly one session, the one inserted above.
        View row = LiveScreens.rows(LiveScreens.view(details, R.id.rvLiveSessions), 1).get(0);
        View start = LiveScreens.view(row, R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(LiveScreens.string(R.string.start), LiveScreens.text(row, R.id.btnStart));
        LiveScreens.click(start);

        // Robolectric records started activities instead of launching them, so the host screen is
        // built by hand from the recorded intent.
        Intent hosting = LiveScreens.startedActivity(MultiLiveHostActivity.class);
        String token = StubServer.store().byId("program_schedules", room).get("token").getAsString();
        assertFalse("the session keeps the host's token", token.isEmpty());
        ActivityController<MultiLiveHostActivity> controller = Robolectric.buildActivity(MultiLiveHostActivity.class, hosting).setup();
        MultiLiveHostActivity host = controller.get();
        // The wait is labelled as the session being live and expects the status "1" to have been
        // recorded.
        AppRun.waitUntil("the session live", () -> statuses.contains("1"));
        assertEquals(1, ((android.view.ViewGroup) LiveScreens.view(host, R.id.live_video_grid_layout)).getChildCount());

        // A patient watches: the doctor's video reaches them, and they show in the room.
        List<Integer> videoFrom = new ArrayList<>();
        // A second engine on the same channel; each remote user whose first video frame decodes
        // has their uid recorded.
        RtcEngine audience = RtcEngine.create(RuntimeEnvironment.getApplication(), "test", new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                videoFrom.add(uid);
            }
        });
        audience.setChannelProfile(1);
        // Joins with uid 1, the patient's id, using the host's token. The doctor's video is then
        // expected from uid 2.
        audience.joinChannel(token, room, "", 1);
        GetLiveViewersModel viewer = new GetLiveViewersModel();
        viewer.setUserId("1");
        viewer.setName("Awa");
        // Viewer and question are written to the room's viewers and liveChat children, as a
        // patient's app would write them.
        roomNode.child("viewers").child("1").setValue(viewer);
        MessageLiveModel question = new MessageLiveModel();
        question.setId("1_1");
        question.setUserId("1");
        question.setName("Awa");
        question.setImage("");
        question.setType("1");
        question.setMsgContent("Is this for beginners?");
        roomNode.child("liveChat").child(question.getId()).setValue(question);

        AppRun.waitUntil("the doctor's video at the viewer", () -> videoFrom.contains(2));
        LiveScreens.rows(LiveScreens.view(host, R.id.rvViewers), 1);
        AppRun.waitUntil("the viewer count", () -> "1".equals(LiveScreens.text(host.getWindow().getDecorView(), R.id.tv_views_live)));
        List<View> messages = LiveScreens.rows(LiveScreens.view(host, R.id.recycler_comment), 1);
        assertTrue(LiveScreens.texts(messages.get(0)), LiveScreens.texts(messages.get(0)).contains("Is this for beginners?"));

        ((EditText) LiveScreens.view(host, R.id.etMsgField)).setText("Yes, everyone can start.");
        LiveScreens.click(LiveScreens.view(host, R.id.ivSend));
        messages = LiveScreens.rows(LiveScreens.view(host, R.id.recycler_comment), 2);
        assertTrue(LiveScreens.texts(messages.get(1)).contains("Yes, everyone can start."));

        LiveScreens.click(LiveScreens.view(host, R.id.img_leave));
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LiveScreens.string(R.string.are_you_sure_to_end_your_live_session), shadowOf(end).getMessage().toString());
        LiveScreens.click(end.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(host.isFinishing());
        // Robolectric does not destroy an activity when it finishes, so the controller drives
        // pause, stop and destroy.
        controller.pause().stop().destroy();

        // Status "2" must have been seen at some point, and the last entry must be "none", meaning
        // the room node was removed.
        AppRun.waitUntil("the session ended", () -> statuses.contains("2") && "none".equals(statuses.get(statuses.size() - 1)));
        // Listener and channel are released so that no callbacks reach the next test.
        roomNode.child("liveInfo").removeEventListener(liveInfo);
        audience.leaveChannel();
    }
}
