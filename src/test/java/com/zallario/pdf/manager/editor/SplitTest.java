/*
 * Tests the split screen's three modes (split, extract, remove) and its page-range check.
 * runFromHome writes a five-page report.pdf, picks the split item from its home row, starts
 * SplitterActivity with the intent home started, then chooses a mode, types a range, presses the
 * button and confirms an output name. Results are read back page by page with TestPdfs.pageTexts
 * from the output folder, where home also lists them. The remaining tests start SplitterActivity
 * directly with a "filePath" extra, skipping home.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Issue 8: splitting, extracting and removing pages, opened from the home sheet's split item. */
@RunWith(RobolectricTestRunner.class)
public class SplitTest {

    /** Makes report.pdf (pages "page 1" to "page 5"), opens it from home's sheet, runs a mode. */
    private SplitterActivity runFromHome(int option, String range, String name) throws Exception {
        // Written into the output folder so home's list shows report.pdf and rowItem can find its
        // row.
        TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"),
                "page 1", "page 2", "page 3", "page 4", "page 5");
        HomeActivity home = AppFlow.launchHome();
        AppFlow.rowItem(home, "report.pdf", R.string.split);
        // Starting with the exact intent home started gives the screen the same extras the real
        // flow passes.
        SplitterActivity splitter = AppFlow.start(SplitterActivity.class, shadowOf(home).getNextStartedActivity());

        // The mode is chosen before the range is typed; the range check in
        // rangeUnlocksTheButtonOnlyForPagesOfTheDocument runs after a mode is set.
        AppFlow.tap(splitter.findViewById(option));
        ((EditText) splitter.findViewById(R.id.splitter_input_pages_extract)).setText(range);
        AppFlow.tap(splitter.findViewById(R.id.splitter_button));
        // The confirmed name is a base name: split appends _1, _2 per part, while extract and
        // remove write name.pdf.
        AppFlow.confirmName(name);
        return splitter;
    }

    private static java.util.List<String> pages(String name) throws Exception {
        return TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), name));
    }

    @Test
    public void splitWritesOnePdfPerListedPart() throws Exception {
        // "1-2, 4" names two parts, so pages 1 and 2 go to part_1.pdf and page 4 alone to
        // part_2.pdf; the space after the comma is accepted.
        SplitterActivity splitter = runFromHome(R.id.split_button, "1-2, 4", "part");
        assertEquals(Arrays.asList("page 1", "page 2"), pages("part_1.pdf"));
        assertEquals(Arrays.asList("page 4"), pages("part_2.pdf"));
        assertTrue(AppFlow.homeTexts(splitter).containsAll(Arrays.asList("part_1.pdf", "part_2.pdf")));
    }

    @Test
    public void extractWritesTheListedPagesInOnePdf() throws Exception {
        SplitterActivity splitter = runFromHome(R.id.extract_button, "4,1-2", "chosen");
        // Extract keeps the order typed: "4,1-2" gives page 4, then pages 1 and 2.
        assertEquals(Arrays.asList("page 4", "page 1", "page 2"), pages("chosen.pdf"));
        assertTrue(AppFlow.homeTexts(splitter).contains("chosen.pdf"));
    }

    @Test
    public void removeWritesThePdfWithoutTheListedPages() throws Exception {
        SplitterActivity splitter = runFromHome(R.id.remove_button, "2-3,5", "rest");
        // Removing "2-3,5" from pages 1 to 5 leaves pages 1 and 4; the source still has all 5
        // pages, so the result is a new file.
        assertEquals(Arrays.asList("page 1", "page 4"), pages("rest.pdf"));
        assertEquals(5, pages("report.pdf").size());
        assertTrue(AppFlow.homeTexts(splitter).contains("rest.pdf"));
    }

    @Test
    public void rangeUnlocksTheButtonOnlyForPagesOfTheDocument() throws Exception {
        File report = TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page 1", "page 2", "page 3");
        SplitterActivity splitter = AppFlow.start(SplitterActivity.class, new Intent().putExtra("filePath", report.getPath()));
        View button = splitter.findViewById(R.id.splitter_button);
        EditText range = splitter.findViewById(R.id.splitter_input_pages_extract);
        AppFlow.tap(splitter.findViewById(R.id.extract_button));
        // With extract chosen and the range still empty, the button is not clickable.
        assertFalse(button.isClickable());

        // Valid inputs include a lone page, a full range and parts out of order with surrounding
        // spaces.
        for (String valid : new String[]{"2", "1-3", " 3, 1-2 "}) {
            range.setText(valid);
            assertTrue(valid, button.isClickable());
        }
        String pastEnd = splitter.getString(R.string.number_exceeded, 3);
        // Each case first sets "1" so the button is unlocked and the next text is a real change.
        // Only "2-4", which passes page 3, gives the number_exceeded toast formatted with 3. A
        // reversed range, empty text, letters, a trailing comma and page 0 lock the button with no
        // toast, which reads as null.
        for (String invalid : new String[]{"3-1", "2-4", "", "a,b", "1,", "0-2"}) {
            range.setText("1");
            ShadowToast.reset();
            range.setText(invalid);
            assertFalse(invalid, button.isClickable());
            assertEquals(invalid, invalid.equals("2-4") ? pastEnd : null, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void recreatedSplitScreenIsNotStacked() throws Exception {
        File source = TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page 1", "page 2");
        // The screen's container id is passed so AppFlow can count screens there; after recreation
        // exactly one must remain, not a second stacked on the first.
        assertEquals(1, AppFlow.screensAfterRecreate(SplitterActivity.class, source, R.id.container_splitter));
    }

    @Test
    public void withoutADocumentsFolderTheSplitReportsItsFailureInsteadOfCrashing() throws Exception {
        File shared = TestPdfs.make(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Temp/report.pdf"), "page 1", "page 2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplitterActivity splitter = AppFlow.start(SplitterActivity.class, new Intent().putExtra("filePath", shared.getPath()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Documents").exists());
        AppFlow.tap(splitter.findViewById(R.id.extract_button));
        ((EditText) splitter.findViewById(R.id.splitter_input_pages_extract)).setText("1");
        AppFlow.tap(splitter.findViewById(R.id.splitter_button));
        AppFlow.confirmName("first");
        assertTrue(AppFlow.visibleTexts(splitter).contains(splitter.getString(R.string.home_screen_something_went_wrong)));
    }

    @Test
    public void onePagePdfShowsItCannotBeSplit() throws Exception {
        File single = TestPdfs.make(new File(TestPdfs.outputFolder(), "single.pdf"), "only page");
        SplitterActivity splitter = AppFlow.start(SplitterActivity.class, new Intent().putExtra("filePath", single.getPath()));
        // A single-page document shows the impossible_to_split text as soon as the screen opens.
        assertTrue(AppFlow.visibleTexts(splitter).contains(splitter.getString(R.string.impossible_to_split)));
    }
}
