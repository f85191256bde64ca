/*
 * Callback for a yes/no toggle question, reporting which option was clicked together with the
 * question's detail model.
 */
package com.britebex.book.question.callbacks;

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;

public interface ToggleViewListener extends ActionListener {
    void onYesOptionClick(QuestionDetailDataModel questionDetailDataModel);
    void onNoOptionClick(QuestionDetailDataModel questionDetailDataModel);
}
