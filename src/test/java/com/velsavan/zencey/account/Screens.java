package com.velsavan.zencey.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;

import com.google.gson.JsonObject;

import stubserver.StubServer;

/** What a user does on the account screens: tap, type, pick a country, read what comes back. */
final class Screens {

    private Screens() {
    }

    /** A new install started: the splash has checked the version and shows the doctor or patient choice. */
    static MainActivity openChooser() {
        MainActivity activity = AppRun.startMainActivity().get();
        AppRun.waitUntil("the doctor or patient choice",
                () -> AppRun.destination(activity) == R.id.doctorOrPatientFragment);
        return activity;
    }

    /** The patient's way to the login screen: "Get started", then "Continue with phone number". */
    static MainActivity openPatientLogin() {
        MainActivity activity = openChooser();
        click(activity, R.id.btn_login_patient);
        click(activity, R.id.btnPhone);
        AppRun.waitUntil("the login screen", () -> AppRun.destination(activity) == R.id.loginFragment);
        return activity;
    }

    static void click(Activity activity, int id) {
        click(view(activity.getWindow().getDecorView(), id));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        type(view(activity.getWindow().getDecorView(), id), text);
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    static void check(Activity activity, int id, boolean checked) {
        ((CompoundButton) view(activity.getWindow().getDecorView(), id)).setChecked(checked);
        idle();
    }

    static void country(View root, int id, int callingCode) {
        ((CountryCodePicker) view(root, id)).setCountryForPhoneCode(callingCode);
    }

    static void country(Activity activity, int id, int callingCode) {
        country(activity.getWindow().getDecorView(), id, callingCode);
    }

    /** Types a code into the one-time code field of the screen shown. */
    static void typeCode(Activity activity, String code) {
        OtpTextView otp = (OtpTextView) view(activity.getWindow().getDecorView(), R.id.otp_view);
        type(otp.getChildAt(0), code);
    }

    /** Whether a text view of the activity's window shows exactly this text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static <T extends View> T view(View root, int id) {
        T view = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        return view;
    }

    /** The dialog shown last, once it shows and holds the view with this id. */
    static Dialog dialogWith(int id) {
        AppRun.waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the toast with this text (the answers of the server come back asynchronously). */
    static void waitForToast(String text) {
        AppRun.waitUntil("the toast \"" + text + "\" (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The next activity the program started, once it starts one. */
    static Intent nextStarted() {
        AppRun.waitUntil("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void waitForScreen(FragmentActivity activity, int destination) {
        AppRun.waitUntil(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(destination)
                + " (now " + AppRun.destination(activity) + ")", () -> AppRun.destination(activity) == destination);
    }

    static String pref(String key) {
        return App.getAppPreference().GetString(key);
    }

    static RegisterModel.Details signedInUser() {
        return App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails();
    }

    /** The stand-in server's account row of this phone number and type ("user" or "doctor"). */
    static JsonObject account(String phone, String loginType) {
        for (JsonObject user : StubServer.store().findAll("users", "phone", phone)) {
            if (user.get("loginType").getAsString().equals(loginType)) {
                return user;
            }
        }
        throw new AssertionError("no " + loginType + " account " + phone);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
