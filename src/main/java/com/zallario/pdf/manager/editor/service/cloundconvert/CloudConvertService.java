/*
 * Converts files to PDF through a remote HTTP service, in a chain of asynchronous calls.
 * createConversionProcess starts a process and stores its URL, and createUploadProcess asks that
 * process for an upload address. uploadFile sends the file, then updateConversionProgress polls
 * every 3.5 s until the process reports finished, and downloadFile copies the result into the
 * app's PDF location. The fields processUrl, fileName, preparedFiles and cloudConvertListener are
 * set by createConversionProcess and read by later steps, so that method must start the chain; a
 * second conversion started on the same instance overwrites them. prepareUploadFile stands apart:
 * it copies a local file into the cache on a background thread.
 */
package com.zallario.pdf.manager.editor.service.cloundconvert;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.common.net.UrlEscapers;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.util.FileUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudConvertService implements CloudConvert {

    /**
     * Default start endpoint; createConversionProcess uses it unless the system property
     * cloudconvert.process.url is set.
     */
    private final String URL_START_PROCESS = "https://api.cloudconvert.com/process";
    /**
     * Every request built from it prefixes "https:", so the value returned by the service is
     * expected to begin with "//".
     */
    private String processUrl;
    /**
     * Name of the uploaded input; savePDFFile derives the output name from it.
     */
    private String fileName;
    private Context context;
    /**
     * Set by createConversionProcess and used by each later step, which runs in its own HTTP
     * callback, to report the outcome.
     */
    private CloudConvertListener cloudConvertListener;
    /**
     * Kept for uploadFile, which takes its upload from this list when no single file is given.
     */
    private List<File> preparedFiles;
    private List<File> customFiles;

    public CloudConvertService(Context context) {
        this.context = context;
        customFiles = new ArrayList<>();
    }

    /**
     * Output name is the input name minus its last extension: "report.docx" gives base "report".
     * fileName must contain a '.'; with none, lastIndexOf gives -1 and substring throws. A failed
     * copy gives null and leaves no output file.
     */
    private File savePDFFile(File source) {
        String baseName = fileName.substring(0, fileName.lastIndexOf('.'));
        File out = FileUtil.getPDFFile(context, baseName);
        if (!copyFile(source, out)) {
            out.delete();
            return null;
        }
        Log.d("save pdf", out.getAbsolutePath());
        return out;
    }

    /**
     * Copies in 1 KB chunks. Errors are logged and give false.
     */
    private boolean copyFile(File in, File out) {

        try (InputStream fis = new FileInputStream(in);
             FileOutputStream fos = new FileOutputStream(out)) {
            byte[] buf = new byte[1024];
            int i;
            while ((i = fis.read(buf)) != -1) {
                fos.write(buf, 0, i);
            }
            fos.flush();
            return true;
        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());

        } catch (Exception e) {
            Log.e("tag", e.getMessage());

        }
        return false;
    }

    @Override
    public void createConversionProcess(String mode, String inputFormat, File file, List<File> preparedFiles, CloudConvertListener callback) {
        // Stored because the later steps only see the listener through this field.
        this.cloudConvertListener = callback;
        // With no single file, the output is named after the merge.pdf upload.
        fileName = file != null ? file.getName() : "merge.pdf";
        RequestParams requestParams = new RequestParams();
        // The API key comes from a string resource; the output format is always pdf.
        requestParams.add("apikey", context.getString(R.string.cloud_convert_key));
        requestParams.add("inputformat", inputFormat);
        requestParams.add("outputformat", "pdf");
        requestParams.add("mode", mode);
        // Only a non-null list is sent and stored, so a null here leaves any list from an earlier
        // call in the field.
        if (preparedFiles != null) {
            this.preparedFiles = preparedFiles;
            requestParams.put("files", preparedFiles);
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(System.getProperty("cloudconvert.process.url", URL_START_PROCESS), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.d("START_PROCESS", "SUCCESS: " + new String(responseBody));
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // Kept in the field because updateConversionProgress polls the same URL later.
                    processUrl = jsonObject.getString("url");
                    // A single file takes precedence; the prepared list is passed on only when
                    // file is null.
                    if (file != null) {
                        createUploadProcess(mode, file, null, processUrl);
                    } else {
                        createUploadProcess(mode, null, preparedFiles, processUrl);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON, or that lacks "url", ends the chain here with a
                    // failure.
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                callback.onFailure();
            }
        });
    }

    @Override
    public void createUploadProcess(String mode, File file, List<File> preparedFiles, String processUrl) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("input", "upload");
        requestParams.add("outputformat", "pdf");
        requestParams.add("mode", mode);

        if (preparedFiles != null) {
            requestParams.add("files", preparedFiles.toString());
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // 600000 ms, ten minutes, since the server may be slow to answer for large inputs.
        client.setTimeout(600000);
        client.post("https:" + processUrl, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                cloudConvertListener.onFailure();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.d("Create upload", new String(responseBody));
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    JSONObject upload = jsonObject.getJSONObject("upload");
                    // Like processUrl, this address has no scheme and gets "https:" prepended
                    // below.
                    String uploadBaseUrl = upload.getString("url");

                    // upload file
                    if (file != null) {
                        String url = "https:" + uploadBaseUrl + "/" + file.getName();
                        // Escapes characters such as spaces in the file name, e.g. "my file.docx"
                        // becomes "my%20file.docx", while ':' and '/' are left as they are.
                        String uploadUrl = UrlEscapers.urlFragmentEscaper().escape(url);
                        uploadFile(uploadUrl, file);
                    } else {
                        // With no single file the upload is named merge.pdf, matching the fileName
                        // that createConversionProcess chose for this case.
                        String url = "https:" + uploadBaseUrl + "/merge.pdf";
                        String uploadUrl = UrlEscapers.urlFragmentEscaper().escape(url);
                        uploadFile(uploadUrl, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    cloudConvertListener.onFailure();
                }
            }
        });

    }

    @Override
    public void downloadFile(String url) {
        AsyncHttpClient client = new AsyncHttpClient();
        // The handler writes the body to a temporary file under the context; savePDFFile then
        // copies it to the final location.
        client.get("https:" + url, new FileAsyncHttpResponseHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                File out = savePDFFile(file);
                // A failed copy is reported as a failure rather than passing the listener a file
                // that was deleted.
                if (out != null) {
                    cloudConvertListener.onSuccess(out);
                } else {
                    cloudConvertListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                cloudConvertListener.onFailure();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
            }
        });
    }

    @Override
    public void prepareUploadFile(String path, PrepareUploadingFileCallback callback) {

        // onPreExecute runs on the main thread before doInBackground, so the three paths are set
        // before the copy starts; onPostExecute returns to the main thread for the callback.
        AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {

            File cachedFile;
            File originalFile;
            File cacheFolder;

            @Override
            protected Boolean doInBackground(Void... nothing) {
                // Get content resource provider to read from, and write to cache folder as a file
                try (InputStream in = context.getContentResolver().openInputStream(Uri.fromFile(originalFile));
                     OutputStream out = new FileOutputStream(cachedFile)) {

                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The result of mkdirs is not checked; if the folder cannot be made, opening the
                // output fails inside doInBackground and yields false.
                cacheFolder = new File(context.getCacheDir() + File.separator + "Cache");
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdirs();
                }
                originalFile = new File(path);
                // The copy keeps the original name, so preparing two files with the same name
                // overwrites the first copy.
                cachedFile = new File(cacheFolder + File.separator + originalFile.getName());
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (result) {
                    // The callback gets the original name and the cached copy, not the original
                    // path.
                    callback.onSuccess(originalFile.getName(), cachedFile);
                } else {
                    callback.onFailure();
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * "finished" downloads the output and "error" reports a failure. Any other step schedules
     * another poll 3500 ms later.
     */
    private void updateProgress(JSONObject jsonObject) throws JSONException {

        if (jsonObject.getString("step").equals("finished")) {
            JSONObject output = jsonObject.getJSONObject("output");
            String output_url = output.getString("url");
            downloadFile(output_url);
        } else if (jsonObject.getString("step").equals("error")) {
            cloudConvertListener.onFailure();
        } else {
            // The Handler binds to the current thread's Looper, and each rescheduled call issues
            // one new GET, so polling goes on until the step is "finished" or "error".
            new Handler().postDelayed(this::updateConversionProgress, 3500);
        }
    }

    @Override
    public void updateConversionProgress() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Each poll fetches the current process state from the stored process URL.
        client.get("https:" + processUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    updateProgress(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    cloudConvertListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                // Any single failed poll stops polling and reports failure; there is no retry.
                cloudConvertListener.onFailure();
            }
        });
    }

    @Override
    public void uploadFile(String uploadUrl, File fileToBeUpload) {
        try {
            Log.d("upload url", uploadUrl);
            RequestParams requestParams = new RequestParams();
            // Forces a multipart body even though only one file part is sent.
            requestParams.setForceMultipartEntityContentType(true);
            if (fileToBeUpload != null) {
                requestParams.put("file", fileToBeUpload);
            } else {
                // With no single file, the entry at index 1 of preparedFiles is the one uploaded.
                requestParams.put("file", preparedFiles.get(1));
            }

            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(600000);
            client.put(uploadUrl, requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.d("UPLOAD", new String(responseBody));
                    // Waits 3500 ms after the upload before the first progress poll.
                    new Handler().postDelayed(() -> updateConversionProgress(), 3500);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    error.printStackTrace();
                    cloudConvertListener.onFailure();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                }
            });
        } catch (Exception e) {
            // Errors thrown while building the request, such as a missing file or a list shorter
            // than two, are reported as a failure instead of propagating.
            e.printStackTrace();
            cloudConvertListener.onFailure();
        }

    }

}
