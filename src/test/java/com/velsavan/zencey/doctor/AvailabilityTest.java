/*
 * Drives the doctor's availability screens end to end against the stub server. Slots are added for
 * chosen days and times, shown in the schedule grouped by month and day, and removed in delete
 * mode. Each test signs in through DoctorScreens and reaches the screens by the drawer or the main
 * navigation controller. It then checks the views, the stored rows or the API's answers.
 * Server-side days are written with DAY and on-screen days are matched with SHOWN, so both formats
 * must stay in step with the app. Days are taken relative to today, so no fixed calendar day is
 * needed.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.squareup.timessquare.CalendarPickerView;
import com.velsavan.zencey.Fragments.Doctor.AddSlotsAvailabilityFragment;
import com.velsavan.zencey.Fragments.Doctor.DocAvailabilityFragment;
import com.velsavan.zencey.Fragments.Doctor.MyScheduleFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.Json;
import stubserver.StubServer;

/** The doctor adds free slots, sees the schedule, deletes a free slot; patients see the rest. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    /**
     * The day as the API and the stub store keep it. The fixed English locale keeps this text
     * independent of the default locale.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The day as the schedule lists print it: two-digit day, short month name and two-digit year.
     * It uses the default locale, so month names match only while the app formats with that same
     * locale.
     */
    private static final SimpleDateFormat SHOWN = new SimpleDateFormat("dd MMM yy", Locale.getDefault());

    /**
     * Starts the stub server and resets its store before every test. Rows one test adds, such as
     * slots or a booked slot, therefore never reach the next test.
     */
    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    /**
     * Today plus the given number of days. Calendar.add carries over month and year ends, so two
     * days after the last day of a month lands in the next month.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /**
     * Adds two days times two times and expects four slots, then deletes one in delete mode.
     * Finally it asks the API what a patient booking with doctor 2 is offered.
     */
    @Test
    public void addedSlotsShowInTheScheduleAndADeletedOneIsNoLongerOffered() throws IOException {
        MainActivity main = DoctorScreens.doctorHome();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.availablity_nav, 0);
        DoctorScreens.waitForScreen(main, R.id.addSlotsAvailabilityFragment);
        View form = DoctorScreens.fragment(main, AddSlotsAvailabilityFragment.class).getView();
        // The form shows the signed-in doctor's name before anything is picked.
        assertEquals("Yao Kouassi", ((TextView) form.findViewById(R.id.tvDocName)).getText().toString());

        // Nothing picked yet: the doctor is asked for days first.
        DoctorScreens.click(form.findViewById(R.id.btn_submitAvailability));
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.selectDates));

        Calendar first = inDays(2);
        Calendar second = inDays(3);
        ((CalendarView) form.findViewById(R.id.CalendarView)).setSelectedDates(Arrays.asList(first, second));
        RecyclerView times = DoctorScreens.view(form, R.id.rc_time);
        // Picks 10:00 and 10:20 by clicking their rows' layouts. Two days times two times gives
        // the four slots the toast reports.
        DoctorScreens.click(DoctorScreens.row(times, "10:00").findViewById(R.id.lay_time_list));
        DoctorScreens.click(DoctorScreens.row(times, "10:20").findViewById(R.id.lay_time_list));
        DoctorScreens.click(form.findViewById(R.id.btn_submitAvailability));
        DoctorScreens.waitForToast("4 slots added");

        // After submitting, the app moves on to the schedule by itself. A day is reached in three
        // steps: the month list row holding the day's text, the day row inside it, then that day's
        // own slot list.
        DoctorScreens.waitForScreen(main, R.id.myScheduleFragment);
        View schedule = DoctorScreens.fragment(main, MyScheduleFragment.class).getView();
        View firstDay = DoctorScreens.row(DoctorScreens.view(schedule, R.id.rv_months), SHOWN.format(first.getTime()));
        View day = DoctorScreens.row(DoctorScreens.view(firstDay, R.id.rv_dates), SHOWN.format(first.getTime()));
        RecyclerView slots = DoctorScreens.view(day, R.id.rv_dates);
        // Outside delete mode, each slot's delete cross is hidden.
        assertEquals(View.GONE, DoctorScreens.row(slots, "10:20").findViewById(R.id.iv_delSLot).getVisibility());

        // Delete mode: each free slot gets its cross; the one of 10:20 on the first day goes.
        DoctorScreens.click(schedule.findViewById(R.id.tv_deleteSlot));
        assertEquals(DoctorScreens.string(R.string.done1), ((TextView) schedule.findViewById(R.id.tv_deleteSlot)).getText().toString());
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.tv_warning).getVisibility());
        // The rows are looked up again after switching to delete mode rather than reusing the
        // earlier references. This way the checks see the views as bound after the switch.
        firstDay = DoctorScreens.row(DoctorScreens.view(schedule, R.id.rv_months), SHOWN.format(first.getTime()));
        day = DoctorScreens.row(DoctorScreens.view(firstDay, R.id.rv_dates), SHOWN.format(first.getTime()));
        slots = DoctorScreens.view(day, R.id.rv_dates);
        View cross = DoctorScreens.row(slots, "10:20").findViewById(R.id.iv_delSLot);
        assertEquals(View.VISIBLE, cross.getVisibility());
        DoctorScreens.click(cross);
        // The deletion goes to the server first. The day's texts are then polled until 10:20
        // disappears, while 10:00 on the same day must stay.
        DoctorScreens.waitForAnswer();
        String firstShown = SHOWN.format(first.getTime());
        com.velsavan.zencey.AppRun.waitUntil("the deleted slot gone", () -> !dayShown(schedule, firstShown).contains("10:20"));
        assertTrue(dayShown(schedule, firstShown).contains("10:00"));

        // A patient booking with this doctor is offered exactly the free slots left.
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        // Only 10:00 remains on the first day. The second day keeps both times, because only the
        // first day's 10:20 was deleted.
        assertEquals(Arrays.asList("10:00"), offered(api.getSchedule("2", DAY.format(first.getTime())).execute().body()));
        assertEquals(Arrays.asList("10:00", "10:20"), offered(api.getSchedule("2", DAY.format(second.getTime())).execute().body()));
    }

    /** More days from the schedule: its add button opens the multi-day calendar; booked slots can't be deleted. */
    @Test
    public void theScheduleAddsMoreDaysAndKeepsBookedSlots() {
        // A slot with bookingStatus "1" is seeded for tomorrow at 08:00 before sign-in. The
        // schedule therefore lists a booked slot next to the one being added.
        StubServer.store().insert("slots", Json.obj("doctorId", "2", "workingDays", DAY.format(inDays(1).getTime()),
                "workingTime", "08:00:00", "bookingStatus", "1"));
        MainActivity main = DoctorScreens.doctorHome();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.availablity_nav, 0);
        DoctorScreens.waitForScreen(main, R.id.addSlotsAvailabilityFragment);
        // The schedule is reached through the main navigation controller from the add form. Its
        // add button then opens the second, picker-based calendar form.
        com.velsavan.zencey.AppRun.mainNav(main).navigate(R.id.myScheduleFragment);
        View schedule = DoctorScreens.fragment(main, MyScheduleFragment.class).getView();
        DoctorScreens.click(schedule.findViewById(R.id.img_add));

        DoctorScreens.waitForScreen(main, R.id.docAvailabilityFragment);
        View form = DoctorScreens.fragment(main, DocAvailabilityFragment.class).getView();
        Calendar later = inDays(5);
        ((CalendarPickerView) form.findViewById(R.id.calendar_view)).selectDate(later.getTime());
        DoctorScreens.click(DoctorScreens.row(DoctorScreens.view(form, R.id.rc_time), "15:40").findViewById(R.id.lay_time_list));
        // One day and one time were picked, so the toast reports a single slot.
        DoctorScreens.click(form.findViewById(R.id.btn_submitAvailability));
        DoctorScreens.waitForToast("1 slots added");

        DoctorScreens.waitForScreen(main, R.id.myScheduleFragment);
        View shown = DoctorScreens.fragment(main, MyScheduleFragment.class).getView();
        RecyclerView months = DoctorScreens.view(shown, R.id.rv_months);
        DoctorScreens.row(months, SHOWN.format(later.getTime()));
        DoctorScreens.click(shown.findViewById(R.id.tv_deleteSlot));
        // In delete mode, the booked slot's row keeps its cross hidden.
        View bookedDay = DoctorScreens.row(months, SHOWN.format(inDays(1).getTime()));
        View booked = DoctorScreens.row(DoctorScreens.view(DoctorScreens.row(DoctorScreens.view(bookedDay, R.id.rv_dates),
                SHOWN.format(inDays(1).getTime())), R.id.rv_dates), "08:00");
        assertEquals(View.GONE, booked.findViewById(R.id.iv_delSLot).getVisibility());
        // The added slot is stored with its time in seconds form, 15:40:00, and its day in DAY
        // format.
        JsonObject kept = StubServer.store().find("slots", "workingTime", "15:40:00");
        assertEquals(DAY.format(later.getTime()), Json.text(kept, "workingDays"));
    }

    /** The texts of one day of the schedule. */
    private static String dayShown(View schedule, String day) {
        // Finds the month row holding the day, then the day row within it, and joins that row's
        // texts. Callers check the result with contains.
        View month = DoctorScreens.row(DoctorScreens.view(schedule, R.id.rv_months), day);
        return DoctorScreens.texts(DoctorScreens.row(DoctorScreens.view(month, R.id.rv_dates), day));
    }

    /**
     * Maps each schedule entry to its time cut to hours and minutes, keeping the server's order.
     * For example, 10:20:00 becomes 10:20.
     */
    private static List<String> offered(GetDoctorSchedulePojo schedule) {
        List<String> times = new ArrayList<>();
        for (GetDoctorSchedulePojo.Detail slot : schedule.getDetails()) {
            times.add(slot.getWorkingTime().substring(0, 5));
        }
        return times;
    }
}
