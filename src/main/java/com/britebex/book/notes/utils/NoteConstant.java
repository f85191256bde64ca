/*
 * Shared string keys and labels, declared in an interface so each is implicitly public static
 * final.
 */
package com.britebex.book.notes.utils;

public interface NoteConstant {

    String LOCATIONS = "Locations";
    String REGIONS = "Regions";
    String EMPLOYEES = "Employees";
    String TITLE = "title";
    String TYPE = "type";
    String LIST = "list";
    String IS_ALLOW_TO_ADD = "isAllowtoAdd";
    String NOTE_OB ="NOTE_TB";
}
