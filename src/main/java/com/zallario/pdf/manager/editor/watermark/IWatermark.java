package com.zallario.pdf.manager.editor.watermark;

import android.net.Uri;

/**
 * Navigation and result-publishing actions that WatermarkFragment implements.
 */
public interface IWatermark {
//  Navigate back to the home screen
    void goToMainActivity();
//  Overriding back button
    void onBackPressed();
//  Notify the media scanner about the new PDF via broadcast
    void publishPDFResult(Uri uri);
}
