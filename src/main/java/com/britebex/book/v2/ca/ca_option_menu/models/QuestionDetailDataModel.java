/*
 * Holds one question's details, copied once from a QuestionDetailResponse, plus a taskValue answer
 * that only setTaskValue fills, so the answer starts null. Every field except isNA can be changed
 * afterwards through its setter. Two reads are derived from stored fields: getInputType parses the
 * text input type id into a QuestionInputType, and isTargetAnswer compares the answer with the
 * target. NumericDataModel and YesNoDataModel read these values to make their display decisions.
 */
package com.britebex.book.v2.ca.ca_option_menu.models;

import com.britebex.book.v2.ca.ca_option_menu.models.response.QuestionDetailResponse;
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType;

/**
 * Data model for storing question detail from question detail response.
 */
public class QuestionDetailDataModel {

    //region Attributes

    private String questionName;

    private String equipmentName;

    /**
     * Final with no setter, so it keeps the response's value for the object's whole life.
     */
    private final boolean isNA;

    private boolean recordedByDevice;

    private String unitName;

    private String target;

    /**
     * A boxed Double, so it and maxRange can hold null; callers that unbox them need both set.
     */
    private Double minRange;

    private Double maxRange;

    private Integer decimalPlaces;

    private String empId;

    private String correctivePlanId;

    private String correctivePlanStatus;

    private String bookTaskDetailId;

    private String questionId;

    private String unitId;

    private String equipmentId;

    /**
     * Stored as an int code, which NumericDataModel maps through ReadingType to tell single from
     * multiple readings.
     */
    private int multipleReading;

    /**
     * Up to three separate readings, kept as text and copied unchanged from the response.
     */
    private String firstReading;

    private String secondReading;

    private String thirdReading;

    private boolean isNumeric;

    private String itemValue;

    /**
     * Kept as text; getInputType is the only place that turns it into a number.
     */
    private String inputTypeId;

    private String locationId;

    //Object holder for task_value
    private String taskValue;

    /**
     * Sits among the fields but is an ordinary getter for locationId, which the constructor copies
     * like the rest.
     */
    public String getLocationId() {
        return locationId;
    }

    //endregion
    //region constructors
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //Constructor
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -

    public QuestionDetailDataModel(QuestionDetailResponse questionDetailResponse){
        // Copies each response value one by one, so the response must not be null; taskValue is
        // not among the copied values.
        questionName = questionDetailResponse.getQuestionName();
        equipmentName = questionDetailResponse.getEquipmentName();
        isNA = questionDetailResponse.isNA();
        recordedByDevice = questionDetailResponse.isRecordedByDevice();
        unitName = questionDetailResponse.getUnitName();
        target = questionDetailResponse.getTarget();
        minRange = questionDetailResponse.getMinRange();
        maxRange = questionDetailResponse.getMaxRange();
        decimalPlaces = questionDetailResponse.getDecimalPlaces();
        empId = questionDetailResponse.getEmpId();
        correctivePlanId = questionDetailResponse.getCorrectivePlanId();
        correctivePlanStatus = questionDetailResponse.getCorrectivePlanStatus();
        bookTaskDetailId = questionDetailResponse.getBookTaskDetailId();
        questionId = questionDetailResponse.getQuestionId();
        unitId = questionDetailResponse.getUnitId();
        equipmentId = questionDetailResponse.getEquipmentId();
        multipleReading = questionDetailResponse.getMultipleReading();
        firstReading = questionDetailResponse.getFirstReading();
        secondReading = questionDetailResponse.getSecondReading();
        thirdReading = questionDetailResponse.getThirdReading();
        isNumeric = questionDetailResponse.isNumeric();
        itemValue = questionDetailResponse.getItemValue();
        inputTypeId = questionDetailResponse.getInputTypeId();
        locationId = questionDetailResponse.getLocationId();
    }
    //endregion

    //region Getters
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //Getters
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -

