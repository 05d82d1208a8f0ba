/*
 * Decides at app start whether to ask the user to rate the app, and shows a three-button dialog
 * when it does. The constructor resolves the app label, package name and prompt strings from the
 * caller activity into static fields, which showRateDialog reads later. app_launched keeps a
 * launch counter, the first-launch time and a stop flag in the "apprater" preferences. The dialog
 * buttons write to that same editor, either to stop prompting or to reset the counter.
 */
package com.zallario.pdf.manager.editor.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zallario.pdf.manager.editor.R;

public class RateMyApp {

    private Activity callerActivity;
    private final static int DAYS_UNTIL_PROMPT = 2;//Min number of days
    private final static int LAUNCHES_UNTIL_PROMPT = 2;//Min number of launches
    /**
     * With false, either threshold on its own is enough to show the dialog.
     */
    private final static boolean DAYS_AND_LAUNCHES = false;//True to also use AND

    /**
     * These are static, so all instances share them, and the most recently constructed RateMyApp
     * sets the values showRateDialog reads.
     */
    private static String APP_TITLE;
    private static String APP_PACKAGENAME;
    private static String VOTE;
    private static String QTP;
    private static String PRES;

    /**
     * This constructor leaves the activity unset, while app_launched and showRateDialog both read
     * it.
     */
    public RateMyApp() {
    }

    public RateMyApp(Activity callerActivity) {
        this.callerActivity = callerActivity;
        // The activity must be stored first because each lookup below reads it; a lookup that
        // throws yields an empty string.
        APP_TITLE = getApplicationName();
        APP_PACKAGENAME = getPackageName();
        VOTE = getVoteString();
        QTP = getQtpString();
        PRES = getPresString();
    }

    private String getApplicationName() {
        PackageInfo packageInfo;
        String result = "";
        try {
            packageInfo = callerActivity.getPackageManager()
                    .getPackageInfo(callerActivity.getPackageName(), 0);
            // Any failure here, including a missing label resource, leaves the title empty.
            result = callerActivity.getResources().getString(
                    packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String getPackageName() {
        String result = "";
        try {
            result = callerActivity.getPackageManager()
                    .getPackageInfo(callerActivity.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    private String getPresString() {
        String result = "";
        try {
            result = callerActivity.getResources().getString(R.string.pres);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String getQtpString() {
        String result = "";
        try {
            result = callerActivity.getResources().getString(R.string.qtp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String getVoteString() {
        String result = "";
        try {
            result = callerActivity.getResources().getString(R.string.rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void app_launched() {
        SharedPreferences prefs = callerActivity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once the rate or the no-thanks button has set this flag, launches are no longer counted
        // and the dialog is not shown again.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first-launch time is stored yet, so this launch becomes the start of the
        // day count.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        boolean launchesIfTrue = launch_count >= LAUNCHES_UNTIL_PROMPT;
        // With two days the window ends 2*24*60*60*1000 = 172,800,000 ms after the first launch;
        // the L suffix makes the last multiplication use long.
        boolean daysIfTrue = System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L);
        if (DAYS_AND_LAUNCHES) {
            if (launchesIfTrue && daysIfTrue) {
                showRateDialog(editor);
            }
        }
        else {
            // Either test is enough here. The first launch counts 1 with no time elapsed and shows
            // nothing, and the second launch reaches 2 and shows the dialog.
            if (launchesIfTrue || daysIfTrue) {
                showRateDialog(editor);
            }
        }
        // show() returns at once, so the counter and first-launch time are committed now; the
        // button handlers later commit again through the same editor.
        editor.commit();
    }

    public void showRateDialog(final SharedPreferences.Editor editor) {
        // An empty package name means the lookup failed and no store link can be built, so no
        // dialog is shown.
        if (APP_PACKAGENAME.equals("")) {
            return;
        }
        String warnMsgStr = QTP + " " + APP_TITLE + "? " + PRES;
        // The message is parsed as HTML, so markup inside the prompt strings is rendered rather
        // than shown as text.
        Spanned warnMsg = Html.fromHtml(warnMsgStr);

        // cancelable(false) means the dialog closes only through one of its three buttons.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(callerActivity)
                .title(R.string.app_name)
                .iconRes(R.mipmap.ic_launcher)
                .cancelable(false)
                .content(warnMsg)
                .positiveText(R.string.ratemyapp_accept_button_label)
                .neutralText(R.string.ratemyapp_cancel_button_label)
                .negativeText(R.string.ratemyapp_later_button_label);

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                try {
                    // Opens the store page for this package through the market URI scheme.
                    callerActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + APP_PACKAGENAME)));
                } catch (ActivityNotFoundException e) {
                    // No store app handles the link; the choice is still kept below.
                }
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
            }
        });

        // The neutral button stops future prompts without opening the store.
        builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
            }
        });

        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (editor != null) {
                    // Only the launch counter is zeroed and the first-launch time stays. The next
                    // launch shows the dialog again if two days have passed since the first
                    // launch; otherwise the second launch after this one does.
                    editor.putLong("launch_count", 0);
                    editor.commit();
                }
            }
        });

        MaterialDialog dialog = builder.build();
        dialog.show();
    }
}
