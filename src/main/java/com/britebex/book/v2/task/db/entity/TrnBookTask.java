/*
 * Holds one task record read from JSON by Gson. Each field takes its value from the coded key
 * named in its @SerializedName (col1, col2 and so on), and plain getters and setters expose it. A
 * separate set of string constants gives one name per field, in a task_ naming scheme unrelated to
 * the JSON keys. Keys absent from the JSON leave fields at their Java defaults: null for strings
 * and 0 for ints.
 */
package com.britebex.book.v2.task.db.entity;

import com.google.gson.annotations.SerializedName;

public class TrnBookTask {
    /**
     * Only the annotation value decides the mapping. Renaming the Java field does not affect Gson,
     * but changing the key string stops existing payloads from filling this field.
     */
    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String taskId;

    @SerializedName("col3")
    private String taskName;

    @SerializedName("col4")
    private String locationId;

    /**
     * multiday and criticalTask are ints, so Gson expects JSON numbers for them; a JSON true or
     * false here makes parsing fail.
     */
    @SerializedName("col5")
    private int multiday;

    /**
     * The keys are not in field order: col7 fills the label, col10 the input type id, col8 the
     * sequence and col9 the task type id.
     */
    @SerializedName("col7")
    private String taskInputTypeLabel;

    @SerializedName("col10")
    private int taskInputTypeId;

    @SerializedName("col8")
    private int sequence;

    @SerializedName("col9")
    private int taskTypeId;

    @SerializedName("col11")
    private int criticalTask;

    /**
     * Start and end dates stay as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("col12")
    private String startDate;

    @SerializedName("col13")
    private String endDate;

    /**
     * The colour values are kept exactly as received, with no format check in this class.
     */
    @SerializedName("col14")
    private String taskInputLabelColor;

    @SerializedName("col15")
    private String taskInputLabelBgColor;

    /**
     * This class never reads these constants itself. Each one names one field, and ID pairs with
     * id.
     */
    public static final String ID = "task_trn_id";

    public static final String TASK_ID = "task_id";

    public static final String TASK_NAME = "task_name";

    public static final String TASK_LOCATION_ID = "task_location_id";

    public static final String MULTI_DAY = "task_multiday";

    public static final String TASK_INPUT_LABEL = "task_input_type_label";

    public static final String TASK_INPUT_ID = "task_input_type_id";

    public static final String TASK_SEQUENCE = "task_sequence";

    public static final String TASK_TYPE_ID = "task_type_id";

    public static final String TASK_CRITICAL_TASK = "task_critical";

    public static final String TASK_START_DATE = "task_start_date";

    public static final String TASK_END_DATE = "task_end_date";

    public static final String TASK_INPUT_LABEL_COLOR ="task_input_label_color";

    public static final String TASK_INPUT_LABEL_BG_COLOR ="task_input_label_bg_color";


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public int getMultiday() {
        return multiday;
    }

    public void setMultiday(int multiday) {
        this.multiday = multiday;
    }

    public String getTaskInputTypeLabel() {
        return taskInputTypeLabel;
    }

    public void setTaskInputTypeLabel(String taskInputTypeLabel) {
        this.taskInputTypeLabel = taskInputTypeLabel;
    }

    public int getTaskInputTypeId() {
        return taskInputTypeId;
    }

    public void setTaskInputTypeId(int taskInputTypeId) {
        this.taskInputTypeId = taskInputTypeId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public int getCriticalTask() {
        return criticalTask;
    }

    public void setCriticalTask(int criticalTask) {
        this.criticalTask = criticalTask;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTaskInputLabelColor() {
        return taskInputLabelColor;
    }

    public void setTaskInputLabelColor(String taskInputLabelColor) {
        this.taskInputLabelColor = taskInputLabelColor;
    }

    public String getTaskInputLabelBgColor() {
        return taskInputLabelBgColor;
    }

    public void setTaskInputLabelBgColor(String taskInputLabelBgColor) {
        this.taskInputLabelBgColor = taskInputLabelBgColor;
    }

}
