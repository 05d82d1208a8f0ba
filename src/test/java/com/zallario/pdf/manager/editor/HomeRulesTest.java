/*
 * Checks the rules the home screen's jobs rest on: the conversion quota, free storage, renaming
 * onto a taken name, shared files with an Option extra, an output folder that cannot be made, and
 * callbacks that arrive after the screen is gone. Most tests start through HomeTest.launchHome,
 * which registers free storage and accepts the policy. They then act through AppFlow's taps and
 * dialog helpers and inspect started intents, dialog and toast texts, and files on disk. The
 * shared-file test installs its own AppFlow.onScreen hook, and the @After method puts the static
 * hook back.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sellevex.premium.view.PanelStandInActivity;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.home.android.HomeFragment;
import com.zallario.pdf.manager.editor.merger.MergerActivity;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;
import com.zallario.pdf.manager.editor.util.PrefUtil;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 5: the rules the home screen's jobs rest on (quota, storage, name taken, shared files). */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @After
    public void quiet() {
        // Resets the static hook that the shared-file test replaces.
        AppFlow.onScreen = screen -> {};
    }

    @Test
    public void pastTheFreeQuotaAddAndToolsShowTheLimitDialogWhoseOkOpensOtherPlans() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The free quota is read from resources, so the test follows whatever limit the app is
        // built with.
        int limit = app.getResources().getInteger(R.integer.convert_limit);
        PrefUtil.updateConversionUse(app);
        // Records limit uses, so the count has reached the quota before the home screen opens.
        for (int i = 0; i < limit; i++) {
            PrefUtil.addConversionUseCount(app);
        }
        TestPdfs.make(new File(TestPdfs.outputFolder(), "q.pdf"), "q");
        HomeActivity home = HomeTest.launchHome();
        // The warning text is formatted with the same limit, so it is compared exactly.
        String warning = home.getString(R.string.convert_limit_warning, limit);

        // Item 0 stands for the add button; the others are sheet items of the q.pdf row. Each one
        // must show the same warning.
        for (int item : new int[]{0, R.string.merge, R.string.split, R.string.watermark}) {
            if (item == 0) {
                home.findViewById(R.id.add_new_file_fab).performClick();
                AppFlow.idle();
            } else {
                AppFlow.rowItem(home, "q.pdf", item);
            }
            assertTrue(AppFlow.dialogTexts().contains(warning));
            AppFlow.dialogButton(home.getString(R.string.ok));
            // getNextStartedActivity takes the intent off the queue, so the next round checks only
            // the intent that its own OK started.
            Intent panel = shadowOf(home).getNextStartedActivity();
            assertEquals(PanelStandInActivity.class.getName(), panel.getComponent().getClassName());
            assertEquals("other_plans", panel.getStringExtra(PanelStandInActivity.K_PANEL));
        }
    }

    @Test
    public void addWithoutFreeStorageSaysSoAndOpensNoPicker() {
        HomeActivity home = HomeTest.launchHome();
        // Registered after launchHome, which had registered 50000 free blocks. Zero free blocks
        // makes the add button's check fail.
        HomeTest.deviceStorage(0);

        home.findViewById(R.id.add_new_file_fab).performClick();
        AppFlow.idle();

        assertTrue(AppFlow.dialogTexts().contains(home.getString(R.string.home_screen_insufficient_storage)));
        // Null means the add button started no activity at all, the picker included.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void renameToATakenNameAsksAgainAndAFileInASubFolderIsRenamedThere() throws Exception {
        File draft = TestPdfs.make(new File(TestPdfs.outputFolder(), "draft.pdf"), "draft");
        File taken = TestPdfs.make(new File(TestPdfs.outputFolder(), "taken.pdf"), "taken");
        File inner = TestPdfs.make(new File(TestPdfs.outputFolder(), "sub/inner.pdf"), "inner");
        HomeActivity home = HomeTest.launchHome();

        AppFlow.rowItem(home, "draft.pdf", R.string.rename);
        // Cleared so the assertion below sees only toasts raised by this rename.
        ShadowToast.reset();
        AppFlow.confirmName("taken");
        // A taken name gives a dialog naming it and no toast, instead of a rename.
        assertTrue(String.join(" ", AppFlow.dialogTexts()).contains("taken"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // After OK on that message a name dialog is expected again, which the next confirmName
        // fills.
        AppFlow.dialogButton(home.getString(R.string.ok));
        AppFlow.confirmName("fresh");
        assertFalse(draft.exists());
        assertEquals(List.of("draft"), TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), "fresh.pdf")));
        // The file already holding the name keeps its content.
        assertEquals(List.of("taken"), TestPdfs.pageTexts(taken));

        // inner.pdf sits in sub, and the file renamed from it is expected in that same sub folder.
        AppFlow.rowItem(home, "inner.pdf", R.string.rename);
        AppFlow.confirmName("moved");
        assertFalse(inner.exists());
        assertEquals(List.of("inner"), TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), "sub/moved.pdf")));
        assertTrue(String.join(" ", HomeTest.rows(home)).contains("moved.pdf"));
    }

    @Test
    public void sharedPdfWithAnOptionOpensTheSplitterMergerOrWatermarkScreen() throws Exception {
        // The file is in the app's private files folder, outside the output folder, so the tool
        // must receive a copy.
        File file = TestPdfs.make(new File(RuntimeEnvironment.getApplication().getFilesDir(), "in.pdf"), "in");
        AppFlow.policyAccepted();
        // Index 0 is unused so that screens[option] lines up with Option values 1 to 3.
        Class<?>[] screens = {null, SplitterActivity.class, MergerActivity.class, WatermarkActivity.class};
        for (int option = 1; option <= 3; option++) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)).putExtra("Option", option);
            // A fresh holder each round: if the launch reaches no tool screen, tool[0] stays null
            // and the check below fails.
            Activity[] tool = new Activity[1];
            AppFlow.onScreen = screen -> {
                if (screen.getClass() == screens[1] || screen.getClass() == screens[2] || screen.getClass() == screens[3]) {
                    tool[0] = screen;
                }
            };
            // false is enough because the policy was marked accepted above.
            AppFlow.launch(share, false);

            assertEquals(screens[option], tool[0].getClass());
            // The tool screen's filePath must name a file with the shared file's exact bytes.
            File copy = new File(tool[0].getIntent().getStringExtra("filePath"));
            assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void homeOpensWithAnEmptyListWhenItsFolderCannotBeMade() throws Exception {
        // Gives Environment a primary volume before a file is written under its root.
        AppFlow.addStorageVolume();
        // A plain file named Documents at the storage root keeps a folder of that name from being
        // made there.
        Files.write(new File(Environment.getExternalStorageDirectory(), "Documents").toPath(), new byte[]{1});
        HomeActivity home = HomeTest.launchHome();
        assertTrue(HomeTest.rows(home).isEmpty());
    }

    @Test
    public void leftHomeStopsSwappingTheGoPremiumCardAndALateCallbackShowsNothing() {
        AppFlow.addStorageVolume();
        HomeTest.deviceStorage(50000);
        // Built directly rather than through AppFlow.launch, so no start-up flow runs. setup()
        // takes the screen through create, start and resume.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        AppFlow.idle();
        HomeActivity home = controller.get();
        View goPremium = home.findViewById(R.id.go_premium_layout);
        // With the screen paused, six seconds of looper time must leave the card's alpha at 1.
        controller.pause();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1f, goPremium.getAlpha(), 0f);

        // Taken while the activity is still alive, so the fragment can be called after destroy.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("HomeFragment_Test");
        controller.stop().destroy();
        ((HomeFragment) fragment).showEnterName(true);
        assertTrue(ShadowDialog.getLatestDialog() == null
                || !AppFlow.dialogTexts().contains(home.getString(R.string.enter_output_name)));
    }
}
