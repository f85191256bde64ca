/*
 * Shows a full-screen, searchable employee list as a dialog, with the list and its state held by
 * EmployeeSelectionVm. onCreateView inflates the binding, then init passes the view model's
 * adapter and the fragment arguments to it, and setListeners wires dismissal and search. Any value
 * the view model posts to its dismiss data closes the dialog. Each text edit re-filters the list
 * and toggles the empty label. onStart stretches the window, and onPause dismisses the dialog, so
 * it closes whenever the fragment pauses.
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
import com.britebex.book.databinding.DialogFragmentEmployeeListBinding;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.ca.viewmodels.EmployeeSelectionVm;

import org.jetbrains.annotations.NotNull;

public class EmployeeDialogFragment extends DialogFragment {

    private static final String LOG_TAG = EmployeeDialogFragment.class.getSimpleName();

    private DialogFragmentEmployeeListBinding binding;
    private Dialog mDialog;
    private Context mContext;

    /**
     * Keys callers can use when building the arguments Bundle, which init hands whole to the view
     * model.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_ID = "id";
    public static final String KEY_LISTENER = "listener";

    EmployeeSelectionVm employeeSelectionVm;

    public EmployeeDialogFragment() {
        //This must be kept for activity to re-create
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept before onCreateDialog runs, since that method builds the Dialog from this context.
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
        // Inside this anonymous subclass dismiss() resolves to Dialog.dismiss, so back closes the
        // window directly rather than through the fragment's dismiss.
        mDialog = new Dialog(mContext) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        mDialog.show();
        // Outside taps do nothing, so only back or a dismiss signal from the view model closes it.
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_employee_list, container,
                false);
        // init must run first because setListeners reads employeeSelectionVm, which init creates.
        init();
        setListeners();
        return binding.getRoot();
    }

    private void init() {
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        employeeSelectionVm = new ViewModelProvider(this).get(EmployeeSelectionVm.class);
        // Header actions are routed straight to the view model.
        binding.viewHeader.setViewListener(employeeSelectionVm);
        // Needed for LiveData expressions in the layout to update.
        binding.setLifecycleOwner(this);
        binding.setAdapter(employeeSelectionVm.getEmployeeAdapter());
        // Without arguments the view model receives no data.
        if (getArguments() != null) {
            employeeSelectionVm.setData(getArguments());
        }
        binding.layoutSearch.autoSearch.setHint(getString(R.string.hint_employee_search));
    }

    private void setListeners() {
        // The emitted value is ignored, so true, false or null all dismiss. Using the view
        // lifecycle owner removes the observer when the view is destroyed.
        employeeSelectionVm.getDismissMutableData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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
                // Reads the adapter count once filtering completes, so the empty-state label
                // matches the filtered list.
                employeeSelectionVm.filter(s.toString(), count -> {
                    // The callback's count argument is not used; the adapter's current item count
                    // decides the label.
                    if(employeeSelectionVm.getEmployeeAdapter().getItemCount()==0) {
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
            // Match-parent size and a transparent window background leave only the layout's own
            // backgrounds visible.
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
        // The dialog does not outlive a pause, such as another activity covering it.
        dismiss();
        super.onPause();
    }

}
