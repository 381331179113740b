/*
 * Opens the doctor home and checks that each of its three tabs (upcoming, missed and completed)
 * lists the doctor's seeded bookings by their shown day. Rows are found by text in each tab's
 * list. The past booking must appear under missed and not under upcoming or completed.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.Fragments.Doctor.AppointmentDocFragment;
import com.velsavan.zencey.Fragments.Doctor.CompletedAppointmentFragment;
import com.velsavan.zencey.Fragments.Doctor.MissedAppointmentFragment;
import com.velsavan.zencey.Fragments.Doctor.UpcomingFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The doctor home lists the doctor's bookings from the server in three tabs. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    @Test
    public void upcomingMissedAndCompletedTabsListTheDoctorsBookings() {
        MainActivity main = DoctorScreens.doctorHome();
        AppointmentDocFragment home = DoctorScreens.fragment(main, AppointmentDocFragment.class);
        ViewPager pager = DoctorScreens.view(home.getView(), R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Tab index 1 is the missed tab, titled with the missed2 string.
        assertEquals(DoctorScreens.string(R.string.missed2), pager.getAdapter().getPageTitle(1));

        // Upcoming: the booking of 10 March 2099 with its patient; the one of January 2024 is past.
        UpcomingFragment upcoming = DoctorScreens.fragment(main, UpcomingFragment.class);
        RecyclerView upcomingList = DoctorScreens.view(upcoming.getView(), R.id.rc_allappointment);
        // Upcoming rows are matched by their day in dd MMM yy form, and the row must also carry
        // the patient's name.
        assertTrue(DoctorScreens.texts(DoctorScreens.row(upcomingList, "10 Mar 99")).contains("Awa Kone"));
        assertFalse(DoctorScreens.rowTexts(upcomingList).toString().contains("15 Jan 24"));

        // Missed: booked for January 2024 and never held.
        pager.setCurrentItem(1);
        MissedAppointmentFragment missed = DoctorScreens.fragment(main, MissedAppointmentFragment.class);
        DoctorScreens.row(DoctorScreens.view(missed.getView(), R.id.rc_allappointment), "15 Jan 24");

        // Completed: the consulted visit of February 2024.
        pager.setCurrentItem(2);
        CompletedAppointmentFragment completed = DoctorScreens.fragment(main, CompletedAppointmentFragment.class);
        RecyclerView completedList = DoctorScreens.view(completed.getView(), R.id.rc_allappointment);
        DoctorScreens.row(completedList, "20 Feb 24");
        // The missed booking must not also show as completed.
        assertFalse(DoctorScreens.rowTexts(completedList).toString().contains("15 Jan 24"));
    }
}
