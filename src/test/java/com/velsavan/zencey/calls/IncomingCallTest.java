/*
 * Drives the patient's and the doctor's phones through incoming call pushes in Robolectric,
 * against the stub server and the realtime database. Each test starts from a booking due at the
 * current UTC minute. receivePush hands the newest push the server recorded to the app's messaging
 * service. The notification or started intent that results is opened through Opened, so
 * closeScreens can shut it down. The far phone is an OtherDevice writing the database entries its
 * app would write. patientAnswers and doctorRings bring a phone up to its call or ringing screen.
 * The tests then pick up, hang up or wait for video, checking pushes, database nodes and the app's
 * singleton.
 */
package com.velsavan.zencey.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.CallingActivity;
import com.velsavan.zencey.Firebase.MyFirebaseMessagingService;
import com.velsavan.zencey.PatientMedRecordsFullAPpointmentActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.doctor.DoctorScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Json;
import stubserver.StubServer;

/**
 * A call push reaches the other side. The patient's phone opens the waiting room from the
 * notification and the call starts when the doctor's side is ready, or the patient hangs up and the
 * doctor is told; the doctor's phone rings at an instant call and shows the incoming call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /**
     * The test calls this client directly to make the server send pushes and hand out tokens, as
     * the far phone's screens would.
     */
    private final ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
    /**
     * Every screen and OtherDevice a test opens is registered here, so closeAll can destroy the
     * screens in reverse order and hang up the devices' engines.
     */
    private final Opened opened = new Opened();
    /**
     * The appointment inserted in setup; its "id" builds roomId and is the value the pushes are
     * checked against.
     */
    private JsonObject booking;
    private String roomId;

    @Before
    public void bookingNow() {
        // Reset after start, so each test sees only the booking it inserts.
        StubServer.start();
        StubServer.store().reset();
        // Call and chat nodes left by an earlier test would otherwise reach the screens this test
        // opens.
        DoctorScreens.clearFirebase("calls", "doctorCallStatus", "conversation");
        // Cut to the minute so the time below reads "HH:mm:00": 14:05:37.2 becomes 14:05, printed
        // "14:05", then ":00" is appended.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0);
        booking = StubServer.store().insert("appointments", Json.obj("doctorId", "2", "patientId", "1",
                "bookingFor", "1", "date", now.toLocalDate().toString(), "time", now.toLocalTime() + ":00",
                "status", "1", "isCovidAppointment", "0", "appointStatusBrief", "Booked", "frAppointStatusBrief",
                "Réservé", "countrynameCode", "CI", "reason", "Rash on the arms", "duration", "2 days", "frDuration", "2 jours"));
        // The room name is a fixed prefix plus the booking id, e.g. id "42" gives "Zencey2_1-42".
        // The pushes and the calls/... database paths checked below use the same name.
        roomId = "Zencey2_1-" + Json.text(booking, "id");
        // Both permissions are granted up front, so the call screens can use the microphone and
        // the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The phone's ringtone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void closeScreens() {
        // Runs even when a test fails, so no screen or engine is left listening into the next
        // test.
        opened.closeAll();
    }

    /** The newest push the server sent to this user, handed to the app's push service as the phone receives it. */
    private static void receivePush(String userId) {
        // Throws if the server recorded no push for this user.
        List<JsonObject> pushes = DoctorScreens.pushes(userId);
        JsonObject push = pushes.get(pushes.size() - 1);
        // Only these eleven keys become the message's data; a field of the push outside this list
        // is not delivered.
        Map<String, String> data = new HashMap<>();
        for (String name : new String[]{"type", "title", "message", "subtitle", "value", "value2", "value3",
                "value4", "value5", "value6", "value7"}) {
            data.put(name, Json.text(push, name));
        }
        // setupService creates the service first; onMessageReceived is then called on the test
        // thread, as a push arriving on the phone would call it.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("device").setData(data).build());
    }

    /** The patient's phone up to its call screen: the push, its notification, the waiting room, the doctor ready. */
    private AgoraVideoChatViewActivity patientAnswers(OtherDevice doctor) throws IOException {
        AppRun.startSignedIn(DoctorScreens.PATIENT_PHONE, DoctorScreens.PASSWORD, false);
        // The doctor's waiting room is open and rings the patient (as its screen does).
        doctor.enterRoom(roomId, "");
        // Has the server push a call for this room and booking to user "1", as the doctor's screen
        // does; success "1" means the push was sent and recorded.
        assertEquals("1", api.sendCallNoti("2", "1", "2", roomId, Json.text(booking, "id"), "", "stand-in-video-app", "15")
                .execute().body().get("success"));
        receivePush("1");

        // The newest notification posted is the one the call push raised.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        Notification ring = shown.get(shown.size() - 1);
        assertEquals("Incoming call", ring.extras.getString(Notification.EXTRA_TITLE));
        // The first intent saved in the content PendingIntent is what a tap on the notification
        // starts.
        Intent tapped = shadowOf(ring.contentIntent).getSavedIntents()[0];
        assertEquals(AgoraRoomActivity.class.getName(), tapped.getComponent().getClassName());
        AgoraRoomActivity room = opened.open(AgoraRoomActivity.class, tapped);
        assertTrue(((TextView) room.findViewById(R.id.tvText)).getText().toString()
                .contains(DoctorScreens.string(R.string.willJoinYou)));
        // The patient's room entry carries status "1": OtherDevice.enterRoom writes the account
        // type there the same way, so "1" marks a patient.
        assertEquals("1", ((Map<?, ?>) DoctorScreens.firebase("calls/agoraCalls/" + roomId + "/1")).get("status"));

        // Both are in the room: the doctor's side fetches the token and hands the credentials over.
        GetAgoraTokenPojo token = api.getAgoraToken("2", roomId).execute().body();
        // Writing calls/activeCalls/<room> moves the waiting room on: it starts the call screen
        // and finishes.
        doctor.publishCredentials(roomId, token.getAppID(), token.getToken());
        Intent toCall = DoctorScreens.started(AgoraVideoChatViewActivity.class);
        assertTrue(room.isFinishing());
        // The node is removed once the patient's side has read it. Only after that does the
        // singleton hold the token checked next.
        AppRun.waitUntil("the credentials taken", () -> DoctorScreens.firebase("calls/activeCalls/" + roomId) == null);
        assertEquals(token.getToken(), App.getSinltonPojo().getTokenId());
        // The call screen is opened from the intent the waiting room started.
        return opened.open(AgoraVideoChatViewActivity.class, toCall);
    }

    @Test
    public void thePatientOpensTheCallFromItsNotificationAndSeesTheDoctor() throws Exception {
        // User "2" with account type "2", a doctor's app.
        OtherDevice doctor = opened.add(new OtherDevice("2", "2"));
        AgoraVideoChatViewActivity call = patientAnswers(doctor);

        // The doctor joins with the token the patient's app stored, so both are in the same
        // channel.
        doctor.join("stand-in-video-app", roomId, App.getSinltonPojo().getTokenId());
        ViewGroup remote = call.findViewById(R.id.remote_video_view_container);
        // The remote container gets one child once the doctor's video arrives.
        AppRun.waitUntil("the doctor's video", () -> remote.getChildCount() == 1);
        // saw matches by prefix, so either "video <uid>" or "video state …" satisfies this.
        AppRun.waitUntil("the patient's video on the doctor's phone", () -> doctor.saw("video"));
    }

    @Test
    public void thePatientHangsUpBeforeTheDoctorComesAndTheDoctorIsTold() throws Exception {
        AgoraVideoChatViewActivity call = patientAnswers(opened.add(new OtherDevice("2", "2")));

        // btn_call is the hang-up button on this screen.
        call.findViewById(R.id.btn_call).performClick();
        AppRun.waitUntil("the doctor told", () -> !DoctorScreens.pushes("2").isEmpty());
        // The first push recorded for the doctor is the hang-up notice.
        JsonObject told = DoctorScreens.pushes("2").get(0);
        assertEquals("rejectCall", Json.text(told, "type"));
        assertEquals("The patient ended the call", Json.text(told, "message"));
        assertTrue(call.isFinishing());
        // A patient's hang-up leaves the doctors' call status alone and asks for a rating next.
        assertNull(DoctorScreens.firebase("doctorCallStatus/docInfo/1"));
        // The patient's app stores "1" under "rateUs" after the hang-up.
        assertEquals("1", App.getAppPreference().GetString("rateUs"));
    }

    @Test
    public void aPatientFirstInTheRoomRingsTheDoctorBack() throws IOException {
        // No OtherDevice enters the room here, so the patient's waiting room finds no doctor
        // entry.
        AppRun.startSignedIn(DoctorScreens.PATIENT_PHONE, DoctorScreens.PASSWORD, false);
        // The doctor rang, then left the room before the patient came.
        api.sendCallNoti("2", "1", "2", roomId, Json.text(booking, "id"), "", "stand-in-video-app", "15").execute();
        receivePush("1");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Opening the room from the notification's saved intent is what sends the ring back.
        opened.open(AgoraRoomActivity.class, shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntents()[0]);

        // The push back to the doctor carries the room in "value" and the plain booking id in
        // "value4".
        AppRun.waitUntil("the doctor rung", () -> !DoctorScreens.pushes("2").isEmpty());
        JsonObject ring = DoctorScreens.pushes("2").get(0);
        assertEquals("call", Json.text(ring, "type"));
        assertEquals(roomId, Json.text(ring, "value"));
        assertEquals(Json.text(booking, "id"), Json.text(ring, "value4"));
    }

    /** An instant call: the booking id the push carries starts with "0". */
    private CallingActivity doctorRings() throws IOException {
        // The doctor's home screen is up before the push arrives. The push starts the records
        // screen, which in turn starts the ringing screen.
        opened.add(DoctorScreens.doctorHomeController(DoctorScreens.DOCTOR_PHONE));
        // The booking id is sent with a leading "0" (id "42" goes as "042"), which makes this an
        // instant call. "instant-token" travels in the push as the call token.
        assertEquals("1", api.sendCallNoti("2", "1", "1", roomId, "0" + Json.text(booking, "id"), "instant-token",
                "stand-in-video-app", "15").execute().body().get("success"));
        receivePush("2");

        // The records screen must be opened before the ringing screen is started.
        Intent records = DoctorScreens.started(PatientMedRecordsFullAPpointmentActivity.class);
        opened.open(PatientMedRecordsFullAPpointmentActivity.class, records);
        Intent ringing = DoctorScreens.started(CallingActivity.class);
        // The ringing screen is started with "rejectCheck" set to "2".
        assertEquals("2", ringing.getStringExtra("rejectCheck"));
        CallingActivity calling = opened.open(CallingActivity.class, ringing);
        // The caller's name is shown as the stub server holds it.
        assertEquals("Awa Kone", ((TextView) calling.findViewById(R.id.tv_docName)).getText().toString());
        // Pick-up and hang-up show an image: they can be seen and tapped.
        assertNotNull(((ImageView) calling.findViewById(R.id.iv_pickCall)).getDrawable());
        assertNotNull(((ImageView) calling.findViewById(R.id.iv_hangUp)).getDrawable());
        return calling;
    }

    @Test
    public void aDoctorRungForAnInstantCallPicksUp() throws IOException {
        CallingActivity calling = doctorRings();

        // Picking up starts the call screen straight away, without a waiting room.
        calling.findViewById(R.id.iv_pickCall).performClick();
        DoctorScreens.started(AgoraVideoChatViewActivity.class);
        assertTrue(calling.isFinishing());
        // The token and the room come from the push itself, not from a token request.
        assertEquals("instant-token", App.getSinltonPojo().getTokenId());
        assertEquals(roomId, App.getSinltonPojo().getSessioId());
    }

    @Test
    public void aDoctorRungForAnInstantCallRejectsItAndThePatientIsTold() throws IOException {
        CallingActivity calling = doctorRings();

        // The reject push to user "1" is sent in the background, so the test waits for it.
        calling.findViewById(R.id.iv_hangUp).performClick();
        AppRun.waitUntil("the patient told", () -> !DoctorScreens.pushes("1").isEmpty());
        JsonObject told = DoctorScreens.pushes("1").get(0);
        assertEquals("rejectCall", Json.text(told, "type"));
        assertEquals("The doctor ended the call", Json.text(told, "message"));
        // The screen may close only after the reject push is sent, so this is awaited too.
        AppRun.waitUntil("the incoming call screen closed", calling::isFinishing);
    }
}
