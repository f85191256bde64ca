/*
 * The class has no setters or constructor, so its fields are filled only by whatever deserializes
 * the response into it, and a missing field keeps its Java default. Boxed fields stay null when
 * absent, while primitive fields fall back to false or 0. The readings come as strings, and the
 * number of readings comes as an int.
 */
package com.britebex.book.v2.ca.ca_option_menu.models.response;

/**
 * The question a corrective action was raised on, with its last answer, as api/book/ca/question
 * returns it for a retake.
 */
public class QuestionDetailResponse {
    private String questionName;
    private String equipmentName;
    /**
     * Primitive, so an answer without this field reads as not NA.
     */
    private boolean isNA;
    private boolean recordedByDevice;
    private String unitName;
    private String target;
    /**
     * Double rather than double, so a question without a lower bound gives null instead of 0.
     */
    private Double minRange;
    private Double maxRange;
    /**
     * Integer, so a missing value is null and does not read as 0 decimal places.
     */
    private Integer decimalPlaces;
    private String empId;
    private String correctivePlanId;
    private String correctivePlanStatus;
    private String bookTaskDetailId;
    private String questionId;
    private String unitId;
    private String equipmentId;
    /**
     * Primitive int; a missing value reads as 0.
     */
    private int multipleReading;
    private String firstReading;
    private String secondReading;
    private String thirdReading;
    /**
     * Primitive, so a missing value reads as not numeric.
     */
    private boolean isNumeric;
    private String itemValue;
    private String inputTypeId;
    private String locationId;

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

    public String getInputTypeId() {
        return inputTypeId;
    }

    public String getLocationId() {
        return locationId;
    }
}
