/*
 * Serializable comment on a note. It holds the text, a time string, the owning note id, an
 * edit-permission flag and the creator, plus a shared comparator that orders comments by their
 * time strings.
 */
package com.britebex.book.notes.model;

import java.io.Serializable;
import java.util.Comparator;

public class JNoteComment implements Serializable {
    String id, comment, commentDateTime, jNoteId;
    int allowModify;

    JEmployee commentCreatedBy;

    public JNoteComment(String id, String comment, String commentDateTime, String jNoteId, int allowModify, JEmployee commentCreatedBy) {
        this.id = id;
        this.comment = comment;
        this.commentDateTime = commentDateTime;
        this.jNoteId = jNoteId;
        this.allowModify = allowModify;
        this.commentCreatedBy = commentCreatedBy;
    }
    /**
     * Leaves every object field null and allowModify 0, so the setters must fill them.
     */
    public JNoteComment() {
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDateTime() {
        return commentDateTime;
    }

    public void setCommentDateTime(String commentDateTime) {
        this.commentDateTime = commentDateTime;
    }

    public String getjNoteId() {
        return jNoteId;
    }

    public void setjNoteId(String jNoteId) {
        this.jNoteId = jNoteId;
    }

    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    public JEmployee getCommentCreatedBy() {
        return commentCreatedBy;
    }

    public void setCommentCreatedBy(JEmployee commentCreatedBy) {
        this.commentCreatedBy = commentCreatedBy;
    }

    // Newest comments first
    public static Comparator<JNoteComment> sortByDate = new Comparator<JNoteComment>() {

        // Compares the time strings in reverse natural String order. That order is reverse
        // chronological only when the format sorts lexically, for example fixed-width with the
        // most significant unit first. For comments timed "B" and "A", compare returns
        // "B".compareTo("A") > 0, so "B" comes first. A null time string on either side throws
        // NullPointerException.
        @Override
        public int compare(JNoteComment s1, JNoteComment s2) {

            String file1 = s1.getCommentDateTime();
            String file2 = s2.getCommentDateTime();

            return file2.compareTo(file1);
        }
    };

}
