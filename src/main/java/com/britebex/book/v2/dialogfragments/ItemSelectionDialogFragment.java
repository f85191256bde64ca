/*
 * Shows a full-screen, single-choice item list with a search box as a dialog, driven by
 * SingleItemSelectionViewModel. onCreateView inflates the binding, and init then gives the view
 * model the fragment arguments before reading the title and hint back from it, so those texts
 * depend on setData having run. setListeners closes the dialog on any dismiss signal from the view
 * model and re-filters on each text edit, showing a no-results label when the adapter is empty.
 * The cross icon, back key and onPause also dismiss it.
 */
package com.britebex.book.v2.dialogfragments;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.book.R;
import com.britebex.book.databinding.DialogFragmentItemSelectionBinding;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.ca.details.viewmodel.SingleItemSelectionViewModel;

import org.jetbrains.annotations.NotNull;

public class ItemSelectionDialogFragment extends DialogFragment {

    private static final String LOG_TAG = ItemSelectionDialogFragment.class.getSimpleName();

    private DialogFragmentItemSelectionBinding binding;
    private Dialog mDialog;
    private Context mContext;

    /**
     * Keys callers can use when building the arguments Bundle; init passes the whole Bundle to the
     * view model's setData.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_HINT = "hint";
    public static final String KEY_DATA = "data";
    public static final String KEY_ID = "id";
    public static final String KEY_LISTENER = "listener";
    public static final String KEY_SORTING_NEEDED = "sorting_needed";

    SingleItemSelectionViewModel singleItemSelectionViewModel;
    public ItemSelectionDialogFragment() {
        //This must be kept for activity to re-create
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored for onCreateDialog, which runs after onAttach and builds the Dialog from it.
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // dismiss() here resolves to Dialog.dismiss, because this anonymous Dialog subclass has
        // its own dismiss method.
        mDialog = new Dialog(mContext) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        mDialog.show();
        // Outside taps are ignored; back, the cross icon or a view model signal close it.
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment adds the root to its window itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_item_selection, container,
                false);
        // init must precede setListeners, which uses the view model that init creates.
        init();
        setListeners();
        return binding.getRoot();
    }

    private void init() {
        // Fragment-scoped, so the same instance is returned while this fragment's ViewModelStore
        // is alive.
        singleItemSelectionViewModel = new ViewModelProvider(this).get(SingleItemSelectionViewModel.class);
        // Lets LiveData bound in the layout refresh with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setAdapter(singleItemSelectionViewModel.getSingleSelectionAdapter());
        // With no arguments setData is skipped, and the title and hint below come from whatever
        // the view model holds by default.
        if(getArguments() != null){
            singleItemSelectionViewModel.setData(getArguments());
        }
        // Read after setData so the title and hint reflect the supplied arguments.
        binding.viewHeader.tvTitle.setText(singleItemSelectionViewModel.getTitle());
        binding.layoutSearch.autoSearch.setHint(singleItemSelectionViewModel.getHint());
        binding.viewHeader.ivCross.setOnClickListener(view -> dismiss());
    }

    private void setListeners() {
        // The value is ignored, so any emission, including false or null, dismisses the dialog.
        singleItemSelectionViewModel.getDismissMutableData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismiss();
            }
        });
        binding.layoutSearch.autoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvNoAssignee serves as the no-results label here. The count is read once
                // filtering completes.
                singleItemSelectionViewModel.filter(s.toString(), count -> {
                    // The lambda's count parameter is unused; the adapter's item count after
                    // filtering decides visibility.
                    if(singleItemSelectionViewModel.getSingleSelectionAdapter().getItemCount()==0) {
                        binding.tvNoAssignee.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoAssignee.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen with a transparent window background so the inflated layout
            // supplies all visuals.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
        // Closing on pause means the selection dialog is never restored after the host resumes.
        dismiss();
        super.onPause();
    }

}
