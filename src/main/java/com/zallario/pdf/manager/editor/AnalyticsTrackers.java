package com.zallario.pdf.manager.editor;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one Google Analytics tracker per target. A tracker is made on its first get() and reused
 * after that.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    /**
     * Set by initialize, so getInstance returns null before App.onCreate has run.
     */
    private static AnalyticsTrackers sInstance;

    private final Map<Target, Tracker> mTrackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    public synchronized Tracker get(Target target) {
        Tracker tracker = mTrackers.get(target);
        if (tracker == null) {
            // The app carries no GA property id, so each tracker is named after its target.
            tracker = GoogleAnalytics.getInstance(mContext).newTracker(target.name());
            mTrackers.put(target, tracker);
        }
        return tracker;
    }
}
