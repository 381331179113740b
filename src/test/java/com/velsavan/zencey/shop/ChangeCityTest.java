/*
 * Opens the shop with city 1 and one cart line, then picks another city from the picker twice. The
 * first time, the confirmation's keep button is pressed and nothing changes. The second time, the
 * other button empties the cart on the server, stores city 3 and replaces the product list. The
 * checks read the saved selectCityId preference and the shop_cart table.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Another delivery city empties the cart, only once the patient confirms it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCityTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // One cart line, so emptying it shows up in the table size.
        ShopScreens.putInCart("2", "1");
    }

    @Test
    public void keepLeavesCityAndCartChangeEmptiesTheCart() {
        FragmentActivity home = ShopScreens.openShopInAbidjan();

        WellnessScreens.click(home, R.id.ivLoc);
        Spinner cities = ShopScreens.cityPicker();
        // Position 3 is city id "3"; selecting it brings up a confirmation dialog instead of
        // switching at once.
        cities.setSelection(3);
        WellnessScreens.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // continue_btn_directPay is labelled keep here; pressing it leaves the city at "1" and the
        // cart line in place.
        assertEquals(home.getString(R.string.keep), ((TextView) confirm.findViewById(R.id.continue_btn_directPay)).getText().toString());
        confirm.findViewById(R.id.continue_btn_directPay).performClick();
        WellnessScreens.idle();
        assertEquals("1", App.getAppPreference().GetString("selectCityId"));
        assertEquals(1, StubServer.store().table("shop_cart").size());

        WellnessScreens.click(home, R.id.ivLoc);
        cities = ShopScreens.cityPicker();
        cities.setSelection(3);
        WellnessScreens.idle();
        // The current adapter is kept so the wait below can tell when the list has been rebuilt
        // with a new one.
        RecyclerView.Adapter<?> products = WellnessScreens.list(home, R.id.rvMedicine).getAdapter();
        // continue_btn_dialog is the other choice, which clears the cart and switches the city.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_btn_dialog).performClick();
        AppRun.waitUntil("the cart emptied", () -> StubServer.store().table("shop_cart").isEmpty());
        assertEquals("3", App.getAppPreference().GetString("selectCityId"));
        AppRun.waitUntil("the products of the new city", () -> WellnessScreens.list(home, R.id.rvMedicine).getAdapter() != products);
        // The new city's catalogue has six products.
        assertEquals(6, WellnessScreens.list(home, R.id.rvMedicine).getAdapter().getItemCount());
    }
}
