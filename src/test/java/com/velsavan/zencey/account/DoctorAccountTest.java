/*
 * Robolectric tests that drive the doctor's screens through the Screens helpers against
 * StubServer: registering then logging in, and the drawer's password change, language switch and
 * logout. Each test first runs resetServer, which starts the stub and resets its store, so a
 * password changed in one test does not carry into the next. The drawer tests start signed in
 * through AppRun.startSignedIn and open an entry with drawerItem. doctorLoginAnswer asks the
 * server about a password through the Retrofit ApiInterface, so the UI is not involved in that
 * check.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.StubServer;

/**
 * A doctor registers, then logs in to the doctor home, and the doctor's side of SettingsTest (change
 * password from the drawer, language from the drawer and log out from the drawer). A signed-in doctor starts on the
 * doctor home (see StartTest): AppRun.startSignedIn waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAccountTest {

    /**
     * Phone of the doctor account that the drawer tests sign in with and doctorLoginAnswer checks,
     * written with its country prefix; its password is "1234" at the start of each test.
     */
    private static final String DOCTOR = "+2250700000002";

    @Before
    public void resetServer() {
        // Runs before every test, so each one starts from the seeded accounts whatever the
        // previous test changed.
        StubServer.start();
        StubServer.store().reset();
    }

    private static void drawerItem(MainActivity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Fires the menu item's action directly, without opening the drawer or clicking a view.
        drawer.getMenu().performIdentifierAction(item, 0);
        // Screens.idle follows the action, so the caller's wait and checks come after the
        // navigation it starts.
        Screens.idle();
    }

    private static String doctorLoginAnswer(String password) throws IOException {
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        // Asks the server whether DOCTOR can log in with this password; getSuccess gives "1" when
        // it is accepted and "0" when it is not, which the password test relies on.
        return api.doctorLogin(DOCTOR, password, "", "Android", "test").execute().body().getSuccess();
    }

    @Test
    public void aDoctorRegistersThenLogsInToTheDoctorHome() {
        MainActivity activity = Screens.openChooser();
        // From the chooser, the doctor button and then the link lead to the doctor registration
        // form.
        Screens.click(activity, R.id.btn_login_doc);
        Screens.click(activity, R.id.click_here_tv);
        Screens.waitForScreen(activity, R.id.doctorRegisterFragment);
        Screens.type(activity, R.id.ed_first_name_rgD, "Mariam");
        Screens.type(activity, R.id.ed_last_name_rgD, "Traore");
        // Country 225 plus the local number typed next make up the phone the new account registers
        // with; the login below repeats both.
        Screens.country(activity, R.id.ccp_rg_doctor, 225);
        Screens.type(activity, R.id.ed_phone_rg_doctor, "0700000060");
        Screens.type(activity, R.id.ed_email_rgD, "mariam.traore@example.com");
        Screens.type(activity, R.id.ed_pass_rg_doc, "4321");
        Screens.type(activity, R.id.ed_cPAss_rgD, "4321");
        Screens.click(activity, R.id.btn_rg_doc);

        Screens.waitForScreen(activity, R.id.verfiedFragment);
        // Registration alone already stores Token "2", the same value that is checked again after
        // login.
        assertEquals("2", Screens.pref("Token"));
        Screens.click(activity, R.id.doneBtn);
        Screens.waitForScreen(activity, R.id.loginFragment);
        // The login screen reached from the verified screen hides its sign-up link.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_signUp).getVisibility());
        Screens.country(activity, R.id.ccp1, 225);
        Screens.type(activity, R.id.ed_phone_loginP, "0700000060");
        Screens.type(activity, R.id.ed_password_loginP, "4321");
        Screens.click(activity, R.id.login_btn);

        // Logging in with the new phone and password opens the doctor home, and the signed-in user
        // is the new account with loginType "doctor".
        Screens.waitForScreen(activity, R.id.appointmentDocFragment);
        assertEquals("2", Screens.pref("Token"));
        assertEquals("Mariam", Screens.signedInUser().getFirstname());
        assertEquals("doctor", Screens.signedInUser().getLoginType());
    }

    @Test
    public void aDoctorChangesThePasswordFromTheDrawerButNotWithAWrongOldOne() throws IOException {
        // Starts already signed in as DOCTOR; per the class comment, startSignedIn waits for the
        // doctor home.
        MainActivity activity = (MainActivity) AppRun.startSignedIn(DOCTOR, "1234", true);
        drawerItem(activity, R.id.settings);
        Screens.waitForScreen(activity, R.id.cahngePasswordFragment);

        Screens.type(activity, R.id.ed_old_Pass, "9999");
        Screens.type(activity, R.id.ed_pass_change, "8765");
        Screens.type(activity, R.id.ed_cPAss_change, "8765");
        Screens.click(activity, R.id.save_bt_passChange);
        Screens.waitForToast("Old password is incorrect");
        // The wrong old password is refused with a toast, and the server still accepts "1234", so
        // nothing was changed.
        assertEquals("1", doctorLoginAnswer("1234"));

        // Only the old-password field is retyped; the new and confirm fields still hold "8765"
        // from the refused attempt.
        Screens.type(activity, R.id.ed_old_Pass, "1234");
        Screens.click(activity, R.id.save_bt_passChange);
        Screens.waitForToast("Password changed");
        assertEquals("1", doctorLoginAnswer("8765"));
        // After the change the server accepts the new password and rejects the old one.
        assertEquals("0", doctorLoginAnswer("1234"));
    }

    @Test
    public void aDoctorSwitchesToFrenchFromTheDrawerAndTheRestartedHomeIsInFrench() {
        MainActivity activity = (MainActivity) AppRun.startSignedIn(DOCTOR, "1234", true);
        drawerItem(activity, R.id.language);
        Screens.waitForScreen(activity, R.id.languageChangeFragment2);

        // Checking the radio button alone triggers the switch; no save button is pressed.
        Screens.check(activity, R.id.radio_fr, true);

        // The switch restarts MainActivity rather than updating the screen in place, so the test
        // reads the started intent and builds a new activity from it.
        Intent restart = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("fr", Screens.pref("Language"));
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Screens.waitForScreen(restarted, R.id.appointmentDocFragment);
        // waitUntil retries until the restarted doctor home shows the French tab label.
        AppRun.waitUntil("the tabs in French", () -> Screens.shows(restarted, "Manqué"));
    }

    @Test
    public void aDoctorLogsOutFromTheDrawerAndTheNextStartShowsTheChooser() {
        MainActivity activity = (MainActivity) AppRun.startSignedIn(DOCTOR, "1234", true);

        drawerItem(activity, R.id.logout);

        // Logout shows a toast, starts MainActivity again and empties Token.
        Screens.waitForToast("Logged out");
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("", Screens.pref("Token"));
        // openChooser succeeds here, which shows that the next start lands on the chooser and not
        // on a home.
        Screens.openChooser();
    }
}
