/*
 * Books a visit with Cardiology's first doctor, whose visits are paid per visit. payForTheVisit
 * confirms the chosen time and accepts the price dialog, and payWithCardGateway then declines or
 * pays. The declined attempt must stay on the date screen, record a Failed payment, book nothing
 * for doctor "21" and leave the gateway transaction "abandoned". The paid attempt leads through
 * the reason, duration and symptoms screens. The visit must then be stored with the paid reference
 * and the typed reason.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Json;
import stubserver.StubServer;

/**
 * A visit with a foreign VIP doctor is paid per visit through the card gateway. Declined by
 * the stand-in gateway, nothing is booked; paid (marked so by the test), the visit is booked with
 * that payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPerVisitTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void declinedPaymentBooksNothingAndPaidOneBooksTheVisit() {
        ActivityController<HomeBottomActivity> controller = CareScreens.openHomeController();
        FragmentActivity home = controller.get();
        // Cardiology's first doctor, Dr Diallo.
        DoctorProfileTest.openDoctor(home, 1, 0);
        // openFreeSlots shows the doctor's free times; the first time row is then tapped through
        // its text view.
        BookingTest.openFreeSlots(home);
        CareScreens.clickRow(home, R.id.rc_time, 0, R.id.list_time_tv);

        // Declined: the failure shows and no visit is booked.
        payForTheVisit(home);
        String declined = CareScreens.payWithCardGateway(controller, false);
        // The result dialog can appear only after the gateway reply is handled, so it is awaited
        // rather than looked up at once.
        Dialog failure = awaitPaymentResult();
        assertEquals(home.getString(R.string.paymentFailed), ((TextView) failure.findViewById(R.id.tv_text)).getText().toString());
        failure.findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();
        // After the failure the app stays on the date-selection destination, so the same slot can
        // be paid for again below.
        assertEquals(R.id.selectDateSelctedFragment, CareScreens.destination(home));
        assertEquals("Failed", Json.text(StubServer.store().find("payment_history", "transactionNo", ""), "paymentStatus"));
        // Doctor "21" is the cardiology doctor opened above; no appointment with that doctor may
        // exist after the decline.
        assertNull(StubServer.store().find("appointments", "doctorId", "21"));
        // The gateway transaction with the declined reference must be marked "abandoned".
        assertEquals("abandoned", Json.text(StubServer.store().find("gateway_transactions", "reference", declined), "status"));

        // Paid: the visit is booked with that payment.
        payForTheVisit(home);
        String paid = CareScreens.payWithCardGateway(controller, true);
        // The same result dialog, now after a successful payment, is closed with its continue
        // button.
        awaitPaymentResult().findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();
        CareScreens.waitFor(home, "the reason for the visit", R.id.reasonForVisitFragment);
        ((EditText) CareScreens.view(home, R.id.tv_reason)).setText("Palpitations");
        CareScreens.click(home, R.id.continue_btn_reason_visit);
        CareScreens.waitFor(home, "how long", R.id.longFeltWayFragment);
        CareScreens.click(home, R.id.continue_felt_way);
        CareScreens.waitFor(home, "the symptoms", R.id.symptomsTheseFragment);

        // The booking is checked only once the symptoms screen is reached, after the reason and
        // duration steps were sent.
        JsonObject booking = StubServer.store().find("appointments", "doctorId", "21");
        assertNotNull(booking);
        assertEquals(paid, Json.text(booking, "transactionNo"));
        assertEquals("Palpitations", Json.text(booking, "reason"));
        // The paid reference must also appear in the payment history with status "Success".
        assertEquals("Success", Json.text(StubServer.store().find("payment_history", "transactionNo", paid), "paymentStatus"));
    }

    /** Confirm the time; a foreign doctor's visit is paid: the price dialog, then Pay. */
    private static void payForTheVisit(FragmentActivity home) {
        CareScreens.click(home, R.id.confirm_booking_button);
        // The price dialog is found by its tv_charges view; continuing from it starts the gateway
        // payment.
        Dialog price = CareScreens.shownDialogWith(R.id.tv_charges);
        price.findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();
    }

    private static Dialog awaitPaymentResult() {
        // shownDialogWith throws an AssertionError while no result dialog is shown; the wait
        // catches it and polls again.
        AppRun.waitUntil("the payment result", () -> {
            try {
                CareScreens.shownDialogWith(R.id.image);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // The dialog is looked up again after the wait, because the wait only reports that it
        // appeared.
        return CareScreens.shownDialogWith(R.id.image);
    }
}
