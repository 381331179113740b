/*
 * Edits the patient's medical record from the profile tab of "My history", then checks both the
 * stored user row and the profile sections. Each test opens the records through
 * MedicalRecordsTest.openRecords and opens one section by its heading with openSection. It then
 * saves, waits for the confirmation toast and reads the patient's users row from the stub store.
 * backToProfile returns to the profile and rereads its three sections, which are indexed as
 * allergies, conditions and lab results. The lab-result test also hands a file to the image picker
 * through Robolectric's activity-result mechanism and counts the stub server's uploads.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/**
 * J22a-c: from the profile of My history, the patient edits the drug allergies and the medical
 * conditions and adds a lab result with its photo; the server keeps each and the profile shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordEditTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards; the picked photo is
     * written there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetStore() {
        // The seeded allergy and condition asserted below exist only because the store is reset
        // first.
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void addedDrugAllergyIsKeptAndShown() {
        FragmentActivity home = MedicalRecordsTest.openRecords();
        openSection(home, R.string.Allergies);
        HealthScreens.waitFor(home, "the allergies", R.id.allergiesFragment2);
        View allergies = HealthScreens.screenView(home);
        // Row text ends with a newline because texts appends one after each visible TextView, so
        // this exact value means the row shows a single text.
        assertEquals("Penicillin\n", HealthScreens.rowTexts(allergies, R.id.rc_allergy).get(0));

        AutoCompleteTextView medicines = HealthScreens.view(allergies, R.id.autoCompleteTextView);
        AppRun.waitUntil("the medicine suggestions", () -> medicines.getAdapter() != null && medicines.getAdapter().getCount() > 0);
        // A standalone ListView wraps the suggestion adapter so the item-click listener receives a
        // parent AdapterView, as it would from the dropdown, without opening the popup.
        ListView suggestions = new ListView(home);
        suggestions.setAdapter(medicines.getAdapter());
        // Stays -1 if no suggestion matches; otherwise it ends as the last suggestion starting
        // with the drug name.
        int ibuprofen = -1;
        for (int i = 0; i < medicines.getAdapter().getCount(); i++) {
            if (String.valueOf(medicines.getAdapter().getItem(i)).startsWith("Ibuprofen")) {
                ibuprofen = i;
            }
        }
        medicines.getOnItemClickListener().onItemClick(suggestions, null, ibuprofen, ibuprofen);
        HealthScreens.idle();
        // Two rows, the seeded allergy plus the chosen one, are expected before anything is saved.
        assertEquals(2, HealthScreens.rowTexts(allergies, R.id.rc_allergy).size());
        HealthScreens.click(allergies, R.id.next_btn_allergy);
        HealthScreens.waitForToast("Data updated successfully");
        // Allergies are stored comma-joined in list order, seed entry first; the conditions must
        // come through unchanged.
        assertEquals("Penicillin,Ibuprofen 400 mg", Json.text(patient(), "allergies"));
        assertEquals("Asthma", Json.text(patient(), "medicalCondition"));

        List<String> sections = backToProfile(home);
        assertTrue(sections.get(0), sections.get(0).contains("Ibuprofen 400 mg"));
        assertTrue(sections.get(1), sections.get(1).contains("Asthma"));
    }

    @Test
    public void chosenConditionsAreKeptAndShown() {
        FragmentActivity home = MedicalRecordsTest.openRecords();
        openSection(home, R.string.underlyingConditons);
        HealthScreens.waitFor(home, "the conditions", R.id.medicalConditionFragment3);
        View conditions = HealthScreens.screenView(home);
        // The save button becoming visible stands for the saved conditions being loaded, which is
        // what the wait message names.
        AppRun.waitUntil("the saved conditions", () -> HealthScreens.view(conditions, R.id.sumit_btn_select_pay).getVisibility() == View.VISIBLE);
        // Matched by the localized diabetes label, so the lookup follows the current locale.
        View diabetes = HealthScreens.row(conditions, R.id.rv_conditions, HealthScreens.string(R.string.diabetes));
        ((CompoundButton) HealthScreens.view(diabetes, R.id.switch1)).setChecked(true);
        HealthScreens.click(conditions, R.id.sumit_btn_select_pay);
        HealthScreens.waitForToast(HealthScreens.string(R.string.dataUpdatedSuccess));
        // The existing condition comes first, then the new one, comma-joined.
        assertEquals("Asthma,Diabetes", Json.text(patient(), "medicalCondition"));
        // A French list is stored alongside the English one, in the same order.
        assertEquals("Asthme,Diab\u00e8te", Json.text(patient(), "frMedicalCondition"));
        assertEquals("Penicillin", Json.text(patient(), "allergies"));

        List<String> sections = backToProfile(home);
        assertTrue(sections.get(1), sections.get(1).contains("Diabetes"));
    }

    @Test
    public void labResultWithItsPhotoIsKeptAndShown() throws Exception {
        FragmentActivity home = MedicalRecordsTest.openRecords();
        openSection(home, R.string.labResultsPhotos);
        HealthScreens.waitFor(home, "adding a lab result", R.id.addLabResultsFragment);
        View form = HealthScreens.screenView(home);
        HealthScreens.click(form, R.id.btn_uploadImages);
        // Saving without a photo must be refused with the choose-file toast.
        HealthScreens.waitForToast(HealthScreens.string(R.string.chooseFile));

        // The count is taken first so that the wait below requires exactly one new upload.
        int uploaded = StubServer.uploads().count();
        HealthScreens.click(form, R.id.iv_addImages);
        ShadowActivity activity = shadowOf(home);
        // The intent started for a result is passed back with the result, so the activity can
        // match the result to its request.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        File photo = folder.newFile("glucose.png");
        // A few bytes are written so that the picked file exists and has content.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload happens as soon as the photo is picked, before the form is saved.
        AppRun.waitUntil("the photo uploaded", () -> StubServer.uploads().count() == uploaded + 1);
        HealthScreens.idle();
        HealthScreens.type(form, R.id.tv_testName, "Fasting glucose");
        HealthScreens.click(form, R.id.btn_uploadImages);
        HealthScreens.waitForToast("Lab result added successfully");
        JsonObject added = StubServer.store().find("lab_results", "title", "Fasting glucose");
        // The stored picture value is the upload's key; that upload's file name must end with the
        // picked file's name.
        assertTrue(StubServer.uploads().get(Json.text(added, "picture")).fileName.endsWith("glucose.png"));

        List<String> sections = backToProfile(home);
        assertTrue(sections.get(2), sections.get(2).contains("Fasting glucose"));
    }

    @Test
    public void emptyRecordsStillShowAllergiesAndConditions() {
        // Both fields are blanked in the store before the app opens, so the profile loads empty
        // values.
        patient().addProperty("allergies", "");
        patient().addProperty("medicalCondition", "");
        FragmentActivity home = MedicalRecordsTest.openRecords();
        View profile = ProfileVitalsTest.openProfile(home);
        AppRun.waitUntil("the three sections", () -> HealthScreens.rowTexts(profile, R.id.rvResults).size() == 3);
        List<String> sections = HealthScreens.rowTexts(profile, R.id.rvResults);
        // Empty values show the placeholder texts, while the lab-results section still lists its
        // seeded entry.
        assertTrue(sections.get(0), sections.get(0).contains(HealthScreens.string(R.string.noAllergiesAdded)));
        assertTrue(sections.get(1), sections.get(1).contains(HealthScreens.string(R.string.noMedCondttions)));
        assertTrue(sections.get(2), sections.get(2).contains("Complete blood count"));

        // The allergies editor must still open when the list is empty.
        openSection(home, R.string.Allergies);
        HealthScreens.waitFor(home, "the allergies", R.id.allergiesFragment2);
    }

    /** On the profile tab, the heading of a section (allergies, conditions, lab results). */
    private static void openSection(FragmentActivity home, int heading) {
        View profile = ProfileVitalsTest.openProfile(home);
        // Waits for all three sections before looking one up by its heading text.
        AppRun.waitUntil("the three sections", () -> HealthScreens.rowTexts(profile, R.id.rvResults).size() == 3);
        View section = HealthScreens.row(profile, R.id.rvResults, HealthScreens.string(heading));
        // The click goes to the heading view inside the row, not to the row itself.
        HealthScreens.click(section, R.id.tvHeading);
    }

    /** Back from the record's editor to the profile tab, once its three sections are loaded again. */
    private static List<String> backToProfile(FragmentActivity home) {
        // Back is sent through the dispatcher, the same path as the system back key.
        home.getOnBackPressedDispatcher().onBackPressed();
        HealthScreens.waitFor(home, "the medical records", R.id.myMedicalRecordsFragment);
        // The profile tab is opened again because going back lands on the records screen.
        View profile = ProfileVitalsTest.openProfile(home);
        AppRun.waitUntil("the three sections", () -> HealthScreens.rowTexts(profile, R.id.rvResults).size() == 3);
        return HealthScreens.rowTexts(profile, R.id.rvResults);
    }

    private static JsonObject patient() {
        // Reads the row on every call, so each assertion sees the values as they are after the
        // last save.
        return StubServer.store().byId("users", HealthScreens.PATIENT_ID);
    }
}
