/*
 * Lists the screen operations that MergerFragment implements: showing the file list and source
 * name, locking and unlocking the merge button, picking files, announcing the result and going
 * back home.
 */
package com.zallario.pdf.manager.editor.merger;

import android.net.Uri;

import java.io.File;
import java.util.List;

public interface IMerger {

    void setListOfFilesInAdapter(List<File> files);

    void goToMainActivity();

    void publishPDFResult(Uri output);

    void setPathSource(String path);

    void onBackPressed();

    void lockButtonMerge();

    void unlockButtonMerge();

    void loadFilesFromExplorer();
}
