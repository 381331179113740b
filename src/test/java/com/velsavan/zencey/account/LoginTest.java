/*
 * Robolectric tests of the patient login screen against a freshly reset StubServer: correct
 * credentials, a wrong password, an unverified account, the back arrow and remember-me. logIn
 * always selects country 225 before it types the local number. So the local number 0700000009
 * reaches the account that the unverified test stores as +2250700000009.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A patient logs in with country code, phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    private static void logIn(MainActivity activity, String phone, String password) {
        // The country is chosen before the phone is typed; the account is found by the code and
        // the local number together.
        Screens.country(activity, R.id.ccp1, 225);
        Screens.type(activity, R.id.ed_phone_loginP, phone);
        Screens.type(activity, R.id.ed_password_loginP, password);
        Screens.click(activity, R.id.login_btn);
    }

    @Test
    public void theRightPhoneAndPasswordOpenThePatientHome() {
        MainActivity activity = Screens.openPatientLogin();
        // Each field says what it takes, and the password shows as dots.
        EditText phone = activity.findViewById(R.id.ed_phone_loginP);
        EditText password = activity.findViewById(R.id.ed_password_loginP);
        assertEquals(Screens.string(R.string.buttonPhoneNumber), phone.getHint().toString());
        assertEquals(Screens.string(R.string.enterPass), password.getHint().toString());
        // The password field masks its input through PasswordTransformationMethod.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        logIn(activity, "0700000001", "1234");

        // A good login starts HomeBottomActivity and saves Token "1" along with the server's user,
        // id "1".
        assertEquals(HomeBottomActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("1", Screens.pref("Token"));
        assertEquals("1", Screens.signedInUser().getId());
        assertEquals("Awa", Screens.signedInUser().getFirstname());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        MainActivity activity = Screens.openPatientLogin();

        logIn(activity, "0700000001", "9999");

        // The toast carries the server's message, the screen stays on loginFragment and no Token
        // is saved.
        Screens.waitForToast("Incorrect password");
        assertEquals(R.id.loginFragment, AppRun.destination(activity));
        assertEquals("", Screens.pref("Token"));
    }

    @Test
    public void anUnverifiedAccountGoesToTheCodeStepWhichSendsANewCode() {
        JsonObject unverified = new JsonObject();
        unverified.addProperty("loginType", "user");
        unverified.addProperty("firstname", "Ines");
        unverified.addProperty("phone", "+2250700000009");
        unverified.addProperty("countryCode", "225");
        unverified.addProperty("password", "1234");
        unverified.addProperty("phoneVerifyStatus", "0");
        // The account is inserted straight into the store with phoneVerifyStatus "0" and password
        // "1234", so the login succeeds but the phone is not verified.
        StubServer.store().insert("users", unverified);
        MainActivity activity = Screens.openPatientLogin();

        logIn(activity, "0700000009", "1234");

        // Such a login leads to the code step, which reports sending a new code to the full phone,
        // and no Token is saved.
        Screens.waitForScreen(activity, R.id.regStep3OtpFragment);
        Screens.waitForToast("A new code was sent to +2250700000009");
        assertEquals("", Screens.pref("Token"));
    }

    @Test
    public void theBackArrowGoesBackToTheChooser() {
        MainActivity activity = Screens.openPatientLogin();

        Screens.click(activity, R.id.ivBack);

        // The back arrow on the login screen leads back to the chooser.
        Screens.waitForScreen(activity, R.id.doctorOrPatientFragment);
    }

    /** Remember me keeps the account after a logout, and the login screen offers its phone again. */
    @Test
    public void rememberMePrefillsThePhoneNextTime() {
        MainActivity first = Screens.openChooser();
        // On both starts, btnEnglish and then signInBtn is the route from the chooser to the login
        // screen.
        Screens.click(first, R.id.btnEnglish);
        Screens.click(first, R.id.signInBtn);
        // Remember me is checked before logging in; without it the phone would not come back on
        // the next start.
        Screens.check(first, R.id.checkRememberMe, true);
        logIn(first, "0700000001", "1234");
        // Takes the HomeBottomActivity intent off the queue; the home itself is never built.
        Screens.nextStarted();
        // A logout keeps a remembered account and clears only the account type (SettingMenuFragment).
        App.getAppPreference().SaveString("Token", "");

        MainActivity next = Screens.openChooser();
        Screens.click(next, R.id.btnEnglish);
        Screens.click(next, R.id.signInBtn);

        // The next login screen is prefilled with the local number, without the country code, and
        // its box is still checked.
        assertEquals("0700000001", ((EditText) next.findViewById(R.id.ed_phone_loginP)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.checkRememberMe)).isChecked());
    }
}
