/*
 * Holds the state that the screens share for the whole process. onCreate stores the running
 * instance and the preferences helper, then starts the Facebook and Firebase SDKs, so getInstance
 * and getAppPreference depend on onCreate having run. The live video engine is built on the first
 * call to rtcEngine(). Its callbacks are forwarded to every handler added through
 * registerEventHandler and not yet taken out by removeEventHandler. engineConfig() and
 * statsManager() hand every live screen the same two objects.
 */
package com.velsavan.zencey.SharePrefrences;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.velsavan.zencey.Fragments.liveStreaming.rtc.EngineConfig;
import com.velsavan.zencey.Fragments.liveStreaming.rtc.EventHandler;
import com.velsavan.zencey.Fragments.liveStreaming.stats.StatsManager;
import com.velsavan.zencey.R;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Application class. It holds what the screens share for the whole process: the
 * preferences helper, the SingltonPojo that hands values between screens, the analytics and
 * Facebook helpers, the call timers, and the language switch.
 */
public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the system has created the Application.
     */
    private static App instance;
    /**
     * Made in onCreate, or by getAppPreference if it is read first; one AppPreference then serves
     * every caller.
     */
    private static AppPreference appPreference;

    /**
     * Public and static, so any screen may read or replace it; onCreate overwrites this first
     * object with a new one, so values put here before onCreate are lost.
     */
    public static SingltonPojo sinltonPojo = new SingltonPojo();
    /**
     * One tracker for all screens, so events queued by any screen leave in the same flush.
     */
    public static EventTracker mixpanelAPI = new EventTracker();
    public static AppEventsLogger logger;
    public static CallbackManager callbackManager;
    /**
     * Each timer has a single static slot, so storing a new timer drops the reference to the old
     * one; an old timer that is still running must be cancelled before it is replaced.
     */
    public static CountDownTimer countDownTimer;
    public static CountDownTimer countDownTimerDuration;

    /** The live screens' engine, made on first use; it hands its callbacks to liveEventHandlers. */
    private RtcEngine rtcEngine;
    /**
     * Created once with the Application and handed out as is by engineConfig() and statsManager().
     */
    private final EngineConfig engineConfig = new EngineConfig();
    private final StatsManager statsManager = new StatsManager(false);
    /**
     * The callbacks iterate a snapshot of this list, so a handler may register or remove itself
     * during a callback without a ConcurrentModificationException; the change applies from the
     * next callback.
     */
    private final List<EventHandler> liveEventHandlers = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the helper and the SDKs start, so code run from the calls below can already
        // use getInstance.
        instance = this;
        appPreference = new AppPreference(this);
        sinltonPojo = new SingltonPojo();
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
    }

    /**
     * The running Application, used where a Context is needed outside a screen (settings,
     * preferences).
     */
    public static App getInstance() {
        return instance;
    }

    public static SingltonPojo getSinltonPojo() {
        return sinltonPojo;
    }

    public static AppPreference getAppPreference() {
        // Covers a read made before onCreate has stored the helper; it then builds one from
        // instance, which must already be set.
        if (appPreference == null) {
            appPreference = new AppPreference(instance);
        }
        return appPreference;
    }

    /**
     * Switches the resources of the given activity to the language code ("en", "fr"); an empty
     * code means English.
     */
    public static void changeLanguage(Activity activity, String language) {
        if (activity == null) {
            return;
        }
        // Both null and "" fall back to "en"; any other text goes to Locale unchanged, so "fr"
        // gives new Locale("fr").
        if (language == null || language.equals("")) {
            language = "en";
        }
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // setLocale followed by updateConfiguration applies the language to this activity's
        // Resources, so strings looked up afterwards come in the new language.
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, dm);
    }

    /**
     * On the first call, builds the engine from the agora_app_id string and a handler that
     * forwards each callback to the registered EventHandlers in registration order; later calls
     * return that same engine.
     */
    public RtcEngine rtcEngine() {
        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), new IRtcEngineEventHandler() {
                    @Override
                    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                        // Every callback below loops the same way: a handler registered twice is
                        // told twice, and with none registered the event is dropped.
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onJoinChannelSuccess(channel, uid, elapsed);
                        }
                    }

                    @Override
                    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                        }
                    }

                    @Override
                    public void onUserOffline(int uid, int reason) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onUserOffline(uid, reason);
                        }
                    }

                    @Override
                    public void onUserJoined(int uid, int elapsed) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onUserJoined(uid, elapsed);
                        }
                    }

                    @Override
                    public void onLeaveChannel(RtcStats stats) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onLeaveChannel(stats);
                        }
                    }

                    @Override
                    public void onRtcStats(RtcStats stats) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onRtcStats(stats);
                        }
                    }

                    @Override
                    public void onLastmileQuality(int quality) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onLastmileQuality(quality);
                        }
                    }

                    @Override
                    public void onLastmileProbeResult(LastmileProbeResult result) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onLastmileProbeResult(result);
                        }
                    }

                    @Override
                    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onNetworkQuality(uid, txQuality, rxQuality);
                        }
                    }

                    @Override
                    public void onLocalVideoStats(LocalVideoStats stats) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onLocalVideoStats(stats);
                        }
                    }

                    @Override
                    public void onRemoteVideoStats(RemoteVideoStats stats) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onRemoteVideoStats(stats);
                        }
                    }

                    @Override
                    public void onRemoteAudioStats(RemoteAudioStats stats) {
                        for (EventHandler handler : liveEventHandlers) {
                            handler.onRemoteAudioStats(stats);
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure from create is rethrown unchecked; rtcEngine stays null, so the next
                // call tries create again.
                throw new IllegalStateException("The live video engine could not start", e);
            }
        }
        return rtcEngine;
    }

    public EngineConfig engineConfig() {
        return engineConfig;
    }

    public StatsManager statsManager() {
        return statsManager;
    }

    public void registerEventHandler(EventHandler handler) {
        // Duplicates are kept, so the same handler added twice receives each event twice.
        liveEventHandlers.add(handler);
    }

    public void removeEventHandler(EventHandler handler) {
        // Removes only the first equal entry; a handler that is not in the list is ignored.
        liveEventHandlers.remove(handler);
    }
}
