/*
 * One Robolectric test that signs the seeded patient in to HomeBottomActivity, opens Edit profile
 * from the settings menu and replaces the photo through a faked picker result. It then edits the
 * text fields and the gender and saves. It checks the result twice: in the users record of the
 * StubServer store and in the app's signed-in user.
 */
package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.loginSignUP.ProfileFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.StubServer;

/** The patient edits name, email, year of birth, gender and photo, and sees them saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String PATIENT = "+2250700000001";

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    @Test
    public void aPatientEditsTheProfileWithANewPhotoAndSeesItSaved() throws IOException {
        HomeBottomActivity home = Screens.openHome(PATIENT, "1234");
        Screens.click(home, R.id.more);
        Screens.waitForHomeScreen(home, R.id.settingMenuFragment);
        Screens.clickRow(home, R.id.rvSettingMenu, Screens.string(R.string.editProfile));
        Screens.waitForHomeScreen(home, R.id.profileFragment);
        assertEquals("Awa", ((EditText) home.findViewById(R.id.et_nameedit)).getText().toString());
        // Position 2 is the gender the seeded account starts with; the test later selects position
        // 1, which the store records as "Male".
        assertEquals(2, ((Spinner) home.findViewById(R.id.spinner_gender)).getSelectedItemPosition());

        Screens.click(home, R.id.iv_addImage);
        // The add-image click starts an activity for result; Robolectric records it, and the test
        // answers it below with a file.
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        // The file holds only a few header bytes; the test checks that an upload happens, not what
        // it contains.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Counted before the result is delivered so that the later check can expect exactly one
        // more upload.
        int uploaded = StubServer.uploads().count();
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ProfileFragment profile = (ProfileFragment) Screens.homeScreen(home);
        // uploadPathFromS3 is filled once the upload finishes; waiting on it keeps the save below
        // from running before the image is on the server.
        AppRun.waitUntil("the photo on the server", () -> !profile.uploadPathFromS3.isEmpty());
        assertEquals(uploaded + 1, StubServer.uploads().count());
        Screens.type(home, R.id.et_nameedit, "Aya");
        Screens.type(home, R.id.et_email, "aya.kone@example.com");
        Screens.type(home, R.id.et_yaerOfBirth, "1991");
        ((Spinner) home.findViewById(R.id.spinner_gender)).setSelection(1);
        Screens.click(home, R.id.submitBtn_profile);

        Screens.waitForToast("Profile updated");
        JsonObject account = StubServer.store().byId("users", "1");
        assertEquals("Aya", account.get("firstname").getAsString());
        assertEquals("aya.kone@example.com", account.get("email").getAsString());
        assertEquals("1991", account.get("age").getAsString());
        assertEquals("Male", account.get("gender").getAsString());
        // The saved image address starts with the stub server's base URL, and the signed-in user
        // holds the same value.
        assertTrue(account.get("image").getAsString().startsWith(StubServer.baseUrl()));
        assertEquals("Aya", Screens.signedInUser().getFirstname());
        assertEquals(account.get("image").getAsString(), Screens.signedInUser().getImage());
    }
}
