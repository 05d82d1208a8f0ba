// Stand-in for the maker's helper library (com.zenvafen.helper): small intent and system checks.
// The maker's web site, privacy page and contact address are not known here: placeholder
// addresses are used.
package com.zenvafen.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class Helper {

    private static final String WEBSITE_URL = "https://www.example.com/";
    private static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";
    private static final String CONTACT_EMAIL = "contact@example.com";

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app if it is installed, otherwise its Play Store page. */
    public static void launchAppOrPlayStore(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            showPlayStoreForApp(activity, packageName);
        }
    }

    /** The Play Store app's page for the package, or the web page when no store app is present. */
    public static void showPlayStoreForApp(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void launchZallaRioWebsite(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE_URL)));
    }

    public static void launchZallaRioPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
    }

    /** An e-mail to the contact address, with the app's name as subject. */
    public static void launchContactUsZallario(Activity activity, String appName) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        activity.startActivity(intent);
    }

    /**
     * Sends the PDF to the given activity of another app through this app's FileProvider
     * (authority "<package>.provider"). Throws ActivityNotFoundException when that activity is
     * missing.
     */
    public static void sharePDFToApp(Activity activity, File file, String packageName, String className) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setClassName(packageName, className);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
