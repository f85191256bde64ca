/*
 * Lists the categories a note list can be filtered by. Each category has a display title, and
 * OPTION_TYPE_NOTE is the default. getNoteFilterType routes the note, employee and shift options
 * to the matching NoteFilterController callback.
 */
package com.britebex.book.notes.constant;

public enum FilterOptionDataType {
    
    OPTION_TYPE_NOTE,
    
    OPTION_TYPE_DATE,
    
    OPTION_TYPE_LOCATION,
    
    OPTION_TYPE_EMPLOYEE,
    
    OPTION_TYPE_SHIFT;
    
    private final String OPTION_NOTE_TYPE = "Note Type";
    
    private final String OPTION_DATE = "Date";
    
    private final String OPTION_LOCATION = "Location";
    
    private final String OPTION_EMPLOYEE = "Employee";
    
    private final String OPTION_SHIFT = "Shift";
    
    public String getTitle(){
        
        switch (this) {
            
            case OPTION_TYPE_NOTE:
                return OPTION_NOTE_TYPE;
            
            case OPTION_TYPE_DATE:
                return OPTION_DATE;
            
            case OPTION_TYPE_LOCATION:
                return OPTION_LOCATION;
            
            case OPTION_TYPE_EMPLOYEE:
                return OPTION_EMPLOYEE;
            
            case OPTION_TYPE_SHIFT:
                return OPTION_SHIFT;
        }
        
        return "";
    }
    
    /**
     * The note type option is the one preselected.
     */
    public static FilterOptionDataType getDefault(){
        return OPTION_TYPE_NOTE;
    }
    
    /**
     * OPTION_TYPE_DATE and OPTION_TYPE_LOCATION match no case here, so for them no callback is
     * made.
     */
    public void getNoteFilterType(NoteFilterController noteFilterController){
        switch (this) {
            
            case OPTION_TYPE_NOTE:
                noteFilterController.NoteType();
                break;
            
            case OPTION_TYPE_EMPLOYEE:
                noteFilterController.EmployeeType();
                break;
            
            case OPTION_TYPE_SHIFT:
                noteFilterController.ShiftType();
                break;
        }
    }
    
    /*Callbacks for the selected filter option*/
    public interface NoteFilterController {
        
        /*Note type option selected*/
        void NoteType();
        
        /*Employee option selected*/
        void EmployeeType();
        
        /*Shift option selected*/
        void ShiftType();
    }
}
