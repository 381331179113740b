/*
 * Opens a saved illness-check report from the stored records, once as the patient and once as the
 * doctor. Each test inserts a report row for patient "1" whose reportValue is the MALARIA_REPORT
 * JSON. The patient goes through the My health tab, the history row, the records pager and the
 * symptom reports list. The doctor goes from an upcoming appointment to the visit's records, and
 * from there to the same list. Both tests open the first item and check the report screen's text
 * against fields of that JSON.
 */
package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import android.widget.TextView;

import com.velsavan.zencey.Fragments.Doctor.PatientRecordMedNotes;
import com.velsavan.zencey.Fragments.Doctor.UpcomingFragment;
import com.velsavan.zencey.Fragments.myHealth.MyMedicalRecordsFragment;
import com.velsavan.zencey.Fragments.myHealth.SymptomReportsFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A saved illness-check report opens from My health, records, symptoms. */
@RunWith(RobolectricTestRunner.class)
public class SavedReportTest {

    /** A report as the checker's stand-in gives it for an illness check of malaria. */
    static final String MALARIA_REPORT = "{\"checkedIllness\":{\"id\":\"i-malaria\",\"name\":\"Malaria\","
            + "\"alternativeName\":\"Paludism\",\"description\":\"An infection carried by mosquitoes.\",\"score\":50,"
            + "\"symptoms\":[{\"name\":\"Fever\",\"have\":true},{\"name\":\"Headache\",\"have\":false}],"
            + "\"treatmentShortInfo\":{\"text\":\"Seek care today\",\"textColor\":\"#B00020\"},\"quickSolutions\":[],"
            + "\"factorScores\":{\"title\":\"Your answers match <b>1 of 2</b> typical complaints\"},"
            + "\"category\":{\"icon\":\"http://127.0.0.1:8765/xund/icons/c-infection.png\"}},"
            + "\"illnessCategories\":[{\"icon\":\"http://127.0.0.1:8765/xund/icons/c-airways.png\",\"illnesses\":"
            + "[{\"id\":\"i-flu\",\"name\":\"Influenza\",\"alternativeName\":\"Flu\",\"description\":\"A viral infection.\","
            + "\"score\":20,\"symptoms\":[{\"name\":\"Fever\",\"have\":true}],"
            + "\"treatmentShortInfo\":{\"text\":\"See a doctor\",\"textColor\":\"#F2A93B\"},\"quickSolutions\":[]}]}],"
            + "\"legal\":{\"disclaimer\":\"This report does not replace a doctor's advice.\"}}";

    @Before
    public void resetStore() {
        // The list waits below expect an exact item count, so the store must start from its reset
        // state.
        StubServer.store().reset();
    }

    @Test
    public void aSavedIllnessReportOpensFromTheRecords() {
        // The fields match the ones the app writes when it saves a report: owner, the illness flag
        // "1", the report JSON and a creation time.
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", CheckerScreens.PATIENT_ID);
        saved.addProperty("isIllness", "1");
        saved.addProperty("reportValue", MALARIA_REPORT);
        saved.addProperty("created_at", "2099-01-05 10:00:00");
        StubServer.store().insert("symptom_reports", saved);
        // The report has to be stored before sign-in, because the records screens load their list
        // from the server when they open.
        FragmentActivity home = CheckerScreens.patientHome().get();

        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        // Selecting the bottom navigation item is what moves the home container to My health.
        navigation.setSelectedItemId(R.id.myHealthNewFragment);
        CheckerScreens.waitFor(home, "my health", R.id.myHealthNewFragment);
        RecyclerView menu = (RecyclerView) CheckerScreens.view(home, R.id.rvHistoryOptions);
        // Rows only exist as child views after a layout pass, so the loop below would find none
        // without this call.
        CheckerScreens.layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Every row whose text equals the "my history" string gets a click; there is no early
            // exit.
            if (!CheckerScreens.textViews(menu.getChildAt(i), home.getString(R.string.myHistory)).isEmpty()) {
                menu.getChildAt(i).performClick();
            }
        }
        CheckerScreens.idle();
        CheckerScreens.waitFor(home, "my records", R.id.myMedicalRecordsFragment);
        ViewPager pager = (ViewPager) CheckerScreens.view(home, R.id.viewpager);
        // Page 1 of the records pager holds the symptom reports; the list below only fills once
        // that page is shown.
        pager.setCurrentItem(1);
        CheckerScreens.idle();

