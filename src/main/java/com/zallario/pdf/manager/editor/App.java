/*
 * Application subclass that sets up process-wide services once, when the process starts. onCreate
 * stores the singleton, installs a Timber tree that reports to Crashlytics and a global RxJava
 * error handler, and builds the Dagger component. It then initializes config, time, preferences,
 * analytics, rating and launch counting. getInstance, getApplicationComponent and
 * getPremiumZallarioDI depend on onCreate having run first. The instance also holds a conversion
 * id and a source path that other code shares through plain setters and getters, with no
 * synchronization.
 */
package com.zallario.pdf.manager.editor;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zallario.pdf.manager.editor.config.AppConfigService;
import com.zallario.pdf.manager.editor.di.ApplicationComponent;
import com.zallario.pdf.manager.editor.di.ApplicationModule;
import com.zallario.pdf.manager.editor.di.DaggerApplicationComponent;
import com.zallario.pdf.manager.editor.randombutton.RandomMoreAppManager;
import com.zallario.pdf.manager.editor.randombutton.RandomMoreAppManagerImpl;
import com.zallario.pdf.manager.editor.util.Foreground;
import com.zallario.pdf.manager.editor.util.PrefUtil;
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI;
import com.zenvafen.analytics.events.AnalyticsSender;
import com.zenvafen.analytics.gms.SenderGms;
import com.zenvafen.helper.AppLaunchCount;
import com.zenvafen.helper.AppRating;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

/**
 * Application entry point; it also serves as the PremiumZallarioDI.Provider by delegating to the
 * Dagger component.
 */
public class App extends MultiDexApplication implements PremiumZallarioDI.Provider {

    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static App mApp;
    /**
     * Stays 0 until setIdConversion is called.
     */
    private int idConversion = 0;
    private String pathSource;
    
    private RandomMoreAppManager randomMoreAppManager;

    public static App getInstance() {
        return mApp;
    }

    /**
     * Built in onCreate; getPremiumZallarioDI dereferences it, so it must not be called earlier.
     */
    private ApplicationComponent mApplicationComponent;

    /**
     * Handles errors that RxJava cannot deliver to a subscriber. It unwraps UndeliverableException
     * to its cause and silently drops IO and interrupt errors. NullPointerException,
     * IllegalArgumentException and IllegalStateException go to the thread's uncaught-exception
     * handler, and anything else is only logged.
     */
    private void configureRxJava() {
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            if ((e instanceof IOException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // Passes these errors to the current thread's uncaught-exception handler instead
                // of dropping them.
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Logged at warning level, which CrashlyticsReportingTree forwards to Crashlytics.
            Timber.w(e, "Undeliverable exception received, not sure what to do");
        });
    }

    private void configureTimber() {
        Timber.plant(new CrashlyticsReportingTree());
    }

    private void initRandomMoreAppManager() {
        randomMoreAppManager = new RandomMoreAppManagerImpl(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached and before onCreate, so secondary dex classes
        // can be loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Locks on the App instance and reads the APP tracker from AnalyticsTrackers, which onCreate
     * initializes.
     */
    synchronized public Tracker getGoogleAnalyticsTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
    }

    public int getIdConversion() {
        return idConversion;
    }

    public String getPathSource() {
        return pathSource;
    }

    @Override
    public PremiumZallarioDI getPremiumZallarioDI() {
        return mApplicationComponent.getPremiumZallarioDI();
    }

    public RandomMoreAppManager getRandomMoreAppManager() {
        return randomMoreAppManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that the init calls below can already reach the instance through
        // getInstance.
        mApp = this;
        // The logging and Rx error hooks go in before the other services start, so problems in the
        // later steps are already handled.
        configureTimber();
        configureRxJava();
        // The module receives this Application as its context source.
        mApplicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();

        AppConfigService.init(this);
        JodaTimeAndroid.init(this);
        Foreground.init(this);
        PrefUtil.init(this);

        AnalyticsTrackers.initialize(this);
        // The returned tracker is discarded; the call only requests the APP tracker early.
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
        AppRating.init(this, 2, 2);
        AnalyticsSender.plant(new SenderGms(this));

        AppLaunchCount.init(this);
        // Counts one launch for each time the Application is created.
        AppLaunchCount.getInstance().increaseLaunchCount();

        initRandomMoreAppManager();
    }

    public void setIdConversion(int idConversion) {
        this.idConversion = idConversion;
    }

    public void setPathSource(String pathSource) {
        this.pathSource = pathSource;
    }

    /**
     * setScreenName stays on the shared tracker, so later hits from that tracker carry this name
     * too until it is changed.
     */
    public void trackScreenView(String screenName) {
        Tracker t = getGoogleAnalyticsTracker();

        t.setScreenName(screenName);

        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Timber tree that sends every log call at info level or above to Crashlytics.
     */
    private static class CrashlyticsReportingTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Verbose and debug messages are dropped and never reach Crashlytics.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            if (t == null) {
                // With no throwable, the message is wrapped in a new Exception so recordException
                // still files a non-fatal report. Its stack trace then points at this logger.
                t = new Exception(message);
            }

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // The message goes into the Crashlytics log buffer first, so it is attached to the
            // report recorded next.
            crashlytics.log(message);
            crashlytics.recordException(t);
        }
    }
}
