/*
 * Covers three refusals, each set up by editing the reset store's records directly. One test marks
 * the picked slot booked in the middle of the flow, one moves a pack to another country code, and
 * one marks all of a doctor's slots booked. The assertions check which screen remains and that no
 * appointment was saved and no pack use was recorded. The booking path reuses the helpers of
 * BookingTest, DoctorProfileTest and EmergencyCallTest.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Json;
import stubserver.StubServer;

/** The refusals the booking and pack screens handle: a slot taken meanwhile, no pack, no free day. */
@RunWith(RobolectricTestRunner.class)
public class CareErrorPathsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void slotTakenWhileBookingWithAnOwnPackIsRefusedAndThePackIsNotUsed() {
        // The id of the patient's own user_packs record is kept, so the test can later check that
        // its used_normal is still "0".
        String packId = EmergencyCallTest.givePatientAPack();

        FragmentActivity home = DoctorProfileTest.openDoctorOfGeneralMedicine(0);
        BookingTest.openFreeSlots(home);
        CareScreens.clickRow(home, R.id.rc_time, 0, R.id.list_time_tv);
        CareScreens.click(home, R.id.confirm_booking_button);
        // The patient's own pack is offered: proceed with it.
        AppRun.waitUntil("the pack offered", () -> {
            try {
                return CareScreens.shownDialogWith(R.id.tv_plan_name) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        Dialog ownPack = CareScreens.shownDialogWith(R.id.tv_plan_name);
        ownPack.findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();
        CareScreens.waitFor(home, "the reason for the visit", R.id.reasonForVisitFragment);
        ((EditText) CareScreens.view(home, R.id.tv_reason)).setText("Back pain");
        CareScreens.click(home, R.id.continue_btn_reason_visit);
        CareScreens.waitFor(home, "how long", R.id.longFeltWayFragment);

        // Meanwhile another patient books that time.
        for (JsonObject slot : StubServer.store().findAll("slots", "workingTime", "09:20:00")) {
            slot.addProperty("bookingStatus", "1");
        }
        CareScreens.click(home, R.id.continue_felt_way);
        AppRun.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("already booked"));
        // After the refusal the duration step stays on screen, no appointment with this reason
        // exists and the pack is unused.
        assertEquals(R.id.longFeltWayFragment, CareScreens.destination(home));
        assertNull(StubServer.store().find("appointments", "reason", "Back pain"));
        assertEquals("0", Json.text(StubServer.store().byId("user_packs", packId), "used_normal"));
    }

    @Test
    public void noPackOfferedInThePatientsCountryClosesThePacksScreen() {
        // Gives pack "3" the "GH" country code, so that, as the test name says, no pack is offered
        // in the patient's country.
        StubServer.store().byId("packs", "3").addProperty("country_name_code", "GH");
        FragmentActivity home = CareScreens.openHome();
        // The entry is tapped only once it is visible.
        AppRun.waitUntil("the health plans entry",
                () -> CareScreens.view(home, R.id.llHealthPlans).getVisibility() == View.VISIBLE);
        CareScreens.click(home, R.id.llHealthPlans);
        CareScreens.waitFor(home, "the packs", R.id.packsComboFragment);
        AppRun.waitUntil("the not offered message", () -> {
            try {
                return CareScreens.shownDialogWith(R.id.tvPhoneHint) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // Cancelling the message closes the packs screen and returns to the home dashboard.
        CareScreens.shownDialogWith(R.id.tvPhoneHint).findViewById(R.id.dialog_cancel_it).performClick();
        CareScreens.waitFor(home, "the home again", R.id.homeFragment);
    }

    @Test
    public void doctorWithoutAFreeSlotCannotBeScheduled() {
        // Every slot of doctorId "22" is marked booked, leaving that doctor no free day.
        for (JsonObject slot : StubServer.store().findAll("slots", "doctorId", "22")) {
            slot.addProperty("bookingStatus", "1");
        }
        FragmentActivity home = CareScreens.openHome();
        // Paediatrics' first doctor, Dr Mbarga.
        DoctorProfileTest.openDoctor(home, 2, 0);
        // With no free slot the schedule entry is hidden (GONE), so it can't be tapped.
        AppRun.waitUntil("no schedule", () -> CareScreens.view(home, R.id.schedule_lay_id).getVisibility() == View.GONE);
    }
}
