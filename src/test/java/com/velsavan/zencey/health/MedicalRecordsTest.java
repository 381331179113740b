/*
 * Opens "My history" from My Health and checks its two pager tabs. Consultation notes are read on
 * the first page and symptom reports after switching to page 1. openRecords is also the starting
 * point for MedicalRecordEditTest. The store is reset before each test and pending requests are
 * drained after it.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.Fragments.myHealth.ConsulationNotesFragment;
import com.velsavan.zencey.Fragments.myHealth.SymptomReportsFragment;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** My Health, "My history": the consultation notes and the symptom reports the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void historyListsConsultationNotesAndSymptomReports() {
        FragmentActivity home = openRecords();

        // page waits for the child fragment of this class to have a view, so the list is read from
        // the notes tab and not from another page that uses the same list id.
        List<String> notes = HealthScreens.rowTexts(MyAppointmentsTest.page(home, ConsulationNotesFragment.class), R.id.rvResults);
        assertEquals(1, notes.size());
        assertTrue(notes.get(0), notes.get(0).contains("Controlled hypertension"));
        assertTrue(notes.get(0), notes.get(0).contains("Yao Kouassi"));

        ((ViewPager) HealthScreens.view(home, R.id.viewpager)).setCurrentItem(1);
        HealthScreens.idle();
        List<String> reports = HealthScreens.rowTexts(MyAppointmentsTest.page(home, SymptomReportsFragment.class), R.id.rvResults);
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("18"));
    }

    /** My Health, then its history entry "My history". */
    static FragmentActivity openRecords() {
        FragmentActivity home = HealthScreens.openMyHealth();
        View hub = HealthScreens.screenView(home);
        // Matched by the localized "My history" string among the history options.
        HealthScreens.click(HealthScreens.row(hub, R.id.rvHistoryOptions, HealthScreens.string(R.string.myHistory)));
        HealthScreens.waitFor(home, "the medical records", R.id.myMedicalRecordsFragment);
        return home;
    }
}
