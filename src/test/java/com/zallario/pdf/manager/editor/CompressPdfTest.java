/*
 * Tests the home sheet's compress job from the row tap to the finished file or the error text.
 * Each test starts a LocalCloudConvertServer and points the app at it through the
 * cloudconvert.process.url system property. It then builds a source file in the output folder and
 * goes row, compress item, name dialog through AppFlow. The HTTP calls run on other threads while
 * the job's polls wait on the main looper, so waitFor alternates real sleeps with moving the
 * looper clock. The one success test checks a smaller copy and the relisted folder; the three
 * failure tests each check the error text and that no output file exists.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.service.cloundconvert.local.LocalCloudConvertServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Issue 6: the home sheet's compress item, against the local CloudConvert stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompressPdfTest {

    /**
     * Set by startServer. It is null in a test that fails before starting a server, which is why
     * stopServer checks it.
     */
    private LocalCloudConvertServer server;

    /** A two-page PDF whose page contents are stored uncompressed. */
    private File makePdf(String name) throws Exception {
        // Written to the output folder so that the home list shows it as a row.
        File file = new File(TestPdfs.outputFolder(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                // The final false stores the page content streams uncompressed, so the source is
                // large enough that the assertion that the result is smaller can hold.
                try (PDPageContentStream content = new PDPageContentStream(document, page,
                        PDPageContentStream.AppendMode.OVERWRITE, false)) {
                    // y runs 0, 10, …, 690: 70 rectangles per page, so each page carries a long
                    // run of drawing operators.
                    for (int y = 0; y < 700; y += 10) {
                        content.addRect(50, y, 500, 5);
                    }
                    // One fill paints every rectangle added to the path above.
                    content.fill();
                }
            }
            document.save(file);
        }
        return file;
    }

    private void startServer(String apiKey) throws Exception {
        // Port 0 lets the system choose a free port. The tests pass null for a server that accepts
        // the app, and a key the app lacks for one that refuses it.
        server = LocalCloudConvertServer.start(0, apiKey);
        // Points the compress job at the local server. stopServer clears the property so it does
        // not carry into later tests in the same JVM.
        System.setProperty("cloudconvert.process.url", server.getProcessUrl());
    }

    @After
    public void stopServer() {
        // onScreen is static and outlives the test, so it is put back to a no-op.
        AppFlow.onScreen = screen -> {};
        System.clearProperty("cloudconvert.process.url");
        if (server != null) {
            server.stop();
        }
    }

    /** From the home list: the file's row, the sheet's compress item, the name dialog's OK. */
    private Activity compress(String source, String newName) {
        // The first start also opens a premium panel over the home screen; the test stays on home.
        Activity home = AppFlow.reachHome(() -> AppFlow.launch(true));
        // reachHome returns null when no home screen was reached, for example when the launch
        // stopped early, so this also catches a launch that never got home.
        assertTrue(home instanceof HomeActivity);
        AppFlow.rowItem(home, source, R.string.compress);
        // The result is expected under newName plus ".pdf" in the output folder, as each test
        // checks.
        AppFlow.confirmName(newName);
        return home;
    }

    /** Runs the main looper, moving the clock past the 3.5 s polls, while the HTTP calls run. */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms real sleep and 500 ms of looper time: about 15 s of wall
        // time and 150 s of looper clock. Each caller then asserts its condition, so running out
        // of rounds shows up as a failed assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void compressedCopyAppearsInTheListUnderTheNewName() throws Exception {
        startServer(null);
        File source = makePdf("report.pdf");
        Activity home = compress("report.pdf", "report small");
        File result = new File(TestPdfs.outputFolder(), "report small.pdf");
        waitFor(result::exists);
        assertTrue(result.exists());
        // The copy must be strictly smaller than the uncompressed source from makePdf.
        assertTrue(result.length() < source.length());
        try (PDDocument document = PDDocument.load(result)) {
            assertEquals(2, document.getNumberOfPages());
        }

        // Done, the app brings the home screen back (CLEAR_TOP), which lists the folder again.
        List<String> list = AppFlow.homeTexts(home);
        assertTrue(list.contains("report small.pdf"));
        assertTrue(list.contains("report.pdf"));
    }

    @Test
    public void refusedProcessShowsSomethingWentWrong() throws Exception {
        // The server is given a key the app does not send, so it turns down the job.
        startServer("a key the app does not have");
        makePdf("report.pdf");
        Activity home = compress("report.pdf", "refused");
        String wrong = home.getString(R.string.home_screen_something_went_wrong);
        waitFor(() -> AppFlow.visibleTexts(home).contains(wrong));
        assertTrue(AppFlow.visibleTexts(home).contains(wrong));
        // A refused job must leave no file under the new name.
        assertFalse(new File(TestPdfs.outputFolder(), "refused.pdf").exists());
    }

    @Test
    public void failedUploadShowsSomethingWentWrong() throws Exception {
        startServer(null);
        // The file carries a .pdf name, so it shows as a row, but its bytes are plain text.
        try (FileOutputStream out = new FileOutputStream(new File(TestPdfs.outputFolder(), "notes.pdf"))) {
            out.write("plain text, not a PDF".getBytes("UTF-8"));
        }
        Activity home = compress("notes.pdf", "notes small");
        String wrong = home.getString(R.string.home_screen_something_went_wrong);
        waitFor(() -> AppFlow.visibleTexts(home).contains(wrong));
        assertTrue(AppFlow.visibleTexts(home).contains(wrong));
        assertFalse(new File(TestPdfs.outputFolder(), "notes small.pdf").exists());
    }

    @Test
    public void conversionThatEndsInAnErrorStepShowsSomethingWentWrong() throws Exception {
        startServer(null);
        // A PDF with an owner password uploads fine, but the stand-in cannot save it compressed.
        File locked = makePdf("locked.pdf");
        // Loading from the bytes, not from the file, keeps the document from reading the same file
        // it is then saved over.
        try (PDDocument document = PDDocument.load(java.nio.file.Files.readAllBytes(locked.toPath()))) {
            // Owner password "owner" and an empty user password: the file opens without a password
            // but is saved encrypted.
            document.protect(new StandardProtectionPolicy("owner", "", new AccessPermission()));
            document.save(locked);
        }
        Activity home = compress("locked.pdf", "locked small");
        String wrong = home.getString(R.string.home_screen_something_went_wrong);
        waitFor(() -> AppFlow.visibleTexts(home).contains(wrong));
        assertTrue(AppFlow.visibleTexts(home).contains(wrong));
        assertFalse(new File(TestPdfs.outputFolder(), "locked small.pdf").exists());
    }
}
