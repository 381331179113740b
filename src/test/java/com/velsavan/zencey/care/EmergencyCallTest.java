/*
 * Checks that an emergency call to an online doctor books an emergency appointment, spends one
 * emergency use of the patient's pack and starts AgoraVideoChatViewActivity. Before each test the
 * stub store is reset and given an unused pack for patient "1". The doctor's status is written by
 * the test to the Firebase node doctorCallStatus/docInfo/2 and cleared after each test, so later
 * tests do not find the doctor online.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Json;
import stubserver.StubServer;

/** An emergency call with a doctor who is online, drawn from the patient's consultation pack. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCallTest {

    @Before
    public void givePatientAPackWithAnEmergencyCall() {
        StubServer.store().reset();
        givePatientAPack();
    }

    /** The patient's own unused copy of consultation pack 2 (valid until 2099); returns its id. */
    static String givePatientAPack() {
        // deepCopy leaves the stored pack template unchanged while the copy is turned into the
        // patient's own pack.
        JsonObject pack = StubServer.store().byId("packs", "2").deepCopy();
        // Removing the template's id lets insert assign a new one, which the method returns from
        // the inserted row.
        pack.remove("id");
        pack.addProperty("pack_id", "2");
        pack.addProperty("user_id", "1");
        // A far-future expiry keeps the pack valid whenever the test runs.
        pack.addProperty("expiry_date", "2099-01-01 23:59:59");
        pack.addProperty("used_normal", "0");
        pack.addProperty("used_emergency", "0");
        return Json.text(StubServer.store().insert("user_packs", pack), "id");
    }

    @After
    public void doctorGoesOffline() {
        // Writing null removes the doctor's status node entirely.
        FirebaseDatabase.getInstance().getReference("doctorCallStatus").child("docInfo").child("2").setValue(null);
    }

    @Test
    public void emergencyCallWithAnOnlineDoctorUsesThePackAndStartsTheCall() {
        FragmentActivity home = CareScreens.openHome();
        // The status is written before the profile opens, so the profile can show the emergency
        // call button.
        doctorIsOnline();
        DoctorProfileTest.openDoctorOfGeneralMedicine(home, 0);
        AppRun.waitUntil("the emergency call button",
                () -> CareScreens.view(home, R.id.btnEmergencyCall).getVisibility() == View.VISIBLE);

        // The status is written again just before the tap, so its last time is current when the
        // call is placed.
        doctorIsOnline();
        CareScreens.click(home, R.id.btnEmergencyCall);
        AppRun.waitUntil("the call screen", () -> {
            // peekNextStartedActivity reads the next started intent without consuming it, so
            // repeated polls see the same intent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(AgoraVideoChatViewActivity.class.getName());
        });

        JsonObject call = StubServer.store().find("appointments", "emergency", "1");
        assertNotNull(call);
        assertEquals("1", Json.text(call, "patientId"));
        // The appointment's planId names the user pack row, whose used_emergency must have gone
        // from "0" to "1".
        assertEquals("1", Json.text(StubServer.store().byId("user_packs", Json.text(call, "planId")), "used_emergency"));
    }

    /** The doctor's app keeps its status "1" (free) with a fresh heartbeat. */
    private static void doctorIsOnline() {
        DoctorEmergencyStatusModel status = new DoctorEmergencyStatusModel();
        status.setDoctorId("2");
        status.setStatus("1");
        // The heartbeat is the current UTC date and time as a long, taken from CommonUtils.
        status.setLastTime(CommonUtils.currentDateTimeUtcToLong());
        FirebaseDatabase.getInstance().getReference("doctorCallStatus").child("docInfo").child("2").setValue(status);
        CareScreens.idle();
    }
}
