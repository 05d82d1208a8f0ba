// Stand-in for iText 7.1 (com.itextpdf.kernel.font.PdfFontFactory) on pdfbox-android: the Helvetica font
// program becomes pdfbox's standard (not embedded) Type 1 Helvetica, as in iText.
package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

public final class PdfFontFactory {

    public static PdfFont createFont(FontProgram fontProgram) {
        // FontProgramFactory only makes Helvetica.
        return new PdfFont(PDType1Font.HELVETICA);
    }
}
