/*
 * Drives patient sign-up through the three registration steps against the stub server, which is
 * started and reset before each test so every test begins from the same stored accounts.
 * openStepTwo carries a fresh activity from the language chooser through step 1, and fillStepTwo
 * completes step 2 and returns once the code screen shows. The first two tests then read the code
 * the server stored for the new account and type it, either as stored or changed. The third test
 * walks the same screens by hand and checks that each refusal keeps the user on its step.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A patient registers with phone and password, names and terms, and the code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The number as the server stores it: calling code 225 followed by the local digits the tests
     * type. The account row is looked up by this form.
     */
    private static final String PHONE = "+2250700000050";

    @Before
    public void resetServer() {
        // start comes before reset because the store belongs to the running server. Reset also
        // restores the existing account that the third test expects to find already registered.
        StubServer.start();
        StubServer.store().reset();
    }

    /** Onboarding, "Sign up", then step 1 (phone and password) to step 2. */
    private static MainActivity openStepTwo(String phone) {
        MainActivity activity = Screens.openChooser();
        Screens.click(activity, R.id.btnEnglish);
        Screens.click(activity, R.id.signupBtn);
        // Step 1 appears through navigation, so the test waits for it. Typing earlier would fail,
        // because the view lookup asserts the field exists.
        Screens.waitForScreen(activity, R.id.regStep1Fragment);
        // Calling code 225 supplies the prefix that turns the typed local digits into PHONE.
        Screens.country(activity, R.id.ccp1, 225);
        Screens.type(activity, R.id.et_phone, phone);
        // Four digits pass the password length check. The third test shows that three are refused.
        Screens.type(activity, R.id.et_password, "4321");
        Screens.click(activity, R.id.btnLogin);
        return activity;
    }

    private static void fillStepTwo(MainActivity activity) {
        // Step 2 appears only after the server answers step 1, so this waits rather than typing at
        // once.
        Screens.waitForScreen(activity, R.id.regStep2Fragment);
        Screens.type(activity, R.id.ed_first_name, "Fatou");
        Screens.type(activity, R.id.ed_last_name, "Diallo");
        // The terms box is ticked on every path. The only refusal the third test provokes on this
        // step is therefore the empty first name.
        Screens.check(activity, R.id.checkedTerms, true);
        Screens.click(activity, R.id.btnSubmit);
        // Returning only once the code screen shows means the account and its code already exist
        // on the server, and the tests read them next.
        Screens.waitForScreen(activity, R.id.regStep3OtpFragment);
    }

    @Test
    public void aNewPatientRegistersVerifiesTheCodeAndOpensTheHome() {
        MainActivity activity = openStepTwo("0700000050");
        fillStepTwo(activity);

        // The code is read from the stored account row, so the test never depends on how the
        // server generates it.
        Screens.typeCode(activity, Screens.account(PHONE, "user").get("otp").getAsString());
        Screens.click(activity, R.id.btnSubmit);

        Screens.waitForScreen(activity, R.id.verfiedFragment);
        // After verification the saved token and user details must carry the full phone, the first
        // name and a verified status of "1".
        assertEquals("1", Screens.pref("Token"));
        assertEquals(PHONE, Screens.signedInUser().getPhone());
        assertEquals("Fatou", Screens.signedInUser().getFirstname());
        assertEquals("1", Screens.signedInUser().getPhoneVerifyStatus());
        Screens.click(activity, R.id.doneBtn);
        // nextStarted skips permission requests, so this checks the first real screen started
        // after Done.
        assertEquals(HomeBottomActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() {
        MainActivity activity = openStepTwo("0700000050");
        fillStepTwo(activity);
        String code = Screens.account(PHONE, "user").get("otp").getAsString();

        // Picks whichever of two fixed codes differs from the stored one, so the typed code is
        // wrong whatever the server generated.
        Screens.typeCode(activity, code.equals("1111") ? "2222" : "1111");
        Screens.click(activity, R.id.btnSubmit);

        Screens.waitForToast("Invalid OTP");
        // A refused code leaves navigation on step 3 and saves no token.
        assertEquals(R.id.regStep3OtpFragment, AppRun.destination(activity));
        assertEquals("", Screens.pref("Token"));
    }

    @Test
    public void theScreensRefuseEmptyOrShortFieldsAndAPhoneAlreadyRegistered() {
        MainActivity activity = Screens.openChooser();
        Screens.click(activity, R.id.btnEnglish);
        Screens.click(activity, R.id.signupBtn);
        Screens.country(activity, R.id.ccp1, 225);
        Screens.type(activity, R.id.et_phone, "0700000050");
        // A three-digit password is refused in place: the error is set on the field and navigation
        // stays on step 1.
        Screens.type(activity, R.id.et_password, "123");
        Screens.click(activity, R.id.btnLogin);
        assertEquals(Screens.string(R.string.properFormat),
                ((EditText) activity.findViewById(R.id.et_password)).getError().toString());
        assertEquals(R.id.regStep1Fragment, AppRun.destination(activity));

        // The full form of this number already has an account in the reset store. The server's
        // refusal arrives asynchronously as a toast.
        Screens.type(activity, R.id.et_phone, "0700000001");
        Screens.type(activity, R.id.et_password, "4321");
        Screens.click(activity, R.id.btnLogin);
        Screens.waitForToast("This phone number is already registered");
        assertEquals(R.id.regStep1Fragment, AppRun.destination(activity));

        // Only the number changes back. The password field still holds the accepted four digits.
        Screens.type(activity, R.id.et_phone, "0700000050");
        Screens.click(activity, R.id.btnLogin);
        Screens.waitForScreen(activity, R.id.regStep2Fragment);
        // The first name is left empty while the last name and terms are filled, so the
        // required-field error can only come from the first name.
        Screens.type(activity, R.id.ed_last_name, "Diallo");
        Screens.check(activity, R.id.checkedTerms, true);
        Screens.click(activity, R.id.btnSubmit);
        assertEquals(Screens.string(R.string.fieldRequired),
                ((EditText) activity.findViewById(R.id.ed_first_name)).getError().toString());
        assertEquals(R.id.regStep2Fragment, AppRun.destination(activity));
    }
}