        // The lambda cannot assign to a local variable, so the matching fragment is passed out
        // through this one-slot array.
        Fragment[] reports = new Fragment[1];
        AppRun.waitUntil("the symptom reports", () -> {
            for (Fragment child : CheckerScreens.screen(home).getChildFragmentManager().getFragments()) {
                if (child instanceof SymptomReportsFragment && child.getView() != null) {
                    RecyclerView list = child.getView().findViewById(R.id.rvResults);
                    // The list loads asynchronously, so the test waits for its adapter to hold two
                    // items before it uses any row.
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() == 2) {
                        reports[0] = child;
                        return true;
                    }
                }
            }
            return false;
        });
        RecyclerView list = reports[0].getView().findViewById(R.id.rvResults);
        CheckerScreens.layout(list);
        // Only a view holder that is laid out exists, so the layout above is needed before the
        // first position can be clicked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CheckerScreens.idle();

        CheckerScreens.waitFor(home, "the saved report", R.id.xundReportFragment);
        // A saved report already carries its data, so the blur layer is gone at once, and this is
        // asserted without waiting.
        assertEquals(View.GONE, CheckerScreens.view(home, R.id.llBlurrLayout).getVisibility());
        // The stored title reads "Your answers match <b>1 of 2</b> typical complaints"; the screen
        // shows the same words without the bold tags.
        assertEquals("Your answers match 1 of 2 typical complaints", CheckerScreens.text(home, R.id.tvIllnessHeading));
        assertEquals("This report does not replace a doctor's advice.", CheckerScreens.text(home, R.id.tvLegal));
        RecyclerView checked = (RecyclerView) CheckerScreens.view(home, R.id.rvIllnessResults);
        CheckerScreens.layout(checked);
        assertTrue(!CheckerScreens.textViews(checked, "Malaria").isEmpty());
        // The back arrow shows when the report is opened from the records.
        assertEquals(View.VISIBLE, CheckerScreens.view(home, R.id.ivBack).getVisibility());
    }

    @Test
    public void theDoctorOpensThePatientsSavedReportFromTheVisitRecords() {
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", CheckerScreens.PATIENT_ID);
        saved.addProperty("isIllness", "1");
        saved.addProperty("reportValue", MALARIA_REPORT);
        saved.addProperty("created_at", "2099-01-05 10:00:00");
        StubServer.store().insert("symptom_reports", saved);
        // Signs in with the second phone number, whose account is the one this test treats as the
        // doctor.
        MainActivity main = (MainActivity) AppRun.startSignedIn("+2250700000002", "1234", true);

        // fragment() searches nested child fragment managers as well, and waits until an
        // UpcomingFragment with a view is found.
        UpcomingFragment upcoming = CheckerScreens.fragment(main, UpcomingFragment.class);
        // Tapping the appointment row with that date label opens the patient's visit records.
        CheckerScreens.row(upcoming.getView().findViewById(R.id.rc_allappointment), "10 Mar 99").performClick();
        CheckerScreens.idle();
        AppRun.waitUntil("the visit", () -> AppRun.destination(main) == R.id.patientRecordMedNotes);
        PatientRecordMedNotes visit = CheckerScreens.fragment(main, PatientRecordMedNotes.class);
        ((ViewPager) visit.getView().findViewById(R.id.viewpager1)).setCurrentItem(1);
        // Showing page 1 of the visit pager is what brings up the nested medical records screen
        // found next.
        CheckerScreens.idle();
        MyMedicalRecordsFragment records = CheckerScreens.fragment(main, MyMedicalRecordsFragment.class);
        ((ViewPager) records.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        CheckerScreens.idle();
        SymptomReportsFragment reports = CheckerScreens.fragment(main, SymptomReportsFragment.class);
        RecyclerView list = reports.getView().findViewById(R.id.rvResults);
        // The adapter is set and filled only after the server answers, so the count check covers
        // both conditions.
        AppRun.waitUntil("the patient's reports", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CheckerScreens.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CheckerScreens.idle();

        // The doctor's version of the report has its own destination; its view has to exist before
        // the text checks run.
        AppRun.waitUntil("the patient's report", () -> AppRun.destination(main) == R.id.xundReportDoctorFragment
                && AppRun.currentScreen(main) != null && AppRun.currentScreen(main).getView() != null);
        View report = AppRun.currentScreen(main).getView();
        assertEquals(main.getString(R.string.patientHealthReport), ((TextView) report.findViewById(R.id.tvHeading)).getText().toString());
        assertEquals("This report does not replace a doctor's advice.", ((TextView) report.findViewById(R.id.tvLegal)).getText().toString());
        RecyclerView categories = report.findViewById(R.id.rvResults);
        CheckerScreens.layout(categories);
        // Influenza is the only illness under illnessCategories in the stored JSON, so its row
        // proves that the categories were read.
        assertTrue(!CheckerScreens.textViews(categories, "Influenza").isEmpty());
    }
}
