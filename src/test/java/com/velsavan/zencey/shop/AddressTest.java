/*
 * Walks from the cart to the address list, adds an address for the shop's city and then picks it.
 * Each step is checked in both the shop_addresses table and the order summary. After the reset the
 * user has one address, so the new one is the second row and the second stored record. Item 5,
 * quantity 1, sits in the cart so the summary has something to price.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** A new delivery address is kept by the server and chosen; the order summary adds the city's charge. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // Item "5", quantity "1": its price plus the city's delivery charge makes the grand total
        // checked at the end.
        ShopScreens.putInCart("5", "1");
    }

    @Test
    public void addAnAddressThenChooseIt() {
        FragmentActivity home = ShopScreens.openShopInAbidjan();
        WellnessScreens.click(home, R.id.icon3);
        WellnessScreens.waitFor(home, "the cart", R.id.cartFragment);
        WellnessScreens.waitForRows(home, R.id.rvCart, 1);
        WellnessScreens.click(home, R.id.btnChooseDeliverAddress);
        WellnessScreens.waitFor(home, "the addresses", R.id.addressFragment);
        WellnessScreens.waitForRows(home, R.id.rvAddresses, 1);

        WellnessScreens.click(home, R.id.btnAddNewAddress);
        WellnessScreens.waitFor(home, "a new address", R.id.addAddressFragment);
        // The city spinner is preset asynchronously to position 1, the city the shop was opened
        // in, and the phone field is prefilled with the user's number.
        AppRun.waitUntil("the city of the shop", () -> ((Spinner) WellnessScreens.view(home, R.id.spinnerCities)).getSelectedItemPosition() == 1);
        assertEquals("0700000001", WellnessScreens.text(home, R.id.ed_phone_loginP));
        WellnessScreens.type(home, R.id.etAddress, "7 Avenue Chardy");
        WellnessScreens.type(home, R.id.etStreet, "Plateau");
        WellnessScreens.click(home, R.id.btnSave);
        WellnessScreens.waitFor(home, "the addresses again", R.id.addressFragment);
        assertEquals(home.getString(R.string.address_added_successfully), ShadowToast.getTextOfLatestToast());
        // Index 1 is the record just added, after the one that was already there.
        List<JsonObject> addresses = StubServer.store().findAll("shop_addresses", "userId", "1");
        assertEquals(2, addresses.size());
        // The street is stored with the city appended after a space and a line break, and the
        // phone is stored with "225" before the typed number.
        assertEquals("Plateau \nAbidjan", addresses.get(1).get("street").getAsString());
        assertEquals("2250700000001", addresses.get(1).get("phone_no").getAsString());

        WellnessScreens.waitForRows(home, R.id.rvAddresses, 2);
        WellnessScreens.clickRow(home, R.id.rvAddresses, 1);
        WellnessScreens.waitFor(home, "the order summary", R.id.cartFragment);
        String currency = CommonUtils.getCurrency();
        // Worked: the 14300.0 grand total minus the 1300 charge leaves 13000 for the one item; the
        // charge shows no decimal, while the total shows one.
        AppRun.waitUntil("the delivery charge", () -> WellnessScreens.text(home, R.id.tvDeliveryCharges).equals("1300 " + currency));
        assertEquals("14300.0 " + currency, WellnessScreens.text(home, R.id.tvPriceGrandTotal));
        // With an address chosen, the same button now reads continue to checkout.
        assertEquals(home.getString(R.string.continueToCheckout), WellnessScreens.text(home, R.id.btnChooseDeliverAddress));
        // The chosen address is held in the shared singleton under the new record's id.
        assertEquals(addresses.get(1).get("id").getAsString(), App.getSinltonPojo().getAddressId().getId());
    }
}
