/*
 * Checks the appointment history reached from the home dashboard's upcoming link. Its three pager
 * tabs, for upcoming, missed and completed visits, each list one of the seeded patient's bookings.
 * Tabs are switched on the ViewPager, and each list is read from the child fragment of the
 * matching class, found by page, which MedicalRecordsTest also uses. The second test inserts a
 * home COVID-test booking into the store before sign-in. It then checks that the booking's row
 * shows the localized label together with the address.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.myHealth.AppointmentCompletedFragment;
import com.velsavan.zencey.Fragments.myHealth.AppointmentMissedFragment;
import com.velsavan.zencey.Fragments.myHealth.AppointmentStatusFragment;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/** The upcoming, missed and completed tabs list the patient's own bookings from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void tabsListThePatientsUpcomingMissedAndCompletedVisits() {
        // The upcoming booking holds no speciality of its own: the row shows the one of the doctor's profile.
        StubServer.store().find("appointments", "date", "2099-03-10").remove("speciality");
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
        View history = HealthScreens.screenView(home);

        // Rows are read from the upcoming tab's own view, since several pages hold lists with the
        // same id.
        List<String> upcoming = HealthScreens.rowTexts(page(home, AppointmentStatusFragment.class), R.id.rc_allappointment);
        assertEquals(1, upcoming.size());
        assertTrue(upcoming.get(0), upcoming.get(0).contains("Yao Kouassi") && upcoming.get(0).contains("General medicine"));

        ViewPager pager = HealthScreens.view(history, R.id.viewpager);
        // The idle call after switching lets the missed tab load its rows before they are read.
        pager.setCurrentItem(1);
        HealthScreens.idle();
        List<String> missed = HealthScreens.rowTexts(page(home, AppointmentMissedFragment.class), R.id.rc_allappointment);
        assertEquals(1, missed.size());
        // Each tab's single row is identified by its visit date text.
        assertTrue(missed.get(0), missed.get(0).contains("15 Jan 24"));

        pager.setCurrentItem(2);
        HealthScreens.idle();
        List<String> completed = HealthScreens.rowTexts(page(home, AppointmentCompletedFragment.class), R.id.rc_allappointment);
        assertEquals(1, completed.size());
        assertTrue(completed.get(0), completed.get(0).contains("20 Feb 24"));
    }

    @Test
    public void aCovidTestAtHomeShowsItsAddressInTheUpcomingRow() {
        // The far-future date places the booking among the upcoming ones; its row is then found by
        // the name of doctor 24.
        StubServer.store().insert("appointments", Json.obj("patientId", HealthScreens.PATIENT_ID, "doctorId", "24",
                "bookingFor", "1", "date", "2099-05-02", "time", "08:00:00", "status", "1", "isCovidAppointment", "1",
                "address", "Boulevard Latrille, Angre", "created", "2099-04-30 10:00:00"));
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);

        View row = HealthScreens.row(page(home, AppointmentStatusFragment.class), R.id.rc_allappointment, "Kofi Mensah");
        // For this booking the speciality line carries the COVID-test label and the address.
        String shown = HealthScreens.text(row, R.id.tv_docSpeciality);
        assertTrue(shown, shown.contains(HealthScreens.string(R.string.homeCovidTest))
                && shown.contains("Boulevard Latrille, Angre"));
    }

    /** The view of the tab page of this class (waiting until it is created). */
    static View page(FragmentActivity home, Class<? extends Fragment> type) {
        // The one-element array carries the match out of the lambda.
        Fragment[] found = new Fragment[1];
        AppRun.waitUntil("the tab " + type.getSimpleName(), () -> {
            // Searches the child fragments of the current home screen, which hosts the pager
            // pages; only fragments whose view already exists count.
            for (Fragment fragment : HealthScreens.screen(home).getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        // found[0] is set whenever waitUntil returns, because the lambda returns true only after
        // storing a fragment with a view.
        return found[0].getView();
    }
}
