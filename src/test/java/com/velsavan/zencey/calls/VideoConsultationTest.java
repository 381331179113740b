/*
 * Drives the doctor's side of a video consultation in Robolectric, against the stub server and the
 * realtime database. The patient's phone is an OtherDevice writing the database entries and
 * joining the channel as its app would. startConsultation walks from the doctor's home through the
 * booking, its visit details and the waiting room to the call screen. The patient's room entry is
 * what starts the call, and the patient's video must arrive before it returns. The tests then
 * check the session clock and the doctor's call status, end the call from either side, and mark
 * the visit consulted.
 */
package com.velsavan.zencey.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.PatientRecordMedNotes;
import com.velsavan.zencey.Fragments.Doctor.UpcomingFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.doctor.DoctorScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The doctor starts the video consultation of a booking (waiting room, then the call with the
 * patient's video); in the call the doctor mutes, turns the camera off, hangs up, and marks
 * the visit consulted. The patient's phone is played as it behaves on the wire.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationTest {

    private JsonObject booking;
    private String roomId;
    private final Opened opened = new Opened();
    /**
     * The patient device is registered with opened as the test object is built. opened must be
     * declared above this line, or it would still be null here. closeAll then hangs up this engine
     * even if a test fails midway.
     */
    private final OtherDevice patient = opened.add(new OtherDevice("1", "1"));
    /**
     * Kept in a field so the last test can resume the home screen after the call.
     */
    private ActivityController<MainActivity> home;
    private ActivityController<AgoraRoomActivity> waitingRoom;

    @Before
    public void bookingNow() {
        StubServer.start();
        StubServer.store().reset();
        // Call and chat nodes from an earlier test would otherwise reach this test's screens.
        DoctorScreens.clearFirebase("calls", "doctorCallStatus", "conversation");
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0);
        booking = StubServer.store().insert("appointments", Json.obj("doctorId", "2", "patientId", "1",
                "bookingFor", "1", "date", now.toLocalDate().toString(), "time", now.toLocalTime() + ":00",
                "status", "1", "isCovidAppointment", "0", "appointStatusBrief", "Booked", "frAppointStatusBrief",
                "Réservé", "countrynameCode", "CI", "reason", "Chest tightness", "duration", "1 day", "frDuration", "1 jour"));
        // Fixed prefix plus booking id; the doctor's push and the calls/... paths must use this
        // same name.
        roomId = "Zencey2_1-" + Json.text(booking, "id");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void closeScreens() {
        opened.closeAll();
    }

    /** Home, today's booking, its visit details, the call button, the waiting room; the patient comes in. */
    private AgoraVideoChatViewActivity startConsultation() throws Exception {
        home = opened.add(DoctorScreens.doctorHomeController(DoctorScreens.DOCTOR_PHONE));
        MainActivity main = home.get();
        UpcomingFragment upcoming = DoctorScreens.fragment(main, UpcomingFragment.class);
        // The date is formatted as the upcoming list shows it, so the row for today's booking can
        // be found by its text.
        String today = java.time.LocalDate.parse(Json.text(booking, "date")).format(DateTimeFormatter.ofPattern("dd MMM yy", Locale.getDefault()));
        DoctorScreens.click(DoctorScreens.row(DoctorScreens.view(upcoming.getView(), R.id.rc_allappointment), today));
        View visit = DoctorScreens.fragment(main, PatientRecordMedNotes.class).getView();
        // llCall is the call button on the visit details.
        DoctorScreens.click(visit.findViewById(R.id.llCall));

        Intent toRoom = DoctorScreens.started(AgoraRoomActivity.class);
        // Home is paused before the waiting room is built, as the system pauses a screen when a
        // new one opens on top.
        home.pause();
        waitingRoom = opened.add(Robolectric.buildActivity(AgoraRoomActivity.class, toRoom).setup());
        // The doctor's waiting room sends the call push in the background.
        AppRun.waitUntil("the call push to the patient", () -> !DoctorScreens.pushes("1").isEmpty());
        JsonObject ring = DoctorScreens.pushes("1").get(0);
        assertEquals("call", Json.text(ring, "type"));
        assertEquals(roomId, Json.text(ring, "value"));
        assertEquals(Json.text(booking, "id"), Json.text(ring, "value4"));
        // The doctor's room entry carries status "2", the doctor's account type.
        assertEquals("2", ((Map<?, ?>) DoctorScreens.firebase("calls/agoraCalls/" + roomId + "/2")).get("status"));

        // The patient's waiting room opens: the doctor's side fetches the token and starts the call.
        patient.enterRoom(roomId, "");
        // The patient's entry alone makes the doctor's room fetch a token, publish the credentials
        // and start the call screen.
        Intent toCall = DoctorScreens.started(AgoraVideoChatViewActivity.class);
        assertTrue(waitingRoom.get().isFinishing());
        Map<?, ?> credentials = (Map<?, ?>) DoctorScreens.firebase("calls/activeCalls/" + roomId);
        assertEquals("stand-in-video-app", credentials.get("appId"));
        // Destroying the waiting room removes the whole calls/agoraCalls/<room> node, as the next
        // assertion checks.
        waitingRoom.pause().stop().destroy();
        assertNull(DoctorScreens.firebase("calls/agoraCalls/" + roomId));

        AgoraVideoChatViewActivity call = opened.open(AgoraVideoChatViewActivity.class, toCall);
        // The patient joins with the credentials the doctor's side published, so both share one
        // channel.
        patient.join((String) credentials.get("appId"), roomId, (String) credentials.get("token"));
        ViewGroup remote = call.findViewById(R.id.remote_video_view_container);
        // One child in the remote container means the patient's video is shown.
        AppRun.waitUntil("the patient's video", () -> remote.getChildCount() == 1);
        return call;
    }

    @Test
    public void theDoctorCallsAndSeesThePatientOnceThePatientJoins() throws Exception {
        AgoraVideoChatViewActivity call = startConsultation();

        TextView session = call.findViewById(R.id.tv_duarction);
        // The clock starts at 15 minutes.
        AppRun.waitUntil("the session clock", () -> session.getText().toString().equals("Session: 15 min left"));
        AppRun.waitUntil("the doctor's video on the patient's phone", () -> patient.saw("video"));
        // The doctor's call status is "2" while in a call, and returns to "1" when the call ends.
        assertEquals("2", ((Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2")).get("status"));
    }

    @Test
    public void whenThePatientHangsUpTheCallEndsAndTheDoctorIsFreeAgain() throws Exception {
        AgoraVideoChatViewActivity call = startConsultation();

        // Leaving the channel is all the patient's side does. idle lets the doctor's app react to
        // it.
        patient.hangUp();
        DoctorScreens.idle();
        assertTrue(call.isFinishing());
        assertEquals("1", ((Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2")).get("status"));
    }

    @Test
    public void inTheCallTheDoctorMutesHangsUpAndMarksTheVisitConsulted() throws Exception {
        // Booked for the patient's son: the visit has no medical records tab, so its notes tab is open from the start.
        booking.addProperty("bookingFor", "2");
        // The relation id and its details are filled in with the same change, so the visit is
        // shown as the son's.
        booking.addProperty("relationId", "7");
        com.google.gson.JsonArray relation = new com.google.gson.JsonArray();
        relation.add(Json.obj("name", "Kofi Kone", "image", ""));
        booking.add("relationDetails", relation);
        AgoraVideoChatViewActivity call = startConsultation();

        call.findViewById(R.id.btn_mute).performClick();
        // After the click the mute button shows the btn_mute image.
        assertEquals(R.drawable.btn_mute, shadowOf(((ImageView) call.findViewById(R.id.btn_mute)).getDrawable()).getCreatedFromResId());
        call.findViewById(R.id.btn_cameraOnOff).performClick();
        DoctorScreens.idle();
        // With the camera off, the placeholder view is shown over the local video.
        assertEquals(View.VISIBLE, call.findViewById(R.id.myDummyVideo).getVisibility());
        // The patient's engine reports remote video state 0 once the doctor's camera goes off.
        assertTrue(patient.saw("video state 0"));
        call.findViewById(R.id.btn_switch_camera).performClick();

        // A consultation of more than a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("Session: 14 min left", ((TextView) call.findViewById(R.id.tv_duarction)).getText().toString());
        // Hanging up the doctor's side leaves the channel, which the patient's engine reports as
        // "left".
        call.findViewById(R.id.btn_call).performClick();
        DoctorScreens.idle();
        assertTrue(call.isFinishing());
        assertTrue(patient.saw("left"));
        assertEquals("1", ((Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2")).get("status"));
        // Consulted status "1" is what makes home ask for the visit to be marked consulted.
        assertEquals("1", App.getSinltonPojo().getConsultedStatus());

        // Back on the visit details, the doctor is asked to mark the visit consulted.
        home.resume();
        android.app.Dialog marked = DoctorScreens.dialog(R.id.continue_btn_dialog);
        DoctorScreens.click(marked.findViewById(R.id.continue_btn_dialog));
        // Confirming moves the booking to status "3" on the server, with brief "Booked C".
        AppRun.waitUntil("the visit consulted", () -> Json.text(StubServer.store().byId("appointments", Json.text(booking, "id")), "status").equals("3"));
        assertEquals("Booked C", Json.text(StubServer.store().byId("appointments", Json.text(booking, "id")), "appointStatusBrief"));
        View visit = DoctorScreens.fragment(home.get(), PatientRecordMedNotes.class).getView();
        AppRun.waitUntil("the call button gone", () -> visit.findViewById(R.id.llCall).getVisibility() == View.GONE);
        // The notes tab comes up, ready for the doctor's notes.
        View notes = DoctorScreens.fragment(home.get(), com.velsavan.zencey.Fragments.Doctor.DoctorNotesFragment.class).getView();
        // Page 1 of the visit's pager is the notes tab, opened because this visit has no medical
        // records tab.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) visit.findViewById(R.id.viewpager1)).getCurrentItem());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.btn_submit).getVisibility());
    }
}
