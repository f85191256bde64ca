/*
 * Serializable holder for one image record: its id, upload id, URL and type, flags for whether it
 * is an attachment and whether it was submitted, an integer storedIN value, a sequence number for
 * ordering, and the detail, task and group ids of the book task it belongs to. Every field is
 * package-private and has a plain getter and setter with no checks. Until set, Strings are null,
 * booleans false and ints 0.
 */
package com.britebex.book.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization, for example as a
 * Serializable Intent or Bundle extra. Every field is a String or a primitive, so nothing else has
 * to be serializable.
 */
public class ImageInfo implements Serializable {
    String imageId;
    String imageUploadId;
    String imageUrl;
    String imageType;
    /**
     * The field keeps its "is" prefix, but its accessors are isAttachment and setAttachment (see
     * below), not isIsAttachment. A new instance starts as false, meaning not an attachment.
     */
    boolean isAttachment;
    boolean submitted;
    int storedIN;
    int sequence;
    String trnBookTaskDetailId;
    String trnBookTaskId;
    String trnBookTaskGroupId;
    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public int getStoredIN() {
        return storedIN;
    }

    public void setStoredIN(int storedIN) {
        this.storedIN = storedIN;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isAttachment() {
        return isAttachment;
    }

    public String getTrnBookTaskDetailId() {
        return trnBookTaskDetailId;
    }

    public void setTrnBookTaskDetailId(String trnBookTaskDetailId) {
        this.trnBookTaskDetailId = trnBookTaskDetailId;
    }

    public String getTrnBookTaskId() {
        return trnBookTaskId;
    }

    public void setTrnBookTaskId(String trnBookTaskId) {
        this.trnBookTaskId = trnBookTaskId;
    }

    public void setAttachment(boolean attachment) {
        isAttachment = attachment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUploadId() {
        return imageUploadId;
    }

    public void setImageUploadId(String imageUploadId) {
        this.imageUploadId = imageUploadId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getTrnBookTaskGroupId() {
        return trnBookTaskGroupId;
    }

    public void setTrnBookTaskGroupId(String trnBookTaskGroupId) {
        this.trnBookTaskGroupId = trnBookTaskGroupId;
    }
}
