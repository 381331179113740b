/*
 * Opens the profile tab of My history and checks it against the patient record in the store, then
 * edits weight and year of birth through their dialogs. Each edit is confirmed three ways: the
 * success toast, the value on the tab and the field in the store's users row. The second test
 * blanks the allergies field before opening the tab, to check the text shown for no allergies.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.myHealth.ProfileInfoFragment;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The profile tab of My history shows the vitals, allergies, conditions and lab results the
 * server keeps; a new weight and a new year of birth are kept by the server and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileVitalsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void profileShowsTheRecordAndKeepsNewWeightAndAge() {
        FragmentActivity home = MedicalRecordsTest.openRecords();
        View profile = openProfile(home);
        // Age is shown as the current year minus the stored birth year, so the expected value is
        // computed, not fixed: a stored 1990 shows year − 1990, and after the change to 1985 it is
        // 5 more.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Waiting on height means the record has loaded before the other vitals are read directly.
        AppRun.waitUntil("the vitals", () -> HealthScreens.text(profile, R.id.tvHeightValue).equals("165"));
        assertEquals("62", HealthScreens.text(profile, R.id.tvWeightValue));
        assertEquals("O+", HealthScreens.text(profile, R.id.tvBloodValue));
        assertEquals(String.valueOf(year - 1990), HealthScreens.text(profile, R.id.tvAgeValue));
        // The three sections are allergies, conditions and lab results, in that order, which the
        // indices below rely on.
        AppRun.waitUntil("the lab results section", () -> HealthScreens.rowTexts(profile, R.id.rvResults).size() == 3);
        List<String> sections = HealthScreens.rowTexts(profile, R.id.rvResults);
        assertTrue(sections.get(0), sections.get(0).contains("Penicillin"));
        assertTrue(sections.get(1), sections.get(1).contains("Asthma"));
        assertTrue(sections.get(2), sections.get(2).contains("Complete blood count"));

        HealthScreens.click(profile, R.id.llWeight);
        Dialog weight = HealthScreens.dialog();
        HealthScreens.type(weight.getWindow().getDecorView(), R.id.etValue, "70");
        HealthScreens.click(weight.findViewById(R.id.yes));
        HealthScreens.waitForToast(HealthScreens.string(R.string.detailsAddedSuccessFullyy));
        // Read after the toast, once the save's reply has reached the tab.
        assertEquals("70", HealthScreens.text(profile, R.id.tvWeightValue));
        assertEquals("70", Json.text(StubServer.store().byId("users", "1"), "weight"));
        // Height must stay 165, so saving the weight alone must not clear the other vital.
        assertEquals("165", Json.text(StubServer.store().byId("users", "1"), "height"));

        HealthScreens.click(profile, R.id.llAge);
        Dialog age = HealthScreens.dialog();
        // The age dialog opens prefilled with the stored year of birth, not with the age shown.
        assertEquals("1990", HealthScreens.text(age.getWindow().getDecorView(), R.id.etValue));
        HealthScreens.type(age.getWindow().getDecorView(), R.id.etValue, "1985");
        HealthScreens.click(age.findViewById(R.id.yes));
        HealthScreens.waitForToast(HealthScreens.string(R.string.ageUpdatedSucesss));
        assertEquals(String.valueOf(year - 1985), HealthScreens.text(profile, R.id.tvAgeValue));
        assertEquals("1985", Json.text(StubServer.store().byId("users", "1"), "age"));
    }

    @Test
    public void conditionsShowWhenNoAllergyIsRecorded() {
        // Set before the screen opens, so the first load already sees an empty allergies field.
        StubServer.store().byId("users", HealthScreens.PATIENT_ID).addProperty("allergies", "");
        FragmentActivity home = MedicalRecordsTest.openRecords();
        View profile = openProfile(home);
        // An empty allergy list still yields three sections, the first carrying the no-allergies
        // text instead of being dropped, so conditions stay second.
        AppRun.waitUntil("the lab results section", () -> HealthScreens.rowTexts(profile, R.id.rvResults).size() == 3);
        List<String> sections = HealthScreens.rowTexts(profile, R.id.rvResults);
        assertTrue(sections.get(0), sections.get(0).contains(HealthScreens.string(R.string.noAllergiesAdded)));
        assertTrue(sections.get(1), sections.get(1).contains("Asthma"));
    }

    /** The third tab of My history. */
    static View openProfile(FragmentActivity home) {
        ((ViewPager) HealthScreens.view(home, R.id.viewpager)).setCurrentItem(2);
        // Idling lets the pager attach the profile page before page looks it up.
        HealthScreens.idle();
        return MyAppointmentsTest.page(home, ProfileInfoFragment.class);
    }
}
