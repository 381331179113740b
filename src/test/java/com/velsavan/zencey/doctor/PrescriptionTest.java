/*
 * Drives one doctor flow through the screens and then checks what the server stored. The store is
 * reset and seeded with one appointment before the test. The doctor opens that appointment from
 * the completed tab, submits clinical notes and confirms the dialog that follows, which starts the
 * prescribing activity. There the doctor adds a medicine picked from the server's suggestions and
 * another typed by hand, then sends the prescription. The test then reads the stored appointment's
 * medicines and dosage, and fetches the patient's prescriptions through the app's own Retrofit
 * client.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.CompletedAppointmentFragment;
import com.velsavan.zencey.Fragments.Doctor.DoctorNotesFragment;
import com.velsavan.zencey.Fragments.Doctor.PatientRecordMedNotes;
import com.velsavan.zencey.Fragments.Doctor.PrescribeMedManullyFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.PrescribeMedNImageActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Json;
import stubserver.StubServer;

/** After the notes, the doctor prescribes by hand; the patient's prescriptions list has it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
        // This row is the only data the test depends on. Its date 2024-03-05 is what the completed
        // list shows as "05 Mar 24", and its reason "Sore throat" is the key that
        // DoctorScreens.appointment later uses to find it again.
        StubServer.store().insert("appointments", Json.obj("doctorId", "2", "patientId", "1", "bookingFor", "1",
                "date", "2024-03-05", "time", "10:00:00", "status", "3", "appointStatusBrief", "Booked C",
                "frAppointStatusBrief", "Réservé C", "isCovidAppointment", "0", "countrynameCode", "CI",
                "reason", "Sore throat", "duration", "4 days", "frDuration", "4 jours"));
    }

    @Test
    public void searchedAndTypedMedicinesReachThePatientsPrescriptions() throws IOException {
        MainActivity main = DoctorScreens.doctorHome();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        CompletedAppointmentFragment completed = DoctorScreens.fragment(main, CompletedAppointmentFragment.class);
        // row() lays the list out and keeps waiting until a row containing the seeded date
        // appears, so the tap only happens once the server's answer has filled the list.
        DoctorScreens.click(DoctorScreens.row(DoctorScreens.view(completed.getView(), R.id.rc_allappointment), "05 Mar 24"));
        PatientRecordMedNotes visit = DoctorScreens.fragment(main, PatientRecordMedNotes.class);
        ((ViewPager) DoctorScreens.view(visit.getView(), R.id.viewpager1)).setCurrentItem(2);
        View notes = DoctorScreens.fragment(main, DoctorNotesFragment.class).getView();
        DoctorScreens.type(notes, R.id.tv_clinicalDaignostic, "Viral pharyngitis");
        // Submitting the notes opens a dialog with a yes button, and confirming it starts the
        // prescribing activity.
        DoctorScreens.click(notes.findViewById(R.id.btn_submit));
        Dialog prescribe = DoctorScreens.dialog(R.id.btn_yes);
        DoctorScreens.click(prescribe.findViewById(R.id.btn_yes));

        // Robolectric only records the intent of a started activity and does not launch it, so the
        // test checks the recorded target and then builds and sets up the activity from that same
        // intent.
        Intent started = DoctorScreens.nextStarted();
        assertEquals(PrescribeMedNImageActivity.class.getName(), started.getComponent().getClassName());
        PrescribeMedNImageActivity prescribing = Robolectric.buildActivity(PrescribeMedNImageActivity.class, started).setup().get();
        View form = DoctorScreens.fragment(prescribing, PrescribeMedManullyFragment.class).getView();

        // A medicine found in the server's list, with its dosage and duration.
        AutoCompleteTextView search = DoctorScreens.view(form, R.id.autoCompleteMedicine);
        search.setText("amox");
        // Typing "amox" requests suggestions, and the wait ends only when the adapter holds
        // exactly one entry.
        AppRun.waitUntil("the medicine suggestions", () -> search.getAdapter() != null && search.getAdapter().getCount() == 1);
        assertEquals("Amoxicillin 500 mg", search.getAdapter().getItem(0));
        // The doctor taps the suggestion in the list under the field.
        android.widget.ListView dropDown = new android.widget.ListView(prescribing);
        // The drop-down is never shown in the test, so a ListView with the same adapter is passed
        // to the item listener as the parent of position 0, as a real tap on the first suggestion
        // would do.
        dropDown.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        // Picking a suggestion opens the dosage dialog; its values "1-0-1" and 7 are typed before
        // continuing.
        Dialog dosage = DoctorScreens.dialog(R.id.tv_dosage);
        DoctorScreens.type(dosage.getWindow().getDecorView(), R.id.tv_dosage, "1-0-1");
        DoctorScreens.type(dosage.getWindow().getDecorView(), R.id.tv_duartion, "7");
        DoctorScreens.click(dosage.findViewById(R.id.continue_btn_dialog));

        // A medicine the list lacks, typed by hand; no dosage given.
        DoctorScreens.click(form.findViewById(R.id.tv_addMedicine));
        Dialog manual = DoctorScreens.dialog(R.id.tv_medicineName);
        DoctorScreens.type(manual.getWindow().getDecorView(), R.id.tv_medicineName, "Throat lozenges");
        DoctorScreens.click(manual.findViewById(R.id.continue_btn_dialog));
        // After the name dialog, the dosage dialog appears again; continuing with its fields empty
        // adds the medicine without a dosage.
        DoctorScreens.click(DoctorScreens.dialog(R.id.tv_dosage).findViewById(R.id.continue_btn_dialog));
        RecyclerView chosen = DoctorScreens.view(form, R.id.rc_medication);
        DoctorScreens.row(chosen, "Amoxicillin 500 mg");
        DoctorScreens.row(chosen, "Throat lozenges");

        DoctorScreens.click(form.findViewById(R.id.tv_next));
        Dialog sent = DoctorScreens.dialog(R.id.btn_yes);
        // The sent dialog can show before its text is set, so the wait checks both that tv_text
        // exists and that it carries the prescriptionSent string.
        AppRun.waitUntil("the prescription sent", () -> sent.findViewById(R.id.tv_text) != null
                && DoctorScreens.texts(sent.getWindow().getDecorView()).contains(DoctorScreens.string(R.string.prescriptionSent)));
        DoctorScreens.click(sent.findViewById(R.id.btn_yes));
        // Confirming the sent dialog finishes the prescribing activity and sets the
        // appointment-done flag on the app's shared singleton.
        assertTrue(prescribing.isFinishing());
        assertTrue(App.getSinltonPojo().getAppointmentDone());

        JsonObject row = DoctorScreens.appointment("Sore throat");
        // Medicines are stored joined by "%", in the order they were added.
        assertEquals("Amoxicillin 500 mg%Throat lozenges", Json.text(row, "medicines"));
        // Dosages are joined by commas, one per medicine: "1-0-1" for the first, and "0" for the
        // lozenges that were given none.
        assertEquals("1-0-1,0", Json.text(row, "dosage"));
        PrescriptionReportPojo patients = ApiClient.apiClient().create(ApiInterface.class)
                .getPrescription("1", "1", "").execute().body();
        assertEquals("1", patients.getSuccess());
        // The patient's first prescription must point at this appointment's id, which ties the
        // patient-side answer to what the doctor just sent.
        assertEquals(Json.text(row, "id"), patients.getDetails().get(0).getBookingId());
        assertEquals("Amoxicillin 500 mg%Throat lozenges", patients.getDetails().get(0).getMedicines());
    }
}
