/*
 * Maps integer codes to an image's source: SERVER is 1 and LOCAL is 2. valueOf(int) returns
 * DEFAULT for any code not listed, such as 3.
 */
package com.britebex.book.v2.task.taskdetails.constant;

import java.util.HashMap;
import java.util.Map;

public enum ImageSourceType {

    SERVER(1),
    LOCAL(2),

    // Default
    DEFAULT(0);

    public final int sourceType;

    private static final Map map = new HashMap<>();

    ImageSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    static {
        // Runs after all constants exist and registers each one under its sourceType.
        for (ImageSourceType pageType : ImageSourceType.values()) {
            map.put(pageType.sourceType, pageType);
        }
    }

    public static ImageSourceType valueOf(int sourceType) {
        ImageSourceType imageSourceType = (ImageSourceType) map.get(sourceType);
        return imageSourceType == null ? DEFAULT : imageSourceType;
    }

}
