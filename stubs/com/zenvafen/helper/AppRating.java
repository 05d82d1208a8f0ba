// Stand-in for the maker's helper library (com.zenvafen.helper): the rate-the-app counters. init
// records one more launch (and the first launch time) in SharedPreferences; nothing in the app asks
// it to prompt, so the two thresholds are not kept.
package com.zenvafen.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppRating {

    private static final String PREFS = "zenvafen_app_rating";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_FIRST_LAUNCH = "first_launch";

    private AppRating() {
    }

    public static void init(Context context, int launchesUntilPrompt, int daysUntilPrompt) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit().putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1);
        if (!prefs.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }
}
