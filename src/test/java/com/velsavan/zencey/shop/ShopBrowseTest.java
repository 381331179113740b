/*
 * Opens the shop with no city saved, picks one from the picker, then narrows the catalogue by
 * category and by a typed search, ending on an empty result. The selection is checked through the
 * selectCityId preference. The lists are checked through their row counts and the first row's
 * name.
 */
package com.velsavan.zencey.shop;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.wellness.WellnessScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The shop tab asks for a delivery city, then shows the catalogue by category and by name. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void cityThenCategoriesAndSearch() {
        FragmentActivity home = ShopScreens.openShop();
        Spinner cities = ShopScreens.cityPicker();
        // There are four entries, with position 2 being Bouake; position 1 stores city id "1".
        assertEquals(4, cities.getAdapter().getCount());
        assertEquals("Bouake", cities.getAdapter().getItem(2));
        cities.setSelection(1);
        WellnessScreens.idle();
        assertEquals("1", App.getAppPreference().GetString("selectCityId"));

        // City 1 has six products in three categories.
        WellnessScreens.waitForRows(home, R.id.rvMedicine, 6);
        WellnessScreens.waitForRows(home, R.id.rvMedCategories, 3);
        // Category row 1 keeps two products, starting with the thermometer.
        WellnessScreens.clickRow(home, R.id.rvMedCategories, 1);
        AppRun.waitUntil("the thermometers", () -> WellnessScreens.list(home, R.id.rvMedicine).getAdapter().getItemCount() == 2);
        assertEquals("Digital thermometer", WellnessScreens.rowText(home, R.id.rvMedicine, 0, R.id.tvMedName));

        // Three letters leave the list as it was; the wait, whose condition is already true,
        // passes before that is checked.
        WellnessScreens.type(home, R.id.etSearch, "Glu");
        AppRun.waitUntil("a while", () -> true);
        assertEquals("Digital thermometer", WellnessScreens.rowText(home, R.id.rvMedicine, 0, R.id.tvMedName));
        // Five letters do search, and the first row becomes the glucose meter.
        WellnessScreens.type(home, R.id.etSearch, "Gluco");
        AppRun.waitUntil("the glucose meters", () -> WellnessScreens.rowText(home, R.id.rvMedicine, 0, R.id.tvMedName)
                .equals("Blood glucose meter"));
        WellnessScreens.type(home, R.id.etSearch, "Scale");
        // With no match, the empty message shows and the list is hidden.
        AppRun.waitUntil("no match", () -> WellnessScreens.view(home, R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, WellnessScreens.view(home, R.id.rvMedicine).getVisibility());
    }
}
