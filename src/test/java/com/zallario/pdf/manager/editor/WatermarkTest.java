/*
 * Tests the watermark screen, which takes a text, rotation, transparency and font size. type fills
 * the four fields in FIELDS order. The first test goes through home's sheet, writes marked.pdf and
 * checks each page's content stream with marks. The second test breaks one field at a time and
 * checks the toast and the locked button, and the last checks that recreation does not stack the
 * screen.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 9: watermarking a PDF, opened from the home sheet's watermark item. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    /**
     * Field order is text, rotation, transparency, font size; type fills by position, and each
     * case in eachFieldRuleShowsItsMessageAndLocksTheButton gives an index into this array.
     */
    private static final int[] FIELDS = {R.id.watermark_input_value_text, R.id.watermark_input_value_rotation,
            R.id.watermark_input_value_transparency, R.id.watermark_input_value_fontsize};

    private static void type(WatermarkActivity screen, String... values) {
        // values must hold at least four entries or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    @Test
    public void watermarkShowsOnEveryPageAndTheResultShowsAtHome() throws Exception {
        TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page one", "page two");
        HomeActivity home = AppFlow.launchHome();
        AppFlow.rowItem(home, "report.pdf", R.string.watermark);
        WatermarkActivity screen = AppFlow.start(WatermarkActivity.class, shadowOf(home).getNextStartedActivity());

        View button = screen.findViewById(R.id.watermark_button);
        type(screen, "DRAFT", "30", "40", "");
        // An empty font size alone keeps the button locked; filling it with 48 unlocks it.
        assertFalse(button.isClickable());
        type(screen, "DRAFT", "30", "40", "48");
        AppFlow.tap(button);
        AppFlow.confirmName("marked");

        try (PDDocument document = PDDocument.load(new File(TestPdfs.outputFolder(), "marked.pdf"))) {
            assertEquals(2, document.getNumberOfPages());
            for (int i = 0; i < 2; i++) {
                List<Object> marks = marks(document.getPage(i));
                // The shown strings are the page's own line followed by "DRAFT", so the mark is
                // drawn after the existing content on both pages.
                assertEquals(Arrays.asList(i == 0 ? "page one" : "page two", "DRAFT"), marks.get(0));
                // Transparency 40 must become a fill alpha of 0.4 in the graphics state the page
                // selects.
                assertEquals(0.4f, (Float) marks.get(1), 0.001f);
                float[] matrix = (float[]) marks.get(2);
                // Rotation 30 degrees is π/6, so the text matrix must start with cos 30° ≈ 0.866
                // and sin 30° = 0.5.
                assertEquals(Math.cos(Math.PI / 6), matrix[0], 0.001);
                assertEquals(Math.sin(Math.PI / 6), matrix[1], 0.001);
            }
        }
        assertTrue(AppFlow.homeTexts(screen).contains("marked.pdf"));
    }

    /** The page's shown strings, the fill opacity set last and the last text matrix. */
    private static List<Object> marks(PDPage page) throws Exception {
        PDFStreamParser parser = new PDFStreamParser(page);
        parser.parse();
        List<String> shown = new ArrayList<>();
        Float opacity = null;
        float[] matrix = null;
        List<Object> operands = new ArrayList<>();
        for (Object token : parser.getTokens()) {
            // In content stream syntax, operands come before their operator, so tokens are
            // gathered until the next operator and cleared after it.
            if (!(token instanceof Operator)) {
                operands.add(token);
                continue;
            }
            String name = ((Operator) token).getName();
            if (name.equals("Tj")) {
                // Tj shows one string, its only operand.
                shown.add(((COSString) operands.get(0)).getString());
            } else if (name.equals("gs")) {
                // gs names an ExtGState in the page's resources; its non-stroking alpha is the
                // fill opacity. A later gs overwrites an earlier one, so the last set wins.
                opacity = page.getResources().getExtGState((COSName) operands.get(0)).getNonStrokingAlphaConstant();
            } else if (name.equals("Tm")) {
                // Tm takes six numbers a b c d e f; for a rotation θ, a is cos θ and b is sin θ,
                // which the test compares.
                matrix = new float[6];
                for (int i = 0; i < 6; i++) {
                    matrix[i] = ((COSNumber) operands.get(i)).floatValue();
                }
            }
            operands.clear();
        }
        // opacity or matrix stays null when the page has no gs or Tm; Arrays.asList keeps null
        // entries.
        return Arrays.asList(shown, opacity, matrix);
    }

    @Test
    public void eachFieldRuleShowsItsMessageAndLocksTheButton() throws Exception {
        File report = TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page one");
        WatermarkActivity screen = AppFlow.start(WatermarkActivity.class, new Intent().putExtra("filePath", report.getPath()));
        View button = screen.findViewById(R.id.watermark_button);
        // Each case is a field index, a bad value and the message it must toast. Empty text,
        // rotation 361, transparency 101 and font size -1 must each give their own error string.
        Object[][] cases = {{0, "", R.string.error_watermark_text}, {1, "361", R.string.error_rotation},
                {2, "101", R.string.error_transparency}, {3, "-1", R.string.error_font_size}};
        for (Object[] bad : cases) {
            // All four fields are reset to valid values first, so only the one bad field can
            // account for the toast and the locked button.
            type(screen, "DRAFT", "30", "40", "48");
            assertTrue(button.isClickable());
            ShadowToast.reset();
            ((EditText) screen.findViewById(FIELDS[(Integer) bad[0]])).setText((String) bad[1]);
            assertEquals(screen.getString((Integer) bad[2]), ShadowToast.getTextOfLatestToast());
            assertFalse(button.isClickable());
        }
    }

    @Test
    public void recreatedWatermarkScreenIsNotStacked() throws Exception {
        File source = TestPdfs.make(new File(TestPdfs.outputFolder(), "report.pdf"), "page 1", "page 2");
        // As for the split screen, exactly one watermark screen must remain in its container after
        // recreation.
        assertEquals(1, AppFlow.screensAfterRecreate(WatermarkActivity.class, source, R.id.container_watermark));
    }
}
