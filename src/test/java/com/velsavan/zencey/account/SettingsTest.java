/*
 * Checks the patient's settings menu and each screen it opens; every test signs in a stored
 * patient and opens the menu through openSettings. openRow taps a menu row by its localized label
 * and waits until the home navigation reaches the expected destination. back goes through the back
 * dispatcher and lets pending work settle. The tests cover sharing and logout, a password change
 * confirmed by logging in through the API client, a language switch that restarts the program, the
 * two web pages, and notification switches kept in preferences. The stub server is started and
 * reset first, so the password test always begins from the stored password.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.HomeBottomActivity;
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
 * The patient's settings menu and what it opens: change password, language,
 * privacy policy and terms and notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A patient account in the reset store, signed in with password 1234. The menu header must
     * show this number as stored.
     */
    private static final String PATIENT = "+2250700000001";

    @Before
    public void resetServer() {
        // Reset restores the original password, which the password test changes to 8765.
        StubServer.start();
        StubServer.store().reset();
    }

    /** The signed-in patient's home, then "more": the settings menu. */
    private static HomeBottomActivity openSettings() {
        // openHome returns only once the home dashboard and its view are shown, so the tap on more
        // finds the bottom navigation item.
        HomeBottomActivity home = Screens.openHome(PATIENT, "1234");
        Screens.click(home, R.id.more);
        Screens.waitForHomeScreen(home, R.id.settingMenuFragment);
        return home;
    }

    private static void openRow(HomeBottomActivity home, int label, int destination) {
        // Rows are matched by the label read from resources, so the match follows the current
        // locale.
        Screens.clickRow(home, R.id.rvSettingMenu, Screens.string(label));
        Screens.waitForHomeScreen(home, destination);
    }

    private static void back(HomeBottomActivity home) {
        // Back goes through the dispatcher as a system back press would, so registered back
        // callbacks and the navigation pop run.
        home.getOnBackPressedDispatcher().onBackPressed();
        // The pop is processed on the main looper. idle lets it and any requests finish before the
        // caller waits for the menu.
        Screens.idle();
    }

    @Test
    public void theMenuShowsTheAccountInvitesFriendsAndLogsOutToTheChooser() {
        HomeBottomActivity home = openSettings();
        assertEquals("Awa Kone", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals(PATIENT, ((TextView) home.findViewById(R.id.tvPhone)).getText().toString());
        // The menu's login button stays hidden for a signed-in patient.
        assertFalse(Screens.homeScreen(home).requireView().findViewById(R.id.btnLogin).isShown());

        Screens.clickRow(home, R.id.rvSettingMenu, Screens.string(R.string.inviteFriends));
        // The share intent is wrapped in a system chooser, so the ACTION_SEND intent is read from
        // the chooser's EXTRA_INTENT.
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // startsWith is used because the shared text begins with the localized share text and may
        // carry more after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(Screens.string(R.string.shareText)));

        Screens.clickRow(home, R.id.rvSettingMenu, Screens.string(R.string.logout2));
        Screens.waitForToast("Logged out");
        // Logout starts MainActivity and clears both the token and the stored user details.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("", Screens.pref("Token"));
        assertEquals("", Screens.pref("login_detail"));
        // A new MainActivity opened with cleared preferences must land on the doctor or patient
        // chooser again, and openChooser waits for it.
        Screens.openChooser();
    }

    @Test
    public void aPatientChangesThePasswordButNotWithAWrongOldOne() throws IOException {
        HomeBottomActivity home = openSettings();
        openRow(home, R.string.security, R.id.cahngePasswordFragment3);

        // A wrong old password with matching new ones isolates the server's old-password check.
        Screens.type(home, R.id.ed_old_Pass, "9999");
        Screens.type(home, R.id.ed_pass_change, "8765");
        Screens.type(home, R.id.ed_cPAss_change, "8765");
        Screens.click(home, R.id.save_bt_passChange);
        Screens.waitForToast("Old password is incorrect");

        // Only the old password is corrected; the new and confirm fields keep 8765.
        Screens.type(home, R.id.ed_old_Pass, "1234");
        Screens.click(home, R.id.save_bt_passChange);
        Screens.waitForToast("Password changed");
        // Logging in directly through the API client shows the server itself changed the password.
        // The new password returns success "1" and the old one returns "0".
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        assertEquals("1", api.patientLogin(PATIENT, "8765", "", "Android", "test").execute().body().getSuccess());
        assertEquals("0", api.patientLogin(PATIENT, "1234", "", "Android", "test").execute().body().getSuccess());
    }

    @Test
    public void frenchChosenInTheSettingsRestartsTheProgramInFrench() {
        HomeBottomActivity home = openSettings();
        openRow(home, R.string.language, R.id.languageChangeFragment);

        // Checking the French radio button alone saves the language and restarts the program; no
        // confirm button is pressed.
        Screens.check(home, R.id.radio_fr, true);

        Intent restart = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("fr", Screens.pref("Language"));
        // The restart intent is replayed on a new MainActivity, which starts HomeBottomActivity
        // for the signed-in user. The test builds that activity from the captured intent itself.
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        Intent homeAgain = Screens.nextStarted();
        HomeBottomActivity restarted = Robolectric.buildActivity(HomeBottomActivity.class, homeAgain).setup().get();
        Screens.waitForHomeScreen(restarted, R.id.homeFragment);
        Screens.click(restarted, R.id.more);
        Screens.waitForHomeScreen(restarted, R.id.settingMenuFragment);
        // The row is matched by its literal French label, showing the menu now uses French
        // resources.
        Screens.clickRow(restarted, R.id.rvSettingMenu, "Langue");
        Screens.waitForHomeScreen(restarted, R.id.languageChangeFragment);
        // The saved choice is shown again on the restarted language screen.
        assertTrue(((CompoundButton) restarted.findViewById(R.id.radio_fr)).isChecked());
    }

    @Test
    public void thePrivacyPolicyAndTheTermsOpenThePagesTheSettingsPointAt() {
        HomeBottomActivity home = openSettings();

        openRow(home, R.string.privacyAndPolicy, R.id.webViewFragment);
        // The web screen uses the tapped row's label as its heading and loads the English policy
        // URL from resources.
        assertEquals(Screens.string(R.string.privacyAndPolicy), ((TextView) home.findViewById(R.id.headingTit)).getText().toString());
        assertEquals(Screens.string(R.string.privacyPolicyUrlEn), shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
        back(home);
        // Back must return to the menu before the next row can be tapped.
        Screens.waitForHomeScreen(home, R.id.settingMenuFragment);

        openRow(home, R.string.terms_of_service3, R.id.webViewFragment);
        assertEquals(Screens.string(R.string.termsOfServiceUrl), shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void notificationTogglesAreKeptAndShownAgain() {
        HomeBottomActivity home = openSettings();
        openRow(home, R.string.notification, R.id.notificationSettingDFragment1);
        // Sound is on when nothing has been stored yet.
        assertTrue(notificationSwitch(home, R.string.sound).isChecked());

        notificationSwitch(home, R.string.sound).setChecked(false);
        // The toggle is saved at once, with the localized label as its key and "false" as its
        // text.
        assertEquals("false", Screens.pref(Screens.string(R.string.sound)));
        back(home);
        Screens.waitForHomeScreen(home, R.id.settingMenuFragment);
        openRow(home, R.string.notification, R.id.notificationSettingDFragment1);

        // Reopening the screen reads the stored values back: sound off, and vibrate untouched and
        // on.
        assertFalse(notificationSwitch(home, R.string.sound).isChecked());
        assertTrue(notificationSwitch(home, R.string.vibrate).isChecked());
    }

    /** The switch of the notification settings row with this label. */
    private static CompoundButton notificationSwitch(HomeBottomActivity home, int label) {
        // The list is measured and laid out at a fixed tall size so that every row is bound as a
        // child. Without this, getChildCount could return zero.
        RecyclerView list = home.findViewById(R.id.rvNotification);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is matched by the text of its label view, and that row's own switch is
            // returned.
            if (((TextView) row.findViewById(R.id.tvMenu)).getText().toString().equals(Screens.string(label))) {
                return row.findViewById(R.id.switchNoti);
            }
        }
        throw new AssertionError("no row " + Screens.string(label));
    }
}
