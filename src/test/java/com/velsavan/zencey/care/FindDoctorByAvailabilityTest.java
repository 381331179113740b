/*
 * Goes from the home's symptom start, through the hospital-type choice, to a doctor search by
 * availability. It picks tomorrow in the calendar dialog and expects only the private-clinic
 * doctor. Setup gives both Dr Traore (private clinic) and Dr Kouassi (no hospital) a free slot
 * tomorrow. The single resulting name therefore shows that the hospital type and the day are
 * applied together.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.CalendarView;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/** Find a doctor by hospital type and availability on a day. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorByAvailabilityTest {

    /**
     * The same date feeds both the inserted slots and the calendar pick, so the two always match.
     */
    private final LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // Tomorrow Dr Traore (private clinic) and Dr Kouassi (no hospital) each have a free slot.
        StubServer.store().insert("slots", Json.obj("doctorId", "23", "workingDays", tomorrow.toString(),
                "workingTime", "10:00:00", "bookingStatus", "0"));
        // Doctor "2" gets the same slot, also with bookingStatus "0", so availability alone cannot
        // tell the two doctors apart.
        StubServer.store().insert("slots", Json.obj("doctorId", "2", "workingDays", tomorrow.toString(),
                "workingTime", "10:00:00", "bookingStatus", "0"));
    }

    @Test
    public void privateClinicDoctorsFreeOnTheChosenDay() {
        FragmentActivity home = CareScreens.openHome();
        CareScreens.click(home, R.id.start_as_symptom);
        CareScreens.waitFor(home, "the hospital type choice", R.id.chooseHospitalTypeFragment);
        CareScreens.click(home, R.id.tv_text2);
        CareScreens.waitFor(home, "the doctor choice", R.id.chooseDocterFragment2);
        CareScreens.click(home, R.id.rl_byAvailabilty);
        CareScreens.waitFor(home, "the doctor search", R.id.selectDoctorFilterFragment);

        // The calendar dialog is found by the calendar view it contains.
        Dialog dialog = CareScreens.shownDialogWith(R.id.CalendarView);
        pickDay((CalendarView) dialog.findViewById(R.id.CalendarView), tomorrow);
        dialog.findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();

        AppRun.waitUntil("the doctors free tomorrow in a private clinic",
                () -> !CareScreens.rowTexts(home, R.id.rc_select_doctor, R.id.tv_dr_name).isEmpty());
        assertEquals(List.of("Fatou Traore"), CareScreens.rowTexts(home, R.id.rc_select_doctor, R.id.tv_dr_name));
    }

    /** What a tap on the day does: the calendar tells its listener the day chosen. */
    private static void pickDay(CalendarView calendar, LocalDate day) {
        // CalendarView offers no public getter for its date listener, so the delegate and then its
        // listener are read from private fields.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // The month is zero-based in this callback; for example, March (month value 3) is passed
        // as 2.
        listener.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        CareScreens.idle();
    }
}
