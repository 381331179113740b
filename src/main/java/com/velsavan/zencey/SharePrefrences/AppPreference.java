package com.velsavan.zencey.SharePrefrences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's stored settings and signed-in user, kept in one SharedPreferences file. Plain
 * values are Strings ("" when absent); objects are stored as their JSON text.
 */
public class AppPreference {

    private static final String PREFERENCES_NAME = "zencey_preferences";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String GetString(String key) {
        return preferences.getString(key, "");
    }

    public void SaveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The object saved under the key by saveUserDetails, or null when nothing is saved there.
     */
    public <T> T getUserDetails(String key, Class<T> type) {
        String json = preferences.getString(key, "");
        if (json.equals("")) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    public void saveUserDetails(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * Forgets everything stored: the signed-in user, the account type and all settings.
     */
    public void Logout() {
        preferences.edit().clear().apply();
    }
}
