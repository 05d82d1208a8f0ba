/*
 * Plain holder for one link between a converted file and a folder: a nullable row id plus the two
 * referenced ids. JoinConvertedFileToFolderDao reads and writes these in the order id,
 * convertedFileId, folderId.
 */
package com.zallario.pdf.manager.editor.data.models;

public class JoinConvertedFileToFolder {

    private Long id;

    private Long convertedFileId;

    private Long folderId;

    public JoinConvertedFileToFolder() {
    }

    /**
     * Argument order matches the order in which readEntity reads the cursor columns.
     */
    public JoinConvertedFileToFolder(Long id, Long convertedFileId, Long folderId) {
        this.id = id;
        this.convertedFileId = convertedFileId;
        this.folderId = folderId;
    }

    public Long getConvertedFileId() {
        return this.convertedFileId;
    }

    public void setConvertedFileId(Long convertedFileId) {
        this.convertedFileId = convertedFileId;
    }

    public Long getFolderId() {
        return this.folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
