// Stand-in for the maker's helper library (com.zenvafen.helper): launch counters kept in
// SharedPreferences. A "launch day" is a calendar day on which increaseLaunchDay ran; the
// advertisement counters may be updated once per calendar day, and a panel turned off with
// setCanShowPanelKey(false) may show again from the next launch day.
package com.zenvafen.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppLaunchCount {

    private static final String PREFS = "zenvafen_app_launch_count";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAUNCH_DAYS = "launch_days";
    private static final String KEY_LAST_DAY = "last_day";
    private static final String KEY_FIRST_INIT = "first_init";
    private static final String KEY_CAN_SHOW_PANEL = "can_show_panel";

    private static AppLaunchCount instance;

    private final SharedPreferences prefs;

    private AppLaunchCount(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppLaunchCount(context);
    }

    public static AppLaunchCount getInstance() {
        return instance;
    }

    public int getLaunchCount() {
        return prefs.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public void increaseLaunchCount() {
        prefs.edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    /** True until increaseLaunchDay has run today. */
    public boolean canUpdateAdvertisement() {
        return !today().equals(prefs.getString(KEY_LAST_DAY, null));
    }

    /** Counts today as a launch day, once per day; a new launch day allows a panel again. */
    public void increaseLaunchDay() {
        if (canUpdateAdvertisement()) {
            prefs.edit().putInt(KEY_LAUNCH_DAYS, getLaunchDaysCount() + 1).putString(KEY_LAST_DAY, today())
                    .putBoolean(KEY_CAN_SHOW_PANEL, true).apply();
        }
    }

    public int getLaunchDaysCount() {
        return prefs.getInt(KEY_LAUNCH_DAYS, 0);
    }

    public void resetLaunchDays() {
        prefs.edit().putInt(KEY_LAUNCH_DAYS, 0).apply();
    }

    public boolean isFirstInit() {
        return prefs.getBoolean(KEY_FIRST_INIT, true);
    }

    public void setIsFirstInitKey(boolean firstInit) {
        prefs.edit().putBoolean(KEY_FIRST_INIT, firstInit).apply();
    }

    public boolean canShowPanel() {
        return prefs.getBoolean(KEY_CAN_SHOW_PANEL, true);
    }

    public void setCanShowPanelKey(boolean canShowPanel) {
        prefs.edit().putBoolean(KEY_CAN_SHOW_PANEL, canShowPanel).apply();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
