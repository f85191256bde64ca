/*
 * Shows a yes/no question as two image buttons inflated from a layout. The YesNoDataModel chooses
 * their icons, and clicks go to the ToggleViewListener along with the model's current question.
 * The constructor runs init, which inflates, binds and draws the icons, then attaches the
 * listeners. setQuestion only replaces the model's question, and setYesNo must be called to
 * redraw.
 */
package com.britebex.book.v2.ca.ca_option_menu.views;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.britebex.book.R;
import com.britebex.book.databinding.InputYesnoBinding;
import com.britebex.book.question.callbacks.ToggleViewListener;
import com.britebex.book.v2.ca.ca_option_menu.datamodels.YesNoDataModel;
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView;

public class YesNoView extends BaseQuestionView {

    InputYesnoBinding binding;

    ToggleViewListener toggleActionListener;

    YesNoDataModel toggleViewModel;

    Activity activity;

    public YesNoView(Activity context, YesNoDataModel viewModel, ToggleViewListener listener) {
        super(context);
        toggleActionListener = listener;
        toggleViewModel = viewModel;
        activity = context;

        init();
        setListeners();
    }

    private void init() {

        inflate(getContext(), R.layout.input_yesno, this);
        binding = DataBindingUtil.bind(findViewById(R.id.containerView));

        setYesNo();


    }



    public void setYesNo() {
        // The CA icon is hidden on every call, whatever the question.
        binding.layCaContainer.caIcon.setVisibility(GONE);

        // For an NA question the icons are left as they were, either the layout default or from an
        // earlier call.
        if (!toggleViewModel.getQuestion().isNA()) {
            // Both icons come from passing the localized yes and no labels to the model, which
            // picks the drawable for each button.
            binding.yes.setImageResource(toggleViewModel.getYesOptionIcon(getContext().getString(R.string.label_answer_yes), getContext().getString(R.string.label_answer_no)));
            binding.no.setImageResource(toggleViewModel.getNoOptionIcon(getContext().getString(R.string.label_answer_yes), getContext().getString(R.string.label_answer_no)));
        }
    }

    private void setListeners() {

        // The question is fetched when the button is clicked, not when the listener is attached.
        binding.yes.setOnClickListener(view -> toggleActionListener.onYesOptionClick(toggleViewModel.getQuestion()));
        binding.no.setOnClickListener(view -> toggleActionListener.onNoOptionClick(toggleViewModel.getQuestion()));


    }

    public void setQuestion(QuestionDetailDataModel questionDetailDataModel) {
        toggleViewModel.setQuestion(questionDetailDataModel);
    }

}
