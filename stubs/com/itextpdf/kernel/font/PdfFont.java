// Stand-in for iText 7.1 (com.itextpdf.kernel.font.PdfFont) on pdfbox-android: wraps a pdfbox PDFont.
package com.itextpdf.kernel.font;

import com.tom_roush.pdfbox.pdmodel.font.PDFont;

public class PdfFont {

    private final PDFont font;

    PdfFont(PDFont font) {
        this.font = font;
    }

    /**
     * Not iText: the pdfbox font, for layout.Canvas.
     */
    public PDFont getPDFont() {
        return font;
    }
}
