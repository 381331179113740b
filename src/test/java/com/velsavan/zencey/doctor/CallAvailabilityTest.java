/*
 * Checks the doctor's availability switches against the stub server and Firebase. In the first
 * test, the drawer switch writes the doctor's call status and online mark to Firebase, and a timer
 * renews them. Going back home then sends the waiting patient a push, which the patient's
 * messaging service turns into a notification. The second test signs in a covid doctor, whose home
 * has an online switch instead of the availability item. It toggles that switch against the server
 * and completes a home test from the upcoming list.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Firebase.MyFirebaseMessagingService;
import com.velsavan.zencey.Fragments.Doctor.UpcomingFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Json;
import stubserver.StubServer;

/** Available for instant calls (a waiting patient is told); a covid doctor online, a home test done. */
@RunWith(RobolectricTestRunner.class)
public class CallAvailabilityTest {

    /**
     * Besides the store, the Firebase call status and conversation trees are cleared. An online
     * mark or notify request left by one test therefore cannot satisfy the next test's waits.
     */
    @Before
    public void reset() {
        StubServer.start();
        StubServer.store().reset();
        DoctorScreens.clearFirebase("doctorCallStatus", "conversation");
    }

    @Test
    public void theDoctorBecomesAvailableAndTheWaitingPatientIsTold() {
        // The patient's device and its wish to be told when doctor 2 is free (as the doctor's page writes it).
        StubServer.store().byId("users", "1").addProperty("regId", "patient-device");
        FirebaseUtils.setPatientIdToSendNoti("2", "1", "patient-device");

        MainActivity main = DoctorScreens.doctorHome();
        DoctorScreens.click(main, R.id.img_menu);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The switch sits in the drawer's header view, not in its menu.
        SwitchCompat available = drawer.getHeaderView(0).findViewById(R.id.switchEmergencyCall);
        available.setChecked(true);
        DoctorScreens.idle();
        // Checking the switch writes status "1" for doctor 2 and an online mark whose user type is
        // doctor.
        Map<?, ?> status = (Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2");
        assertEquals("1", status.get("status"));
        Map<?, ?> online = (Map<?, ?>) DoctorScreens.firebase("conversation/online_offline/doc_online/2");
        assertEquals("doctor", online.get("userType"));
        // While the app is in front its marks are renewed, so the doctor stays available.
        String marked = (String) status.get("lastTime");
        // Robolectric's clock moves on six seconds. The test then waits until lastTime differs
        // from the value read before, and the status must still be "1".
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(6));
        AppRun.waitUntil("the marks renewed", () -> !marked.equals(((Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2")).get("lastTime")));
        assertEquals("1", ((Map<?, ?>) DoctorScreens.firebase("doctorCallStatus/docInfo/2")).get("status"));

        // Back on the home screen, still available: the waiting patient is told, once.
        drawer.getMenu().performIdentifierAction(R.id.profile_nav, 0);
        DoctorScreens.waitForScreen(main, R.id.profileDocFragment);
        main.onBackPressed();
        DoctorScreens.waitForScreen(main, R.id.appointmentDocFragment);
        AppRun.waitUntil("the push to the patient", () -> !DoctorScreens.pushes("1").isEmpty());
        JsonObject push = DoctorScreens.pushes("1").get(0);
        // The push carries type docNowAvailble with the doctor's id, 2, as its value. Afterwards
        // the notify request for doctor 2 is removed from Firebase, and the switch is still on.
        assertEquals("docNowAvailble", Json.text(push, "type"));
        assertEquals("2", Json.text(push, "value"));
        AppRun.waitUntil("the request cleared", () -> DoctorScreens.firebase("doctorCallStatus/sendNotiToPatient/2") == null);
        assertTrue(available.isChecked());

        // The patient's phone shows it.
        Map<String, String> data = new HashMap<>();
        // The six data fields of the sent push are copied into a RemoteMessage. That message goes
        // to a service instance built by Robolectric, as the patient's phone would receive it.
        for (String name : new String[]{"type", "title", "message", "subtitle", "value", "value2"}) {
            data.put(name, Json.text(push, name));
        }
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("patient-device").setData(data).build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's title is read from its extras under android.title.
        assertEquals("You can now call", org.robolectric.Shadows.shadowOf(notifications).getAllNotifications()
                .get(0).extras.getString("android.title"));
    }

    @Test
    public void aCovidDoctorGoesOnlineAndMarksAHomeTestDone() {
        // A covid booking for doctor 24 with patient 1, status "1" and a far-future day, so it
        // lists as upcoming. Its address identifies its row later.
        JsonObject test = StubServer.store().insert("appointments", Json.obj("doctorId", "24", "patientId", "1",
                "bookingFor", "1", "date", "2099-05-02", "time", "08:00:00", "status", "1", "isCovidAppointment", "1",
                "appointStatusBrief", "Booked", "frAppointStatusBrief", "Réservé", "reason", "Covid test at home",
                "address", "Boulevard Latrille, Angre", "created", "2099-04-30 10:00:00"));
        // Signs in directly as doctor 24 rather than through doctorHome.
        MainActivity main = (MainActivity) AppRun.startSignedIn("+2250700000024", "1234", true);
        View home = main.findViewById(R.id.drawer_layout);
        SwitchCompat online = home.findViewById(R.id.docOnlineOffline);
        // A covid doctor's home shows the online switch and hides the profile image and the
        // availability drawer item. It has two tabs, where the regular doctor home has three.
        assertEquals(View.VISIBLE, online.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_profile).getVisibility());
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertTrue(!drawer.getMenu().findItem(R.id.availablity_nav).isVisible());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        // Lets the home's requests finish before the switch is used.
        DoctorScreens.waitForAnswer();

        // Each toggle shows a toast and sets covidOnline on user 24 in the store: 1 when on, 0
        // when off.
        online.setChecked(true);
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.youAreOnline));
        assertEquals("1", Json.text(StubServer.store().byId("users", "24"), "covidOnline"));
        online.setChecked(false);
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.youAreOffline));
        assertEquals("0", Json.text(StubServer.store().byId("users", "24"), "covidOnline"));

        // The home test of 2 May: its switch, confirmed, marks it done and takes it off the list.
        UpcomingFragment upcoming = DoctorScreens.fragment(main, UpcomingFragment.class);
        View row = DoctorScreens.row(DoctorScreens.view(upcoming.getView(), R.id.rc_allappointment), "Boulevard Latrille, Angre");
        ((SwitchCompat) row.findViewById(R.id.checkComplete)).setChecked(true);
        DoctorScreens.click(DoctorScreens.dialog(R.id.continue_btn_dialog).findViewById(R.id.continue_btn_dialog));
        // Done means status "3" with brief "Booked C", the same pair DoctorNotesTest seeds for a
        // consulted visit.
        AppRun.waitUntil("the test marked done", () -> Json.text(StubServer.store().byId("appointments", Json.text(test, "id")), "status").equals("3"));
        assertEquals("Booked C", Json.text(StubServer.store().byId("appointments", Json.text(test, "id")), "appointStatusBrief"));
        // The row leaves the list (after its removal animation).
        AppRun.waitUntil("the test off the list", () -> !DoctorScreens.rowTexts(
                DoctorScreens.view(upcoming.getView(), R.id.rc_allappointment)).toString().contains("Boulevard Latrille, Angre"));
    }
}
