/*
 * Maps stored integer codes to corrective-action list modes and, per mode, decides whether the
 * filter, tabs and flag are hidden, which API path is loaded and which controller callback runs.
 * Callers convert a code with valueOf, then query or dispatch on the result.
 */
package com.britebex.book.v2.task.constant;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum CaStatus implements Serializable {

    CA_LIST(1),
    CA_OPEN_CLOSE_LIST(2),
    DEFAULT(0);

    /**
     * Filled in the static block; the keys are the autoboxed int codes.
     */
    private static final Map map = new HashMap<>();
    private final int value;

    static {
        for (CaStatus caStatus : CaStatus.values()) {
            map.put(caStatus.value, caStatus);
        }
    }

    CaStatus(int value) {
        this.value = value;
    }

    /**
     * Unknown codes fall back to DEFAULT, e.g. 7 gives DEFAULT.
     */
    public static CaStatus valueOf(int pageType) {
        CaStatus caStatus = (CaStatus) map.get(pageType);
        return caStatus == null ? CaStatus.DEFAULT : caStatus;
    }

    public int getValue() {
        return value;
    }

    /**
     * Tests the argument, not the receiver, so CA_OPEN_CLOSE_LIST.getFilterHide(CA_LIST) is true.
     */
    public Boolean getFilterHide(CaStatus caStatus) {
        return caStatus == CA_LIST;
    }

    public Boolean getTabHide(CaStatus caStatus) {
        return caStatus == CA_LIST;
    }

    public Boolean getFlagVisibility(CaStatus caStatus) {
        return caStatus == CA_LIST;
    }

    /**
     * DEFAULT yields null, and a null argument makes the switch throw NullPointerException.
     */
    public String getApiUrl(CaStatus caStatus) {
        switch (caStatus) {
            case CA_LIST:
                return "api/inbox/plans";
            case CA_OPEN_CLOSE_LIST:
                return "/api/book/trntask/correctiveActions";
            default:
                return null;
        }
    }

    public interface CAStatusController {
        void CaList();

        void CaOpenCloseList();
    }

    /**
     * DEFAULT calls nothing.
     */
    public void getCAStatus(CAStatusController caStatusController) {
        switch (CaStatus.this) {
            case CA_LIST:
                caStatusController.CaList();
                break;
            case CA_OPEN_CLOSE_LIST:
                caStatusController.CaOpenCloseList();
                break;
        }
    }
}
