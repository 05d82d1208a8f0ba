// Stand-in for iText 7.1 (com.itextpdf.kernel.pdf.PdfWriter) on pdfbox-android: opens the output file at
// once, as iText does; the PdfDocument it is given writes into it when it is closed.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {

    final OutputStream output;

    public PdfWriter(File file) throws FileNotFoundException {
        output = new FileOutputStream(file);
    }
}
