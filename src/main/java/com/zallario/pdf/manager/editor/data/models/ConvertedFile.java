/*
 * Plain data holder for one conversion row, read and written by ConvertedFileDao one column at a
 * time. The id stays null until the row is inserted, when the DAO sets it from the row id. Status
 * is a bare int; only the completed (4) and failed (5) values are named here, and hasError and
 * isCompleted test against them.
 */
package com.zallario.pdf.manager.editor.data.models;

import java.io.File;
import java.util.Date;

/**
 * One conversion and its output file. Status 0 to 5 means starting, uploading, converting,
 * downloading, completed and failed.
 */
public class ConvertedFile {

    /**
     * Any status other than these two, such as 2 while converting, makes both hasError and
     * isCompleted return false.
     */
    private static final int STATUS_COMPLETED = 4;
    private static final int STATUS_FAILED = 5;

    /**
     * Boxed so that null can mean the row is not inserted yet; ConvertedFileDao.hasKey checks it
     * and updateKeyAfterInsert fills it.
     */
    private Long id;

    private String outputFileName;

    private String outputFormat;

    private String outputFilePath;

    private int status;

    /**
     * The DAO stores this as milliseconds since the epoch, and stores null as a NULL column.
     */
    private Date lastModified;

    private long outputFileSize;

    public ConvertedFile(Long id, String outputFileName, String outputFormat, String outputFilePath, int status,
            Date lastModified, long outputFileSize) {
        this.id = id;
        this.outputFileName = outputFileName;
        this.outputFormat = outputFormat;
        this.outputFilePath = outputFilePath;
        this.status = status;
        this.lastModified = lastModified;
        this.outputFileSize = outputFileSize;
    }

    /**
     * PDF is the only input format the app works on.
     */
    public static boolean isFormatValid(String format) {
        // Calling equalsIgnoreCase on the literal gives false for null and accepts any case, so
        // "PDF" or "Pdf" also count as valid.
        return "pdf".equalsIgnoreCase(format);
    }

    public boolean hasError() {
        return status == STATUS_FAILED;
    }

    public boolean isCompleted() {
        return status == STATUS_COMPLETED;
    }

    /**
     * Null while no output path is set.
     */
    public File getOutputFile() {
        return outputFilePath == null ? null : new File(outputFilePath);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOutputFileName() {
        return this.outputFileName;
    }

    public void setOutputFileName(String outputFileName) {
        this.outputFileName = outputFileName;
    }

    public String getOutputFormat() {
        return this.outputFormat;
    }

    public void setOutputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
    }

    public String getOutputFilePath() {
        return this.outputFilePath;
    }

    public void setOutputFilePath(String outputFilePath) {
        this.outputFilePath = outputFilePath;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public long getOutputFileSize() {
        return this.outputFileSize;
    }

    public void setOutputFileSize(long outputFileSize) {
        this.outputFileSize = outputFileSize;
    }
}
