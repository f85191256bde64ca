/*
 * Two screen modes: only ADD_EDIT shows the editing views, and VIEW removes them from layout with
 * GONE.
 */
package com.britebex.book.v2.media_attachment.constants;

import android.view.View;

public enum AttachmentMode {
    ADD_EDIT,
    VIEW;

    public int getEditableViewsVisibility() {
        return (this == AttachmentMode.ADD_EDIT) ? View.VISIBLE : View.GONE;
    }
}
