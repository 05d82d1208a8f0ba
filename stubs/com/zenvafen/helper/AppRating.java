// Stand-in for the maker's helper library (com.zenvafen.helper): the rate-the-app counters. init
// records one more launch (and the first launch time) in SharedPreferences and keeps the two
// thresholds; nothing in the app asks it to prompt.
package com.zenvafen.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppRating {

    private static final String PREFS = "zenvafen_app_rating";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_FIRST_LAUNCH = "first_launch";

    private static AppRating instance;

    private final SharedPreferences prefs;
    private final int launchesUntilPrompt;
    private final int daysUntilPrompt;

    private AppRating(Context context, int launchesUntilPrompt, int daysUntilPrompt) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.launchesUntilPrompt = launchesUntilPrompt;
        this.daysUntilPrompt = daysUntilPrompt;
    }

    public static void init(Context context, int launchesUntilPrompt, int daysUntilPrompt) {
        instance = new AppRating(context, launchesUntilPrompt, daysUntilPrompt);
        SharedPreferences.Editor editor = instance.prefs.edit()
                .putInt(KEY_LAUNCHES, instance.prefs.getInt(KEY_LAUNCHES, 0) + 1);
        if (!instance.prefs.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }

    public static AppRating getInstance() {
        return instance;
    }
}
