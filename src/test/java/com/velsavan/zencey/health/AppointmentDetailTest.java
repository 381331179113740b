/*
 * Patient-side tests of an upcoming visit's detail screen, reached from the appointments list.
 * Before each test the store is reset, and startingNow inserts a visit that began two minutes
 * earlier in UTC. startLabel turns that visit's start into the date text a row shows. The first
 * test uploads a picked photo and opens the call. The second leaves the detail before its delayed
 * fill-in and checks that the list screen returns. HealthScreens.settle runs after each test.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.myHealth.AppointmentStatusFragment;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import stubserver.Json;
import stubserver.StubServer;

/**
 * An upcoming visit's detail, from the appointments list: the photo the picker gives is
 * uploaded and kept on the visit, and in the visit's first minutes the call opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void upcomingVisitUploadsAPhotoAndJoinsTheCall() throws Exception {
        JsonObject visit = startingNow("Sore throat since yesterday");
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
        View upcoming = MyAppointmentsTest.page(home, AppointmentStatusFragment.class);
        HealthScreens.click(HealthScreens.row(upcoming, R.id.rc_allappointment, startLabel(visit)));
        HealthScreens.waitFor(home, "the appointment detail", R.id.appointmentDetailFragment2);
        View detail = HealthScreens.screenView(home);
        // The detail fills in after it opens, and the booking-number text ends with a space and
        // the visit id once it has.
        AppRun.waitUntil("the detail filled in", () -> HealthScreens.text(detail, R.id.tv_bookingNumber)
                .endsWith(" " + Json.text(visit, "id")));
        assertEquals("Yao Kouassi", HealthScreens.text(detail, R.id.tv_docName));
        assertEquals(HealthScreens.string(R.string.upcoming1), HealthScreens.text(detail, R.id.tv_status));
        assertEquals("Sore throat since yesterday", HealthScreens.text(detail, R.id.tv_reason));

        // The picker returns a photo file; it is uploaded and added to the visit.
        HealthScreens.click(detail, R.id.ll_upload);
        // The upload tap starts an activity for a result; the test takes that request and answers
        // it with RESULT_OK and a file URI for a temporary file.
        ShadowActivity activity = shadowOf(home);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        File photo = folder.newFile("throat.png");
        // A few bytes are written so the picked file is not empty when it is uploaded.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        HealthScreens.idle();
        // The upload button shows only once a picked image is held.
        assertEquals(View.VISIBLE, HealthScreens.view(detail, R.id.btn_uploadImages).getVisibility());
        HealthScreens.click(detail, R.id.btn_uploadImages);
        HealthScreens.waitForToast("Images added");
        JsonObject stored = HealthScreens.appointment(Json.text(visit, "id"));
        assertEquals(1, stored.getAsJsonArray("images").size());
        // The stored image key names an upload record whose file name must end with the picked
        // file's name.
        assertTrue(StubServer.uploads().get(stored.getAsJsonArray("images").get(0).getAsString()).fileName.endsWith("throat.png"));

        // The visit started two minutes ago: the call opens.
        HealthScreens.click(detail, R.id.vedio_img_aapointment);
        assertEquals(AgoraRoomActivity.class.getName(), HealthScreens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void leavingTheDetailBeforeItIsFilledInKeepsTheAppRunning() {
        JsonObject visit = startingNow("Headache since this morning");
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
        View upcoming = MyAppointmentsTest.page(home, AppointmentStatusFragment.class);
        HealthScreens.click(HealthScreens.row(upcoming, R.id.rc_allappointment, startLabel(visit)));
        HealthScreens.waitFor(home, "the appointment detail", R.id.appointmentDetailFragment2);
        View detail = HealthScreens.screenView(home);
        // The detail fills itself in half a second after it opens; the patient goes back before.
        assertFalse(HealthScreens.text(detail, R.id.tv_bookingNumber).endsWith(" " + Json.text(visit, "id")));
        home.getOnBackPressedDispatcher().onBackPressed();
        HealthScreens.idle();
        // Advancing the main looper by one second lets the delayed fill-in run after the detail is
        // gone; the test passes only if the list screen is then shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
    }

    /** An upcoming visit of the patient with doctor 2 that started two minutes ago (UTC). */
    static JsonObject startingNow(String reason) {
        // Seconds and nanoseconds are zeroed, so at 10:15:42 UTC the start becomes 10:13:00 and
        // the time formats as "10:13:00".
        LocalDateTime start = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(2).withSecond(0).withNano(0);
        String date = start.toLocalDate().toString();
        String time = start.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        // date and time are repeated as oldDate and oldTime. The created field puts the booking at
        // 08:00 on the same date.
        return StubServer.store().insert("appointments", Json.obj("patientId", HealthScreens.PATIENT_ID,
                "doctorId", "2", "bookingFor", "1", "date", date, "time", time, "oldDate", date, "oldTime", time,
                "created", date + " 08:00:00", "status", "1", "chance", "0", "isCovidAppointment", "0",
                "countrynameCode", "CI", "reason", reason, "ratingStatus", "0"));
    }

    /** How a row shows the visit's start date: in this machine's zone, which near midnight may not be today's. */
    static String startLabel(JsonObject visit) {
        // The stored UTC start is shown in the machine's zone; for example, 23:30 UTC in a zone
        // one hour ahead shows the next day's date, which is why the row text is computed rather
        // than taken from the stored date.
        return LocalDateTime.parse(Json.text(visit, "date") + "T" + Json.text(visit, "time")).atZone(ZoneOffset.UTC)
                .withZoneSameInstant(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMM yy"));
    }
}
