package com.britebex.book.v2.ca.models.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the corrective actions raised on a task's answers (/api/book/trntask/correctiveActions):
 * date range, location, task type and plan status.
 */
public class CaOpenCloseListRequest {
    private String startDate, endDate, locationId, taskType, planStatus, empId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    /**
     * The query parameters; unset values are left out.
     */
    public Map<String, String> getMapRequest() {
        Map<String, String> map = new HashMap<>();
        put(map, "startDate", startDate);
        put(map, "endDate", endDate);
        put(map, "locationId", locationId);
        put(map, "taskType", taskType);
        put(map, "planStatus", planStatus);
        put(map, "empId", empId);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) map.put(key, value);
    }
}
