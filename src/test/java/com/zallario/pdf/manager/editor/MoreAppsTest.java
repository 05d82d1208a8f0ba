/*
 * Checks the more-apps screen reached from settings, the converter promo reached from a home file
 * row, and the manager that picks apps to offer. Installed apps are faked with
 * SettingsTest.installWithLauncher, so a tap either launches the app by package or opens its store
 * page by URI. AppFlow.onScreen is reset after each test so a screen callback set elsewhere does
 * not run here.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallario.pdf.manager.editor.more_apps.MoreActivity;
import com.zallario.pdf.manager.editor.randombutton.RandomMoreApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Issue 11: the more-apps list (from settings), the converter promo (from the home sheet) and the app pick. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @After
    public void reset() {
        // onScreen is set through the class, so it outlives a test; clearing it to a no-op stops
        // another test's callback from firing on these screens.
        AppFlow.onScreen = screen -> {};
    }

    @Test
    public void moreAppsListShowsEachAppAndOpensItOrItsStorePage() {
        // Only the scanner is installed, so the tap checks below cover both branches: launch an
        // installed app, or send to the store for one that is missing.
        SettingsTest.installWithLauncher("com.zenvafen.scannerdocument");
        Activity settings = SettingsTest.openSettings(AppFlow.launchHome());
        SettingsTest.click(settings, settings.getString(R.string.more_apps));
        Activity list = AppFlow.follow(settings, false);
        assertTrue(list instanceof MoreAppActivity);

        // Each row holds title, subtitle, icon and card background, in the order the cards must
        // appear.
        int[][] apps = {
                {R.string.pdf_converter, R.string.more_pdf_converter_sub_text, R.drawable.icon_pdf_converter, R.drawable.pdf_bg},
                {R.string.pdf_scanner, R.string.more_cam_scanner_sub_text, R.drawable.icon_cam_scanner, R.drawable.cam_scanner_bg},
                {R.string.music_converter, R.string.more_mp3_converter_sub_text, R.drawable.icon_music_converter, R.drawable.bg_mp3_converter},
                {R.string.video_converter, R.string.more_video_converter_sub_text, R.drawable.icon_video_converter, R.drawable.bg_video_converter}};
        // The layout root is the content view's first child, and its own first child holds one
        // child per app card.
        ViewGroup cards = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        cards = (ViewGroup) cards.getChildAt(0);
        assertEquals(apps.length, cards.getChildCount());
        for (int i = 0; i < apps.length; i++) {
            ViewGroup card = (ViewGroup) cards.getChildAt(i);
            assertEquals(apps[i][3], shadowOf(card.getBackground()).getCreatedFromResId());
            assertEquals(apps[i][2], shadowOf(((ImageView) card.getChildAt(0)).getDrawable()).getCreatedFromResId());
            String texts = AppFlow.visibleTexts(list).toString();
            // List.toString joins entries with ", ", so this match requires each title to be
            // directly followed by its subtitle among the visible texts.
            assertTrue(texts.contains(list.getString(apps[i][0]) + ", " + list.getString(apps[i][1])));
        }

        SettingsTest.click(list, list.getString(R.string.pdf_scanner));
        // The installed scanner is started by package name, while the music converter, not
        // installed, opens a store URI.
        assertEquals("com.zenvafen.scannerdocument", shadowOf(list).getNextStartedActivity().getPackage());
        SettingsTest.click(list, list.getString(R.string.music_converter));
        assertEquals(Uri.parse("market://details?id=com.zenvafen.musicconverter"),
                shadowOf(list).getNextStartedActivity().getData());
    }

    @Test
    public void converterPromoFromHomeSheetOpensStorePageOrCloses() throws Exception {
        TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "one");
        Activity home = AppFlow.launchHome();
        AppFlow.rowItem(home, "report.pdf", R.string.convert);
        Activity promo = AppFlow.follow(home, false);
        assertTrue(promo instanceof MoreActivity);

        promo.findViewById(R.id.download_button).performClick();
        assertEquals(Uri.parse("market://details?id=com.zenvafen.pdfconverter"),
                shadowOf(promo).getNextStartedActivity().getData());
        promo.findViewById(R.id.no_thanks).performClick();
        assertTrue(promo.isFinishing());
    }

    @Test
    public void pickOffersAtMostTheAskedNumberOfAppsNotInstalled() {
        SettingsTest.installWithLauncher("com.zenvafen.scannerdocument");
        AppFlow.launchHome();
        Set<String> offered = new HashSet<>();
        SettingsTest.installWithLauncher("com.zenvafen.musicconverter");
        // Asking for 10, more than exist, returns every app not installed; the music converter is
        // installed after home launched, so the check is expected to happen at pick time.
        for (RandomMoreApp app : App.getInstance().getRandomMoreAppManager().pickAppsThatAreNotInstalled(10)) {
            offered.add(app.getPackageName());
        }
        Set<String> notInstalled = new HashSet<>(java.util.Arrays.asList("com.zenvafen.imageconverter",
                "com.zenvafen.videoconverter", "com.zenvafen.cameratranslator", "com.zenvafen.translatevoice"));
        assertEquals(notInstalled, offered);
        // A smaller count must cap the result at exactly 2, both drawn from the not-installed set.
        List<RandomMoreApp> two = App.getInstance().getRandomMoreAppManager().pickAppsThatAreNotInstalled(2);
        assertEquals(2, two.size());
        assertTrue(notInstalled.contains(two.get(0).getPackageName()) && notInstalled.contains(two.get(1).getPackageName()));
    }
}
