/*
 * Opens the patient's sign-in choices and taps each social button in turn. Each sign-in that
 * yields no account must show its toast and leave navigation on the chooser with no token saved.
 * The Facebook flow ends with the user-cancelled toast. The Google flow starts an activity for
 * result, which the test answers with RESULT_CANCELED.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The social sign-in buttons start their sign-in (Facebook's stand-in, Google's own screen);
 * no account signs in here, and the screen handles that answer and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Test
    public void socialSignInsThatEndWithoutAnAccountLeaveTheUserOnTheChooser() {
        MainActivity activity = Screens.openChooser();
        Screens.click(activity, R.id.btn_login_patient);

        Screens.click(activity, R.id.btnFacebook);
        Screens.waitForToast(Screens.string(R.string.user_cancel_the_flow));

        Screens.click(activity, R.id.btnGoogle);
        // The next activity started for result is the Google sign-in. Replaying its own intent
        // with a cancelled result drives the screen's result handling.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(signIn);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        // The result is handled on the main looper, so idle lets it run before the toast is
        // awaited.
        Screens.idle();
        Screens.waitForToast(Screens.string(R.string.something_went_wrong));

        assertEquals(R.id.doctorOrPatientFragment, AppRun.destination(activity));
        assertEquals("", Screens.pref("Token"));
    }
}
