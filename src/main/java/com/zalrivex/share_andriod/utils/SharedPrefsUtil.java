/*
 * Static put, get and remove helpers for string, int, long and boolean values, keyed by the
 * constants below. Each writer opens a new Editor and queues the change with apply, so a getter
 * called right after in the same process already sees the new value while the disk write finishes
 * later. Getters return the caller's default when the key is absent.
 */
package com.zalrivex.share_andriod.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the "zalrivex_share_sp" file, which is separate from the "myPref" file in
 * PrefManager. Each call looks the file up through the given Context.
 */
public class SharedPrefsUtil {
    public static final String SP_FILE = "zalrivex_share_sp";
    public static final String LATEST_UPLOAD_DATA_TIME = "latest_upload_data_time";
    public static final String LOGIN_EMAIL = "login_email";
    public static final String LOGIN_FLG = "login_flg";
    public static final String UNIT_FLG = "unit_flg";

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }

    public static void removeKey(Context context, String key) {
        getSharedPrefs(context).edit().remove(key).apply();
    }

    public static void putString(Context context, String key, String value) {
        getSharedPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException rather
     * than returning the default; the same holds for the other getters.
     */
    public static String getString(Context context, String key, String default_value) {
        return getSharedPrefs(context).getString(key, default_value);
    }

    public static void putInt(Context context, String key, int value) {
        getSharedPrefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int default_value) {
        return getSharedPrefs(context).getInt(key, default_value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long default_value) {
        return getSharedPrefs(context).getLong(key, default_value);
    }
    public static void putLong(Context context, String key, long value) {
        getSharedPrefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean default_value) {
        return getSharedPrefs(context).getBoolean(key, default_value);
    }

}
