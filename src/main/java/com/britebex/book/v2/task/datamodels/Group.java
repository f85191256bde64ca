package com.britebex.book.v2.task.datamodels;

import java.util.List;

/**
 * A task group of the in-memory sample data that TaskDetailsDataModel builds: id, name, status
 * and its equipment.
 */
public class Group {
    private String id;
    private String name;
    private boolean status;
    private List<Equipment> equipmentList;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setEquipmentList(List<Equipment> equipmentList) {
        this.equipmentList = equipmentList;
    }
}
