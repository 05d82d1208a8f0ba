/*
 * Declares an asynchronous pipeline that converts a file to PDF: set up a remote process, upload
 * the input, poll its progress, then download the result. One callback type reports a local copy
 * made before upload; the other delivers the converted file or a failure.
 */
package com.zallario.pdf.manager.editor.service.cloundconvert;

import java.io.File;
import java.util.List;

public interface CloudConvert {
    void uploadFile(String uploadUrl, File fileToBeUpload);

    void createUploadProcess(String mode, File file, List<File> preparedFiles, String processUrl);

    void createConversionProcess(String mode, String inputFormat, File file, List<File> preparedFiles, CloudConvertListener callback);

    void prepareUploadFile(String path, PrepareUploadingFileCallback callback);

    void downloadFile(String url);

    void updateConversionProgress();

    interface PrepareUploadingFileCallback {
        void onSuccess(String fileName, File file);

        void onFailure();
    }

    interface CloudConvertListener {
        void onSuccess(File outputFile);

        void onFailure();
    }
}
