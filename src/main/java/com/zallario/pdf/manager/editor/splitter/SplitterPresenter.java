package com.zallario.pdf.manager.editor.splitter;

import android.os.Environment;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * Checks the typed page list and writes the extracted, remaining or split pages. A page list is
 * page numbers and ranges separated by commas, such as "1-3,5"; spaces are ignored.
 */
public class SplitterPresenter {

    private ISplitter view;

    public SplitterPresenter(ISplitter view) {
        this.view = view;
    }

    /**
     * Unlocks the button only for a well-formed list whose pages all exist. A page past nPages
     * also shows the page-limit toast.
     */
    public void checkIfItIsValidRange(CharSequence range, int nPages) {
        List<int[]> parts = parseRange(range.toString());
        if (parts == null) {
            view.lockButtonSplit();
            return;
        }
        for (int[] part : parts) {
            if (part[1] > nPages) {
                view.showErrorToast();
                view.lockButtonSplit();
                return;
            }
        }
        view.unlockButtonSplit();
    }

    public void onClickedBack() {
        view.onBackPressed();
    }

    /**
     * "ranges" writes the listed pages, in the typed order, as one PDF; "remove_pages" writes the
     * PDF without them; "split" writes one PDF per comma-separated part, named outputName_1,
     * outputName_2 and so on. Each file is emitted once it is written.
     */
    public Observable<File> splitPDF(final String outputName, final String type, final String range,
                                     final String inputPath) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // Same folder as the fragment's defaultPath and the other tools.
                File folder = new File(new File(Environment.getExternalStorageDirectory(), "Documents"), "PDF Manager");
                List<int[]> parts = parseRange(range);

                switch (type) {
                    case "ranges": {
                        File output = new File(folder, outputName + ".pdf");
                        List<Integer> pages = new ArrayList<>();
                        for (int[] part : parts) {
                            pages.addAll(pagesOf(part));
                        }
                        copyPages(inputPath, pages, output);
                        emitter.onNext(output);
                        break;
                    }
                    case "remove_pages": {
                        File output = new File(folder, outputName + ".pdf");
                        TreeSet<Integer> pages = new TreeSet<>(Collections.reverseOrder());
                        for (int[] part : parts) {
                            pages.addAll(pagesOf(part));
                        }
                        // The source is rewritten without the pages, from the last one down so the
                        // numbers still to remove don't shift.
                        PdfDocument pdfDocument = new PdfDocument(new PdfReader(inputPath), new PdfWriter(output));
                        for (int page : pages) {
                            pdfDocument.removePage(page);
                        }
                        pdfDocument.close();
                        emitter.onNext(output);
                        break;
                    }
                    default: { // "split"
                        for (int i = 0; i < parts.size(); i++) {
                            File output = new File(folder, outputName + "_" + (i + 1) + ".pdf");
                            copyPages(inputPath, pagesOf(parts.get(i)), output);
                            emitter.onNext(output);
                        }
                        break;
                    }
                }
                emitter.onComplete();
            }
        });
    }

    private void copyPages(String inputPath, List<Integer> pages, File output) throws Exception {
        PdfDocument source = new PdfDocument(new PdfReader(inputPath));
        PdfDocument pdfDocument = new PdfDocument(new PdfWriter(output));
        source.copyPagesTo(pages, pdfDocument);
        // Closing writes the output, so the file is complete before it is emitted.
        pdfDocument.close();
        source.close();
    }

    private List<Integer> pagesOf(int[] part) {
        List<Integer> pages = new ArrayList<>();
        for (int page = part[0]; page <= part[1]; page++) {
            pages.add(page);
        }
        return pages;
    }

    /**
     * "1-3,5" gives {1,3} and {5,5}. Empty text, page 0, a reversed range or anything else that is
     * not a list of pages gives null.
     */
    private List<int[]> parseRange(String range) {
        String text = range.replaceAll("\\s", "");
        if (text.isEmpty()) {
            return null;
        }
        List<int[]> parts = new ArrayList<>();
        for (String part : text.split(",", -1)) {
            if (!part.matches("\\d{1,9}(-\\d{1,9})?")) {
                return null;
            }
            String[] bounds = part.split("-");
            int first = Integer.parseInt(bounds[0]);
            int last = Integer.parseInt(bounds[bounds.length - 1]);
            if (first < 1 || last < first) {
                return null;
            }
            parts.add(new int[]{first, last});
        }
        return parts;
    }
}
