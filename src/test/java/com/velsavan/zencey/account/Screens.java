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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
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

    /** A patient signed in: the program opens HomeBottomActivity on the home dashboard. */
    static HomeBottomActivity openHome(String phone, String password) {
        HomeBottomActivity home = (HomeBottomActivity) AppRun.startSignedIn(phone, password, false);
        waitForHomeScreen(home, R.id.homeFragment);
        return home;
    }

    /** The screen that the home container shows is this destination, with its view. */
    static void waitForHomeScreen(FragmentActivity home, int destination) {
        AppRun.waitUntil(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(destination),
                () -> homeScreen(home) != null && homeScreen(home).getView() != null
                        && homeNav(home).getCurrentDestination() != null
                        && homeNav(home).getCurrentDestination().getId() == destination);
        idle();
    }

    static NavController homeNav(FragmentActivity home) {
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment)).getNavController();
    }

    static Fragment homeScreen(FragmentActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row of the list that shows this text (the list laid out as on a tall screen). */
    static void clickRow(Activity activity, int listId, String text) {
        RecyclerView list = view(activity.getWindow().getDecorView(), listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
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

    /**
     * The next screen the program started, once it starts one (requests of the system, such as a
     * permission request, are passed over).
     */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        AppRun.waitUntil("an activity to start", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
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
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }
}
