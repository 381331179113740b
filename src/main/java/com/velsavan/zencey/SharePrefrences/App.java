package com.velsavan.zencey.SharePrefrences;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

import java.util.Locale;

/**
 * The Application class. It holds what the screens share for the whole process: the
 * preferences helper, the SingltonPojo that hands values between screens, the analytics and
 * Facebook helpers, the call timers, and the language switch.
 */
public class App extends Application {

    private static App instance;
    private static AppPreference appPreference;

    public static SingltonPojo sinltonPojo = new SingltonPojo();
    public static EventTracker mixpanelAPI = new EventTracker();
    public static AppEventsLogger logger;
    public static CallbackManager callbackManager;
    public static CountDownTimer countDownTimer;
    public static CountDownTimer countDownTimerDuration;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appPreference = new AppPreference(this);
        sinltonPojo = new SingltonPojo();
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
        if (language == null || language.equals("")) {
            language = "en";
        }
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, dm);
    }
}
