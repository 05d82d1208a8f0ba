/*
 * Drives each home-screen job from the program's start: the listing, the storage-access panel, add
 * and pick, rename, delete, share, preview, the tool screens, convert, and shared files.
 * launchHome and launchShared go through AppFlow and then clear the started-activity queue. After
 * that, each getNextStartedActivity call returns only what the test's own taps started. rows reads
 * the list's child views as "name|date" text, and sheetTexts first asserts that a bottom sheet is
 * showing. FileProvider's static root cache and AppFlow.onScreen outlive a test, so both are
 * cleared before launch and again in @After.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.kennyc.bottomsheet.BottomSheet;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.merger.MergerActivity;
import com.zallario.pdf.manager.editor.pdf_preview.PDFPreviewActivity;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Issue 5: the home screen's jobs, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Package name that the convert item sends to; the convert test installs a package under this
     * name.
     */
    static final String CONVERTER = "com.zenvafen.pdfconverter";

    @After
    public void quiet() {
        AppFlow.onScreen = screen -> {};
        // Cleared after the test as well, since the cache is static and the next test has its own
        // storage.
        forgetFileProviderRoots();
    }

    /** FileProvider keeps each authority's roots in a static cache, but each test has its own storage. */
    static void forgetFileProviderRoots() {
        try {
            // Reaches FileProvider's private static sCache by reflection. If the field is missing,
            // the IllegalStateException fails the test instead of leaving stale roots.
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void listShowsThePdfsOfTheOutputFolderNewestFirstWithTheirDates() throws Exception {
        File old = TestPdfs.make(new File(TestPdfs.outputFolder(), "old.pdf"), "old");
        // A PDF in a sub folder is listed too, under its file name alone.
        File recent = TestPdfs.make(new File(TestPdfs.outputFolder(), "sub/recent.pdf"), "recent");
        // A non-PDF file in the folder must not make a row, hence the count of 2.
        Files.write(new File(TestPdfs.outputFolder(), "notes.txt").toPath(), new byte[]{1});
        // Fixed times make both order and dates known: recent.pdf is newer, so it must come first.
        old.setLastModified(1700000000000L);
        recent.setLastModified(1710000000000L);

        List<String> rows = rows(launchHome());

        // Each row's date text must begin with the modified time in this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("recent.pdf|" + format.format(new Date(1710000000000L))));
        assertTrue(rows.get(1).startsWith("old.pdf|" + format.format(new Date(1700000000000L))));
    }

    @Test
    public void withoutStorageAccessThePanelAsksForItThenShowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_IGNORED denies all-files access, so home opens on its permission panel with no
        // rows.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        TestPdfs.make(new File(TestPdfs.outputFolder(), "mine.pdf"), "mine");
        HomeActivity home = launchHome();
        View panel = home.findViewById(R.id.linearLayoutPermission);
        assertTrue(panel.isShown());
        assertTrue(rows(home).isEmpty());

        // Ask button, then OK on the explanation dialog, which starts the system's all-files
        // access screen.
        home.findViewById(R.id.buttonAskPermission).performClick();
        AppFlow.idle();
        AppFlow.dialogButton(home.getString(R.string.ok));
        // follow sees that settings intent, allows access through grantAllFilesAccess and hands
        // RESULT_OK back to home. false is passed because no policy screen is expected here.
        AppFlow.follow(home, false);

        assertFalse(panel.isShown());
        // Once access is granted, the panel must hide and the folder's file must be listed.
        assertEquals("mine.pdf", rows(home).get(0).split("\\|")[0]);
    }

    @Test
    public void addButtonOpensThePickerAndThePickedPdfGetsTheConversionSheet() throws Exception {
        // The picked file is in Download, outside the output folder.
        File picked = TestPdfs.make(new File(Environment.getExternalStorageDirectory(), "Download/picked.pdf"), "p");
        HomeActivity home = launchHome();

        home.findViewById(R.id.add_new_file_fab).performClick();
        AppFlow.idle();
        // pick starts the picker from the queued intent, clicks the row named picked.pdf and
        // returns the picker's result to home.
        AppFlow.pick(home, "picked.pdf");

        List<String> sheet = sheetTexts();
        assertTrue(sheet.contains(home.getString(R.string.convert_pdf_to)));
        assertTrue(sheet.contains(home.getString(R.string.compress)));
        // A picked file gets the conversion sheet without the rename item.
        assertFalse(sheet.contains(home.getString(R.string.rename)));
        // The app keeps the picked file's absolute path as its current source.
        assertEquals(picked.getAbsolutePath(), App.getInstance().getPathSource());
    }

    @Test
    public void renameGivesTheRowItsNewName() throws Exception {
        File file = TestPdfs.make(new File(TestPdfs.outputFolder(), "draft.pdf"), "text");
        HomeActivity home = launchHome();

        AppFlow.rowItem(home, "draft.pdf", R.string.rename);
        AppFlow.confirmName("final");

        assertFalse(file.exists());
        // The renamed file must keep its page text and sit in the same folder.
        assertEquals(List.of("text"), TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), "final.pdf")));
        assertEquals("final.pdf", rows(home).get(0).split("\\|")[0]);
        // The success toast is the latest toast, not the one from the taken-name case.
        assertEquals(home.getString(R.string.has_been_renamed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheFileAndItsRow() throws Exception {
        File gone = TestPdfs.make(new File(TestPdfs.outputFolder(), "gone.pdf"), "x");
        File kept = TestPdfs.make(new File(TestPdfs.outputFolder(), "kept.pdf"), "y");
        gone.setLastModified(1710000000000L);
        kept.setLastModified(1700000000000L);
        HomeActivity home = launchHome();

        AppFlow.rowItem(home, "gone.pdf", R.string.delete);
        // The confirmation dialog names the file before anything is deleted.
        assertTrue(String.join(" ", AppFlow.dialogTexts()).contains("gone.pdf"));
        AppFlow.dialogButton(home.getString(R.string.ok));

        assertFalse(gone.exists());
        assertTrue(kept.exists());
        // Only the confirmed file is gone, and the list shows just the kept one.
        assertEquals(1, rows(home).size());
        assertTrue(rows(home).get(0).startsWith("kept.pdf|"));
    }

    @Test
    public void shareOffersTheFileThroughTheFileProvider() throws Exception {
        File file = TestPdfs.make(new File(TestPdfs.outputFolder(), "shared.pdf"), "s");
        HomeActivity home = launchHome();

        AppFlow.rowItem(home, "shared.pdf", R.string.share);

        // Sharing starts a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected URI is built the same way, with the package name plus ".provider" as
        // authority. This call also reads FileProvider's cache, which is why the roots are cleared
        // around each test.
        assertEquals(FileProvider.getUriForFile(home, home.getPackageName() + ".provider", file), uri);
    }

    @Test
    public void previewOpensTheFileInThePdfViewer() throws Exception {
        File file = TestPdfs.make(new File(TestPdfs.outputFolder(), "look.pdf"), "l");
        HomeActivity home = launchHome();

        AppFlow.rowItem(home, "look.pdf", R.string.preview);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PDFPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Started by hand, since rowItem only queued the intent.
        PDFPreviewActivity preview = AppFlow.start(PDFPreviewActivity.class, intent);
        assertEquals(file.getAbsolutePath(), preview.getIntent().getStringExtra(PDFPreviewActivity.EXTRA_PDF_PATH));
        // The path extra must be the row's file, and the PDF view must be shown.
        assertTrue(preview.findViewById(R.id.pdfView).isShown());
    }

    @Test
    public void mergeSplitAndWatermarkOpenTheirScreensWithTheFile() throws Exception {
        File file = TestPdfs.make(new File(TestPdfs.outputFolder(), "tool.pdf"), "t");
        HomeActivity home = launchHome();
        Object[][] items = {{R.string.merge, MergerActivity.class}, {R.string.split, SplitterActivity.class},
                {R.string.watermark, WatermarkActivity.class}};
        // Each round takes one started intent off the queue, so every round checks only the screen
        // its own tap opened.
        for (Object[] item : items) {
            AppFlow.rowItem(home, "tool.pdf", (Integer) item[0]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
            assertEquals(file.getAbsolutePath(), intent.getStringExtra("filePath"));
        }
    }

    @Test
    public void convertHandsThePdfToTheInstalledConverter() throws Exception {
        // Registers a package under the converter's name so the app finds it installed.
        PackageInfo converter = new PackageInfo();
        converter.packageName = CONVERTER;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(converter);
        File file = TestPdfs.make(new File(TestPdfs.outputFolder(), "conv.pdf"), "c");
        HomeActivity home = launchHome();

        AppFlow.rowItem(home, "conv.pdf", R.string.convert);

        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(CONVERTER, sent.getComponent().getPackageName());
        assertEquals(FileProvider.getUriForFile(home, home.getPackageName() + ".provider", file),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the converter open the content URI it is sent.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sharedPdfReachesTheHomeSheetForThatFile() throws Exception {
        File file = TestPdfs.make(new File(RuntimeEnvironment.getApplication().getFilesDir(), "in.pdf"), "in");
        // launchShared passes ACTION_SEND with a file Uri through LoadingActivity until a home
        // screen is reached.
        HomeActivity home = launchShared(file, "application/pdf");

        assertTrue(sheetTexts().contains(home.getString(R.string.convert_pdf_to)));
        // The shared file is copied under its own name; the copy's bytes must match the original.
        File copy = new File(App.getInstance().getPathSource());
        assertEquals("in.pdf", copy.getName());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void sharedImageReachesHomeAsIncomingUri() throws Exception {
        // Three bytes are enough here, since only the path handed to home is checked.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        HomeActivity home = launchShared(image, "image/png");

        assertNotNull(home);
        // The home screen took the Uri from its INCOMING_URI extra (and then removed it).
        assertFalse(home.getIntent().hasExtra(HomeActivity.INCOMING_URI));
        // For an image, the source path must be the shared file's own path, not a copy.
        assertEquals(image.getAbsolutePath(), App.getInstance().getPathSource());
    }

    // ---- helpers

    /** A device's mounted external storage with free space. */
    static void deviceStorage(int freeBlocks) {
        // Marks external storage mounted and registers statistics for its root: 100000 blocks in
        // all, freeBlocks of them free and available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, freeBlocks, freeBlocks);
    }

    /** Starts the program and returns its home screen (the first start opens a panel on top). */
    static HomeActivity launchHome() {
        // 50000 free blocks let the add button's storage check pass unless a test lowers them
        // afterwards.
        deviceStorage(50000);
        return follow(AppFlow::launchHome);
    }

    /** Shares the file to the app as another app does (ACTION_SEND); returns the home screen. */
    static HomeActivity launchShared(File file, String type) {
        AppFlow.policyAccepted();
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // reachHome returns the first home screen even when the launch opens something on top of
        // it.
        return follow(() -> AppFlow.reachHome(() -> AppFlow.launch(intent, false)));
    }

    private static HomeActivity follow(java.util.function.Supplier<HomeActivity> launch) {
        // Roots are forgotten before the launch so FileProvider resolves them against this test's
        // storage.
        forgetFileProviderRoots();
        HomeActivity home = launch.get();
        // What the start opened has been followed: only what the test does comes next.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** Each row of the list as "name|date - size". */
    static List<String> rows(Activity home) {
        ViewGroup list = home.findViewById(R.id.file_recycler_view);
        List<String> rows = new ArrayList<>();
        // A hidden list yields no rows, as when the permission panel shows instead; the
        // storage-access test relies on this. Only child views that are laid out are read.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.file_name_tv)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.file_last_modified_tv)).getText());
        }
        return rows;
    }

    static List<String> sheetTexts() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails unless the last dialog is a bottom sheet that is still showing, so an older
        // sheet's texts are not read by mistake.
        assertTrue(sheet instanceof BottomSheet && sheet.isShowing());
        return AppFlow.dialogTexts();
    }
}
