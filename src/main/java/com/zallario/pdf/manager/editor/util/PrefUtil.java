/*
 * Static helpers over one SharedPreferences file. The methods that take a Context open the file
 * each time through the application context. increaseAdsCount, isAppConfigReady and
 * setAppConfigReady use the cached preferences field instead, so init() must run first or they
 * throw NullPointerException. The daily limit only resets if updateConversionUse runs before the
 * check, because isFreeConversionAvailable never resets the count itself.
 */
package com.zallario.pdf.manager.editor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallario.pdf.manager.editor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counters and flags kept in the "pref_util" preferences: the free conversions used today
 * (limit R.integer.convert_limit), the ads count and whether the app config is ready.
 */
public class PrefUtil {

    private static final String PREFS_NAME = "pref_util";
    private static final String KEY_CONVERSION_COUNT = "conversion_count";
    private static final String KEY_CONVERSION_DAY = "conversion_day";
    private static final String KEY_ADS_COUNT = "ads_count";
    private static final String KEY_APP_CONFIG_READY = "app_config_ready";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = prefs(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFreeConversionAvailable(Context context) {
        return prefs(context).getInt(KEY_CONVERSION_COUNT, 0) < context.getResources().getInteger(R.integer.convert_limit);
    }

    public static void addConversionUseCount(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(KEY_CONVERSION_COUNT, prefs.getInt(KEY_CONVERSION_COUNT, 0) + 1).apply();
    }

    /**
     * Starts a new day's count when the stored day is not today.
     */
    public static void updateConversionUse(Context context) {
        SharedPreferences prefs = prefs(context);
        // Locale.US keeps the digits and format stable across device locales, so a locale change
        // alone does not make the comparison below fail.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // On a first run no day is stored, so the null fails equals and the count starts at 0.
        if (!today.equals(prefs.getString(KEY_CONVERSION_DAY, null))) {
            prefs.edit().putString(KEY_CONVERSION_DAY, today).putInt(KEY_CONVERSION_COUNT, 0).apply();
        }
    }

    public static void increaseAdsCount() {
        preferences.edit().putInt(KEY_ADS_COUNT, preferences.getInt(KEY_ADS_COUNT, 0) + 1).apply();
    }

    public static boolean isAppConfigReady() {
        return preferences.getBoolean(KEY_APP_CONFIG_READY, false);
    }

    public static void setAppConfigReady(boolean ready) {
        preferences.edit().putBoolean(KEY_APP_CONFIG_READY, ready).apply();
    }
}
