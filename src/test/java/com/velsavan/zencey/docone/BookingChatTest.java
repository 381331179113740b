/*
 * Walks the scheduled-consultation path of the DocOne assistant, answering each prompt in turn:
 * later, a date from the picker, a time range, a speciality and then a free time. A user pack is
 * seeded first, so the booking ends on the reason-for-visit screen with that pack attached. The
 * final asserts read the slot back from StubServer's store and compare it with the choices App's
 * singleton now holds. DocOneChat supplies the navigation, the waits and the view lookups.
 */
package com.velsavan.zencey.docone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From the home dashboard's "Consult a doctor" tile, the assistant books a consultation: a
 * date, a time range, a speciality, a doctor's free time; with a consultation pack the
 * reason-for-visit screen opens with the slot.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingChatTest {

    @Before
    public void resetStore() {
        // The store is cleared before each test so the pack inserted below is the only one there.
        StubServer.store().reset();
    }

    @Test
    public void bookingThroughTheAssistantOpensTheReasonForVisitWithTheChosenSlot() {
        // A pack is seeded for user 1 with four normal consultations and none used; the insert
        // gives it an id, which the last assertion compares with the plan id.
        JsonObject pack = StubServer.store().insert("user_packs", new JsonObject());
        pack.addProperty("user_id", "1");
        pack.addProperty("pack_id", "2");
        pack.addProperty("type", "1");
        pack.addProperty("expiry_date", "2099-12-31");
        pack.addProperty("count_normal", "4");
        pack.addProperty("used_normal", "0");
        FragmentActivity home = DocOneChat.patientHome().get();
        DocOneChat.tapHomeTile(home, home.getString(R.string.consult_a_doctor));
        DocOneChat.waitFor(home, "the assistant", R.id.docOneHomeFragment);
        DocOneChat chat = new DocOneChat(home);

        chat.waitForAssistant(home.getString(R.string.when_would_you_like_to_speak_with_a_doctor));
        chat.pick(home.getString(R.string.later));
        chat.waitForAssistant(home.getString(R.string.great_which_day_are_you_available));
        chat.lastRow().findViewById(R.id.etDate).performClick();
        // A one-element array lets the lambda keep the dialog it finds, because a lambda can only
        // capture effectively final locals.
        DatePickerDialog[] shown = new DatePickerDialog[1];
        AppRun.waitUntil("the date picker", () -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Only a picker that is still showing counts; dismissed dialogs that remain in the
                // shown list are ignored.
                if (dialog instanceof DatePickerDialog && dialog.isShowing()) {
                    shown[0] = (DatePickerDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        DatePickerDialog picker = shown[0];
        // DatePicker months are zero-based, so month 2 is the third month, and the saved date
        // later reads with month 03.
        picker.updateDate(2099, 2, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DocOneChat.idle();

        chat.waitForAssistant(home.getString(R.string.got_it_please_select_your_preferred_time_range));
        ((Spinner) chat.lastRow().findViewById(R.id.spinnerTimePeriod)).setSelection(1);
        // The time-range spinner and the speciality spinner below share one view id, so each
        // lookup goes through lastRow() to reach the current one.
        chat.lastRow().findViewById(R.id.btnContinue).performClick();
        chat.waitForAssistant(home.getString(R.string.please_pick_the_doctor_specialty_you_are_seeking));
        Spinner specialities = chat.lastRow().findViewById(R.id.spinnerTimePeriod);
        // Position 0 is the any-speciality entry and position 1 is the first named speciality.
        assertEquals(home.getString(R.string.any), specialities.getItemAtPosition(0));
        assertEquals("General medicine", specialities.getItemAtPosition(1));
        specialities.setSelection(1);
        chat.lastRow().findViewById(R.id.btnContinue).performClick();

        // startsWith is used because the rest of the message varies with the chosen day.
        AppRun.waitUntil("the doctors with free times", () -> chat.lastAssistant() != null
                && chat.lastAssistant().startsWith(home.getString(R.string.great_news_the_following_doctors_are_available_on)));
        View doctors = chat.lastRow();
        DocOneChat.assertShows(doctors, "Yao Kouassi");
        assertTrue("the 09:00 time", !DocOneChat.textViews(doctors, "09:00").isEmpty());
        assertTrue("a booked time is not offered", DocOneChat.textViews(doctors, "11:00").isEmpty());
        // Tapping 09:30 chooses that time, and Continue on the newest row then submits it.
        DocOneChat.textViews(doctors, "09:30").get(0).performClick();
        DocOneChat.idle();
        chat.lastRow().findViewById(R.id.btnContinue).performClick();

        DocOneChat.waitFor(home, "the reason for the visit", R.id.reasonForVisitFragment);
        // The slot id from App is looked up in the store to prove that the chosen doctor, id 2,
        // owns it.
        JsonObject slot = StubServer.store().byId("slots", App.getSinltonPojo().getSlotId());
        assertEquals("2", slot.get("doctorId").getAsString());
        assertEquals("2099-03-12", App.getSinltonPojo().getAppDate());
        assertEquals("09:30", App.getSinltonPojo().getAppTime());
        // The flag and the plan id show that the seeded pack was applied, not a payment.
        assertTrue(App.getSinltonPojo().isPackPurchased());
        assertEquals(pack.get("id").getAsString(), App.getSinltonPojo().getPlanId());
    }
}
