package com.britebex.book.v2.task.db.tuples;

/**
 * A question of a master task joined with its question text, input type and unit, as
 * TrnBookTaskDetailDao.getTaskQuestionDetails reads it.
 */
public class MstTaskDetail {
    public String questionName;
    public String instructions;
    public String taskId;
    public String questionId;
    public int inputMethodId;
    public double minRange;
    public double maxRange;
    public int generateCorrAction;
    public int inputTypeId;
    public String target;
    public int sequence;
    public int attachImage;
    public int active;
    public String bookTaskGroupId;
    public int allowNA;
    public String unitId;
    public String inputName;
    public int decimalValue;
    public String unitName;
}
