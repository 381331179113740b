/*
 * Plays a doctor who receives a call push for a visit that starts now, and follows the push to
 * that visit's records. The push goes straight to the messaging service, and the notification the
 * service posts under TYPED_NOTIFICATION is fired. The intent it starts is then used to build the
 * records activity. Robolectric queues every started activity, so the test first drains the queue
 * and then reads it in order: first the records screen from the notification, then the call screen
 * that the records activity starts. The find helper waits for fragments that attach only after the
 * pager settles.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Firebase.MyFirebaseMessagingService;
import com.velsavan.zencey.Fragments.myHealth.ConsulationNotesFragment;
import com.velsavan.zencey.Fragments.myHealth.MyMedicalRecordsFragment;
import com.velsavan.zencey.PatientMedRecordsFullAPpointmentActivity;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The doctor gets the patient's call push for a visit that has begun; its notification opens
 * the visit's records screen, which loads the visit, opens the call and shows the patient's records.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordsForDoctorTest {

    /**
     * The id the notification is looked up by; if the service posts under another id,
     * getNotification returns null and the assert fails.
     */
    private static final int TYPED_NOTIFICATION = 6578;

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void callPushOpensTheVisitRecordsAndTheCall() throws Exception {
        JsonObject visit = AppointmentDetailTest.startingNow("Chest pain when climbing stairs");
        AppRun.startSignedIn("+2250700000002", "1234", true);
        // What the doctor's home started before the push is not this job's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Each pass pops one started intent and idles so work it triggers can run; the loop
            // ends with the queue empty, so nextStarted below sees only what the push caused.
            HealthScreens.idle();
        }

        Map<String, String> data = new HashMap<>();
        data.put("type", "call");
        data.put("title", "Incoming call");
        data.put("message", "Awa Kone is calling you");
        data.put("value", "channel");
        data.put("value2", "2");
        data.put("value3", "1");
        // Only value4 is tied to the seed: it carries the new visit's id so the records screen
        // loads that visit.
        data.put("value4", Json.text(visit, "id"));
        data.put("value5", "token");
        data.put("value6", "app");
        data.put("value7", "15");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Called directly, so the notification is built synchronously without any message
        // delivery.
        service.onMessageReceived(new RemoteMessage.Builder("device@fcm").setData(data).build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(TYPED_NOTIFICATION);
        assertNotNull(notification);
        // Sending the content intent records its activity start in the queue instead of running
        // it.
        notification.contentIntent.send();
        Intent opened = HealthScreens.nextStarted();
        assertEquals(PatientMedRecordsFullAPpointmentActivity.class.getName(), opened.getComponent().getClassName());

        // setup drives the activity through create, start and resume; the call activity must be
        // the very next start, so the call is opened during that lifecycle.
        FragmentActivity records = Robolectric.buildActivity(PatientMedRecordsFullAPpointmentActivity.class, opened).setup().get();
        assertEquals(AgoraRoomActivity.class.getName(), HealthScreens.nextStarted().getComponent().getClassName());
        ViewPager pager = records.findViewById(R.id.viewpager1);
        // The adapter is set only after the visit loads, so the test polls for it and for exactly
        // three pages; page 1 is the medical records tab.
        AppRun.waitUntil("the tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(HealthScreens.string(R.string.medicalRecords), String.valueOf(pager.getAdapter().getPageTitle(1)));
        pager.setCurrentItem(1);
        HealthScreens.idle();
        MyMedicalRecordsFragment patientRecords = find(() -> records.getSupportFragmentManager().getFragments(), MyMedicalRecordsFragment.class);
        // The notes list lives in a child fragment of the records page, so the search goes through
        // that page's child fragment manager.
        ConsulationNotesFragment notes = find(() -> patientRecords.getChildFragmentManager().getFragments(), ConsulationNotesFragment.class);
        List<String> rows = HealthScreens.rowTexts(notes.getView(), R.id.rvResults);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Controlled hypertension"));
    }

    /**
     * Polls until the supplied fragment list holds an instance of type whose view exists, then
     * returns it. The list is fetched anew on each poll, because pages and their children attach
     * after the pager moves. The one-slot array carries the match out of the lambda, which cannot
     * assign a local.
     */
    private static <T extends Fragment> T find(Supplier<List<Fragment>> fragments, Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : fragments.get()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }
}
