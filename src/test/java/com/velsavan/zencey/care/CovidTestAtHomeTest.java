/*
 * Places the device at fixed GPS coordinates, then books a covid test at home through the
 * patient's screens. The patient accepts the terms dialog, checks the one professional on duty and
 * picks them at the current location. The test then pays by mobile money twice: first unpaid,
 * checking that no covid appointment exists, then paid, checking that the appointment holds the
 * patient and the coordinates. The ActivityController is kept because payWithMobileMoney pauses
 * and resumes the home activity around the gateway.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/**
 * A covid test at home. The device places the patient in Cocody; the covid professional on
 * duty is listed, the test is paid by mobile money (declined by the stand-in, then paid in the
 * test) and booked where the patient is.
 */
@RunWith(RobolectricTestRunner.class)
public class CovidTestAtHomeTest {

    @Before
    public void patientIsInCocody() {
        StubServer.store().reset();
        // Location permissions are granted and the GPS provider is enabled before a fix is
        // simulated, so the app can read these coordinates when the patient chooses the current
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(5.3599);
        here.setLongitude(-3.9870);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
    }

    @Test
    public void covidTestIsBookedAtTheAddressOnceMobileMoneyPaid() {
        ActivityController<HomeBottomActivity> controller = CareScreens.openHomeController();
        FragmentActivity home = controller.get();
        CareScreens.click(home, R.id.btnCovid);
        CareScreens.waitFor(home, "the covid professionals", R.id.covidDoctorsFragment);
        // The intro dialog's terms box is checked before OK is tapped.
        Dialog intro = CareScreens.shownDialogWith(R.id.check_terms);
        ((CheckBox) intro.findViewById(R.id.check_terms)).setChecked(true);
        intro.findViewById(R.id.btnOk).performClick();
        AppRun.waitUntil("the professionals on duty",
                () -> !CareScreens.rowTexts(home, R.id.rv_covidDocs, R.id.tv_docName).isEmpty());
        assertEquals(List.of("Kofi Mensah"), CareScreens.rowTexts(home, R.id.rv_covidDocs, R.id.tv_docName));

        chooseProfessionalAtCurrentAddress(home);
        // With paid false the gateway transaction isn't marked paid, so no covid appointment may
        // be stored.
        CareScreens.payWithMobileMoney(controller, false);
        assertNull(StubServer.store().find("appointments", "isCovidAppointment", "1"));

        // The professional is chosen again; payWithMobileMoney waits for an order id that differs
        // from the earlier one, so this is a fresh payment.
        chooseProfessionalAtCurrentAddress(home);
        App.logger = null;
        CareScreens.payWithMobileMoney(controller, true);
        // After the paid check the app starts HomeBottomActivity again; peek leaves the intent
        // queued.
        AppRun.waitUntil("the home again, on the appointments", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(HomeBottomActivity.class.getName());
        });
        assertEquals("7", App.getSinltonPojo().getCheckScreen());
        // The appointment is found by the professional's doctorId "24".
        JsonObject test = StubServer.store().find("appointments", "doctorId", "24");
        assertNotNull(test);
        assertEquals("1", Json.text(test, "patientId"));
        assertEquals("5.3599", Json.text(test, "latitude"));
        // -3.9870 is stored as a number, so its text drops the trailing zero and reads "-3.987".
        assertEquals("-3.987", Json.text(test, "longitude"));
    }

    private static void chooseProfessionalAtCurrentAddress(FragmentActivity home) {
        CareScreens.clickRow(home, R.id.rv_covidDocs, 0);
        Dialog where = CareScreens.shownDialogWith(R.id.btnCurrentLocation);
        where.findViewById(R.id.btnCurrentLocation).performClick();
        // Waits until the payment activity's intent is queued, which payWithMobileMoney then
        // removes and starts.
        AppRun.waitUntil("the payment", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
