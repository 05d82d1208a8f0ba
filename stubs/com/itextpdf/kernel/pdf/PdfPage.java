// Stand-in for iText 7.1 (com.itextpdf.kernel.pdf.PdfPage) on pdfbox-android: one page (a PDPage) of a
// PdfDocument.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PdfPage {

    private final PdfDocument document;
    private final PDPage page;

    PdfPage(PdfDocument document, PDPage page) {
        this.document = document;
        this.page = page;
    }

    /**
     * The media box's size, as iText gives it (the page's rotation is not applied).
     */
    public Rectangle getPageSize() {
        PDRectangle box = page.getMediaBox();
        return new Rectangle(box.getWidth(), box.getHeight());
    }

    /**
     * Not iText: the pdfbox page and document, for the other stand-in classes.
     */
    public PDPage getPDPage() {
        return page;
    }

    public PDDocument getPDDocument() {
        return document.getPDDocument();
    }
}
