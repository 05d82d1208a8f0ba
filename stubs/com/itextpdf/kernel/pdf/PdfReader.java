// Stand-in for iText 7.1 (com.itextpdf.kernel.pdf.PdfReader) on pdfbox-android: opens and parses the file
// with PDDocument.load. The first reader also points pdfbox-android at the app's assets (its fonts and
// glyph lists are assets of the AAR).
package com.itextpdf.kernel.pdf;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.zallario.pdf.manager.editor.App;

import java.io.File;
import java.io.IOException;

public class PdfReader {

    final PDDocument document;

    public PdfReader(String filename) throws IOException {
        initResources();
        document = PDDocument.load(new File(filename));
    }

    /**
     * pdfbox-android reads its font metrics and glyph lists through an AssetManager, so it needs a
     * Context once. Before App.onCreate there is none, and pdfbox falls back to class resources.
     */
    static void initResources() {
        if (!PDFBoxResourceLoader.isReady() && App.getInstance() != null) {
            PDFBoxResourceLoader.init(App.getInstance());
        }
    }
}
