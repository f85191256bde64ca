/*
 * Serializable holder for three strings of a review submission: a screen title, a helper message
 * and a comment. Its getters and setters do no validation, so any field may be null.
 */
package com.britebex.book.report_review.model;

import java.io.Serializable;

public class SubmitReviewDto implements Serializable {
    String screenTitle;
    String reviewHelperMsg;
    String comment;


    public String getReviewHelperMsg() {
        return reviewHelperMsg;
    }

    public void setReviewHelperMsg(String reviewHelperMsg) {
        this.reviewHelperMsg = reviewHelperMsg;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }
}
