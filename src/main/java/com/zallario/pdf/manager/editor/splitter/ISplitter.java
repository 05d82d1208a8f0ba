/*
 * Calls the splitting screen offers, implemented by SplitterFragment: navigation, result
 * publishing, split-button locking and an error toast.
 */
package com.zallario.pdf.manager.editor.splitter;

import android.net.Uri;

public interface ISplitter {

	void goToMainActivity();

	void onBackPressed();

	void publishPDFResult(Uri outPdf);

	void lockButtonSplit();

	void unlockButtonSplit();

	void showErrorToast();
}
