/*
 * Inserts a missed visit with doctor 2, dated two days before today, then goes from the missed tab
 * of the appointments to its detail and on to rescheduling. The first test picks the 09:20 slot
 * and confirms. It checks the success toast, the moved appointment and the slot in the store, and
 * the upcoming list of the home that the program restarts. The second test marks the same slot
 * booked between choosing and confirming. It checks that the refusal leaves both the screen and
 * the appointment unchanged. slot looks up doctor 2's slot rows in the store by day and time.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.myHealth.AppointmentMissedFragment;
import com.velsavan.zencey.Fragments.myHealth.AppointmentStatusFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import stubserver.Json;
import stubserver.StubServer;

/**
 * A visit missed two days ago is moved, from its detail, to the doctor's first free slot; the
 * server moves it and the appointments list shows the new date. A slot booked meanwhile is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RescheduleTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void missedVisitIsMovedToTheDoctorsFirstFreeSlot() {
        JsonObject visit = missedTwoDaysAgo();
        FragmentActivity home = HealthScreens.openHome();
        View reschedule = openRescheduling(home, Json.text(visit, "date"));
        // The doctor's first free day is chosen at once; its free slot is 09:20.
        HealthScreens.click(HealthScreens.row(reschedule, R.id.rc_time, "09:20"), R.id.list_time_tv);
        HealthScreens.click(reschedule, R.id.confirm_booking_button);

        HealthScreens.waitForToast(HealthScreens.string(R.string.updatedSuccess));
        // Reread from the store after the toast, so the fields reflect what the server saved.
        JsonObject moved = HealthScreens.appointment(Json.text(visit, "id"));
        assertEquals("2099-03-10", Json.text(moved, "date"));
        assertEquals("09:20:00", Json.text(moved, "time"));
        // Status goes from the inserted 1 to 4 when the visit is moved.
        assertEquals("4", Json.text(moved, "status"));
        // oldDate keeps the original missed date, so the move does not overwrite where the visit
        // came from.
        assertEquals(Json.text(visit, "oldDate"), Json.text(moved, "oldDate"));
        // The chosen slot is now marked booked, the same state that the second test shows is
        // refused.
        assertEquals("1", Json.text(slot("2099-03-10", "09:20:00"), "bookingStatus"));

        // The program restarts its home, which opens the appointments: the visit is upcoming again.
        FragmentActivity restarted = Robolectric.buildActivity(HomeBottomActivity.class, HealthScreens.nextStarted()).setup().get();
        // Confirming restarts the home, which opens on the appointments; building it from the
        // started intent follows that path.
        HealthScreens.waitFor(restarted, "the appointments again", R.id.appointmentDHistoryFragment);
        View upcoming = MyAppointmentsTest.page(restarted, AppointmentStatusFragment.class);
        // The row is found on the upcoming tab, so the moved visit counts as upcoming again.
        assertNotNull(HealthScreens.row(upcoming, R.id.rc_allappointment, "10 Mar 99"));
    }

    @Test
    public void slotTakenMeanwhileIsRefusedAndTheVisitStays() {
        JsonObject visit = missedTwoDaysAgo();
        FragmentActivity home = HealthScreens.openHome();
        View reschedule = openRescheduling(home, Json.text(visit, "date"));
        HealthScreens.click(HealthScreens.row(reschedule, R.id.rc_time, "09:20"), R.id.list_time_tv);
        // Another patient books that slot before this one confirms.
        slot("2099-03-10", "09:20:00").addProperty("bookingStatus", "1");
        // The store's slot row was flipped after choosing, so the screen still offers the slot as
        // free when this confirm is pressed.
        HealthScreens.click(reschedule, R.id.confirm_booking_button);

        HealthScreens.waitForToast("This slot is not available, please select another one");
        // The refusal keeps the user on the rescheduling screen, so another slot can be picked.
        assertEquals(R.id.rescheduleAppointmentFragment, HealthScreens.destination(home));
        JsonObject kept = HealthScreens.appointment(Json.text(visit, "id"));
        // Date, status 1 and chance 0 match the insert, so the refused move changed nothing.
        assertEquals(Json.text(visit, "date"), Json.text(kept, "date"));
        assertEquals("1", Json.text(kept, "status"));
        assertEquals("0", Json.text(kept, "chance"));
    }

    /** A visit with doctor 2 at 09:00 two days ago (UTC), never held. */
    private static JsonObject missedTwoDaysAgo() {
        // Two days back keeps the date in the past even where the local day differs from the UTC
        // one.
        String twoDaysAgo = LocalDate.now(ZoneOffset.UTC).minusDays(2).toString();
        // oldDate and oldTime start equal to date and time; status 1 and chance 0 are the values
        // the refusal test expects to survive.
        return StubServer.store().insert("appointments", Json.obj("patientId", HealthScreens.PATIENT_ID,
                "doctorId", "2", "bookingFor", "1", "date", twoDaysAgo, "time", "09:00:00", "oldDate", twoDaysAgo,
                "oldTime", "09:00:00", "created", twoDaysAgo + " 07:00:00", "status", "1", "chance", "0",
                "isCovidAppointment", "0", "countrynameCode", "CI", "reason", "Skin rash", "ratingStatus", "0"));
    }

    /** Appointments, the missed tab, the visit of that date, its reschedule button. */
    private static View openRescheduling(FragmentActivity home, String date) {
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
        ((ViewPager) HealthScreens.view(home, R.id.viewpager)).setCurrentItem(1);
        HealthScreens.idle();
        View missed = MyAppointmentsTest.page(home, AppointmentMissedFragment.class);
        // The list shows dates as dd MMM yy, so an ISO date such as 2099-03-10 is looked up as 10
        // Mar 99.
        HealthScreens.click(HealthScreens.row(missed, R.id.rc_allappointment,
                LocalDate.parse(date).format(DateTimeFormatter.ofPattern("dd MMM yy"))));
        HealthScreens.waitFor(home, "the appointment detail", R.id.appointmentDetailFragment2);
        View detail = HealthScreens.screenView(home);
        // The button appears only after the detail loads; for a missed visit it must read
        // reschedule.
        AppRun.waitUntil("the reschedule button", () -> HealthScreens.view(detail, R.id.schedule_follow_up_tv).getVisibility() == View.VISIBLE);
        assertEquals(HealthScreens.string(R.string.reschedule), HealthScreens.text(detail, R.id.schedule_follow_up_tv));
        HealthScreens.click(detail, R.id.schedule_follow_up_tv);
        HealthScreens.waitFor(home, "rescheduling", R.id.rescheduleAppointmentFragment);
        return HealthScreens.screenView(home);
    }

    private static JsonObject slot(String day, String time) {
        // Scans doctor 2's slots in turn, matching day and time as stored text, with the time in
        // HH:mm:ss form.
        for (JsonObject row : StubServer.store().findAll("slots", "doctorId", "2")) {
            if (Json.text(row, "workingDays").equals(day) && Json.text(row, "workingTime").equals(time)) {
                return row;
            }
        }
        // A missing slot fails with its day and time named, instead of returning null to the
        // caller.
        throw new AssertionError("no slot " + day + " " + time);
    }
}
