// Stand-in for iText 7.1 (com.itextpdf.kernel.pdf.PdfDocument) on pdfbox-android: a PDDocument read from a
// PdfReader and/or written to a PdfWriter when closed. Reader only: read-only; reader and writer: the
// read document is changed and saved to the writer (stamping); writer only: a new, empty document.
// Pages are numbered from 1, as in iText.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class PdfDocument {

    final PDDocument document;
    private final PdfWriter writer;

    public PdfDocument(PdfReader reader) {
        this.document = reader.document;
        this.writer = null;
    }

    /**
     * Like iText, stamping needs full rights: an encrypted document with restricted permissions
     * (it is opened without its owner password) is refused.
     */
    public PdfDocument(PdfReader reader, PdfWriter writer) {
        if (!reader.document.getCurrentAccessPermission().isOwnerPermission()) {
            throw new SecurityException("PdfReader is not opened with owner password");
        }
        this.document = reader.document;
        this.writer = writer;
    }

    public PdfDocument(PdfWriter writer) {
        PdfReader.initResources();
        this.document = new PDDocument();
        this.writer = writer;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public PdfPage getPage(int pageNum) {
        return new PdfPage(this, document.getPage(pageNum - 1));
    }

    /**
     * iText's default page size, A4, which is used unless a document sets another one.
     */
    public Rectangle getDefaultPageSize() {
        return new Rectangle(PDRectangle.A4.getWidth(), PDRectangle.A4.getHeight());
    }

    public void removePage(int pageNum) {
        document.removePage(pageNum - 1);
    }

    /**
     * Appends copies of the given pages, in list order, to toDocument. The copies (with their
     * resources and annotations) belong to toDocument, so this document may be closed first.
     * Annotations are moved onto the copies (this changes them in this document too, which is
     * only read), and links to pages that are not copied lose their target, so no other page of
     * this document comes along.
     */
    public void copyPagesTo(List<Integer> pagesToCopy, PdfDocument toDocument) {
        try (PDDocument pages = new PDDocument()) {
            Map<COSDictionary, PDPage> copies = new IdentityHashMap<>();
            for (int pageNum : pagesToCopy) {
                PDPage page = document.getPage(pageNum - 1);
                PDPage copy = pages.importPage(page);
                if (!copies.containsKey(page.getCOSObject())) {
                    copies.put(page.getCOSObject(), copy);
                }
            }
            for (PDPage copy : pages.getPages()) {
                for (PDAnnotation annotation : copy.getAnnotations()) {
                    annotation.setPage(copy);
                    if (annotation instanceof PDAnnotationLink) {
                        PDAnnotationLink link = (PDAnnotationLink) annotation;
                        PDDestination destination = link.getDestination();
                        if (destination == null && link.getAction() instanceof PDActionGoTo) {
                            destination = ((PDActionGoTo) link.getAction()).getDestination();
                        }
                        if (destination instanceof PDPageDestination) {
                            PDPage target = ((PDPageDestination) destination).getPage();
                            ((PDPageDestination) destination).setPage(target == null ? null : copies.get(target.getCOSObject()));
                        }
                    }
                }
            }
            new PDFMergerUtility().appendDocument(toDocument.document, pages);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not iText: the pdfbox document behind this one, for the other stand-in classes.
     */
    public PDDocument getPDDocument() {
        return document;
    }

    /**
     * With a writer, saves the document into it first. As in iText, a document without pages can't
     * be written.
     */
    public void close() {
        try {
            try {
                if (writer != null) {
                    try {
                        if (document.getNumberOfPages() == 0) {
                            throw new IllegalStateException("Document has no pages.");
                        }
                        document.save(writer.output);
                    } finally {
                        writer.output.close();
                    }
                }
            } finally {
                document.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
