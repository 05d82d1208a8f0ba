/*
 * Robolectric tests for the settings screen, each reaching it by clicking the home screen's
 * settings button through openSettings. Rows are pressed by their visible text with click, which
 * taps the row of the last matching text view. Each check then reads what the press caused:
 * intents from the shadow activity's record of started activities, dialogs from ShadowDialog, log
 * lines from ShadowLog, or texts collected by AppFlow.visibleTexts. The only shared state is the
 * static AppFlow.onScreen callback, which reset puts back after every test.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.sellevex.premium.view.PanelStandInActivity;
import com.zallario.pdf.manager.editor.settings.android.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.List;

/** Issue 10: the settings screen, opened from the home screen's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Launched lazily by openSettings() and then reused, so a second openSettings() in the same
     * test clicks the same home's button again instead of launching the app a second time. JUnit
     * makes a new instance for each test method, so this starts null in every test.
     */
    private Activity home;

    /**
     * AppFlow.onScreen is static and outlives the test instance; putting back a no-op after every
     * test stops a callback set in one test from being called in the next.
     */
    @After
    public void reset() {
        AppFlow.onScreen = screen -> {};
    }

    private Activity openSettings() {
        if (home == null) {
            home = AppFlow.launchHome();
        }
        // Shares its click-and-follow steps with the static overload, which needs no cached home.
        return openSettings(home);
    }

    /** Clicks home's settings button and follows it to the settings screen. */
    static Activity openSettings(Activity home) {
        home.findViewById(R.id.setting_button).performClick();
        Activity settings = AppFlow.follow(home, false);
        // Fails the test here, before any of its own checks, if the button led to a screen other
        // than SettingsActivity.
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    @Test
    public void headerOpensOtherPlansAndSocialPagesAndShowsVersion() {
        Activity settings = openSettings();
        assertTrue(AppFlow.visibleTexts(settings).contains("Version 1.0"));

        settings.findViewById(R.id.fragment_setting_banner_goToPremium).performClick();
        // getNextStartedActivity takes the next started intent off Robolectric's record, so each
        // check after a click consumes exactly one intent and the following check sees the next
        // click's intent.
        Intent panel = shadowOf(settings).getNextStartedActivity();
        assertEquals(PanelStandInActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals("other_plans", panel.getStringExtra(PanelStandInActivity.K_PANEL));

        settings.findViewById(R.id.fragment_setting_imageButton_facebook).performClick();
        // The three social buttons must each start an ACTION_VIEW intent, which nextView asserts,
        // with its fixed page address as data.
        assertEquals(Uri.parse("https://www.facebook.com/example-page/"), nextView(settings));
        settings.findViewById(R.id.fragment_setting_imageButton_twitter).performClick();
        assertEquals(Uri.parse("https://twitter.com/example_account"), nextView(settings));
        settings.findViewById(R.id.fragment_setting_imageButton_linkedin).performClick();
        assertEquals(Uri.parse("https://es.linkedin.com/company/example-company"), nextView(settings));
    }

    @Test
    public void chosenDefaultFolderIsShownAndKeptOnReopening() {
        // Created before the screen opens so that the folder chooser lists it; Environment points
        // at Robolectric's emulated external storage.
        File chosen = new File(Environment.getExternalStorageDirectory(), "Chosen");
        chosen.mkdirs();
        Activity settings = openSettings();
        String outputFolder = TestPdfs.outputFolder().getAbsolutePath();
        // Before any choice, the shown default folder is Documents/PDF Manager under external
        // storage; outputFolder() also creates that folder.
        assertTrue(AppFlow.visibleTexts(settings).contains(outputFolder));

        click(settings, settings.getString(R.string.default_directory));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView folders = chooser.getListView();
        // The chooser only lists entries when the screen builds it with allowCustomPath. Folders
        // then show with a trailing slash, so the row "Chosen/" is matched, and clicking it makes
        // Chosen the current path. The positive Select button hands that path to the screen's
        // listener.
        for (int i = 0; i < folders.getCount(); i++) {
            if ("Chosen/".equals(folders.getItemAtPosition(i))) {
                folders.performItemClick(null, i, i);
            }
        }
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work so the row's summary shows the newly chosen path before it
        // is read.
        AppFlow.idle();
        assertTrue(AppFlow.visibleTexts(settings).contains(chosen.getAbsolutePath()));
        // The new path must replace the old summary, not be shown beside it.
        assertFalse(AppFlow.visibleTexts(settings).contains(outputFolder));

        // Reopening from the same home after finishing shows the chosen path again, so the choice
        // outlives the activity instance that made it.
        settings.finish();
        assertTrue(AppFlow.visibleTexts(openSettings()).contains(chosen.getAbsolutePath()));
    }

    @Test
    public void defaultFolderAsksForStorageAndShowsAdviceWhenRefused() {
        Activity settings = openSettings();
        // Denied before the click so that the screen's permission check fails and it asks for the
        // storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String item = settings.getString(R.string.default_directory);

        click(settings, item);
        // Denial is delivered as the system would; the screen must then show its advice text and a
        // button leading to the app's details page.
        answerPermission(settings, PackageManager.PERMISSION_DENIED);
        List<String> texts = AppFlow.visibleTexts(settings);
        assertTrue(texts.contains(settings.getString(R.string.deny_permission_advice)));
        AppFlow.dialogButton(settings.getString(R.string.go_to_app_setting));
        Intent appSettings = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        // The data must be this app's package URI, for example "package:" followed by
        // settings.getPackageName().
        assertEquals(Uri.parse("package:" + settings.getPackageName()), appSettings.getData());

        click(settings, item);
        // Granting in the shadow application as well as answering GRANTED keeps any later
        // permission check in agreement with the delivered result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(settings, PackageManager.PERMISSION_GRANTED);
        // After a granted answer, the folder chooser dialog is the latest dialog and is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumItemsOpenThePurchaseOfEachPlan() {
        Activity settings = openSettings();
        click(settings, settings.getString(R.string.subscription_1_month_summary));
        click(settings, settings.getString(R.string.subscription_1_year_summary));
        // Purchases are observed through log lines under this tag: one line per click, in click
        // order, each naming the product id of its plan.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SubscriptionHelperGMS");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.contains("premium_one_month_v26"));
        assertTrue(logs.get(1).msg.contains("premium_one_year_v26"));
    }

    @Test
    public void privacyCardHiddenWhileConsentNeedsNoOptions() {
        Activity settings = openSettings();
        // With the shown consent state needing no options, the privacy card's title text must not
        // be on screen at all.
        assertFalse(AppFlow.visibleTexts(settings).contains(settings.getString(R.string.settings_ads_consent)));
    }

    @Test
    public void moreAppsCardOpensAppsStorePagesAndMoreAppsScreen() {
        // Only the scanner package is installed with a launcher entry; the converter is not. The
        // test expects a store details page for the converter and an intent aimed at the scanner's
        // package.
        installWithLauncher("com.zenvafen.scannerdocument");
        Activity settings = openSettings();
        click(settings, settings.getString(R.string.pdf_converter));
        assertEquals(Uri.parse("market://details?id=com.zenvafen.pdfconverter"), nextView(settings));
        click(settings, settings.getString(R.string.pdf_scanner));
        assertEquals("com.zenvafen.scannerdocument", shadowOf(settings).getNextStartedActivity().getPackage());
        click(settings, settings.getString(R.string.more_apps));
        assertEquals(MoreAppActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutCardOpensWebsitePrivacyPolicyAndMail() {
        Activity settings = openSettings();
        click(settings, settings.getString(R.string.website));
        assertEquals(Uri.parse("https://www.example.com/"), nextView(settings));
        click(settings, settings.getString(R.string.privacy_policy));
        assertEquals(Uri.parse("https://www.example.com/privacy-policy"), nextView(settings));
        click(settings, settings.getString(R.string.contact_us));
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(settings.getString(R.string.application_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backArrowClosesTheScreen() {
        Activity settings = openSettings();
        ViewGroup toolbar = settings.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is an ImageButton child, so clicking each ImageButton
        // child presses it; the toolbar has no id of its own for the arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing() is true once finish() has been called, so this proves the arrow closes the
        // screen.
        assertTrue(settings.isFinishing());
    }

    /** Makes a package installed with a launcher activity, as another app on the device. */
    static void installWithLauncher(String packageName) {
        // The intent matches a launcher query limited to that package, so resolving it finds the
        // single made-up MainActivity below.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".MainActivity";
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // installPackage makes package lookups for the name succeed; addResolveInfoForIntent makes
        // queries for the launcher intent return info.
        packages.installPackage(packageInfo);
        packages.addResolveInfoForIntent(launcher, info);
    }

    private static Uri nextView(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Every link is expected as ACTION_VIEW; only its data URI differs, and that is what is
        // returned for comparison.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    /** Answers the screen's last permission request with the given result, as the system does. */
    private static void answerPermission(Activity activity, int result) {
        // Takes the screen's most recent permission request so the answer carries its request code
        // and permission names.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Calls the activity's hidden dispatchRequestPermissionsResult through reflection, with
        // the framework's result extras. This reaches onRequestPermissionsResult by the same path
        // a system answer takes.
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        AppFlow.idle();
    }

    /** Clicks the clickable row of the last view showing text (a card's title comes before its items). */
    static void click(Activity activity, String text) {
        // Matches come in view-tree order. The last one is taken because a card's title can carry
        // the same text as one of its items; no match throws IndexOutOfBoundsException and fails
        // the test.
        List<TextView> found = AppFlow.findAll(activity.getWindow().getDecorView(), TextView.class, text);
        AppFlow.tapRow(found.get(found.size() - 1));
    }
}
