/*
 * Callback for a numeric question view; each method reports one chosen record or answer action
 * along with that question's detail model.
 */
package com.britebex.book.question.callbacks;

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;

public interface NumericViewActionListener extends ActionListener {
    void onRecordByDevice(QuestionDetailDataModel questionDetailDataModel);
    void onRecordBySpeech(QuestionDetailDataModel questionDetailDataModel);
    void onRecordClick(QuestionDetailDataModel questionDetailDataModel);
    void  onAnswerClick(QuestionDetailDataModel questionDetailDataModel);
}
