/*
 * Maps integer codes to how a value is read (one reading, a middle number or three readings), with
 * a display label and multi-reading checks. valueOf resolves a stored code, and the other methods
 * query the resolved constant.
 */
package com.britebex.book.v2.task.constant;

import java.util.HashMap;
import java.util.Map;

public enum ReadingType {

    SINGLE_VALUE(1),
    MIDDLE_VALUE(2),
    THREE_VALUE(3),
    DEFAULT(0);

    private static final Map map = new HashMap<>();
    public final int readingType;
    /**
     * Each constant carries both labels, but only MIDDLE_VALUE and THREE_VALUE return one.
     */
    final String midValue = "Middle Number";
    final String threeValue = "Three Readings";

    static {
        for (ReadingType readingType : ReadingType.values()) {
            map.put(readingType.readingType, readingType);
        }
    }

    ReadingType(int readingType) {
        this.readingType = readingType;
    }

    /**
     * Overloads Enum's valueOf(String); unmatched codes such as 9 give DEFAULT.
     */
    public static ReadingType valueOf(int id) {
        ReadingType readingType = (ReadingType) map.get(id);
        return readingType == null ? ReadingType.DEFAULT : readingType;
    }

    public int getReadingType() {
        return readingType;
    }

    public String getReadingTypeText() {
        switch (ReadingType.this) {
            case MIDDLE_VALUE:
                return midValue;
            case THREE_VALUE:
                return threeValue;
            default:
                // SINGLE_VALUE and DEFAULT have no label.
                return "";
        }
    }

    /**
     * MIDDLE_VALUE and THREE_VALUE both count here; isMiddleNumber tells them apart.
     */
    public boolean isMultiReading() {
        switch (ReadingType.this) {
            case MIDDLE_VALUE:
            case THREE_VALUE:
                return true;
            default:
                return false;
        }
    }

    public boolean isMiddleNumber() {
        return ReadingType.this == ReadingType.MIDDLE_VALUE;
    }
}
