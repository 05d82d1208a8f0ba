// Stand-in for iText 7.1 (com.itextpdf.io.font.FontProgram) on pdfbox-android: the standard Helvetica font
// program, which needs no font file (FontProgramFactory makes no other).
package com.itextpdf.io.font;

public class FontProgram {

    FontProgram() { }
}
