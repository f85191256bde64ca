/*
 * Shows one numeric question as a layout inflated into this view and wired up through data
 * binding. The view shows either the record buttons or the recorded answer. The constructor runs
 * init, setData and setListeners in that order, because the later two use the binding that init
 * creates. Display state comes from the NumericDataModel shared through setQuestion, and
 * setReTakeReadings redraws the view from it. setRipple animates whichever control currently
 * stands for the answer, and clicks go to the NumericViewActionListener along with the model's
 * current question.
 */
package com.britebex.book.v2.ca.ca_option_menu.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.britebex.book.R;
import com.britebex.book.databinding.InputNumericBinding;
import com.britebex.book.question.callbacks.NumericViewActionListener;
import com.britebex.book.v2.ca.ca_option_menu.datamodels.NumericDataModel;
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView;

public class NumericView extends BaseQuestionView {

    InputNumericBinding binding;

    Activity activity;

    NumericViewActionListener numericQuestionActionListener;

    NumericDataModel numericViewModel;


    public NumericView(Activity context, NumericDataModel numericViewModel, NumericViewActionListener numericQuestionActionListener) {
        super(context);
        this.numericViewModel = numericViewModel;
        activity = context;
        this.numericQuestionActionListener = numericQuestionActionListener;

        init();
        setData();
        setListeners();

    }

    private void init() {
        inflate(getContext(), R.layout.input_numeric, this);
        binding = DataBindingUtil.bind(findViewById(R.id.containerView));
        // The view fills its parent's width and wraps its height, using LinearLayout parameters.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * This only updates the model, so the widgets keep their old content until setReTakeReadings
     * runs.
     */
    public void setQuestion(QuestionDetailDataModel questionData) {
        numericViewModel.setQuestion(questionData);
    }

    /**
     * The initial draw always clears and hides the answer, whatever value the model already holds.
     */
    private void setData() {


        binding.answer.setText("");
        binding.answer.setVisibility(GONE);


        // For an NA question, gravity and record buttons are not touched, so they keep the
        // layout's defaults.
        if (!numericViewModel.isNA()) {
            setLayoutGravity();
            setOptionsVisibilities();
        }
    }

    private void setLayoutGravity() {
        // The cast needs the answer's parent to be a LinearLayout, otherwise a ClassCastException
        // is thrown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.answer.getLayoutParams();
        if (!numericViewModel.isMultiReading()) {
            params.gravity = Gravity.RIGHT;

        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
        binding.answer.setLayoutParams(params);

    }


    /**
     * There are two states. With a task value, the answer is shown, coloured by range, and all
     * three record buttons are hidden. Without one, the answer and the multi-reading row are
     * hidden and the record buttons are restored.
     */
    public void setReTakeReadings() {

        if (numericViewModel.isTaskValueAvailable()) {
            binding.answer.setVisibility(VISIBLE);
            binding.answer.setTextColor(numericViewModel.getColorByRange(numericViewModel.getTaskValue()));
            binding.answer.setText(numericViewModel.getAnswerString());

            binding.ivRecord.setVisibility(GONE);
            binding.ivRecordByDevice.setVisibility(GONE);
            binding.ivRecordBySpeech.setVisibility(GONE);

            // In multi-reading mode the first two readings are always filled in, and the third
            // only when it exists.
            if(numericViewModel.isMultiReading()) {
                binding.llMultipleReading.setVisibility(VISIBLE);
                setFirstTwoReadings();
                setThirdReading();
            }else{
                binding.llMultipleReading.setVisibility(GONE);
            }
        }else{
            binding.answer.setText("");
            binding.answer.setVisibility(GONE);

            binding.llMultipleReading.setVisibility(GONE);
            setOptionsVisibilities();
        }



    }

    private void setFirstTwoReadings() {
        binding.etReadingFirst.setText(numericViewModel.getQuestion().getFirstReading());
        binding.etReadingSecond.setText(numericViewModel.getQuestion().getSecondReading());
        // Each reading is coloured with the same range rule as the main answer, applied to its own
        // string.
        binding.etReadingFirst.setTextColor(numericViewModel.getColorByRange(numericViewModel.getQuestion().getFirstReading()));
        binding.etReadingSecond.setTextColor(numericViewModel.getColorByRange(numericViewModel.getQuestion().getSecondReading()));
    }

    private void  setThirdReading() {
        // A third reading counts as absent when it is null or is the literal text "null" in any
        // case. For example, "NULL" hides both the field and its view.
        if (numericViewModel.getQuestion().getThirdReading() != null && !numericViewModel.getQuestion().getThirdReading().equalsIgnoreCase("null")) {
            binding.etReadingThird.setTextColor(numericViewModel.getColorByRange(numericViewModel.getQuestion().getThirdReading()));
            binding.etReadingThird.setText(numericViewModel.getQuestion().getThirdReading());
            binding.etReadingThird.setVisibility(View.VISIBLE);
            binding.viewReadingThird.setVisibility(View.VISIBLE);
        }else{
            binding.viewReadingThird.setVisibility(View.GONE);
            binding.etReadingThird.setVisibility(View.GONE);
        }


    }



    private void setOptionsVisibilities() {

        // The model returns a ready View visibility constant for the speech button.
        binding.ivRecordBySpeech.setVisibility(numericViewModel.getSpeechOptionVisibility());
        binding.ivRecord.setImageResource(numericViewModel.getRecordBtnDrawable());

        // Exactly one of ivRecord and ivRecordByDevice ends up visible, chosen by whether the
        // device can record temperature.
        if (numericViewModel.canRecordTempByDevice()) {
            binding.ivRecordByDevice.setVisibility(VISIBLE);
            binding.ivRecord.setVisibility(GONE);

        } else {
            binding.ivRecord.setVisibility(VISIBLE);
            binding.ivRecordByDevice.setVisibility(GONE);

        }

    }

    /**
     * The ripple goes on the answer when a value exists, otherwise on the speech button.
     */
    public void setRipple(boolean isListening) {

        if (numericViewModel.isTaskValueAvailable()) {
            setRippleView(binding.answer, isListening);


        } else {
            setRippleView(binding.ivRecordBySpeech, isListening);
        }
    }


    public void setRippleView(View childView, boolean isListening) {

        if (isListening) {


            // The ripple is placed at half the child's position in its parent. For example, a
            // child at x=400 puts the ripple at x=200.
            binding.ripple.setX(childView.getX() / 2);
            binding.ripple.setY(childView.getY() / 2);

            binding.ripple.startRipple();
            binding.ripple.setVisibility(VISIBLE);
        } else {

            // Stopping the ripple also hides it, so it is visible only while listening.
            binding.ripple.stopRipple();
            binding.ripple.setVisibility(GONE);
        }
    }

    private void setListeners() {

        // The question is read from the model at click time, so a question set later through
        // setQuestion is the one the listener receives.
        binding.answer.setOnClickListener(view -> numericQuestionActionListener.onAnswerClick(numericViewModel.getQuestion()));
        binding.ivRecord.setOnClickListener(view -> numericQuestionActionListener.onRecordClick(numericViewModel.getQuestion()));
        binding.ivRecordByDevice.setOnClickListener(view -> numericQuestionActionListener.onRecordByDevice(numericViewModel.getQuestion()));

    }


}
