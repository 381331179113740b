/*
 * Checks how a doctor manages live programs, against the stub server's store. One test disables
 * program 1 with its switch and schedules a session for tomorrow. The other gives the schedule
 * dialog invalid values and checks each refusal in turn. openProgram walks from the doctor home's
 * drawer to a program's details and is also used by DoctorHostsLiveSessionTest.
 * openScheduleDialog, pickDateAndTime and type drive the dialog, and each step idles so server
 * answers land before the next assertion.
 */
package com.velsavan.zencey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.AppointmentDocFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramDetailsFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramsEventsListFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

/** A doctor with live enabled: my programs, enable or disable one, schedule its sessions. */
@RunWith(RobolectricTestRunner.class)
public class DoctorProgramsTest {

    @Before
    public void resetServer() {
        StubServer.start();
        // Each test starts from the store's initial rows, so program 1 is enabled again and has no
        // schedules.
        StubServer.store().reset();
    }

    @Test
    public void doctorDisablesAProgramAndSchedulesASessionForIt() throws Exception {
        View details = openProgram(LiveScreens.doctorHome(), 0);
        assertEquals("30-day fitness challenge", LiveScreens.text(details, R.id.tvHeading));

        SwitchCompat enabled = LiveScreens.view(details, R.id.switchEnableProgram);
        assertTrue(enabled.isChecked());
        // One click flips the switch. The test then waits for the store row to read "0" before it
        // checks the toast.
        LiveScreens.click(enabled);
        AppRun.waitUntil("the program disabled", () -> "0".equals(program("1").get("program_enable").getAsString()));
        AppRun.waitUntil("the toast", () -> LiveScreens.string(R.string.program_disabled).equals(ShadowToast.getTextOfLatestToast()));

        Calendar day = Calendar.getInstance();
        // Tomorrow keeps the picked time in the future whatever the current time is.
        day.add(Calendar.DAY_OF_MONTH, 1);
        AlertDialog dialog = openScheduleDialog(details);
        pickDateAndTime(dialog, day, 10, 30);
        type(dialog, R.id.etSessionTime, "30");
        type(dialog, R.id.etQ_A_Time, "10");
        LiveScreens.click(dialog.findViewById(R.id.btnSchedule));

        // The dialog closing is the sign that the schedule request was answered.
        AppRun.waitUntil("the dialog closed", () -> !dialog.isShowing());
        List<JsonObject> sessions = StubServer.store().findAll("program_schedules", "program_id", "1");
        assertEquals(1, sessions.size());
        // The expected start is tomorrow's date formatted as yyyy-MM-dd plus " 10:30:00", parsed
        // back in the JVM's default time zone and taken in milliseconds. The stored
        // start_timestamp must match that value exactly.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 10:30:00").getTime();
        assertEquals(String.valueOf(start), sessions.get(0).get("start_timestamp").getAsString());
        assertEquals("30", sessions.get(0).get("session_time").getAsString());
        assertEquals("10", sessions.get(0).get("qa_time").getAsString());
        assertEquals("Session scheduled successfully", ShadowToast.getTextOfLatestToast());
        List<View> rows = LiveScreens.rows(LiveScreens.view(details, R.id.rvLiveSessions), 1);
        // Row text joins the picked time with the session length, as "10:30 (30 min)".
        assertTrue(LiveScreens.texts(rows.get(0)), LiveScreens.texts(rows.get(0)).contains("10:30 (30 min)"));
    }

    /** The dialog's rules: a session of 10 minutes at least, Q&A no longer than it, a time to come. */
    @Test
    public void scheduleDialogRefusesShortSessionsLongQuestionTimesAndPastTimes() {
        View details = openProgram(LiveScreens.doctorHome(), 0);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AlertDialog dialog = openScheduleDialog(details);
        pickDateAndTime(dialog, tomorrow, 9, 0);
        // Each rule is broken on its own. First 5 minutes trips the minimum, then Q&A 25 exceeds a
        // 20-minute session, and finally Q&A 20 (equal is allowed) leaves only yesterday's date at
        // fault.
        type(dialog, R.id.etSessionTime, "5");
        LiveScreens.click(dialog.findViewById(R.id.btnSchedule));
        assertEquals(LiveScreens.string(R.string.minimum_session_time_should_be_10_min),
                ((EditText) dialog.findViewById(R.id.etSessionTime)).getError().toString());

        type(dialog, R.id.etSessionTime, "20");
        type(dialog, R.id.etQ_A_Time, "25");
        LiveScreens.click(dialog.findViewById(R.id.btnSchedule));
        assertEquals(LiveScreens.string(R.string.q_a_time_should_be_less_then_or_equal_to_session_time),
                ((EditText) dialog.findViewById(R.id.etQ_A_Time)).getError().toString());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDateAndTime(dialog, yesterday, 9, 0);
        type(dialog, R.id.etQ_A_Time, "20");
        LiveScreens.click(dialog.findViewById(R.id.btnSchedule));
        assertEquals(LiveScreens.string(R.string.please_choose_future_date_and_time), ShadowToast.getTextOfLatestToast());

        // After every refusal the dialog must still be open and no schedule row may exist for
        // program 1.
        LiveScreens.idle();
        assertTrue(dialog.isShowing());
        assertTrue(StubServer.store().findAll("program_schedules", "program_id", "1").isEmpty());
    }

    /** From the doctor home's drawer to the details of the doctor's program in row {@code row}. */
    static View openProgram(MainActivity main, int row) {
        AppointmentDocFragment home = LiveScreens.screen(main, AppointmentDocFragment.class);
        NavigationView drawer = LiveScreens.view(home.getView(), R.id.nav_view);
        // The drawer item is only checked for visibility here; this doctor account is expected to
        // have live streaming enabled.
        assertTrue(drawer.getMenu().findItem(R.id.liveStreaming).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.liveStreaming, 0);
        LiveScreens.idle();

        ProgramsEventsListFragment programs = LiveScreens.screen(main, ProgramsEventsListFragment.class);
        // The doctor's list must show exactly three programs before a row is tapped.
        List<View> rows = LiveScreens.rows(LiveScreens.view(programs.getView(), R.id.rvPrograms), 3);
        LiveScreens.click(rows.get(row));
        View details = LiveScreens.screen(main, ProgramDetailsFragment.class).getView();
        // On the doctor's view of the details, Schedule is shown and the patient's join button is
        // not.
        assertEquals(View.VISIBLE, LiveScreens.view(details, R.id.btnScheduleSession).getVisibility());
        assertFalse(LiveScreens.view(details, R.id.btnSubscribeLive).getVisibility() == View.VISIBLE);
        return details;
    }

    private static AlertDialog openScheduleDialog(View details) {
        LiveScreens.click(LiveScreens.view(details, R.id.btnScheduleSession));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Guards against some other dialog being the latest one; only the dialog holding
        // btnSchedule is accepted.
        assertTrue(dialog instanceof AlertDialog && dialog.findViewById(R.id.btnSchedule) != null);
        return (AlertDialog) dialog;
    }

    private static void pickDateAndTime(AlertDialog dialog, Calendar day, int hour, int minute) {
        LiveScreens.click(dialog.findViewById(R.id.etDate));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as DatePickerDialog expects, so the value passes
        // straight through. The positive button confirms each picker.
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        LiveScreens.click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        LiveScreens.click(dialog.findViewById(R.id.etTime));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        LiveScreens.click(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
        // Idles after setting the text so that work posted by the change runs before the next
        // click.
        LiveScreens.idle();
    }

    private static JsonObject program(String id) {
        return StubServer.store().byId("live_programs", id);
    }
}
