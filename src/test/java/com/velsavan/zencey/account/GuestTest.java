/*
 * Robolectric tests of the guest path. continueAsGuest taps the login screen's
 * continue-without-login link and builds HomeBottomActivity from the intent it started. From there
 * each test takes a sign-in or sign-up prompt, which starts MainActivity again; restart builds
 * that activity and returns it. The file does not start or reset StubServer, and its checks read
 * local state: the Token preference, CommonUtils and the App singleton.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A guest goes on without an account, then signs in or signs up from a guest prompt. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    /** "Continue without login" on the login screen opens the patient home as a guest. */
    private static HomeBottomActivity continueAsGuest() {
        MainActivity activity = Screens.openPatientLogin();
        Screens.click(activity, R.id.tvContinueWithoutLogin);
        // Under Robolectric the click only records the started intent; building HomeBottomActivity
        // from it is what opens the home.
        Intent home = Screens.nextStarted();
        assertEquals(HomeBottomActivity.class.getName(), home.getComponent().getClassName());
        HomeBottomActivity guest = Robolectric.buildActivity(HomeBottomActivity.class, home).setup().get();
        Screens.waitForHomeScreen(guest, R.id.homeFragment);
        return guest;
    }

    /** The prompt's MainActivity starts again at the splash, which takes the guest where they chose. */
    private static MainActivity restart() {
        // Reads the most recently started intent, so it must be called right after a prompt button
        // is clicked.
        Intent main = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void aGuestSignsInFromTheSettingsMenu() {
        HomeBottomActivity guest = continueAsGuest();
        // Going on as a guest stores Token "3", user id "0" and country code "225".
        assertEquals("3", Screens.pref("Token"));
        assertEquals("0", CommonUtils.getUserId());
        assertEquals("225", CommonUtils.getCountryCode());
        Screens.click(guest, R.id.more);
        Screens.waitForHomeScreen(guest, R.id.settingMenuFragment);
        // The guest's settings menu shows rlNotSigninProfile.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.rlNotSigninProfile).getVisibility());
        // A guest's menu is shorter; each row keeps its own icon.
        assertEquals(R.drawable.setting_niotification, rowIcon(guest, R.string.notification));
        assertEquals(R.drawable.setting_lang, rowIcon(guest, R.string.language));

        Screens.click(guest, R.id.btnLogin);

        MainActivity main = restart();
        Screens.waitForScreen(main, R.id.loginFragment);
        // Choosing sign-in empties the guest flag in the App singleton, and the restarted
        // MainActivity opens at the login screen.
        assertEquals("", App.getSinltonPojo().getLoginGuest());
    }

    /** The drawable that the settings row with this label shows as its icon. */
    private static int rowIcon(HomeBottomActivity activity, int label) {
        RecyclerView list = activity.findViewById(R.id.rvSettingMenu);
        // The list is measured and laid out by hand at 1080 by 5000 pixels so that its rows exist
        // as children before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvMenu)).getText().toString().equals(Screens.string(label))) {
                // The icon is the row image's background, and Robolectric's drawable shadow
                // reports the resource id it was created from.
                return shadowOf(row.findViewById(R.id.setting_img).getBackground()).getCreatedFromResId();
            }
        }
        // If no laid-out row has this label, the test fails instead of returning some id.
        throw new AssertionError("no row " + Screens.string(label));
    }

    @Test
    public void aGuestSignsUpFromTheProfilePrompt() {
        HomeBottomActivity guest = continueAsGuest();
        Screens.click(guest, R.id.iv_profileImage2);
        // Tapping the profile image as a guest opens a dialog; dialogWith finds the one that holds
        // signupBtn.
        Dialog prompt = Screens.dialogWith(R.id.signupBtn);

        Screens.click(prompt.findViewById(R.id.signupBtn));

        MainActivity main = restart();
        // Sign-up from the prompt restarts MainActivity at the first registration step.
        Screens.waitForScreen(main, R.id.regStep1Fragment);
    }
}
