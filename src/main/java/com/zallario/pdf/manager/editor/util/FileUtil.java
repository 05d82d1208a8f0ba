package com.zallario.pdf.manager.editor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Output folder for the PDFs the app writes (chosen in settings, kept in the "file_util"
 * preferences; <external storage>/Documents/PDF Manager until one is chosen) and temp copies of
 * documents shared in.
 */
public class FileUtil {

    private static final String PREFS_NAME = "file_util";
    private static final String KEY_CONVERTED_FILE_PATH = "converted_file_path";

    private final Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    private static File getDefaultFolder() {
        return new File(new File(Environment.getExternalStorageDirectory(), "Documents"), "PDF Manager");
    }

    private static File getOutputFolder(Context context) {
        String path = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_CONVERTED_FILE_PATH, null);
        return path == null ? getDefaultFolder() : new File(path);
    }

    /**
     * Copies the document behind uri (content or file) into the cache's "Temp" folder, under its
     * display name. Returns null when it can't be read.
     */
    public static File copyDocumentToTemp(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        File folder = new File(context.getCacheDir(), "Temp");
        folder.mkdirs();
        File file = new File(folder, getDisplayName(context, uri));

        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (name == null) {
            name = new File(String.valueOf(uri.getLastPathSegment())).getName();
        }
        return name;
    }

    /**
     * A file that doesn't exist yet in the output folder: "<baseName>.pdf", or
     * "<baseName> (n).pdf" when that name is taken.
     */
    public static File getPDFFile(Context context, String baseName) {
        File folder = getOutputFolder(context);
        folder.mkdirs();
        File file = new File(folder, baseName + ".pdf");
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, baseName + " (" + n + ").pdf");
        }
        return file;
    }

    public File getConvertedFilePath() {
        return getOutputFolder(context);
    }

    public String saveConvertedFilePath(String path) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_CONVERTED_FILE_PATH, path).apply();
        return path;
    }

    public void createDefaultFolder() {
        getDefaultFolder().mkdirs();
    }
}
