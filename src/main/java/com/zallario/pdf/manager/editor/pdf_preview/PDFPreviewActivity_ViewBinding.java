/*
 * Looks up the PDF view by id for PDFPreviewActivity and sets that field back to null on unbind.
 */
package com.zallario.pdf.manager.editor.pdf_preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zallario.pdf.manager.editor.R;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
    private PDFPreviewActivity target;

    public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target) {
        // When no source view is given, the search root defaults to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if no view has this id or the view found is not a PDFView.
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PDFPreviewActivity target = this.target;
        // Unbinding twice throws; the target is cleared first so that the check fires on every
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
