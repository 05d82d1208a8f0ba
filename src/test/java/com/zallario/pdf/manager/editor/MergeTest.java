/*
 * Drives the merge screen through Robolectric: it is opened either through home, a file row and
 * that row's merge item, or directly with the source path as the "filePath" extra. The screen is
 * then worked by tapping its add, remove and merge buttons. The helpers openMerger, add and merge
 * chain those steps, and startMerger also sets the storage permission first. Results are checked
 * on the PDFs written to the output folder, on the visible texts, on toasts and on the intents the
 * screen starts.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.merger.MergerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Issue 7: merging PDFs, opened from the home sheet's merge item. */
@RunWith(RobolectricTestRunner.class)
public class MergeTest {

    /** Home, the source file's row, the sheet's merge item: the merge screen that opens. */
    private MergerActivity openMerger(String source) {
        // Home must be launched first because the merge screen is reached only as the activity
        // that home's row menu starts.
        HomeActivity home = AppFlow.launchHome();
        AppFlow.rowItem(home, source, R.string.merge);
        return AppFlow.start(MergerActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The add button, then the picked file's row in the picker. */
    private void add(MergerActivity merger, String name) {
        AppFlow.tap(merger.findViewById(R.id.add_file_for_merging));
        // A successful pick is taken to finish the picker screen, so a picker still open means the
        // named row was not found or not accepted.
        assertTrue(AppFlow.pick(merger, name).isFinishing());
    }

    /** The merge button, then the name dialog's OK with the name typed. */
    private void merge(MergerActivity merger, String name) {
        AppFlow.tap(merger.findViewById(R.id.merger_button));
        AppFlow.confirmName(name);
    }

    /**
     * Two files with 2 and 3 pages must give one 5-page file whose pages keep the list order:
     * source first, added file after.
     */
    @Test
    public void mergesBothFilesInListOrderAndGoesHomeWhereTheResultShows() throws Exception {
        TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one", "alpha two");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one", "beta two", "beta three");
        MergerActivity merger = openMerger("alpha.pdf");
        add(merger, "beta.pdf");
        merge(merger, "both");

        File result = new File(TestPdfs.outputFolder(), "both.pdf");
        assertEquals(Arrays.asList("alpha one", "alpha two", "beta one", "beta two", "beta three"),
                TestPdfs.pageTexts(result));
        // After merging, the flow is expected to land back on home, whose list must now show the
        // new file.
        assertTrue(AppFlow.homeTexts(merger).contains("both.pdf"));
    }

    /** The merge screen as home starts it, storage access granted or refused. */
    private MergerActivity startMerger(File source, boolean storage) {
        // The permission is set on the application shadow before start, because the screen may
        // check it during creation or when merge is pressed.
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (storage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
        }
        // The extra mirrors what home puts in, so these tests skip home and its panels.
        return AppFlow.start(MergerActivity.class, new Intent().putExtra("filePath", source.getPath()));
    }

    /**
     * Recreating the activity must not add a second merge screen to its container; exactly one
     * must remain.
     */
    @Test
    public void recreatedMergeScreenIsNotStacked() throws Exception {
        File source = TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page 1", "page 2");
        assertEquals(1, AppFlow.screensAfterRecreate(MergerActivity.class, source, R.id.container_merger));
    }

    /**
     * The merge button tracks the file count: one file (only the source) leaves it unclickable,
     * two make it clickable, and removing one locks it again.
     */
    @Test
    public void mergeButtonIsLockedBelowTwoFiles() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one", "alpha two");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        MergerActivity merger = startMerger(alpha, true);
        View button = merger.findViewById(R.id.merger_button);
        assertTrue(AppFlow.visibleTexts(merger).contains("alpha.pdf"));
        assertFalse(button.isClickable());
        add(merger, "beta.pdf");
        assertTrue(button.isClickable());
        // The file name's parent is the list row, so the row's own remove button is found rather
        // than another row's.
        View row = (View) AppFlow.find(merger.getWindow().getDecorView(), TextView.class, "beta.pdf").getParent();
        AppFlow.tap(row.findViewById(R.id.remove_file_button_item));
        assertFalse(AppFlow.visibleTexts(merger).contains("beta.pdf"));
        assertFalse(button.isClickable());
    }

    /**
     * Ten rows (source plus file1 to file9) overflow the list, so scrolling forces rows to be
     * rebound; each bound row must show the right views, not ones left over from a recycled row.
     */
    @Test
    public void rowsScrolledIntoViewShowTheirNameAndRemoveButton() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one");
        MergerActivity merger = startMerger(alpha, true);
        for (int i = 1; i <= 9; i++) {
            TestPdfs.make(new File(TestPdfs.outputFolder(), "file" + i + ".pdf"), "page " + i);
            add(merger, "file" + i + ".pdf");
        }
        RecyclerView list = AppFlow.find(merger.getWindow().getDecorView(), RecyclerView.class, null);
        // 60 steps of 20 pixels scroll 1200 pixels in all, and every row on screen is checked
        // after each step.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, 20);
            AppFlow.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Adapter position 0 is the source file, whose name and remove button stay hidden;
                // every added row shows both.
                boolean source = list.getChildAdapterPosition(row) == 0;
                assertEquals(source ? View.GONE : View.VISIBLE, row.findViewById(R.id.text_path_file_item).getVisibility());
                assertEquals(source ? View.GONE : View.VISIBLE, row.findViewById(R.id.remove_file_button_item).getVisibility());
            }
        }
        // With the source at position 0 and nine added files, the last row on screen must be
        // position 9, showing the scroll reached the end.
        assertEquals(9, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void takenNameIsRefusedAndAFileThatIsNotAPdfFailsTheMerge() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        // A file named .pdf that holds plain text gives the merge an input it cannot read as a
        // PDF.
        try (FileOutputStream out = new FileOutputStream(new File(TestPdfs.outputFolder(), "notes.pdf"))) {
            out.write("plain text, not a PDF".getBytes("UTF-8"));
        }
        MergerActivity merger = startMerger(alpha, true);
        add(merger, "beta.pdf");
        // The name "beta" clashes with the existing beta.pdf, so the merge must be refused with a
        // toast naming it and beta.pdf must keep its single page.
        merge(merger, "beta");
        assertEquals(merger.getString(R.string.name_is_taken_select_new_name, "beta"), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("beta one"), TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), "beta.pdf")));

        add(merger, "notes.pdf");
        // With notes.pdf in the list the merge must fail with the error text and leave no partial
        // mixed.pdf behind.
        merge(merger, "mixed");
        assertTrue(AppFlow.visibleTexts(merger).contains(merger.getString(R.string.home_screen_something_went_wrong)));
        assertFalse(new File(TestPdfs.outputFolder(), "mixed.pdf").exists());
    }

    @Test
    public void refusedStorageShowsTheAdviceWhoseButtonOpensTheAppSettings() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        MergerActivity merger = startMerger(alpha, false);
        add(merger, "beta.pdf");
        AppFlow.tap(merger.findViewById(R.id.merger_button));
        // Robolectric does not answer permission requests, so the last request is read back and
        // its denial is fed into the activity's callback by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(merger).getLastRequestedPermission();
        merger.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppFlow.idle();
        assertTrue(AppFlow.visibleTexts(merger).contains(merger.getString(R.string.deny_permission_advice)));
        AppFlow.dialogButton(merger.getString(R.string.go_to_app_setting));
        Intent settings = shadowOf(merger).getNextStartedActivity();
        // The settings button must open this app's details page, addressed by a "package:" URI of
        // its own package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + merger.getPackageName(), settings.getDataString());
    }
}
