// Stand-in for iText 7.1 (com.itextpdf.layout.property.TextAlignment) on pdfbox-android: the alignment the
// app uses.
package com.itextpdf.layout.property;

public enum TextAlignment {
    CENTER
}
