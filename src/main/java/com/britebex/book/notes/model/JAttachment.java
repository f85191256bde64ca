/*
 * Holds one attached file: the constructor takes all five strings and only getters read them back;
 * Serializable lets it travel in a Bundle or Intent extra.
 */
package com.britebex.book.notes.model;

import java.io.Serializable;

/**
 * A picture or video attached to a journal note ("attachedMedias").
 */
public class JAttachment implements Serializable {
    /**
     * Package-private, so other classes in the model package can still change them.
     */
    String fileName, fileType, fileUrl, fileId, noteId;

    public JAttachment(String fileName, String fileType, String fileUrl, String fileId, String noteId) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
        this.fileId = fileId;
        this.noteId = noteId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getNoteId() {
        return noteId;
    }
}
