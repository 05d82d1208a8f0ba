// Stand-in for iText 7.1 (com.itextpdf.io.font.FontProgramFactory) on pdfbox-android: only the standard font
// the app asks for, Helvetica (pdfbox's PDType1Font.HELVETICA); font files are not read.
package com.itextpdf.io.font;

import java.io.IOException;

public final class FontProgramFactory {

    public static FontProgram createFont(String fontProgram) throws IOException {
        if (!"Helvetica".equals(fontProgram)) {
            throw new IOException("Font not available in this stand-in: " + fontProgram);
        }
        return new FontProgram();
    }
}
