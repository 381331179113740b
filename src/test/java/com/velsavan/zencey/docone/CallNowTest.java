/*
 * Tests the immediate-call path of the DocOne assistant, where the doctors who are online are read
 * from Firebase Realtime Database nodes under doctorCallStatus/docInfo. Each test writes an online
 * record for one doctor before picking Now, then checks the store's appointments and the next
 * started activity. With a pack that covers an emergency call, the booking goes straight to the
 * video call. Without one, the VIP fee dialog and the card gateway come first, and only a
 * successful payment adds an appointment. The store is reset before each test and the online
 * records are cleared after it, so the tests do not affect each other.
 */
package com.velsavan.zencey.docone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * "Now" in the assistant's booking chat lists the doctors online in the realtime database;
 * with a pack that covers an emergency call, picking one books the call and opens the video call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNowTest {

    /**
     * This is the database path of doctor 2's online record; doctor 21's record sits at the
     * sibling path cleared below.
     */
    private static final String DOCTOR_STATUS = "doctorCallStatus/docInfo/2";

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void doctorsGoOffline() {
        // Writing null removes the node, so a doctor marked online does not show up in the next
        // test's list.
        FirebaseDatabase.getInstance().getReference(DOCTOR_STATUS).setValue(null);
        FirebaseDatabase.getInstance().getReference("doctorCallStatus/docInfo/21").setValue(null);
    }

    @Test
    public void aVipDoctorIsCalledOnlyAfterThePaymentWentThrough() {
        ActivityController<HomeBottomActivity> controller = DocOneChat.patientHome();
        FragmentActivity home = controller.get();
        DocOneChat.tapHomeTile(home, home.getString(R.string.consult_a_doctor));
        DocOneChat.waitFor(home, "the assistant", R.id.docOneHomeFragment);
        DocOneChat chat = new DocOneChat(home);
        chat.waitForAssistant(home.getString(R.string.when_would_you_like_to_speak_with_a_doctor));
        // The doctor is marked online after the first question shows and before Now is picked, so
        // the available list can include them.
        online("21");
        chat.pick(home.getString(R.string.now));
        chat.waitForAssistant(home.getString(R.string.great_news_below_doctors_are_available_right_now));
        DocOneChat.assertShows(chat.lastRow(), "Aminata Diallo");
        chat.lastRow().findViewById(R.id.btnConnect).performClick();
        DocOneChat.idle();

        // The fee dialog is recognised by holding a tvAmount view, not by its class.
        Dialog[] shown = new Dialog[1];
        AppRun.waitUntil("the VIP fee", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.tvAmount) != null) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        Dialog fee = shown[0];
        // startsWith allows other text to follow the amount.
        assertTrue(((TextView) fee.findViewById(R.id.tvAmount)).getText().toString().startsWith("26000"));
        // The appointments are counted before paying; this count is the baseline for both checks
        // below.
        int visits = StubServer.store().table("appointments").size();
        fee.findViewById(R.id.btn_submit).performClick();
        DocOneChat.idle();
        // An unpaid run leaves the gateway transaction unmarked, and the count must then stay the
        // same.
        DocOneChat.payWithCardGateway(controller, false);
        assertEquals("unpaid: no call booked", visits, StubServer.store().table("appointments").size());

        // Connect is tapped again on the same row for a second attempt.
        chat.lastRow().findViewById(R.id.btnConnect).performClick();
        DocOneChat.idle();
        Dialog[] again = new Dialog[1];
        AppRun.waitUntil("the VIP fee again", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The first dialog is excluded by identity, so the wait needs a new fee dialog and
                // not the old one still in the shown list.
                if (dialog != fee && dialog.isShowing() && dialog.findViewById(R.id.btn_submit) != null) {
                    again[0] = dialog;
                }
            }
            return again[0] != null;
        });
        again[0].findViewById(R.id.btn_submit).performClick();
        DocOneChat.idle();
        DocOneChat.payWithCardGateway(controller, true);
        AppRun.waitUntil("the video call", () -> {
            // peekNextStartedActivity leaves the intent in the queue; the gateway's intent was
            // already taken by payWithCardGateway, so the next one is the video call.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AgoraVideoChatViewActivity.class.getName());
        });
        // Exactly one appointment is added, by the paid attempt only.
        assertEquals(visits + 1, StubServer.store().table("appointments").size());
        // The notification's doctor id must be the VIP doctor who was called.
        assertEquals("21", App.getSinltonPojo().getDoctorIdNoti());
    }

    /**
     * The record holds the doctor id, status "1" and the current time in milliseconds, all as
     * strings; this is the same shape the pack test builds inline.
     */
    private static void online(String doctorId) {
        Map<String, Object> status = new HashMap<>();
        status.put("doctorId", doctorId);
        status.put("status", "1");
        status.put("lastTime", String.valueOf(System.currentTimeMillis()));
        FirebaseDatabase.getInstance().getReference("doctorCallStatus/docInfo/" + doctorId).setValue(status);
    }

    @Test
    public void callNowWithAnOnlineDoctorAndAPackBooksTheCallAndOpensTheVideoCall() {
        // This pack has one emergency call and no used_emergency field, and the last assertion
        // expects that field to become 1.
        JsonObject pack = StubServer.store().insert("user_packs", new JsonObject());
        pack.addProperty("user_id", "1");
        pack.addProperty("pack_id", "2");
        pack.addProperty("type", "1");
        pack.addProperty("expiry_date", "2099-12-31");
        pack.addProperty("count_normal", "4");
        pack.addProperty("count_emergency", "1");
        FragmentActivity home = DocOneChat.patientHome().get();
        DocOneChat.tapHomeTile(home, home.getString(R.string.consult_a_doctor));
        DocOneChat.waitFor(home, "the assistant", R.id.docOneHomeFragment);
        DocOneChat chat = new DocOneChat(home);
        chat.waitForAssistant(home.getString(R.string.when_would_you_like_to_speak_with_a_doctor));

        Map<String, Object> online = new HashMap<>();
        online.put("doctorId", "2");
        online.put("status", "1");
        online.put("lastTime", String.valueOf(System.currentTimeMillis()));
        FirebaseDatabase.getInstance().getReference(DOCTOR_STATUS).setValue(online);
        chat.pick(home.getString(R.string.now));

        chat.waitForAssistant(home.getString(R.string.great_news_below_doctors_are_available_right_now));
        DocOneChat.assertShows(chat.lastRow(), "Yao Kouassi");
        chat.lastRow().findViewById(R.id.btnConnect).performClick();
        DocOneChat.idle();

        // There is no payment step here: with an emergency call left on the pack, Connect leads
        // straight to the video call.
        AppRun.waitUntil("the video call", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AgoraVideoChatViewActivity.class.getName());
        });
        // The booking id that App holds must name an appointment for patient 1 in the store.
        JsonObject booking = StubServer.store().byId("appointments", App.getSinltonPojo().getBookingId());
        assertEquals("1", booking.get("patientId").getAsString());
        assertEquals("2", App.getSinltonPojo().getDoctorIdNoti());
        // used_emergency goes from absent to 1, so the pack's one emergency call is spent.
        assertEquals("1", StubServer.store().byId("user_packs", pack.get("id").getAsString()).get("used_emergency").getAsString());
    }
}
