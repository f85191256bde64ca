/*
 * Turns notification code strings into enum constants through a lookup map built once in a static
 * block, with unknown codes falling back to DEFAULT. The instance methods then group those
 * constants into categories: local, corrective action, open, expiry and critical expiry.
 */
package com.britebex.book.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationConstants {
    SHIFT_TASK_OPEN("N06001"),
    SHIFT_TASK_EXPIRY("N06004"),
    DEFAULT("N00000"),
    CORRECTIVE_ACTION_CREATED("N06002"),
    CORRECTIVE_ACTION_CLOSED("N06003"),
    USER_COMMUNICATION("N12001"),
    ASSIGN_CORRECTIVE("N06008"),
    NEW_ACTIVITY("N06009"),
    CRITICAL_TASK_EXPIRED("N06005"),
    PENDING_CUSTOM("N06007"),
    EMPLOYEE_HEALTH("N06006");

    /**
     * Filled by the static block, which runs after every enum constant is constructed, keyed by
     * each code string.
     */
    private static final Map<Object, Object> map = new HashMap<Object, Object>();
    private final String value;

    static {
        for (NotificationConstants constants : NotificationConstants.values()) {
            map.put(constants.value, constants);
        }
    }

    NotificationConstants(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive lookup: "N06002" gives CORRECTIVE_ACTION_CREATED, while an unknown
     * code or null finds nothing and returns DEFAULT instead of throwing as the built-in valueOf
     * does.
     */
    public static NotificationConstants valueOf1(String value) {
        NotificationConstants constants = (NotificationConstants) map.get(value);
        return constants == null ? DEFAULT : constants;
    }

    public String getValue() {
        return value;
    }

    public boolean isOpen() {
        return (this == SHIFT_TASK_OPEN);
    }

    /**
     * Only the two shift-task types count as local; isOpen and isExpire each single out one of
     * them.
     */
    public boolean isLocalNotification() {
        switch (this) {
            case SHIFT_TASK_OPEN:
            case SHIFT_TASK_EXPIRY:
                return true;
            default:
                return false;
        }
    }

    public boolean isCorrectiveAction() {
        switch (this) {
            case ASSIGN_CORRECTIVE:
            case NEW_ACTIVITY:
            case CORRECTIVE_ACTION_CREATED:
            case CORRECTIVE_ACTION_CLOSED:
                return true;
            default:
                return false;
        }
    }

    public boolean isCriticalTaskExpired() {
        return (this == CRITICAL_TASK_EXPIRED);
    }

    public boolean isExpire() {
        return (this == SHIFT_TASK_EXPIRY);
    }

}
