package com.velsavan.zencey.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.velsavan.zencey.Firebase.MyFirebaseMessagingService;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** A push reaches MyFirebaseMessagingService as the host hands it on, and a tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final int TYPED_NOTIFICATION = 6578;

    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void signedInPatient() {
        App.getAppPreference().SaveString("Token", "1");
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage.Builder("device@fcm").setData(data).build());
    }

    @Test
    public void theChooserSendsThisDevicesPushTokenToTheServer() {
        StubServer.store().reset();
        App.getAppPreference().SaveString("Token", "");
        issuePushToken("token-of-this-device");
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");

        Screens.openChooser();

        AppRun.waitUntil("the device on the server", () -> !StubServer.store().table("devices").isEmpty());
        JsonObject device = StubServer.store().table("devices").get(0);
        assertEquals("token-of-this-device", device.get("fcm_token").getAsString());
        assertEquals("device-7", device.get("device_id").getAsString());
        assertEquals("Android", device.get("device_type").getAsString());
    }

    /**
     * What Google Play services does for a device: it gives the app's sender (gcm_defaultSenderId)
     * a push token, which firebase-iid keeps in its store. No Play services run here, so the test
     * puts the token in that store itself.
     */
    private static void issuePushToken(String token) {
        tokenStore("saveToken", new Class<?>[]{String.class, String.class, String.class, String.class, String.class},
                "", Screens.string(R.string.gcm_defaultSenderId), "*", token, "1");
    }

    /** The token store is static: the next tests of this JVM run on a device without a token again. */
    @After
    public void forgetPushToken() {
        tokenStore("deleteToken", new Class<?>[]{String.class, String.class, String.class},
                "", Screens.string(R.string.gcm_defaultSenderId), "*");
    }

    private static void tokenStore(String method, Class<?>[] types, Object... arguments) {
        FirebaseInstanceId.getInstance();
        try {
            Field storeField = FirebaseInstanceId.class.getDeclaredField("store");
            storeField.setAccessible(true);
            Object store = storeField.get(null);
            Method call = store.getClass().getDeclaredMethod(method, types);
            call.setAccessible(true);
            call.invoke(store, arguments);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that a tap on the notification opens, and the extras it gets. */
    private Intent tap(int id) {
        Notification notification = shadowOf(notifications).getNotification(id);
        assertNotNull("no notification " + id, notification);
        try {
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        return Screens.nextStarted();
    }

    @Test
    public void aConsultationEndedPushShowsItsNotificationAndATapOpensThePatientHomeForTheRating() {
        receive("type", "consulted", "value", "b1", "value2", "d1", "title", "Consultation ended",
                "message", "Rate your doctor", "subtitle", "consulted");

        Notification notification = shadowOf(notifications).getNotification(TYPED_NOTIFICATION);
        assertEquals("Consultation ended", shadowOf(notification).getContentTitle().toString());
        assertEquals("3", App.getSinltonPojo().getCheckScreen());
        assertEquals("d1", App.getSinltonPojo().getDoctorIdNoti());
        assertEquals("b1", App.getSinltonPojo().getBookingIdNoti());
        assertEquals(HomeBottomActivity.class.getName(), tap(TYPED_NOTIFICATION).getComponent().getClassName());
    }

    /** The notification is re-used for each push; a tap must carry the latest push's article. */
    @Test
    public void aTapOnAnArticleCommentOpensTheLatestArticle() {
        receive("type", "articleComment", "value", "s1", "value2", "41", "title", "New comment", "message", "a");
        receive("type", "articleComment", "value", "s2", "value2", "42", "title", "New comment", "message", "b");

        Intent opened = tap(TYPED_NOTIFICATION);

        assertEquals(HomeBottomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("articleId"));
        assertEquals("18", opened.getStringExtra("scrnCheck"));
    }

    /** A chat push opens the program at the recent chats (checkScreen "11"), as before API 26. */
    @Test
    public void aChatPushLeadsToTheRecentChats() {
        receive("type", "conversation", "value", "s1", "value2", "2", "title", "Dr Kouassi", "message", "Hello");

        assertEquals("11", App.getSinltonPojo().getCheckScreen());
        assertEquals(MainActivity.class.getName(), tap(TYPED_NOTIFICATION).getComponent().getClassName());
    }

    /** Data of no known type, or with no type at all, gets the plain notification that opens the program. */
    @Test
    public void aPushOfNoKnownTypeShowsAPlainNotification() {
        receive("title", "Zencey", "message", "Your results are ready");

        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Your results are ready", shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(), tap(0).getComponent().getClassName());
    }
}
