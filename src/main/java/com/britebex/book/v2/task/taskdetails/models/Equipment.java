package com.britebex.book.v2.task.taskdetails.models;

import java.util.List;

/**
 * One piece of equipment of a task group on the task detail screen, with the questions asked for
 * it. An equipment with a null id stands for the group's questions when the group has none.
 */
public class Equipment {
    private String id;
    private String name;
    private boolean selected;
    private boolean allAnswersRecorded;
    private List<Question> questionList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAllAnswersRecorded() {
        return allAnswersRecorded;
    }

    public void setAllAnswersRecorded(boolean allAnswersRecorded) {
        this.allAnswersRecorded = allAnswersRecorded;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }
}
