package com.velsavan.zencey;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

/**
 * The launcher. It hosts the main navigation graph (activity_main): the splash, language, doctor or
 * patient choice, onboarding, login, registration, password reset and the doctor side.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The language that LanguageChangeFragment saved before it restarted this activity.
        App.changeLanguage(this, App.getAppPreference().GetString("Language"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * While the app is in front, the user's online mark (and a doctor's call status) is renewed
     * every 5 s: the other side reads it as online while it is less than 10 s old.
     */
    private final Handler presence = new Handler(Looper.getMainLooper());
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            // A guest (account type "3") has no account to mark.
            if (!CommonUtils.getAccountType().equalsIgnoreCase("3")) {
                FirebaseUtils.updateOnlineStatus();
            }
            presence.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        heartbeat.run();
    }

    @Override
    protected void onPause() {
        presence.removeCallbacks(heartbeat);
        super.onPause();
    }

    /**
     * Facebook login is started with this activity, so its result comes here and goes on to the
     * CallbackManager that the login screens share through App.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (App.callbackManager != null) {
            App.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * backPress is "1" on the doctor home (back leaves the app) and "no" on the verified screen
     * (back does nothing); anywhere else back goes back.
     */
    @Override
    public void onBackPressed() {
        String backPress = App.getSinltonPojo().getBackPress();
        if (backPress.equalsIgnoreCase("1")) {
            finish();
        } else if (!backPress.equalsIgnoreCase("no")) {
            super.onBackPressed();
        }
    }
}
