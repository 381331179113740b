/*
 * Walks the doctor's account screens against the stub server. The profile form loads, is unlocked
 * for editing, takes a new photo from a simulated gallery result, and is saved. The change
 * password form is checked for a mismatch, a wrong old password and success. The other drawer
 * items are then opened, ending with logout, after which a fresh start shows the doctor or patient
 * choice. Assertions read the stored user row and the saved preferences as well as the views.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.CahngePasswordFragment;
import com.velsavan.zencey.Fragments.Doctor.ProfileDocFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.Json;
import stubserver.StubServer;

/** The doctor's profile with photo, password change, logout and the other drawer items. */
@RunWith(RobolectricTestRunner.class)
public class DoctorAccountTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    /**
     * User 2's row, looked up again at each call so checks see what the server wrote last.
     */
    private static JsonObject doctorRow() {
        return StubServer.store().byId("users", "2");
    }

    /**
     * Opens a drawer item by its menu id, then lets the main looper run so its navigation or
     * action takes place.
     */
    private static void openDrawerItem(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        DoctorScreens.idle();
    }

    @Test
    public void theDoctorEditsTheProfileWithANewPhoto() throws IOException {
        MainActivity main = DoctorScreens.doctorHome();
        openDrawerItem(main, R.id.profile_nav);
        DoctorScreens.waitForScreen(main, R.id.profileDocFragment);
        ProfileDocFragment profileScreen = DoctorScreens.fragment(main, ProfileDocFragment.class);
        View profile = profileScreen.getView();
        assertEquals("General practitioner.", ((TextView) profile.findViewById(R.id.ed_biography)).getText().toString());
        Spinner residence = profile.findViewById(R.id.ed_residence);
        // The residence spinner fills asynchronously. The wait ends once it holds more than one
        // entry, and the stored country must then be selected.
        AppRun.waitUntil("the countries", () -> residence.getAdapter() != null && residence.getAdapter().getCount() > 1);
        assertEquals("Cote d'Ivoire", residence.getSelectedItem());
        assertFalse(profile.findViewById(R.id.ed_first_name).isEnabled());

        DoctorScreens.click(profile.findViewById(R.id.img_edit_profile));
        assertTrue(profile.findViewById(R.id.ed_first_name).isEnabled());
        DoctorScreens.type(profile, R.id.ed_biography, "General practitioner, travel medicine.");
        // Picks Senegal by its position in the spinner's adapter.
        residence.setSelection(((android.widget.ArrayAdapter<String>) residence.getAdapter()).getPosition("Senegal"));

        // A new photo from the gallery (the picker answers with the file, as the real one does).
        DoctorScreens.click(profile.findViewById(R.id.iv_addImage));
        // The add-photo click starts a content picker. The test answers it itself with a small
        // file in the cache directory.
        Intent picker = DoctorScreens.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'});
        }
        // Taking the upload count first lets the wait check for exactly one new upload.
        int uploads = StubServer.uploads().count();
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitUntil("the photo upload", () -> StubServer.uploads().count() == uploads + 1);
        DoctorScreens.waitForAnswer();

        DoctorScreens.click(profile.findViewById(R.id.save_details_btn));
        DoctorScreens.waitForToast("Profile updated");
        // After saving, the form locks again, and the store holds the new biography, country and
        // image. The image kept in the login_detail preference must match the server's.
        assertFalse(profile.findViewById(R.id.ed_biography).isEnabled());
        assertEquals("General practitioner, travel medicine.", Json.text(doctorRow(), "biography"));
        assertEquals("Senegal", Json.text(doctorRow(), "country"));
        assertTrue(Json.text(doctorRow(), "image").endsWith("portrait.jpg"));
        RegisterModel.Details saved = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails();
        assertEquals(Json.text(doctorRow(), "image"), saved.getImage());
    }

    @Test
    public void theDoctorChangesThePasswordAndLogsOutToTheChooser() {
        MainActivity main = DoctorScreens.doctorHome();
        openDrawerItem(main, R.id.settings);
        DoctorScreens.waitForScreen(main, R.id.cahngePasswordFragment);
        View form = DoctorScreens.fragment(main, CahngePasswordFragment.class).getView();

        // The confirmation must repeat the new password.
        DoctorScreens.type(form, R.id.ed_old_Pass, "1234");
        DoctorScreens.type(form, R.id.ed_pass_change, "5678");
        // The confirmation differs from the new password by one digit, so the form sets an error
        // on it.
        DoctorScreens.type(form, R.id.ed_cPAss_change, "5679");
        DoctorScreens.click(form.findViewById(R.id.save_bt_passChange));
        assertEquals(DoctorScreens.string(R.string.pasMismatch), ((EditText) form.findViewById(R.id.ed_cPAss_change)).getError().toString());

        // Now the confirmation matches but the old password is wrong, so the server refuses and
        // the stored password stays 1234. The new password field still holds 5678 from before.
        DoctorScreens.type(form, R.id.ed_old_Pass, "0000");
        DoctorScreens.type(form, R.id.ed_cPAss_change, "5678");
        DoctorScreens.click(form.findViewById(R.id.save_bt_passChange));
        DoctorScreens.waitForToast("Old password is incorrect");
        assertEquals("1234", Json.text(doctorRow(), "password"));

        // Only the old password is retyped; the other two fields still hold 5678.
        DoctorScreens.type(form, R.id.ed_old_Pass, "1234");
        DoctorScreens.click(form.findViewById(R.id.save_bt_passChange));
        DoctorScreens.waitForToast("Password changed");
        assertEquals("5678", Json.text(doctorRow(), "password"));

        // The other drawer items: invite shows "coming soon", rate us opens the store page.
        main.onBackPressed();
        DoctorScreens.waitForScreen(main, R.id.appointmentDocFragment);
        openDrawerItem(main, R.id.invitePatient_nav);
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.comingSoon12));
        openDrawerItem(main, R.id.rateUs);
        Intent store = DoctorScreens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate us intent's data ends with id= followed by the app's package name.
        assertTrue(store.getDataString().endsWith("id=" + main.getPackageName()));

        openDrawerItem(main, R.id.logout);
        DoctorScreens.waitForToast("Logged out");
        // Logout starts MainActivity again and empties the stored token.
        Intent next = DoctorScreens.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", App.getAppPreference().GetString("Token"));

        // The next start lands on the doctor or patient choice.
        MainActivity restarted = AppRun.startMainActivity().get();
        DoctorScreens.waitForScreen(restarted, R.id.doctorOrPatientFragment);
    }
}
