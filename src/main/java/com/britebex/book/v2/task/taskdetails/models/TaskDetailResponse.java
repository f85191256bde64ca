/*
 * Holds a task detail response's list of answer details, read and replaced through the getter and
 * setter.
 */
package com.britebex.book.v2.task.taskdetails.models;

import java.util.List;

public class TaskDetailResponse {
    List<AnswerDetailsResponse> details;

    public List<AnswerDetailsResponse> getDetails() {
        return details;
    }

    public void setDetails(List<AnswerDetailsResponse> details) {
        this.details = details;
    }
}
