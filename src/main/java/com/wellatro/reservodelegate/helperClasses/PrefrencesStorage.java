/*
 * Wraps one private SharedPreferences file with string and boolean accessors. Every write uses
 * apply, so the disk write is queued while later reads in the same process already see the new
 * value.
 */
package com.wellatro.reservodelegate.helperClasses;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in delegate's data and the app's flags, in the SharedPreferences file "userData"
 * (MyFCMService reads "userExist" and "isNotify" from it). A key never stored reads "null".
 */
public class PrefrencesStorage {
    private final SharedPreferences preferences;

    public PrefrencesStorage(Context context) {
        preferences = context.getSharedPreferences("userData", Context.MODE_PRIVATE);
    }

    public void storeKey(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getKey(String key) {
        return preferences.getString(key, "null");
    }

    public void storeId(String id) {
        storeKey("id", id);
    }

    public String getId() {
        return getKey("id");
    }

    public void storeToken(String token) {
        storeKey("token", token);
    }

    public String getToken() {
        return getKey("token");
    }

    /**
     * Writes the argument under userExist, the key that marks a signed-in user.
     */
    public void setFirstTimeLogin(boolean isLoggedIn) {
        preferences.edit().putBoolean("userExist", isLoggedIn).apply();
    }

    public void setNotify(boolean isNotify) {
        preferences.edit().putBoolean("isNotify", isNotify).apply();
    }

    public boolean isNotify() {
        // Defaults to false, so notifications stay off until setNotify(true) is called.
        return preferences.getBoolean("isNotify", false);
    }

    public void logout() {
        // Clears every key in the file, including lang, firstTimeLaunchLang, isNotify and
        // oldToken, not only the profile fields.
        preferences.edit().clear().apply();
    }

    public void setFirstTimeLaunchLang(boolean isFirstTime) {
        preferences.edit().putBoolean("firstTimeLaunchLang", isFirstTime).apply();
    }
}
