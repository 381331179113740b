/*
 * Both tests start MainActivity through AppRun and poll its navigation or its dialogs. The second
 * test raises the server's version first, and the @After method puts it back.
 */
package com.velsavan.zencey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.velsavan.zencey.Fragments.loginSignUP.DoctorOrPatientFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The program's start: the splash checks the app version with the server, then routes a new user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs after every test, so a version raised by one test does not reach the next.
     */
    @After
    public void restoreVersion() {
        StubServer.store().setVersion(78);
    }

    @Test
    public void newUserGoesFromSplashToDoctorOrPatientChoice() {
        MainActivity activity = AppRun.startMainActivity().get();
        assertEquals(R.id.splashFragment, AppRun.mainNav(activity).getGraph().getStartDestinationId());

        AppRun.waitUntil("the doctor or patient choice",
                () -> AppRun.destination(activity) == R.id.doctorOrPatientFragment);
        // A second wait is needed because the destination id can change before the fragment for it
        // is attached as the primary navigation fragment.
        AppRun.waitUntil("the choice screen", () -> AppRun.currentScreen(activity) instanceof DoctorOrPatientFragment);
    }

    @Test
    public void newerVersionOnServerShowsTheUpdateDialog() {
        // One above the restored 78, so the server reports a newer version and the splash shows
        // the update dialog instead of routing.
        StubServer.store().setVersion(79);
        MainActivity activity = AppRun.startMainActivity().get();

        AppRun.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The OK button's id identifies this dialog as the update dialog rather than some other
        // one.
        assertTrue(dialog.findViewById(R.id.btn_ok_dialogVerion) != null);
        assertEquals(R.id.splashFragment, AppRun.mainNav(activity).getGraph().getStartDestinationId());
    }
}
