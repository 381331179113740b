/*
 * Opens the cart with two lines seeded on the stub server, raises the quantity of one line and
 * removes the other. After each change it checks the item count, the total and the shop_cart
 * table. Totals are read in the currency from CommonUtils, with one decimal place.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The cart's lines and totals in the local currency; a quantity changed, a line removed. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // Item 1 twice and item 3 once make three items; the total is 35750 = 2 × 16250 + 3250.
        ShopScreens.putInCart("1", "2");
        ShopScreens.putInCart("3", "1");
    }

    @Test
    public void quantitiesAndRemovalChangeTheTotals() {
        FragmentActivity home = ShopScreens.openShopInAbidjan();
        WellnessScreens.click(home, R.id.icon3);
        WellnessScreens.waitFor(home, "the cart", R.id.cartFragment);
        WellnessScreens.waitForRows(home, R.id.rvCart, 2);
        String currency = CommonUtils.getCurrency();
        assertEquals("You have 3 item(s) in your cart", WellnessScreens.text(home, R.id.tvCountTxt));
        assertEquals("35750.0 " + currency, WellnessScreens.text(home, R.id.tvPriceTotal));

        // Row 1 is item 3: one more unit adds its 3250 to reach 39000, and its server line goes to
        // 2.
        WellnessScreens.clickInRow(home, R.id.rvCart, 1, R.id.ivPlusQnty);
        AppRun.waitUntil("the new total", () -> WellnessScreens.text(home, R.id.tvPriceTotal).equals("39000.0 " + currency));
        assertEquals("2", StubServer.store().find("shop_cart", "itemId", "3").get("quantity").getAsString());

        // Row 0 is item 1: removing it leaves item 3 twice, 2 × 3250 = 6500, and the count follows
        // quantities rather than lines.
        WellnessScreens.clickInRow(home, R.id.rvCart, 0, R.id.ivRemoveItemCart);
        AppRun.waitUntil("the line removed", () -> WellnessScreens.text(home, R.id.tvPriceTotal).equals("6500.0 " + currency));
        assertEquals("You have 2 item(s) in your cart", WellnessScreens.text(home, R.id.tvCountTxt));
        assertEquals(1, StubServer.store().table("shop_cart").size());
    }
}
