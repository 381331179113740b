/*
 * Tries to buy the symptom-checker pack through the card gateway twice in one test: first
 * declined, then paid. The declined attempt must leave no user_packs row for user "1". The paid
 * one must store pack "3" for three months with the gateway's transaction reference. After that,
 * the packs screen switches to "my subscription" with one card. The ActivityController is kept,
 * not only the activity, because payWithCardGateway takes it.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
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
 * Buy the symptom-checker pack from the home's health plans for three months. The stand-in
 * gateway declines (nothing bought); paid (marked so by the test), the pack is bought and shows
 * under "my subscription".
 */
@RunWith(RobolectricTestRunner.class)
public class PackPurchaseTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void declinedPaymentBuysNothingAndPaidPackShowsInMySubscription() {
        ActivityController<HomeBottomActivity> controller = CareScreens.openHomeController();
        FragmentActivity home = controller.get();
        AppRun.waitUntil("the health plans entry",
                () -> CareScreens.view(home, R.id.llHealthPlans).getVisibility() == View.VISIBLE);
        CareScreens.click(home, R.id.llHealthPlans);
        CareScreens.waitFor(home, "the packs", R.id.packsComboFragment);
        // pagerCards counts the pack cards; exactly one, the symptom checker pack, is awaited
        // before its card is tapped.
        AppRun.waitUntil("the symptom checker pack", () -> BookingTest.pagerCards(home) == 1);
        BookingTest.clickCard(home, 0);
        CareScreens.waitFor(home, "the pack's details", R.id.packComboDetailsFragment);
        // Three months are chosen at first: 3 x 5 USD, shown in the patient's currency.
        assertEquals(home.getString(R.string.Pay) + " " + CareScreens.text(home, R.id.tv_Price) + " "
                + com.velsavan.zencey.SharePrefrences.CommonUtils.getCurrency(), CareScreens.text(home, R.id.btnPay));

        CareScreens.click(home, R.id.btnPay);
        // Passing false makes the gateway decline; the failure dialog is then found by its image
        // view.
        CareScreens.payWithCardGateway(controller, false);
        Dialog failure = CareScreens.shownDialogWith(R.id.image);
        assertEquals(home.getString(R.string.paymentFailed), ((TextView) failure.findViewById(R.id.tv_text)).getText().toString());
        failure.findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();
        // find returns null here, so the declined attempt stored no user pack.
        assertNull(StubServer.store().find("user_packs", "user_id", "1"));

        CareScreens.click(home, R.id.btnPay);
        // The returned reference must match the transactionNo stored with the bought pack below.
        String paid = CareScreens.payWithCardGateway(controller, true);
        AppRun.waitUntil("the purchase", () -> StubServer.store().find("user_packs", "user_id", "1") != null);
        JsonObject bought = StubServer.store().find("user_packs", "user_id", "1");
        assertEquals("3", Json.text(bought, "pack_id"));
        // duration "3" matches the three months chosen when the details screen opens.
        assertEquals("3", Json.text(bought, "duration"));
        assertEquals(paid, Json.text(bought, "transactionNo"));
        // shownDialogWith fails with an AssertionError while no dialog is up, so the wait treats
        // that error as "not yet".
        AppRun.waitUntil("the purchase's confirmation", () -> {
            try {
                return CareScreens.shownDialogWith(R.id.image) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        CareScreens.shownDialogWith(R.id.image).findViewById(R.id.continue_btn_dialog).performClick();
        CareScreens.idle();

        // Closing the confirmation returns to the packs screen, which now lists the bought pack
        // under the "my subscription" heading.
        CareScreens.waitFor(home, "the packs again", R.id.packsComboFragment);
        AppRun.waitUntil("my subscription",
                () -> CareScreens.text(home, R.id.heading_top_tv).equals(home.getString(R.string.mySubscription)));
        assertEquals(1, BookingTest.pagerCards(home));
    }
}
