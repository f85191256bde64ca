/*
 * Maps integer codes to attachment kinds: ANSWER is 1 and ATTACHMENT is 2, with DEFAULT (0) for
 * any code not listed.
 */
package com.britebex.book.v2.task.taskdetails.constant;

import java.util.HashMap;
import java.util.Map;

public enum AttachmentType {

    ANSWER(1),
    ATTACHMENT(2),

    // Default
    DEFAULT(0);

    public final int utilType;

    /**
     * Keyed by the boxed utilType and filled once when the enum class loads.
     */
    private static final Map map = new HashMap<>();

    AttachmentType(int sourceType) {
        this.utilType = sourceType;
    }

    static {
        for (AttachmentType pageType : AttachmentType.values()) {
            map.put(pageType.utilType, pageType);
        }
    }

    /**
     * Looks the code up in the map filled by the static block, so valueOf(2) gives ATTACHMENT and
     * valueOf(7) gives DEFAULT.
     */
    public static AttachmentType valueOf(int sourceType) {
        AttachmentType attachmentType = (AttachmentType) map.get(sourceType);
        return attachmentType == null ? DEFAULT : attachmentType;
    }

    public boolean isAnswer() {
        switch (this) {
            case ANSWER:
                return true;
            default:
                return false;
        }
    }

    public boolean isAttachment() {
        switch (this) {
            case ATTACHMENT:
                return true;
            default:
                return false;
        }
    }

}
