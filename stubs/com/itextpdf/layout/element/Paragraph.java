// Stand-in for iText 7.1 (com.itextpdf.layout.element.Paragraph) on pdfbox-android: one line of text with
// its font, font size and opacity, drawn by layout.Canvas.showTextAligned. Unset, they are iText's
// defaults: Helvetica, 12 pt, opaque.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;

public class Paragraph {

    private final String text;
    private PdfFont font;
    private float fontSize = 12;
    private Float opacity;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * 0 (invisible) to 1 (opaque).
     */
    public Paragraph setOpacity(Float opacity) {
        this.opacity = opacity;
        return this;
    }

    public String getText() {
        return text;
    }

    public PdfFont getFont() {
        return font;
    }

    public float getFontSize() {
        return fontSize;
    }

    public Float getOpacity() {
        return opacity;
    }
}
