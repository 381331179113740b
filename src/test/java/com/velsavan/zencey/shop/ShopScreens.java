package com.velsavan.zencey.shop;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The shop as the signed-in patient reaches it: the shop tab of the bottom navigation. */
final class ShopScreens {

    private ShopScreens() {
    }

    /** From the home dashboard, the shop tab. */
    static void shopTab(FragmentActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.shoppingDashboardFragment);
        WellnessScreens.waitFor(home, "the shop", R.id.shoppingDashboardFragment);
    }

    /** Home, then the shop tab; a patient who already chose a city sees its products at once. */
    static FragmentActivity openShop() {
        FragmentActivity home = WellnessScreens.openHome();
        shopTab(home);
        return home;
    }

    /** The shop with Abidjan as the delivery city (chosen before, so no city dialog). */
    static FragmentActivity openShopInAbidjan() {
        App.getAppPreference().SaveString("selectCityId", "1");
        FragmentActivity home = openShop();
        WellnessScreens.waitForRows(home, R.id.rvMedicine, 6);
        return home;
    }

    /** The city dialog's spinner, once the cities have come from the server. */
    static Spinner cityPicker() {
        AppRun.waitUntil("the city dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinnerCities) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner cities = dialog.findViewById(R.id.spinnerCities);
        assertNotNull(cities);
        return cities;
    }

    /** Test data: a line of the patient's cart. */
    static JsonObject putInCart(String productId, String quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("userId", "1");
        line.addProperty("itemId", productId);
        line.addProperty("itemType", "2");
        line.addProperty("quantity", quantity);
        return StubServer.store().insert("shop_cart", line);
    }
}
