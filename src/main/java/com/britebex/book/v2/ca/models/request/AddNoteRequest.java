/*
 * Holds the fields of a note to add; values go in through setters, and AddNoteRepo hands the
 * object to CaListApiRepository.addComment.
 */
package com.britebex.book.v2.ca.models.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddNoteRequest {
    String empId, notes, noteId, pdfId, voiceId;

    /**
     * Gson reads and writes caId under the JSON key noteActivityID instead of the field name,
     * while the other fields keep their own names.
     */
    @SerializedName("noteActivityID")
    String caId;

    List<String> attachments;

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setCaId(String caId) {
        this.caId = caId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
