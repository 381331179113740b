package com.velsavan.zencey;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velsavan.zencey.SharePrefrences.App;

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
