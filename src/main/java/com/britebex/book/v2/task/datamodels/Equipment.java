package com.britebex.book.v2.task.datamodels;

import java.util.List;

/**
 * An equipment of the in-memory sample data that TaskDetailsDataModel builds: id, name, selection
 * and its questions.
 */
public class Equipment {
    private String id;
    private String name;
    private boolean selected;
    private List<Question> questionList;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }
}
