package com.britebex.book.v2.ca.models.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of corrective actions (api/inbox/plans, /api/book/trntask/correctiveActions) with the
 * counts of the all and my tabs; its nested classes are the wire shape of one corrective action.
 */
public class CaListResponse {
    private List<CorrectiveAction> data;
    private int allCount;
    private int myCount;
    private boolean hasMoreData;

    public List<CorrectiveAction> getData() {
        return data;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getMyCount() {
        return myCount;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    /**
     * One corrective action: its plan, whether the caller flagged it, its comment count and the actions the caller may take.
     */
    public static class CorrectiveAction implements Serializable {
        private String id;
        private String trnTaskId;
        private boolean flagged;
        private int noteCount;
        private ArrayList<Permission> permissions;
        private Plan plan;

        public String getId() {
            return id;
        }

        public String getTrnTaskId() {
            return trnTaskId;
        }

        public boolean getFlagged() {
            return flagged;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public ArrayList<Permission> getPermissions() {
            return permissions;
        }

        public Plan getPlan() {
            return plan;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }
    }

    /**
     * The plan of a corrective action: dates, what to do, its status, location and responsible employee.
     */
    public static class Plan implements Serializable {
        private String id;
        private String dueDate;
        private String createdDate;
        private String completedDate;
        private String actionItem;
        private Status status;
        private Location location;
        private ResEmp resEmp;
        private PlanSettings planSettings;

        public String getId() {
            return id;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCompletedDate() {
            return completedDate;
        }

        public String getActionItem() {
            return actionItem;
        }

        public Status getStatus() {
            return status;
        }

        public Location getLocation() {
            return location;
        }

        public ResEmp getResEmp() {
            return resEmp;
        }

        public PlanSettings getPlanSettings() {
            return planSettings;
        }
    }

    /**
     * A plan status with its colour.
     */
    public static class Status implements Serializable {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * The location a plan belongs to.
     */
    public static class Location implements Serializable {
        private String id;
        private String locationAbbr;

        public String getId() {
            return id;
        }

        public String getLocationAbbr() {
            return locationAbbr;
        }
    }

    /**
     * The employee responsible for a plan.
     */
    public static class ResEmp implements Serializable {
        private String id;
        private String name;
        private String title;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * What the plan was raised on.
     */
    public static class PlanSettings implements Serializable {
        private QuestionInfo questionInfo;

        public QuestionInfo getQuestionInfo() {
            return questionInfo;
        }
    }

    /**
     * The answered question a plan was raised on: the answer, its target or range and whether it was in range.
     */
    public static class QuestionInfo implements Serializable {
        private Integer bookTaskDetailId;
        private String questionName;
        private String equipmentName;
        private String instructionMediaWebViewUrl;
        private Boolean isNumeric;
        private String itemValue;
        private String target;
        private String taskValue;
        private String unitName;
        private String range;
        private Boolean inRange;

        public Integer getBookTaskDetailId() {
            return bookTaskDetailId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public String getInstructionMediaWebViewUrl() {
            return instructionMediaWebViewUrl;
        }

        public Boolean getIsNumeric() {
            return isNumeric;
        }

        public String getItemValue() {
            return itemValue;
        }

        public String getTarget() {
            return target;
        }

        public String getTaskValue() {
            return taskValue;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getRange() {
            return range;
        }

        public Boolean getInRange() {
            return inRange;
        }
    }

    /**
     * An action the caller may take on a corrective action (id as in ActionType).
     */
    public static class Permission implements Serializable {
        private int id;
        private String name;
        private String description;
        private int sequence;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getSequence() {
            return sequence;
        }
    }
}
