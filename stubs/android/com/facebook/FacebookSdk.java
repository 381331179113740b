// Stand-in for the Facebook SDK core (its login, Graph and app-events calls need Facebook's servers
// and a registered app, which cannot be reached here): holds the application context. The real
// SDK initialises itself when the app starts; so does this one, on first use.
package com.facebook;

import android.annotation.SuppressLint;
import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    @SuppressLint("PrivateApi")
    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                applicationContext = (Context) application;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The SDK has not been initialized", e);
            }
        }
        return applicationContext;
    }
}