    public String getTaskValue() {
        // Null until setTaskValue is called, since the constructor never assigns it.
        return taskValue;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public boolean isNA() {
        return isNA;
    }

    public boolean isRecordedByDevice() {
        return recordedByDevice;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getTarget() {
        return target;
    }

    public Double getMinRange() {
        return minRange;
    }

    public Double getMaxRange() {
        return maxRange;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getEmpId() {
        return empId;
    }

    public String getCorrectivePlanId() {
        return correctivePlanId;
    }

    public String getCorrectivePlanStatus() {
        return correctivePlanStatus;
    }

    public String getBookTaskDetailId() {
        return bookTaskDetailId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public int getMultipleReading() {
        return multipleReading;
    }

    public String getFirstReading() {
        return firstReading;
    }

    public String getSecondReading() {
        return secondReading;
    }

    public String getThirdReading() {
        return thirdReading;
    }

    public boolean isNumeric() {
        return isNumeric;
    }

    public String getItemValue() {
        return itemValue;
    }

    public QuestionInputType getInputType() {
        // Starting from DEFAULT's id lets a null or non-numeric inputTypeId such as "abc" still
        // resolve: the parse error is printed and the default id is looked up instead.
        int inputTypeIdId = QuestionInputType.DEFAULT.getInputTypeId();
        try {
            inputTypeIdId = Integer.parseInt(getInputTypeId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return QuestionInputType.Companion.getInputType(inputTypeIdId);
    }
    //endregion

    //region Setters
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //Setters
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void setTaskValue(String taskValue) {this.taskValue = taskValue;}

    public void setQuestionName(String questionName) {this.questionName = questionName;}

    public void setEquipmentName(String equipmentName) {this.equipmentName = equipmentName;}

    public void setRecordedByDevice(boolean recordedByDevice) {this.recordedByDevice = recordedByDevice;}

    public void setUnitName(String unitName) {this.unitName = unitName;}

    public void setTarget(String target) {this.target = target;}

    public void setMinRange(Double minRange) {this.minRange = minRange;}

    public void setMaxRange(Double maxRange) {this.maxRange = maxRange;}

    public void setDecimalPlaces(Integer decimalPlaces) {this.decimalPlaces = decimalPlaces;}

    public void setEmpId(String empId) {this.empId = empId;}

    public void setCorrectivePlanId(String correctivePlanId) {this.correctivePlanId = correctivePlanId;}

    public void setCorrectivePlanStatus(String correctivePlanStatus) {this.correctivePlanStatus = correctivePlanStatus;}

    public void setBookTaskDetailId(String bookTaskDetailId) {this.bookTaskDetailId = bookTaskDetailId;}

    public void setQuestionId(String questionId) {this.questionId = questionId;}

    public void setUnitId(String unitId) {this.unitId = unitId;}

    public void setEquipmentId(String equipmentId) {this.equipmentId = equipmentId;}

    public void setMultipleReading(int multipleReading) {this.multipleReading = multipleReading;}

    public void setFirstReading(String firstReading) {this.firstReading = firstReading;}

    public void setSecondReading(String secondReading) {this.secondReading = secondReading;}

    public void setThirdReading(String thirdReading) {this.thirdReading = thirdReading;}

    public void setNumeric(boolean numeric) {isNumeric = numeric;}

    public void setItemValue(String itemValue) {this.itemValue = itemValue;}

    public String getInputTypeId() {
        return inputTypeId;
    }

    public void setInputTypeId(String inputTypeId) {
        this.inputTypeId = inputTypeId;
    }

    //endregion

    public boolean isTargetAnswer() {
        // Target and answer are compared, ignoring case, only when both are set: target "Yes" with
        // answer "YES" gives true, and with "No" gives false.
        if(this.getTarget() != null && this.getTaskValue()!=null){
            return this.getTarget().equalsIgnoreCase(this.getTaskValue());
        }else{
            // A missing target or a missing answer counts as matching the target.
            return true;
        }
    }
}
