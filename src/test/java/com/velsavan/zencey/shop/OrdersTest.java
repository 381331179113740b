/*
 * Seeds one order for user 1 on the stub server, then opens my orders from the shop and then the
 * order's details. It checks the status, the product rows and the amounts there. Amounts are
 * stored in server units and shown multiplied by 650 in the local currency, with no decimal place
 * on this screen.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** My orders from the shop, and an order's products, totals and status. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // Worked: 5 × 2 + 20 × 1 = 30 sub total, plus 2 delivery = 32, shown as 19500, 1300 and
        // 20800.
        JsonArray products = new JsonArray();
        products.add(product("Digital thermometer", "5", "2"));
        products.add(product("Blood glucose meter", "20", "1"));
        JsonObject order = new JsonObject();
        order.addProperty("userId", "1");
        order.addProperty("addressId", "1");
        order.addProperty("transactionNo", "paid-in-test");
        // order_status "2" is shown as out for delivery.
        order.addProperty("order_status", "2");
        order.addProperty("sub_total", "30");
        order.addProperty("delivery_charges", "2");
        order.addProperty("total", "32");
        order.addProperty("created_at", "2024-05-02 10:30:00");
        order.add("products", products);
        StubServer.store().insert("shop_orders", order);
    }

    @Test
    public void ordersListThenAnOrdersDetails() {
        FragmentActivity home = ShopScreens.openShopInAbidjan();
        // ivLocation on the shop screen opens the orders list.
        WellnessScreens.click(home, R.id.ivLocation);
        WellnessScreens.waitFor(home, "my orders", R.id.shoppingOrdersFragment);
        WellnessScreens.waitForRows(home, R.id.rvOrders, 1);
        WellnessScreens.clickRow(home, R.id.rvOrders, 0);
        WellnessScreens.waitFor(home, "the order", R.id.orderDetailsFragment);

        String currency = CommonUtils.getCurrency();
        assertEquals(home.getString(R.string.out_for_delivery), WellnessScreens.text(home, R.id.tvStatus));
        WellnessScreens.waitForRows(home, R.id.rvProducts, 2);
        assertEquals("19500 " + currency, WellnessScreens.text(home, R.id.tvPriceSubTotal));
        assertEquals("1300 " + currency, WellnessScreens.text(home, R.id.tvDeliveryCharges));
        assertEquals("20800 " + currency, WellnessScreens.text(home, R.id.tvPriceGrandTotal));
    }

    /**
     * Both name fields carry the same text so the row reads the same in either language; the image
     * is left empty.
     */
    private static JsonObject product(String name, String price, String quantity) {
        JsonObject product = new JsonObject();
        product.addProperty("name_en", name);
        product.addProperty("name_fr", name);
        product.addProperty("retail_price", price);
        product.addProperty("quantity", quantity);
        product.addProperty("image", "");
        return product;
    }
}
