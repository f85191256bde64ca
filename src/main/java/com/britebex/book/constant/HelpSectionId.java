/*
 * Maps the integer menu codes from Constant to help-link paths by pairing each code with an enum
 * constant whose id string is appended to the shared endPoint prefix.
 */
package com.britebex.book.constant;

public enum HelpSectionId {
    DASHBOARD("434"),
    SHIFT_TASKS("435"),
    GENERAL_TASKS("436"),
    MANAGEMENT_TASKS("437"),
    CORRECTIVE_ACTION("438"),
    JOURNAL_NOTES("439"),
    REPORTS("440"),
    APPENDIX("441"),
    FORMS("616");

    private final String id;

    public static String endPoint = "knowledge/helplink/";

    HelpSectionId(String id) {
        this.id = id;
    }

    /**
     * Example: Constant.REPORT (6) returns "knowledge/helplink/440"; Constant.TASK is also 1, so
     * it gets the shift-task link, and codes without a case, such as MORE (9), return null, which
     * callers must handle.
     */
    public static String getUrlEndPointWithId(int menu) {
        switch (menu) {
            case Constant.DASHBOARD:
                return endPoint + DASHBOARD.id;
            case Constant.SHIFT_TASK:
                return endPoint + SHIFT_TASKS.id;
            case Constant.GENERAL_TASK:
                return endPoint + GENERAL_TASKS.id;
            case Constant.MANAGEMENT_TASK:
                return endPoint + MANAGEMENT_TASKS.id;
            case Constant.CORRECTIVE_ACTION:
                return endPoint + CORRECTIVE_ACTION.id;
            case Constant.NOTES:
                return endPoint + JOURNAL_NOTES.id;
            case Constant.REPORT:
                return endPoint + REPORTS.id;
            case Constant.APPENDIX:
                return endPoint + APPENDIX.id;
            case Constant.FORMS:
                return endPoint + FORMS.id;
            default:
                //Do Nothing.
        }
        return null;
    }
}
