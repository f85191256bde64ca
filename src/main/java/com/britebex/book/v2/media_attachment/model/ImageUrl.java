/*
 * Serialisable attachment record holding an id, a type, a URL, an upload id and the ids of the
 * audit, question and action plan it belongs to, with plain getters and setters.
 */
package com.britebex.book.v2.media_attachment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUrl implements Serializable {

    private String imageId;

    private String imageType;

    private String imageUrl;
    @Expose
    @SerializedName("id")
    private int imageUploadId;
    private String fieldType;
    private String auditId;
    private String questionId;
    private String actionPlanId;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageUploadId() {
        return imageUploadId;
    }

    public void setImageUploadId(int imageUploadId) {
        this.imageUploadId = imageUploadId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getActionPlanId() {
        return actionPlanId;
    }

    public void setActionPlanId(String actionPlanId) {
        this.actionPlanId = actionPlanId;
    }

    @Override
    public String toString() {
        // Debug text only. imageUploadId is quoted like the strings even though it is an int, and
        // unset strings print as null.
        return "ImageUrl{" +
                "imageId='" + imageId + '\'' +
                ", imageType='" + imageType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageUploadId='" + imageUploadId + '\'' +
                ", fieldType='" + fieldType + '\'' +
                ", auditId='" + auditId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", actionPlanId='" + actionPlanId + '\'' +
                '}';
    }
}
