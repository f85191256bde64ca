/*
 * Ways a temperature reading can be recorded; THERMOWORK and BLUE2 count as recording by device,
 * while WAND has its own check.
 */
package com.britebex.book.recordtemp.enums;

import java.io.Serializable;

public enum TempRecordBy implements Serializable {
    MANUAL, SPEECH, THERMOWORK, WAND, BLUE2;

    public boolean isRecordedByDevice() {
        switch (this) {
            case THERMOWORK: return true;
            case BLUE2: return true;
            default: return  false;
        }
    }

    public boolean isWAND() {
        switch (this) {
            case WAND: return  true;
            default: return  false;
        }
    }
}
