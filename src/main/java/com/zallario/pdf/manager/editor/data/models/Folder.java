package com.zallario.pdf.manager.editor.data.models;

/**
 * A named folder that converted files can be linked to through JoinConvertedFileToFolder.
 */
public class Folder {

    private Long id;

    private String folderName;

    public Folder(Long id, String folderName) {
        this.id = id;
        this.folderName = folderName;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
