/*
 * Callback pair a dialog fragment reports through: finished, with a position and string-array
 * answers, or cancelled.
 */
package com.britebex.book.util;

public interface DialogFragmentCallback {
    void onFinishEditFragmentDialog(int position, String[]... answers);
    void onFinishCancelFragmentDialog();
}
