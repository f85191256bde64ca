/*
 * Chooses the yes and no button icons for a yes/no question from its answer and target. Both are
 * compared case-insensitively against the yes and no labels the caller passes in.
 */
package com.britebex.book.v2.ca.ca_option_menu.datamodels;

import com.britebex.book.R;
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;

public class YesNoDataModel {
   QuestionDetailDataModel question;

    public YesNoDataModel(QuestionDetailDataModel question) {
        this.question = question;
    }

    public int getYesOptionIcon(String yesString, String noString){
        String targetAnswer = question.getTarget();

        // Green when the answer is yes and the target is absent or also yes; red when a target
        // exists and differs. Any other answer, null included, gives grey.
        if(yesString.equalsIgnoreCase(question.getTaskValue())){
            return (targetAnswer!=null && !targetAnswer.equalsIgnoreCase(yesString)) ? R.drawable.ic_yes_btn_red:R.drawable.ic_yes_btn_green;
        }else if(noString.equalsIgnoreCase(question.getTaskValue())){
            return R.drawable.ic_yes_btn_grey;
        }else {
            return R.drawable.ic_yes_btn_grey;
        }

    };

    public int getNoOptionIcon(String yesString, String noString){
        String targetAnswer = question.getTarget();

        // An unanswered question shows a grey no button before any label is compared.
        if(question.getTaskValue() == null){
            return R.drawable.ic_no_btn_grey;
        }

        if(yesString.equalsIgnoreCase(question.getTaskValue())){
            return R.drawable.ic_no_btn_grey;
        }else if(noString.equalsIgnoreCase(question.getTaskValue())){
            // Mirrors the yes rule: answer "No" with target "Yes" gives red, and with a null
            // target gives green.
            return (targetAnswer!=null && !targetAnswer.equalsIgnoreCase(noString)) ? R.drawable.ic_no_btn_red:R.drawable.ic_no_btn_green;
        }else {
            return R.drawable.ic_no_btn_grey;
        }

    };

    public QuestionDetailDataModel getQuestion() {
        return question;
    }

    public void setQuestion(QuestionDetailDataModel question) {
        this.question = question;
    }

}
