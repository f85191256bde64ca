package com.britebex.book.v2.ca.models.request;

import java.util.List;

/**
 * One page of the corrective-action inbox (api/inbox/plans): all items or only the caller's, and
 * the filter chosen on the filter screen.
 */
public class CaListRequest {
    private int pageNo;
    private String empId;
    private boolean flagged;
    private boolean myItems;
    public Filter filter;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setMyItems(boolean myItems) {
        this.myItems = myItems;
    }

    /**
     * Locations, flag, assignees, statuses (comma separated) and search text of the inbox filter.
     */
    public class Filter {
        private String[] locationIds;
        private boolean flagged;
        private List<String> assignee;
        private String status;
        private String searchBy;

        public void setLocationIds(String[] locationIds) {
            this.locationIds = locationIds;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public void setAssignee(List<String> assignee) {
            this.assignee = assignee;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSearchBy(String searchBy) {
            this.searchBy = searchBy;
        }
    }
}
