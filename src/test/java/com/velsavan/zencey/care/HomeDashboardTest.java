/*
 * Opens the patient home from a reset stub store and checks the greeting, the four-item menu, the
 * next-visit card with one appointment and the health plans entry. It then taps the consult entry
 * and checks that SpecialityFragment is the screen shown.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The patient home dashboard filled from the server, and its shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void homeShowsGreetingMenuNextVisitAndOpensFindADoctor() {
        FragmentActivity home = CareScreens.openHome();

        assertEquals("Hello Awa", CareScreens.text(home, R.id.tv_userName));
        // The menu count is read without waiting, unlike the server-filled card and entry below.
        assertEquals(4, ((RecyclerView) CareScreens.view(home, R.id.rv_homeMenu)).getAdapter().getItemCount());
        AppRun.waitUntil("the next visit card",
                () -> CareScreens.view(home, R.id.llAppointmentLayout).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.upcoming_visit), CareScreens.text(home, R.id.tvAppointmStatus));
        RecyclerView appointments = (RecyclerView) CareScreens.view(home, R.id.rvListAppointments);
        // The next-visit card must list exactly one appointment from the seeded data.
        assertEquals(1, appointments.getAdapter().getItemCount());
        // Per the wait's label, the health plans entry shows because no chat plan was bought.
        AppRun.waitUntil("the health plans entry (no chat plan bought)",
                () -> CareScreens.view(home, R.id.llHealthPlans).getVisibility() == View.VISIBLE);

        CareScreens.click(home, R.id.connectWithExpert);
        CareScreens.waitFor(home, "the specialities", R.id.specialityFragment);
        // screen returns the current fragment, which is checked by its type as well as by the
        // destination id awaited above.
        assertTrue(CareScreens.screen(home) instanceof com.velsavan.zencey.Fragments.SpecialityFragment);
    }
}
