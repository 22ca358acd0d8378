/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed reads that
 * fall back to defaults and asynchronous boolean writes. Screens read the avatar path, fake title
 * and flags through it, and some write keys directly through getSharedPreferences.
 */
package com.appbase.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeManager {
    private final SharedPreferences sharedPreferences;

    private ThemeManager(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call instead of caching one, so wrappers share state only
     * through the preferences file.
     */
    public static ThemeManager getInstance(Context context) {
        return new ThemeManager(context);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean isDarkMode() {
        return getBoolean("KEY_DarkMode");
    }

    // the profile switch stores !isShowSms under this key and reads it back as is
    public boolean isShowSms() {
        return getBoolean("KEY_HideSms");
    }

    public String avatarPath() {
        return sharedPreferences.getString("KEY_avatar", "");
    }

    public String getFakeTitle() {
        return sharedPreferences.getString("KEY_fakeChatTitle", "");
    }

    public void setShowcaseHome(int index, boolean value) {
        // For example, index 2 writes the key Key_showCase_Home_2.
        putBoolean("Key_showCase_Home_" + index, value);
    }
}
