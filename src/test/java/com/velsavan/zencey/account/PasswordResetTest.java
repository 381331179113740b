/*
 * Robolectric tests of the forgotten-password reset against a reset StubServer. askForACode opens
 * the forgot-password dialog, enters country 225 and a phone, and waits for the code screen.
 * setNewPassword then types a code, submits it, and enters the new password twice on the next
 * screen before saving. The correct code comes from the otp field of the account record in the
 * stub store, so no test depends on a fixed code. Results are checked through loginAnswer or a
 * direct doctorLogin call, which ask the server whether a phone and password are accepted.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.StubServer;

/** Forgot password, the code sent by SMS, a new password, and a login with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /**
     * The seeded patient, whose password is "1234" until a test resets it.
     */
    private static final String PATIENT = "+2250700000001";

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    /** From the login screen shown: "Forgot password", the phone, then the code screen. */
    private static void askForACode(MainActivity activity) {
        // Defaults to the patient's local number, which together with country 225 is PATIENT.
        askForACode(activity, "0700000001");
    }

    private static void askForACode(MainActivity activity, String phone) {
        Screens.click(activity, R.id.tv_forgot_pass);
        Dialog dialog = Screens.dialogWith(R.id.continue_btn_dialog);
        // The dialog's fields are looked up in its own decor view, not in the activity, because
        // the dialog has its own window.
        Screens.country(dialog.getWindow().getDecorView(), R.id.ccp, 225);
        Screens.type(Screens.view(dialog.getWindow().getDecorView(), R.id.ed_Phone_forgot), phone);
        Screens.click(Screens.view(dialog.getWindow().getDecorView(), R.id.continue_btn_dialog));
        Screens.waitForScreen(activity, R.id.forgotPasswordOTPFragment);
    }

    private static void setNewPassword(MainActivity activity, String password) {
        // Reads the code the server saved for the patient when askForACode ran, so it must be
        // called after askForACode.
        setNewPassword(activity, Screens.account(PATIENT, "user").get("otp").getAsString(), password);
    }

    private static void setNewPassword(MainActivity activity, String code, String password) {
        Screens.typeCode(activity, code);
        Screens.click(activity, R.id.btnSubmit);
        // Waits for the new-password screen, so the wait fails if the code is rejected.
        Screens.waitForScreen(activity, R.id.changePassForgetPasFragment);
        Screens.type(activity, R.id.et_password, password);
        Screens.type(activity, R.id.et_comfirmPass, password);
        Screens.click(activity, R.id.save_bt_passForgot);
    }

    private static String loginAnswer(String phone, String password) throws IOException {
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        RegisterModel answer = api.patientLogin(phone, password, "", "Android", "test").execute().body();
        // Asks the server directly whether it accepts the pair: "1" means yes and "0" means no.
        return answer.getSuccess();
    }

    @Test
    public void aPatientResetsThePasswordWithTheCodeAndLogsInWithTheNewOne() throws IOException {
        MainActivity activity = Screens.openPatientLogin();
        askForACode(activity);

        setNewPassword(activity, "5678");

        // Saving brings up a dialog holding dailogSubmit; confirming it starts HomeBottomActivity
        // with Token "1", so the reset also signs the patient in.
        Dialog ready = Screens.dialogWith(R.id.dailogSubmit);
        Screens.click(Screens.view(ready.getWindow().getDecorView(), R.id.dailogSubmit));
        assertEquals(HomeBottomActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("1", Screens.pref("Token"));
        assertEquals("1", loginAnswer(PATIENT, "5678"));
        // The new password works and the old one no longer does.
        assertEquals("0", loginAnswer(PATIENT, "1234"));
    }

    @Test
    public void aWrongCodeDoesNotOpenTheNewPasswordScreen() {
        MainActivity activity = Screens.openPatientLogin();
        askForACode(activity);
        String code = Screens.account(PATIENT, "user").get("otp").getAsString();

        // Picks a code that must differ from the real one: "2222" if the real code is "1111",
        // otherwise "1111".
        Screens.typeCode(activity, code.equals("1111") ? "2222" : "1111");
        Screens.click(activity, R.id.btnSubmit);

        Screens.waitForToast(Screens.string(R.string.otpDoesntMatch));
        // The wrong code shows the mismatch toast and the screen stays on the code step.
        assertEquals(R.id.forgotPasswordOTPFragment, AppRun.destination(activity));
    }

    /**
     * A guest who chose "sign in" reaches the login screen without the patient's choice on the
     * chooser; the reset is still a patient's.
     */
    @Test
    public void aPatientComingFromTheGuestPromptResetsThePatientsPassword() throws IOException {
        // With the guest flag at "1", a fresh MainActivity starts at the login screen without
        // passing the chooser.
        App.getSinltonPojo().setLoginGuest("1");
        MainActivity activity = AppRun.startMainActivity().get();
        Screens.waitForScreen(activity, R.id.loginFragment);
        askForACode(activity);

        setNewPassword(activity, "5678");

        // The dialog appearing shows that the save succeeded; Token is already "1" before the
        // dialog is confirmed.
        Screens.dialogWith(R.id.dailogSubmit);
        assertEquals("1", Screens.pref("Token"));
        assertEquals("1", loginAnswer(PATIENT, "5678"));
    }

    /** A doctor resets from the doctor's login and stays a doctor: the next start opens the doctor home. */
    @Test
    public void aDoctorResetsThePasswordAndGoesOnToTheDoctorHome() throws IOException {
        MainActivity activity = Screens.openChooser();
        Screens.click(activity, R.id.btn_login_doc);
        // The doctor button and then the doctor's sign-in button reach the same login screen, this
        // time as a doctor.
        Screens.click(activity, R.id.Signin_btn_doc);
        Screens.waitForScreen(activity, R.id.loginFragment);
        askForACode(activity, "0700000002");

        // The code is read from the doctor's record, not from PATIENT's.
        setNewPassword(activity, Screens.account("+2250700000002", "doctor").get("otp").getAsString(), "5678");

        Dialog ready = Screens.dialogWith(R.id.dailogSubmit);
        // Token "2" is stored before confirming; the confirm then shows the doctor home in the
        // same activity instead of starting a new one.
        assertEquals("2", Screens.pref("Token"));
        Screens.click(Screens.view(ready.getWindow().getDecorView(), R.id.dailogSubmit));
        Screens.waitForScreen(activity, R.id.appointmentDocFragment);
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        assertEquals("1", api.doctorLogin("+2250700000002", "5678", "", "Android", "test").execute().body().getSuccess());
    }
}
