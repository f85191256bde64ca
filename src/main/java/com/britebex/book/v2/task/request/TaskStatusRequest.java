/*
 * Collects the filters of a task status query through setters and turns them into query parameters
 * with getMapRequest. Only the fields that were set become keys, each value passed through
 * String.valueOf.
 */
package com.britebex.book.v2.task.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the progress of one type's tasks at a location and dates (/api/trnbooktask/v2/status), after the last sequence number seen.
 */
public class TaskStatusRequest {
    private String empId;
    private Integer type;
    private String locationId;
    private String startDate;
    private String endDate;
    /**
     * Sent as the lastSeqNo key like the other text fields. Left null, the key is absent, and the
     * query carries no sequence filter.
     */
    private String lastSeqNo;

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLastSeqNo(String lastSeqNo) {
        this.lastSeqNo = lastSeqNo;
    }

    /**
     * The query parameters; unset values are left out.
     */
    public Map<String, String> getMapRequest() {
        // A new map is built on each call, so a field set later shows up on the next call. For
        // example, only setType(2) yields {type=2}.
        Map<String, String> map = new HashMap<>();
        if (empId != null) map.put("empId", String.valueOf(empId));
        if (type != null) map.put("type", String.valueOf(type));
        if (locationId != null) map.put("locationId", String.valueOf(locationId));
        if (startDate != null) map.put("startDate", String.valueOf(startDate));
        if (endDate != null) map.put("endDate", String.valueOf(endDate));
        if (lastSeqNo != null) map.put("lastSeqNo", String.valueOf(lastSeqNo));
        return map;
    }
}
