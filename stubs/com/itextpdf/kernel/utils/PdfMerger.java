// Stand-in for iText 7.1 (com.itextpdf.kernel.utils.PdfMerger) on pdfbox-android: appends copies of pages of
// other documents to the end of the target document (pdfbox's PDFMergerUtility).
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfMerger {

    private final PdfDocument pdfDocument;

    public PdfMerger(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    /**
     * Appends pages fromPage..toPage (1-based, inclusive) of from, in order. A whole document is
     * appended by pdfbox's merge, which also brings its outlines, form fields and tags along.
     */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        if (fromPage == 1 && toPage == from.getNumberOfPages()) {
            try {
                new PDFMergerUtility().appendDocument(pdfDocument.getPDDocument(), from.getPDDocument());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return this;
        }
        List<Integer> pages = new ArrayList<>();
        for (int pageNum = fromPage; pageNum <= toPage; pageNum++) {
            pages.add(pageNum);
        }
        from.copyPagesTo(pages, pdfDocument);
        return this;
    }
}
