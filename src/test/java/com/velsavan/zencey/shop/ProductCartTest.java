/*
 * Opens the first product from the shop, adds it to the cart with quantity 3, then lowers it to 2.
 * Each step is checked on the details screen and on the shop_cart line on the stub server. After
 * the first add, the same button updates that line instead of adding a second one.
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

/** A product's details; it goes in the cart with the quantity chosen, and the quantity is updated. */
@RunWith(RobolectricTestRunner.class)
public class ProductCartTest {

    @Before
    public void resetStore() {
        // The reset leaves the cart empty, so the button starts as add to cart.
        StubServer.store().reset();
    }

    @Test
    public void addToCartThenUpdateTheQuantity() {
        FragmentActivity home = ShopScreens.openShopInAbidjan();
        // Row 0 of the catalogue is item 1, the item looked up below.
        WellnessScreens.clickRow(home, R.id.rvMedicine, 0);
        WellnessScreens.waitFor(home, "the product", R.id.medicineDetailsFragment);
        assertEquals("Arm blood pressure monitor", WellnessScreens.text(home, R.id.tvMedName));
        assertEquals("CardioCheck", WellnessScreens.text(home, R.id.tvBrand));
        assertEquals("16250 " + CommonUtils.getCurrency(), WellnessScreens.text(home, R.id.tvPrice));

        // The quantity starts at 1, and two taps make it 3.
        WellnessScreens.click(home, R.id.ivAdd);
        WellnessScreens.click(home, R.id.ivAdd);
        assertEquals("3", WellnessScreens.text(home, R.id.tvQntyCount));
        WellnessScreens.click(home, R.id.btnAddToCart);
        // The button turns to update in cart once the add has gone through.
        AppRun.waitUntil("update in cart", () -> WellnessScreens.text(home, R.id.btnAddToCart)
                .equals(home.getString(R.string.updateInCart)));
        assertEquals("3", StubServer.store().find("shop_cart", "itemId", "1").get("quantity").getAsString());

        // Down to 2; the update changes the existing line, so the table still holds one.
        WellnessScreens.click(home, R.id.ivSubtract);
        WellnessScreens.click(home, R.id.btnAddToCart);
        AppRun.waitUntil("the new quantity", () -> StubServer.store().find("shop_cart", "itemId", "1")
                .get("quantity").getAsString().equals("2"));
        assertEquals(1, StubServer.store().table("shop_cart").size());
        // Waits for requests still in flight so none outlive the test.
        WellnessScreens.waitForRequests();
    }
}
