/*
 * Drives the My Health tab of a signed-in patient's home and checks what it shows against the
 * server store. Each test starts from a reset store and ends with HealthScreens.settle, so every
 * test sees the same seed. The first test reads the hub's three lists, then follows the newest
 * recent appointment into its detail and waits for the visit's reason to load. The second test
 * switches tabs through the bottom navigation so that it keeps the ActivityController and can
 * pause and resume the home.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The My Health tab: its history and consultation menus, the patient's recent appointments
 * from the server newest first, and the way from a recent appointment to its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHealthTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void hubShowsMenusAndRecentAppointmentsAndOpensOne() {
        FragmentActivity home = HealthScreens.openMyHealth();
        View hub = HealthScreens.screenView(home);
        // The signed-in hub carries the My Health heading and hides the not-signed-in panel.
        assertEquals(HealthScreens.string(R.string.myHealth), HealthScreens.text(hub, R.id.tvHeading));
        assertEquals(View.GONE, HealthScreens.view(hub, R.id.rlNotSigninProfile).getVisibility());
        // The history menu is compared as an ordered list, so a reordered or extra entry fails;
        // each expected title carries a trailing newline to match the row text.
        assertEquals(Arrays.asList(HealthScreens.string(R.string.myHistory) + "\n", HealthScreens.string(R.string.prescriptions1) + "\n",
                HealthScreens.string(R.string.healthTracker) + "\n"), HealthScreens.rowTexts(hub, R.id.rvHistoryOptions));
        assertEquals(2, HealthScreens.rowTexts(hub, R.id.rv_homeMenu).size());

        // Recent appointments come newest first, so the three seeded dates must appear in
        // descending order.
        List<String> recent = HealthScreens.rowTexts(hub, R.id.rvNotification);
        assertEquals(3, recent.size());
        assertTrue(recent.get(0), recent.get(0).contains("10 Mar 99"));
        assertTrue(recent.get(1), recent.get(1).contains("20 Feb 24"));
        assertTrue(recent.get(2), recent.get(2).contains("15 Jan 24"));
        // The see-all link is polled rather than asserted, since it becomes visible only once the
        // list has been filled.
        AppRun.waitUntil("see all", () -> HealthScreens.view(hub, R.id.tvSeeAllAppointments).getVisibility() == View.VISIBLE);

        // The first card opens its visit through the appointments graph.
        HealthScreens.click(HealthScreens.row(hub, R.id.rvNotification, "10 Mar 99"));
        HealthScreens.waitFor(home, "the appointment detail", R.id.appointmentDetailFragment2);
        View detail = HealthScreens.screenView(home);
        AppRun.waitUntil("the detail filled in", () -> HealthScreens.text(detail, R.id.tv_reason)
                .equals("Headache and fever for three days"));
    }

    @Test
    public void recentAppointmentsStayWhenTheAppComesBack() {
        // Starting through the controller keeps a handle on the home's lifecycle, which
        // openMyHealth does not give.
        ActivityController<HomeBottomActivity> controller = AppRun.startPatientHome(HealthScreens.PATIENT_PHONE, "1234");
        FragmentActivity home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.myHealthNewFragment);
        HealthScreens.waitFor(home, "my health", R.id.myHealthNewFragment);
        View hub = HealthScreens.screenView(home);
        assertEquals(3, HealthScreens.rowTexts(hub, R.id.rvNotification).size());

        // A pause and resume must leave the same three rows: if resuming reloaded and appended,
        // the count would read 6, and if it cleared the list, 0.
        controller.pause();
        controller.resume();
        HealthScreens.idle();
        assertEquals(3, HealthScreens.rowTexts(hub, R.id.rvNotification).size());
    }
}
