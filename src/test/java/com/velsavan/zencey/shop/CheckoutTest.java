/*
 * Takes a cart holding item 3 twice through the address choice to the payment gateway screen,
 * twice, by way of pay: once left unpaid and once marked paid. pay drives the gateway activity by
 * hand from the intent the home screen started. It pauses and resumes the home controller around
 * that activity and returns the gateway transaction's reference. The test then matches that
 * reference against the order stored in shop_orders and checks the success screen's amount and
 * delivery date.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.paymentMethod.MainActivity;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/**
 * Checking out pays through the mobile-money gateway. Unpaid (the stand-in's answer), the
 * failure dialog shows and no order is placed; paid (only in this test), the order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        ShopScreens.putInCart("3", "2");
    }

    @Test
    public void unpaidShowsTheFailureThenPaidPlacesTheOrder() {
        // The city is set in preferences before the home screen is built, in place of picking it
        // in the shop.
        App.getAppPreference().SaveString("selectCityId", "1");
        ActivityController<HomeBottomActivity> controller = WellnessScreens.patientHome();
        FragmentActivity home = controller.get();
        ShopScreens.shopTab(home);
        WellnessScreens.click(home, R.id.icon3);
        WellnessScreens.waitFor(home, "the cart", R.id.cartFragment);
        WellnessScreens.waitForRows(home, R.id.rvCart, 1);
        WellnessScreens.click(home, R.id.btnChooseDeliverAddress);
        WellnessScreens.waitFor(home, "the addresses", R.id.addressFragment);
        WellnessScreens.waitForRows(home, R.id.rvAddresses, 1);
        WellnessScreens.clickRow(home, R.id.rvAddresses, 0);
        WellnessScreens.waitFor(home, "the order summary", R.id.cartFragment);
        // 7800.0 on screen; the stored order's total below is 12, the same sum in server amounts
        // (7800 / 12 = 650).
        AppRun.waitUntil("the grand total", () -> WellnessScreens.text(home, R.id.tvPriceGrandTotal)
                .equals("7800.0 " + CommonUtils.getCurrency()));

        // With status left untouched, the gateway check reports the payment as not made.
        String declined = pay(controller, null);
        // The wait also requires tv_text, so that an earlier dialog without it is not taken for
        // the failure dialog.
        AppRun.waitUntil("the failure dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.paymentFailed), ((TextView) failure.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(0, StubServer.store().table("shop_orders").size());
        // Its button goes back to the order summary in the cart, ready for a second try.
        failure.findViewById(R.id.continue_btn_dialog).performClick();
        assertEquals(R.id.cartFragment, WellnessScreens.destination(home));

        String paid = pay(controller, "Success");
        WellnessScreens.waitFor(home, "the order placed", R.id.orderSuccessFragment);
        // Each payment starts its own gateway transaction, so the two references differ.
        assertNotEquals(declined, paid);
        JsonObject order = StubServer.store().find("shop_orders", "userId", "1");
        assertNotNull(order);
        assertEquals(paid, order.get("transactionNo").getAsString());
        assertEquals("12", order.get("total").getAsString());
        assertEquals(0, StubServer.store().table("shop_cart").size());
        assertEquals(home.getString(R.string.amountPaid) + " 7800.0 " + CommonUtils.getCurrency(),
                WellnessScreens.text(home, R.id.tvAmountPaid));
        // The delivery date is tomorrow, now plus 86400000 ms (one day), in dd/MM/yyyy.
        assertEquals(home.getString(R.string.will_be_delivered_before) + "\n"
                + new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L)),
                WellnessScreens.text(home, R.id.tvEstimatedDeliveryDate));
    }

    /**
     * Continue to checkout, then the gateway's screen: the payment is started, marked
     * {@code status} by the test when given, then checked; back on the order summary.
     */
    private static String pay(ActivityController<HomeBottomActivity> controller, String status) {
        FragmentActivity home = controller.get();
        // Counting the transactions first makes get(before) the one this call starts.
        int before = StubServer.store().table("gateway_transactions").size();
        WellnessScreens.click(home, R.id.btnChooseDeliverAddress);
        // The started intent is recorded rather than launched; the home controller is paused to
        // match leaving that screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause();
        ActivityController<MainActivity> gateway = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // btnHit starts the payment, and btnVerify appears once it has started.
        gateway.get().findViewById(R.id.btnHit).performClick();
        AppRun.waitUntil("the payment started", () -> gateway.get().findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE);
        JsonObject transaction = StubServer.store().table("gateway_transactions").get(before);
        // The status set on the record before verifying decides what the check reads.
        if (status != null) {
            transaction.addProperty("status", status);
        }
        // Verify closes the gateway screen whether or not the payment went through; the home
        // controller is then resumed and idled so the result is handled there.
        gateway.get().findViewById(R.id.btnVerify).performClick();
        AppRun.waitUntil("the gateway screen closed", () -> gateway.get().isFinishing());
        gateway.pause().stop().destroy();
        controller.resume();
        WellnessScreens.idle();
        return transaction.get("reference").getAsString();
    }
}
