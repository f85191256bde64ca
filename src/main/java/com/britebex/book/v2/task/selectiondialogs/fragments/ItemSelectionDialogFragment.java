/*
 * Shows a full-screen single-choice list dialog whose title, search hint, items and preselected id
 * come from the arguments under the KEY_ constants. onCreateView binds the layout, and init gets
 * ItemSelectionVm, attaches its adapter and loads the arguments; the listeners, title and hint are
 * then set from that view model. Typing filters the list through the view model. A pick arrives
 * through its selectItem LiveData, goes to the listener given to setSingleSelectionListener, and
 * closes the dialog.
 */
package com.britebex.book.v2.task.selectiondialogs.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.book.R;
import com.britebex.book.databinding.DialogFragmentSingleItemSelectionBinding;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.task.selectiondialogs.SingleSelectionListener;
import com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm;

public class ItemSelectionDialogFragment extends DialogFragment {

    /**
     * Argument keys read by ItemSelectionVm.setData; KEY_DATA must hold a serializable list of
     * ItemSelectionHandler.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_DATA = "data";
    public static final String KEY_HINT = "hint";
    public static final String KEY_SELECTED_ID = "selected_id";

    private DialogFragmentSingleItemSelectionBinding binding;

    public ItemSelectionDialogFragment() {

    }

    private Context mContext;

    /**
     * Receives the chosen item and must be set before a pick arrives, since the selection observer
     * calls it directly.
     */
    SingleSelectionListener singleSelectionListener;
    ItemSelectionVm itemSelectionVm;

    public void onCheck(View view) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back only dismisses, and outside taps do not cancel, so the dialog closes through back,
        // the cross icon, a pick or a pause.
        Dialog dialog = new Dialog(mContext) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_single_item_selection,
                container, false);
        // Order matters: init must create the view model and load the arguments before setTitle
        // and setHint read from it.
        init();
        setListeners();
        setTitle();
        setHint();
        return binding.getRoot();
    }

    private void init() {
        // The adapter is fetched before setData because setData and filter notify that adapter and
        // need it to exist already.
        itemSelectionVm = new ViewModelProvider(this).get(ItemSelectionVm.class);
        binding.setLifecycleOwner(this);
        binding.recyclerView.setAdapter(itemSelectionVm.getSingleSelectionAdapter());
        // Without arguments the list stays empty and the title and hint stay null.
        if (getArguments() != null) {
            itemSelectionVm.setData(getArguments());
        }
    }

    private void setListeners() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        itemSelectionVm.getSelectItem().observe(getViewLifecycleOwner(), handler -> {
            singleSelectionListener.onCheck(handler);
            dismiss();
        });

        itemSelectionVm.noDataVisibility.observe(getViewLifecycleOwner(), visible -> {
            binding.tvNoAssignee.setVisibility(visible ? View.VISIBLE : View.GONE);
        });

        binding.layoutSearch.autoSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters with the whole current text, not just the changed part.
                itemSelectionVm.filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.viewHeader.ivCross.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full screen with a transparent background, so only the
            // layout's own background shows.
            int width1 = ViewGroup.LayoutParams.MATCH_PARENT;
            int height1 = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width1, height1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setDialogFragmentUI(getActivity(), this);
    }

    @Override
    public void onPause() {
        // Dismissing on every pause closes the dialog when the user leaves the screen.
        dismiss();
        super.onPause();
    }

    public void setSingleSelectionListener(SingleSelectionListener singleSelectionListener) {
        this.singleSelectionListener = singleSelectionListener;
    }

    public void setTitle() {
        binding.viewHeader.tvTitle.setText(itemSelectionVm.getTitle());
    }

    public void setHint() {
        binding.layoutSearch.autoSearch.setHint(itemSelectionVm.getHint());
    }


}
