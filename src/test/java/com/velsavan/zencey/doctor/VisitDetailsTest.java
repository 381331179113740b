/*
 * Opens the "10 Mar 99" booking from the doctor's upcoming list and checks its visit details
 * screen. The server store is only reset before the test, so the booking, patient name, symptoms,
 * allergy and history the test looks for are the ones the reset store holds. The test checks the
 * three tabs of the details pager, the text of the info page, and one row in each of its three
 * lists.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.Fragments.Doctor.MadicalAssistantFragment;
import com.velsavan.zencey.Fragments.Doctor.PatientRecordMedNotes;
import com.velsavan.zencey.Fragments.Doctor.UpcomingFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A booking's visit details: patient info, medical records and notes tabs. */
@RunWith(RobolectricTestRunner.class)
public class VisitDetailsTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    @Test
    public void aBookingOpensItsVisitDetailsWithThePatientsInfo() {
        MainActivity main = DoctorScreens.doctorHome();
        UpcomingFragment upcoming = DoctorScreens.fragment(main, UpcomingFragment.class);
        // row() keeps waiting until the upcoming list, filled from the server, shows a row with
        // this date.
        DoctorScreens.click(DoctorScreens.row(DoctorScreens.view(upcoming.getView(), R.id.rc_allappointment), "10 Mar 99"));

        DoctorScreens.waitForScreen(main, R.id.patientRecordMedNotes);
        PatientRecordMedNotes visit = DoctorScreens.fragment(main, PatientRecordMedNotes.class);
        ViewPager tabs = DoctorScreens.view(visit.getView(), R.id.viewpager1);
        // The details pager must have three pages, with the medical records and doctor's notes
        // titles at indexes 1 and 2.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals(DoctorScreens.string(R.string.medicalRecords), tabs.getAdapter().getPageTitle(1));
        assertEquals(DoctorScreens.string(R.string.docNotes), tabs.getAdapter().getPageTitle(2));

        // The info page is found wherever it sits in the fragment tree, and only once it has a
        // view.
        View info = DoctorScreens.fragment(main, MadicalAssistantFragment.class).getView();
        String shown = DoctorScreens.texts(info);
        assertTrue(shown, shown.contains("Headache and fever for three days"));
        assertTrue(shown, shown.contains("Awa Kone"));
        // texts() joins each visible non-empty TextView's text with " | ", so a date view followed
        // by a time view reads as "10 Mar 99 | 09:00".
        assertTrue(shown, shown.contains("10 Mar 99 | 09:00"));
        // Each list fills separately, so each check waits for its own row.
        DoctorScreens.row(DoctorScreens.view(info, R.id.rv_symtoms), "Fever");
        DoctorScreens.row(DoctorScreens.view(info, R.id.rc_allergy_patient_record), "Penicillin");
        DoctorScreens.row(DoctorScreens.view(info, R.id.rc_medical_history_precord), "Asthma");
    }
}
