/*
 * Checks the text of each watermark setting and drives the fragment's error toasts and watermark
 * button, then builds a deferred RxJava Single that stamps the text onto a PDF. Each check calls
 * back into the view: an invalid value shows a numbered toast and, for the numeric fields, locks
 * the button; otherwise buttonControl() decides the button state. onClickWatermarkButton does no
 * work until subscribed. Each subscription records the input file, takes the next number from
 * App's shared counter, writes a stamped copy under external Documents/PDF Manager and emits that
 * file or the error.
 */
package com.zallario.pdf.manager.editor.watermark;

import android.os.Environment;

import com.itextpdf.io.font.FontProgramFactory;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.Canvas;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.zallario.pdf.manager.editor.App;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WatermarkPresenter {

    /**
     * Fragment that receives every toast, button and back-navigation call; set once at
     * construction.
     */
    private WatermarkFragment view;
    /**
     * Grows by one entry per subscription and is not read anywhere in this class.
     */
    private List<File> filesForWatermark =
            new ArrayList<>();


    //region initializator
    public WatermarkPresenter(WatermarkFragment view) {
        this.view = view;
    }
    //endregion


    //region ui check input
    public void checkIfItIsValidName (CharSequence s) {

        if (s.toString().equals("")) {
            view.showErrorToast(1);
        }
        view.buttonControl();
    }

    public void checkIfItIsValidRangeRotation (CharSequence s) {

        // The empty check runs first so parseInt never sees ""; bounds are inclusive, so "0" and
        // "360" pass while "361" or "-1" fail.
        if (s.toString().equals("") || Integer.parseInt(s.toString()) > 360 || Integer.parseInt(s.toString()) < 0) {
            view.showErrorToast(2);
            view.lockButtonWaterMark();
        } else {
            view.buttonControl();
        }
    }

    public void checkIfItIsValidRangeTransparency (CharSequence s) {

        // Same pattern with the inclusive range 0 to 100, which is later divided by 100 to give an
        // opacity.
        if (s.toString().equals("") || Integer.parseInt(s.toString()) > 100 || Integer.parseInt(s.toString()) < 0) {
            view.showErrorToast(3);
            view.lockButtonWaterMark();
        } else {
            view.buttonControl();
        }
    }

    public void checkIfItIsValidRangeFontSize (CharSequence s) {

        // Only a lower bound: "0" passes, and any negative value locks the button.
        if (s.toString().equals("") || Integer.parseInt(s.toString()) < 0) {
            view.showErrorToast(4);
            view.lockButtonWaterMark();
        } else {
            view.buttonControl();
        }


    }

    //endregion

    public Single<File> onClickWatermarkButton(final String fileName, final String inputPath, final String text,
                                               final String rot, final String opacity,
                                               final String fontSize) {


        // Nothing runs and the counter does not advance until a subscriber arrives; an exception
        // thrown inside subscribe reaches the subscriber as an error.
        return Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> emitter) throws Exception {


                // The list is never cleared; the default name comes from the file just added.
                File input = new File(inputPath);
                filesForWatermark.add(input);


                // Read then increment: if the counter holds 3, this file gets suffix 3 and the
                // next conversion gets 4.
                int id = App.getInstance().getIdConversion();
                App.getInstance().setIdConversion(id + 1);
                String fileNameFinal;

                // For "report.pdf" the name length is 10, so substring(0, 6) gives "report" and
                // the result is "report_watermark3".
                if (fileName == null) {
                   // strip the ".pdf" extension and append a numbered suffix
                   fileNameFinal = input.getName().substring(0, input.getName().length() - 4) + "_watermark" + id;
                } else {

                   // A supplied name is used as given; ".pdf" is still appended below.
                   fileNameFinal = fileName;
                }





                // The folder is not created here, so it must already exist for the writer to open
                // the file.
                File fileConversion = new File(new File(new File(Environment.getExternalStorageDirectory(), "Documents"), "PDF Manager"), fileNameFinal + ".pdf");

                // Opening with both a reader and a writer copies the source into the new file, and
                // page changes below are saved there on close.
                PdfDocument pdf = new PdfDocument(new PdfReader(inputPath), new PdfWriter(fileConversion));

                try {
                    PdfFont font = PdfFontFactory.createFont(FontProgramFactory.createFont("Helvetica"));

                    // One paragraph is reused for every page; opacity "50" becomes 0.5f and the
                    // font size must parse as a whole number.
                    Paragraph textParagraph = new Paragraph(text).setFont(font).setFontSize(Integer.parseInt(fontSize)).setOpacity(Float.parseFloat(opacity) / 100);

                    // iText page numbers start at 1, so the loop runs from 1 to the page count
                    // inclusive.
                    for (int i = 1; i <= pdf.getNumberOfPages(); i++) {
                        PdfPage page = pdf.getPage(i);

                        PdfCanvas canvas = new PdfCanvas(page);
                        // The layout area is the document's default page size, while the anchor
                        // below uses each page's own size.
                        Canvas canvasPar = new Canvas(canvas, pdf.getDefaultPageSize());

                        // Text is centred on the page midpoint, e.g. (297.5, 421) for a 595 by 842
                        // page, and degrees become radians, so "90" gives about 1.5708.
                        canvasPar.showTextAligned(textParagraph,page.getPageSize().getWidth() / 2, page.getPageSize().getHeight() / 2, 1, TextAlignment.CENTER, VerticalAlignment.MIDDLE, (float) (Float.parseFloat(rot) * Math.PI) / 180).close();


                    }
                } catch (Exception e) {
                    // A failed watermark releases the files and leaves no output.
                    pdf.close();
                    fileConversion.delete();
                    throw e;
                }

                // Closing writes the stamped file; it must finish before the file is emitted.
                pdf.close();

                emitter.onSuccess(fileConversion);
            }


        });


    }

    public void onClickedBack () {
            view.onBackPressed();
    }
}
