/*
 * Keeps the ordered list of files to merge and drives the fragment's list and merge button from
 * it. The fragment queues the source file first through setSourceFileName, then picked files
 * through addFileForMerging. The adapter removes entries from this same list and calls back to
 * check the count. mergePDF returns a Single that, once subscribed, joins all queued PDFs in list
 * order into Documents/PDF Manager/<name>.pdf.
 */
package com.zallario.pdf.manager.editor.merger;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.utils.PdfMerger;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MergerPresenter {

    private MergerFragment view;
    /**
     * Shared with FileAdapter, which removes entries from it directly; index 0 is the source file.
     */
    private List<File> filesForMerging;

    CloudConvertService cloudConvertService;

    public MergerPresenter(MergerFragment view, Context context) {
        this.filesForMerging = new ArrayList<>();
        this.view = view;
        this.cloudConvertService = new CloudConvertService(context);
    }

    public void addFileForMerging(String fileForMerging) {
        filesForMerging.add(new File(fileForMerging));
        for (File file : filesForMerging) {
            Log.d("archivo", file.getAbsolutePath());
        }
        view.setListOfFilesInAdapter(filesForMerging);
        view.unlockButtonMerge();
    }

    public void checkIfIsEmptyListAfterRemovingItem() {
        // Fewer than two files leaves nothing to merge, so the button is locked; the next add
        // unlocks it again.
        if (filesForMerging.size() < 2){
            view.lockButtonMerge();
        }
    }

    public void clickAddPdfForMerging() {
       view.loadFilesFromExplorer();
    }

    public Single<File> mergePDF(final String namePdf){
        // The output path is fixed when mergePDF is called, but the file list is read only when
        // the Single is subscribed.
        final File pdfMerge = new File(new File(new File(Environment.getExternalStorageDirectory(), "Documents"), "PDF Manager"), namePdf + ".pdf");
        return Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> e) throws Exception {
                // The first file is opened for both reading and writing, so its pages begin the
                // output, and pages 1..n of each later file are appended in order. Example: a with
                // 3 pages, then b with 2, gives a 5-page file with a's pages first.
                PdfDocument pdfDocument = new PdfDocument(new PdfReader(filesForMerging.get(0).getAbsolutePath()), new PdfWriter(pdfMerge));
                PdfMerger merger = new PdfMerger(pdfDocument);
                try {
                    for (int i = 1; i < filesForMerging.size(); i++) {
                        PdfDocument forMerging = new PdfDocument(new PdfReader(filesForMerging.get(i).getAbsolutePath()));
                        try {
                            merger.merge(forMerging, 1, forMerging.getNumberOfPages());
                        } finally {
                            forMerging.close();
                        }
                    }
                } finally {
                    // Closing writes the output; success is reported only after the file is
                    // complete, and a failed merge's output is deleted below.
                    pdfDocument.close();
                }
                e.onSuccess(pdfMerge);
            }
        }).doOnError(throwable -> pdfMerge.delete());
    }

    public void onClickedBack() {
        view.onBackPressed();
    }

    public void setSourceFileName(String pathWithName){
        // The shown name is the text after the last slash: "/sdcard/x/a.pdf" gives "a.pdf", and a
        // path without a slash is shown whole, since lastIndexOf returns -1.
        String pdfName = pathWithName
                .substring(pathWithName.lastIndexOf("/") + 1);

        addFileForMerging(pathWithName);
        view.setPathSource(pdfName);
    }
}
