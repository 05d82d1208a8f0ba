/*
 * Opens a full-screen screen with no title that renders a PDF from a file path passed in the
 * starting intent, and draws black frame lines over the pages. The static starter puts the path
 * into the intent under EXTRA_PDF_PATH, and onCreate reads it back under the same key before
 * loading. The view's draw callback computes page edges from the page size, the displayed page
 * index and the page count.
 */
package com.zallario.pdf.manager.editor.pdf_preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.zallario.pdf.manager.editor.R;

import java.io.File;

public class PDFPreviewActivity extends AppCompatActivity {

    public static String EXTRA_PDF_PATH;
    public static String EXTRA_PDF_NAME;

    public static void startPDFPreviewActivity(Activity activity, String pdfPath) {
        Intent intent = new Intent(activity, PDFPreviewActivity.class);
        intent.putExtra(EXTRA_PDF_PATH, pdfPath);
        activity.startActivity(intent);
    }

    @BindView(R.id.pdfView)
    PDFView pdfView;

    private String pdfPath;
    private String pdfName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView, because the title feature must be
        // requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdf_preview);
        // Binding runs after setContentView so that the PDF view already exists when it is looked
        // up.
        ButterKnife.bind(this);

        pdfPath = getIntent().getStringExtra(EXTRA_PDF_PATH);

        // Without a path nothing is loaded and the PDF view stays empty.
        if (pdfPath != null) {
            Log.d("pdf", "path: " + pdfPath);

            // One black paint with an 8-pixel stroke is built here and reused on every draw
            // callback.
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(8f);

            pdfView.useBestQuality(true);

            pdfView.fromFile(new File(pdfPath))
                    .swipeHorizontal(false)
                    .enableSwipe(true)
                    .onDraw((canvas, pageWidth, pageHeight, displayedPage) -> {
                        // Worked example with pageWidth 500, pageHeight 1000, displayedPage 2 and
                        // 5 pages: xLeft is -1000, xRight is -500, yBottom is 5000, yTop is 2000
                        // and yBottomCurrPage is 3000.
                        float xLeft = 0 - displayedPage * pageWidth + 0;
                        float xRight = 0 - displayedPage * pageWidth + (pageWidth - 0);
                        float yBottom = pageHeight * pdfView.getPageCount() - 0;
                        float yTop = (pageHeight * displayedPage + 0);
                        float yBottomCurrPage = (pageHeight * (displayedPage + 1)) - 0;

                        // Draws two vertical lines spanning every page, then a line across the top
                        // edge of the first page.
                        canvas.drawLine(xLeft, 0, xLeft, yBottom, paint);
                        canvas.drawLine(xRight, 0, xRight, yBottom, paint);
                        canvas.drawLine(xLeft, 0, xRight, 0, paint);
                        // Draws the boundaries above yTop. The bound displayedPage - 1 gives only
                        // i = 0 in the example, which draws one line at y 1000.
                        for (int i = 0; i < displayedPage - 1 && i < pdfView.getPageCount(); i++) {
                            float yPosition = (pageHeight * (i + 1)) - 0;
                            canvas.drawLine(xLeft, yPosition, xRight, yPosition, paint);
                        }
                        // Draws the top and bottom edges of the displayed page, at y 2000 and 3000
                        // in the example.
                        canvas.drawLine(xLeft, yTop, xRight, yTop, paint);
                        canvas.drawLine(xLeft, yBottomCurrPage, xRight, yBottomCurrPage, paint);
                        // Draws the boundaries below the current page starting from i =
                        // displayedPage + 1, which adds lines at y 4000 and 5000 in the example; y
                        // 3000 was already drawn as yBottomCurrPage.
                        for (int i = displayedPage + 1; i < pdfView.getPageCount(); i++) {
                            float yPosition = (pageHeight * (i + 1)) - 0;
                            canvas.drawLine(xLeft, yPosition, xRight, yPosition, paint);
                        }
                    })
                    .load();
        }
    }
}
