// Stand-in for iText 7.1 (com.itextpdf.kernel.pdf.canvas.PdfCanvas) on pdfbox-android: drawing on a page in
// a content stream appended after the page's own content, so it is drawn over the page.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

public class PdfCanvas {

    private final PdfPage page;

    public PdfCanvas(PdfPage page) {
        this.page = page;
    }

    /**
     * Not iText: for layout.Canvas. Each call appends a new content stream; the page's earlier content is wrapped in a saved
     * graphics state, so the new one starts from the default state. The caller closes it.
     */
    public PDPageContentStream openContentStream() throws IOException {
        return new PDPageContentStream(page.getPDDocument(), page.getPDPage(),
                PDPageContentStream.AppendMode.APPEND, true, true);
    }
}
