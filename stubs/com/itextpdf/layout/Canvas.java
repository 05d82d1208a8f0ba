// Stand-in for iText 7.1 (com.itextpdf.layout.Canvas) on pdfbox-android: writes a Paragraph as one line of
// text on the PdfCanvas's page, centred on a point and rotated about it; its opacity goes into an extended
// graphics state (fill alpha). Characters the font can't encode are left out, as iText leaves out glyphs
// the font lacks.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDFontDescriptor;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;

public class Canvas {

    private final PdfCanvas pdfCanvas;

    /**
     * rootArea is iText's layout area; a text placed with showTextAligned doesn't depend on it.
     */
    public Canvas(PdfCanvas pdfCanvas, Rectangle rootArea) {
        this.pdfCanvas = pdfCanvas;
    }

    /**
     * Draws the paragraph centred (CENTER, MIDDLE) on (x, y), rotated by radAngle radians
     * counter-clockwise about that point. pageNumber is the canvas's own page.
     */
    public Canvas showTextAligned(Paragraph p, float x, float y, int pageNumber,
                                  TextAlignment textAlign, VerticalAlignment vertAlign, float radAngle) {
        PDFont font = p.getFont() != null ? p.getFont().getPDFont() : PDType1Font.HELVETICA;
        float size = p.getFontSize();
        try (PDPageContentStream stream = pdfCanvas.openContentStream()) {
            String text = encodable(font, p.getText());
            float width = font.getStringWidth(text) / 1000 * size;
            PDFontDescriptor descriptor = font.getFontDescriptor();
            float middle = (descriptor.getAscent() + descriptor.getDescent()) / 2 / 1000 * size;

            if (p.getOpacity() != null) {
                PDExtendedGraphicsState state = new PDExtendedGraphicsState();
                state.setNonStrokingAlphaConstant(p.getOpacity());
                stream.setGraphicsStateParameters(state);
            }
            Matrix matrix = Matrix.getRotateInstance(radAngle, x, y);
            matrix.concatenate(Matrix.getTranslateInstance(-width / 2, -middle));
            stream.beginText();
            stream.setFont(font, size);
            stream.setTextMatrix(matrix);
            stream.showText(text);
            stream.endText();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * The text is already on the page; there is nothing left to flush.
     */
    public void close() { }

    private static String encodable(PDFont font, String text) throws IOException {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            String character = new String(Character.toChars(text.codePointAt(i)));
            i += character.length();
            try {
                font.encode(character);
                kept.append(character);
            } catch (IllegalArgumentException e) {
                // not in the font's encoding
            }
        }
        return kept.toString();
    }
}
