/*
 * Exercises the notes form of a consulted visit. The doctor reaches it from the completed tab,
 * fills the five text fields, records a voice note by holding a button, and submits. The saved
 * notes are then checked three ways: in the stored appointment, on reopening the visit, and
 * through the API the patient's app calls. Recording is simulated by granting permissions, reading
 * the fragment's recorder through reflection, and writing bytes to its output path between the
 * touch down and up events.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.CompletedAppointmentFragment;
import com.velsavan.zencey.Fragments.Doctor.DoctorNotesFragment;
import com.velsavan.zencey.Fragments.Doctor.PatientRecordMedNotes;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.Json;
import stubserver.StubServer;

/** The doctor writes the notes of a consulted visit; they are kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class DoctorNotesTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
        // Seeds a visit of doctor 2 with status "3" and brief "Booked C", so it lists under
        // completed. Its reason, "Cough at night", is how the test later finds its stored row.
        StubServer.store().insert("appointments", Json.obj("doctorId", "2", "patientId", "1", "bookingFor", "1",
                "date", "2024-03-05", "time", "10:00:00", "status", "3", "appointStatusBrief", "Booked C",
                "frAppointStatusBrief", "Réservé C", "isCovidAppointment", "0", "countrynameCode", "CI",
                "reason", "Cough at night", "duration", "2 weeks", "frDuration", "2 semaines"));
    }

    @Test
    public void notesWithAVoiceNoteAreKeptAndShownWhenTheVisitOpensAgain() throws IOException {
        MainActivity main = DoctorScreens.doctorHome();
        DoctorNotesFragment notes = openNotes(main);
        View form = notes.getView();
        // The submit button is visible when the form opens.
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_submit).getVisibility());
        DoctorScreens.type(form, R.id.tv_subjective, "Dry cough for two weeks, worse at night.");
        DoctorScreens.type(form, R.id.tv_objective, "Lungs clear, no fever.");
        DoctorScreens.type(form, R.id.tv_clinicalDaignostic, "Post-viral cough");
        DoctorScreens.type(form, R.id.tv_treatmentPlan, "Honey and rest; come back if it lasts.");
        DoctorScreens.type(form, R.id.tv_labTest, "Chest X-ray");
        // Counting uploads first lets the wait spot the single voice note upload. waitForAnswer
        // then lets the server's answer arrive before submitting.
        int uploads = StubServer.uploads().count();
        recordVoiceNote(main, form.findViewById(R.id.tvRecordAudio));
        AppRun.waitUntil("the voice note upload", () -> StubServer.uploads().count() == uploads + 1);
        DoctorScreens.waitForAnswer();

        DoctorScreens.click(form.findViewById(R.id.btn_submit));
        DoctorScreens.waitForToast("Notes saved");
        // After saving, a dialog asks whether to prescribe medicine. Its btn_editBooking button
        // leads back to the home screen.
        Dialog prescribe = DoctorScreens.dialog(R.id.btn_yes);
        assertEquals(DoctorScreens.string(R.string.doYouWantPrescribeMed),
                ((TextView) prescribe.findViewById(R.id.tv_text)).getText().toString());
        DoctorScreens.click(prescribe.findViewById(R.id.btn_editBooking));
        DoctorScreens.waitForScreen(main, R.id.appointmentDocFragment);

        JsonObject row = DoctorScreens.appointment("Cough at night");
        assertEquals("Post-viral cough", Json.text(row, "clinicalDiagnostic"));
        // The voice note's stored path points into the stub server's uploads folder.
        assertTrue(Json.text(row, "treatmentPlanAudioPath").startsWith(StubServer.baseUrl() + "uploads/"));

        // Opened again, the visit shows the notes the server kept, with the voice note to play.
        View shown = openNotes(main).getView();
        // The reopened form fills from the server, so the subjective text is polled before the
        // other fields are read.
        AppRun.waitUntil("the saved notes", () -> ((TextView) shown.findViewById(R.id.tv_subjective)).getText()
                .toString().equals("Dry cough for two weeks, worse at night."));
        assertEquals("Chest X-ray", ((TextView) shown.findViewById(R.id.tv_labTest)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tvListenTreatmentPlan).getVisibility());

        // The patient's app reads the same notes for the appointment's detail.
        DoctorsNotesPojo patientSees = ApiClient.apiClient().create(ApiInterface.class)
                .getDoctorNotes(Json.text(row, "id")).execute().body();
        assertEquals("Lungs clear, no fever.", patientSees.getDetails().getObjective());
    }

    /** Home, completed tab, the visit of 5 March 2024, its notes tab. */
    private static DoctorNotesFragment openNotes(MainActivity main) {
        // Pager index 2 on the home screen is the completed tab, where the visit's row is found by
        // its day in dd MMM yy form. Index 2 of the visit's own pager is its notes tab.
        ViewPager homeTabs = DoctorScreens.view(main.findViewById(R.id.drawer_layout), R.id.viewpager);
        homeTabs.setCurrentItem(2);
        CompletedAppointmentFragment completed = DoctorScreens.fragment(main, CompletedAppointmentFragment.class);
        DoctorScreens.click(DoctorScreens.row(DoctorScreens.view(completed.getView(), R.id.rc_allappointment), "05 Mar 24"));
        DoctorScreens.waitForScreen(main, R.id.patientRecordMedNotes);
        PatientRecordMedNotes visit = DoctorScreens.fragment(main, PatientRecordMedNotes.class);
        ((ViewPager) DoctorScreens.view(visit.getView(), R.id.viewpager1)).setCurrentItem(2);
        return DoctorScreens.fragment(main, DoctorNotesFragment.class);
    }

    /**
     * Reads the private mRecorder field of the notes fragment currently shown. If the field is
     * renamed, the test fails with an AssertionError.
     */
    private static android.media.MediaRecorder recorder(MainActivity main) {
        try {
            java.lang.reflect.Field field = DoctorNotesFragment.class.getDeclaredField("mRecorder");
            field.setAccessible(true);
            return (android.media.MediaRecorder) field.get(DoctorScreens.fragment(main, DoctorNotesFragment.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Holds the record button, speaks (the recorder's file gets its bytes), lets go. */
    private static void recordVoiceNote(MainActivity main, View button) throws IOException {
        // Permissions are granted before the touch, so the fragment finds them granted when
        // recording starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The down
        // event starts recording, and the button then shows 00:00.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        DoctorScreens.idle();
        assertEquals("00:00", ((TextView) button).getText().toString());
        // The device's recorder would write the file it was given while the doctor speaks.
        File recording = new File(shadowOf(recorder(main)).getOutputPath());
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        // The up event comes two seconds after the down in event time. It ends the recording and
        // leads to the upload the caller waits for.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 0, 0, 0));
        DoctorScreens.idle();
    }
}
