/*
 * Links one equipment id to a task and its groups, with values Gson fills from keys col1 to col4
 * and plain getters and setters. The four constants carry a te_ prefix and name only the string
 * fields.
 */
package com.britebex.book.v2.task.db.entity;

import com.google.gson.annotations.SerializedName;

public class TrnBookTaskEquipment {

    private int id;

    @SerializedName("col1")
    private String trnBookTaskId;

    @SerializedName("col2")
    private String equipmentId;

    @SerializedName("col3")
    private String trnBookTaskGroupId;

    @SerializedName("col4")
    private String bookTaskGroupId;

    /**
     * This string ends in a capital Id, unlike the other three; code that uses it as a key must
     * match that exact case.
     */
    public static final String TRN_BOOK_TASK_ID = "te_trn_book_task_Id";

    public static final String EQUIPMENT_ID = "te_equipment_id";

    public static final String BOOK_TASK_GROUP_ID = "te_book_task_group_id";

    public static final String TRN_BOOK_TASK_GROUP_ID = "te_trn_book_task_group_id";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrnBookTaskId() {
        return trnBookTaskId;
    }

    public void setTrnBookTaskId(String trnBookTaskId) {
        this.trnBookTaskId = trnBookTaskId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getTrnBookTaskGroupId() {
        return trnBookTaskGroupId;
    }

    public void setTrnBookTaskGroupId(String trnBookTaskGroupId) {
        this.trnBookTaskGroupId = trnBookTaskGroupId;
    }

    public String getBookTaskGroupId() {
        return bookTaskGroupId;
    }

    public void setBookTaskGroupId(String bookTaskGroupId) {
        this.bookTaskGroupId = bookTaskGroupId;
    }

}
