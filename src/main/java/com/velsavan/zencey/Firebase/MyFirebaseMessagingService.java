/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and, for some
 * types, into immediate activity launches. onMessageReceived reads the "type" key, saves the call
 * details into the singleton returned by App.getSinltonPojo(), and sends the eight recognised
 * types to setBookingOreoNotification on API 26+ or to showNotification below it. Both builders
 * store ids in that same singleton, pick a target activity, wrap it in a PendingIntent and post it
 * under one fixed notification ID. Any other type with a payload gets a plain notification opening
 * MainActivity. The intent, pendingIntent, notification, defaultSound and mChannel fields are
 * overwritten on every message rather than kept per message.
 */
package com.velsavan.zencey.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.PatientMedRecordsFullAPpointmentActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    static final String TAG = "myTag";
    PendingIntent pendingIntent;
    Notification notification;
    /**
     * Passed to setGroup in both builders so that this app's notifications are grouped together.
     */
    String GROUP_KEY_WORK_EMAIL = "com.velsavan.zencey";
    NotificationChannel mChannel;
    private String newType;
    /**
     * Each builder branch replaces this with a one-element array, which
     * PendingIntent.getActivities and startActivities then use.
     */
    private Intent[] intent;
    Uri defaultSound;
    private static final int REQUEST_CODE = 1;
    /**
     * Only ever set to true, here and in the two call branches, before being passed to
     * CommonUtils.ringTone.
     */
    private Boolean notiBoolean = true;
    /**
     * Both builders post under this ID, so each new typed message replaces the previous one
     * instead of stacking; the fallback path uses ID 0, a separate slot.
     */
    private static final int NOTIFICATION_ID = 6578;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getData().get("type") + " " + remoteMessage.getData());

        try {
            // A message with no "type", or a "value7" that is not an integer, throws in this
            // block; the catch swallows it and the method carries on, with any setters that
            // already ran left applied.
            if (remoteMessage.getData().get("type").equalsIgnoreCase("call")) {
                // These values must be stored before the builders run, because the call branch
                // reads getBookingIdNoti() to decide whether to start the activity at once.
                App.getSinltonPojo().setBookingIdNoti(remoteMessage.getData().get("value4"));
                App.getSinltonPojo().setTokenId(remoteMessage.getData().get("value5"));
                App.getSinltonPojo().setAgoraAppId(remoteMessage.getData().get("value6"));
                App.getSinltonPojo().setDuration(Integer.parseInt(remoteMessage.getData().get("value7")));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Only these eight types go to the per-type builders. Any other type with a non-empty
        // payload, or none, gets a plain notification that opens MainActivity.
        String type = remoteMessage.getData().get("type") == null ? "" : remoteMessage.getData().get("type");
        if (type.equalsIgnoreCase("conversation") ||
                type.equalsIgnoreCase("pushNotification") ||
                type.equalsIgnoreCase("call") ||
                type.equalsIgnoreCase("consulted") ||
                type.equalsIgnoreCase("newBooking") ||
                type.equalsIgnoreCase("rejectCall") ||
                type.equalsIgnoreCase("docNowAvailble") ||
                type.equalsIgnoreCase("articleComment")) {

            // Selects the builder by API level, since setBookingOreoNotification needs
            // notification channels, which exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setBookingOreoNotification(remoteMessage.getData().get("type"), remoteMessage.getData().get("title")
                        , remoteMessage.getData().get("message"), remoteMessage.getData().get("subtitle")
                        , remoteMessage.getData().get("value"), remoteMessage.getData().get("value2"), remoteMessage.getData().get("value3"));
            } else {
                showNotification(remoteMessage.getData().get("type"), remoteMessage.getData().get("title")
                        , remoteMessage.getData().get("message"), remoteMessage.getData().get("subtitle")
                        , remoteMessage.getData().get("value"), remoteMessage.getData().get("value2"), remoteMessage.getData().get("value3"));
            }
         } else {
            // An empty data map, as with a notification-only message, posts nothing on this path.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                Intent intent = new Intent(this, MainActivity.class);
                // The current time, cast to int, keeps its low 32 bits and serves as a request
                // code that changes on every call, so each fallback PendingIntent stays separate.
                PendingIntent contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                        PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setContentText(remoteMessage.getData().get("message"))
                        .setSmallIcon(R.drawable.zencey)
                        .setContentIntent(contentIntent)
                        .build();

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26+ a notification is only shown if its channel exists when notify is
                    // called; registering an id that already exists changes nothing.
                    notificationManager.createNotificationChannel(new NotificationChannel("my_channel_01", "zencey", NotificationManager.IMPORTANCE_HIGH));
                }
                // Tapping the notification dismisses it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
            }
        }

        // The notification part of the message is only logged here; this method never displays it.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Stores the session id, chooses intents and side effects by message type, then builds a
     * Notification on channel my_channel_01 and posts it under NOTIFICATION_ID.
     */
    private void setBookingOreoNotification(String type, String title, String message, String subTitle,
                                            String value, String value2, String value3) {
        // Stored for every type, before the branch runs.
        App.getSinltonPojo().setSessioId(value);
        defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (type.equalsIgnoreCase("call")) {
            notiBoolean = true;
            App.getSinltonPojo().setCallType("call");
            // When the "Token" preference equals "1", value2 becomes the doctor id and a tap opens
            // AgoraRoomActivity; otherwise value3 is used and the target is
            // PatientMedRecordsFullAPpointmentActivity.
            if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
                App.getSinltonPojo().setDoctorIdNoti(value2);
                intent = new Intent[]{new Intent(this, AgoraRoomActivity.class)
                        .putExtra("rejectCheck", "2").putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
            } else {
                App.getSinltonPojo().setDoctorIdNoti(value3);
                // The booking id here is value4 from onMessageReceived; if it starts with "0",
                // e.g. "042", the ringtone plays and the activity opens at once, not only when
                // tapped.
                if (App.getSinltonPojo().getBookingIdNoti().startsWith("0")) {
                    CommonUtils.ringTone(this, notiBoolean);
                    intent = new Intent[]{new Intent(this, PatientMedRecordsFullAPpointmentActivity.class).putExtra("rejectCheck", "2")
                            .putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};

                    // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK,
                    // which is why every intent here sets it.
                    startActivities(intent);
                } else {
                    intent = new Intent[]{new Intent(this, PatientMedRecordsFullAPpointmentActivity.class)
                            .putExtra("rejectCheck", "2").putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
                }
            }
        } else if (type.equalsIgnoreCase("newBooking")) {
            intent = new Intent[]{new Intent(this, MainActivity.class).putExtra("subtitle", subTitle)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("consulted")) {
            // A consulted message overwrites the booking id stored from value4 with value, and
            // sets screen "3".
            App.getSinltonPojo().setDoctorIdNoti(value2);
            App.getSinltonPojo().setBookingIdNoti(value);
            App.getSinltonPojo().setCheckScreen("3");
            intent = new Intent[]{new Intent(this, HomeBottomActivity.class)
                    .putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("rejectCall")) {
            // Stops any shared countdown, silences the ringtone, clears the consulted status and
            // removes all of this app's notifications; the notification for this rejectCall
            // message is still posted afterwards at the end of the method, because notify runs
            // after cancelAll.
            if (App.countDownTimer != null) {
                App.countDownTimer.cancel();
            }
            CommonUtils.ringTone(this, false);
            App.getSinltonPojo().setConsultedStatus("");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};

            startActivities(intent);
        } else if (type.equalsIgnoreCase("pushNotification")) {
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("articleComment")) {
            // Screen "18" is both stored in the singleton and sent as the scrnCheck extra,
            // together with value2 as the article id.
            App.getSinltonPojo().setCheckScreen("18");
            App.getSinltonPojo().setArticleIdNoti(value2);
            intent = new Intent[]{new Intent(this, HomeBottomActivity.class)
                    .putExtra("scrnCheck", "18").putExtra("articleId", value2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("conversation") || type.equalsIgnoreCase("docNowAvailble")) {
            // Both types share screen "11" and open MainActivity.
            App.getSinltonPojo().setCheckScreen("11");
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        }

        // REQUEST_CODE is fixed, so every call asks for the same PendingIntent: an earlier one with
        // matching intents (extras are ignored in matching) gets this message's extras. Every type
        // accepted by the check in onMessageReceived has a branch above, so intent is always
        // assigned; a new type needs a branch too.
        pendingIntent = PendingIntent.getActivities(this,REQUEST_CODE , intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The only caller runs this method on API 26+, so in practice this check and the next
        // always pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel("my_channel_01", "zencey", NotificationManager.IMPORTANCE_HIGH);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the channel's settings govern sound, vibration and lights; the pattern
            // alternates waiting and vibrating, 1000 ms each.
            notification = new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.zencey)
                    .setSound(defaultSound)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000})
                    .setLights(this.getResources().getColor(R.color.colorPrimary), 3000, 3000)
                    .setStyle(new Notification.BigTextStyle())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setChannelId("my_channel_01")
                    .setGroup(GROUP_KEY_WORK_EMAIL)
                    .build();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notify_001", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            // The channel must be registered before notify below, or the notification is not
            // shown.
            notificationManager.createNotificationChannel(mChannel);
        }

        // Uses the fixed ID, so this replaces whatever typed notification is currently shown.
        notificationManager.notify(NOTIFICATION_ID, notification);


    }

    /**
     * Pre-API 26 path built with NotificationCompat and no channel. It matches the other path.
     */
    private void showNotification(String type, String title, String message, String subtitle, String value, String value2, String value3) {
        App.getSinltonPojo().setSessioId(value);
        defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The routing mirrors setBookingOreoNotification branch for branch; a change to one needs
        // the same change in the other.
        if (type.equalsIgnoreCase("call")) {
            notiBoolean = true;
            App.getSinltonPojo().setCallType("call");
            if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
                App.getSinltonPojo().setDoctorIdNoti(value2);
                intent = new Intent[]{new Intent(this, AgoraRoomActivity.class)
                        .putExtra("rejectCheck", "2").putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
            } else {
                App.getSinltonPojo().setDoctorIdNoti(value3);
                if (App.getSinltonPojo().getBookingIdNoti().startsWith("0")) {
                    CommonUtils.ringTone(this, notiBoolean);
                    intent = new Intent[]{new Intent(this, PatientMedRecordsFullAPpointmentActivity.class).putExtra("rejectCheck", "2")
                            .putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};

                    startActivities(intent);
                } else {
                    intent = new Intent[]{new Intent(this, PatientMedRecordsFullAPpointmentActivity.class)
                            .putExtra("rejectCheck", "2").putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
                }
            }
        } else if (type.equalsIgnoreCase("newBooking")) {
            intent = new Intent[]{new Intent(this, MainActivity.class).putExtra("subtitle", subtitle)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("consulted")) {
            App.getSinltonPojo().setDoctorIdNoti(value2);
            App.getSinltonPojo().setBookingIdNoti(value);
            App.getSinltonPojo().setCheckScreen("3");

            intent = new Intent[]{new Intent(this, HomeBottomActivity.class)
                    .putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};

        } else if (type.equalsIgnoreCase("rejectCall")) {
            // Here the notifications are cleared before the timer and ringtone are stopped; the
            // order differs from the other path, but the resulting state is the same.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            if (App.countDownTimer != null) {
                App.countDownTimer.cancel();
            }
            boolean check = false;
            CommonUtils.ringTone(this, check);
            App.getSinltonPojo().setConsultedStatus("");
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};

            startActivities(intent);
            App.getAppPreference().GetString("Token").equalsIgnoreCase("1");
        } else if (type.equalsIgnoreCase("pushNotification")) {
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("articleComment")) {
            App.getSinltonPojo().setCheckScreen("18");
            App.getSinltonPojo().setArticleIdNoti(value2);
            intent = new Intent[]{new Intent(this, HomeBottomActivity.class)
                    .putExtra("scrnCheck", "18").putExtra("articleId", value2)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        } else if (type.equalsIgnoreCase("conversation") || type.equalsIgnoreCase("docNowAvailble")) {
            App.getSinltonPojo().setCheckScreen("11");
            intent = new Intent[]{new Intent(this, MainActivity.class)
                    .putExtra("subtitle", subtitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
        }
        // Same fixed request code as the other path, so both paths update one shared
        // PendingIntent.
        pendingIntent = PendingIntent.getActivities(this,REQUEST_CODE ,intent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Below API 26 no channel is needed, so the builder is created without a channel id.
        notification = new NotificationCompat.Builder(this)
                .setContentText(message)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                .setStyle(new NotificationCompat.BigTextStyle())
                .setLights(this.getResources().getColor(R.color.colorPrimary), 3000, 3000)
                .setSmallIcon(R.drawable.zencey)
                .setSound(defaultSound)
                .setGroup(GROUP_KEY_WORK_EMAIL)
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Same fixed ID as on API 26+, so a new message replaces the previous notification.
        notificationManager.notify(NOTIFICATION_ID, notification);

    }

    /**
     * The refreshed registration token is only logged; nothing in this code stores it or sends it
     * anywhere.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

}
