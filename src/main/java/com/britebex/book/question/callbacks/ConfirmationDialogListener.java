/*
 * Callback for a yes/no confirmation dialog, with one method per button.
 */
package com.britebex.book.question.callbacks;

public interface ConfirmationDialogListener {
    void onYesClick();
    void onNoClick();
}
