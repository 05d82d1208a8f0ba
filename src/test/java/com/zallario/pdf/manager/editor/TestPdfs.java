/*
 * Makes and reads the small PDFs the tests use, with pdfbox-android. make writes one page per
 * given string, each page holding that string as one Helvetica line, and pageTexts returns each
 * page's text, so a test can check which pages an operation kept and in what order. outputFolder
 * gives Documents/PDF Manager under external storage, creating it if needed.
 */
package com.zallario.pdf.manager.editor;

import android.os.Environment;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** PDFs for the tests, made and read with pdfbox-android: one line of telling text a page. */
public final class TestPdfs {
    private TestPdfs() {}

    /** The app's output folder, where the home list looks. */
    public static File outputFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents/PDF Manager");
        folder.mkdirs();
        return folder;
    }

    public static File make(File file, String... pageTexts) throws IOException {
        // pdfbox-android needs its resources loaded from the app context before use; both make and
        // pageTexts call it because either may run first in a test.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // Creates missing parent folders, so a path such as cache/Temp/report.pdf can be written.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 14);
                    // PDF coordinates start at the page's lower left; 72 and 700 points put the
                    // line one inch in, near the top of PDPage's default US Letter page (612 by
                    // 792).
                    content.newLineAtOffset(72, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /** The text of each page, trimmed. */
    public static List<String> pageTexts(File file) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        List<String> texts = new ArrayList<>();
        try (PDDocument document = PDDocument.load(file)) {
            PDFTextStripper stripper = new PDFTextStripper();
            // Setting the start and end page to the same 1-based number makes each getText call
            // extract exactly one page; trim drops the line break the stripper adds.
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                texts.add(stripper.getText(document).trim());
            }
        }
        return texts;
    }
}
