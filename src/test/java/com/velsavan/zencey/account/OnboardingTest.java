package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Language, role and the onboarding slides. (StartTest has the new install and the
 * update dialog; AppRun.startSignedIn, which the settings and doctor tests start with, waits for a
 * signed-in patient's start to open HomeBottomActivity and a doctor's to show the doctor home.)
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void frenchOnTheChooserShowsTheOnboardingInFrenchThenLeadsToSignInOrSignUp() {
        MainActivity activity = Screens.openChooser();

        Screens.click(activity, R.id.btnFrancais);

        Screens.waitForScreen(activity, R.id.goThroughSplashFragment);
        assertEquals("fr", Screens.pref("Language"));
        ViewPager2 slides = activity.findViewById(R.id.viewpager);
        assertEquals(4, slides.getAdapter().getItemCount());
        AppRun.waitUntil("the first slide in French", () -> Screens.shows(activity, "Votre santé, à tout moment"));

        Screens.click(activity, R.id.signInBtn);
        Screens.waitForScreen(activity, R.id.loginFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        Screens.click(activity, R.id.signupBtn);
        Screens.waitForScreen(activity, R.id.regStep1Fragment);
    }

    @Test
    public void aPatientTakesThePhoneWayToTheLoginScreen() {
        MainActivity activity = Screens.openChooser();

        Screens.click(activity, R.id.btn_login_patient);
        Screens.click(activity, R.id.btnPhone);

        Screens.waitForScreen(activity, R.id.loginFragment);
        assertEquals("4", App.getSinltonPojo().getStatusdraw());
        assertEquals("user", App.getSinltonPojo().getLogintype());
    }

    /** The chooser used to put the device's language over the one the user had chosen. */
    @Test
    public void theChosenLanguageStaysWhenTheChooserShowsAgain() {
        App.getAppPreference().SaveString("Language", "fr");

        MainActivity activity = Screens.openChooser();
        AppRun.waitUntil("the chooser's buttons", () -> activity.findViewById(R.id.btn_login_patient) != null);

        assertEquals("fr", Screens.pref("Language"));
        assertEquals("Commencer", ((Button) activity.findViewById(R.id.btn_login_patient)).getText().toString());
    }
}
