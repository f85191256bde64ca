/*
 * Bottom sheet that lists actions (permissions) supplied in its arguments, sorted by sequence.
 * When an action is tapped, it passes it to an optional listener and then closes. onCreateView
 * inflates the binding and runs init, which fills the adapter. It then attaches a show listener
 * that expands the sheet fully. onStart sizes the window to full width at the bottom with a
 * transparent background, and onPause closes the sheet whenever the host pauses.
 */
package com.britebex.book.v2.ca.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britebex.book.R;
import com.britebex.book.databinding.DialogFragmentActionsBinding;
import com.britebex.book.v2.ca.adapters.ActionAdapter;
import com.britebex.book.v2.ca.models.response.CaListResponse;

import java.util.Collections;
import java.util.List;

public class ActionDialogFragment extends BottomSheetDialogFragment
{
	/**
	 * The arguments must hold a serializable List of Permission under this key; init reads and
	 * casts it without checking for absence.
	 */
	public static final String KEY_DATA = "data";
	ActionListener           actionListener;
	private DialogFragmentActionsBinding binding;
	Dialog mDialog;
	private Activity      mActivity;
	/**
	 * Set only in onShow, so anything that expands the sheet through this field works only after
	 * the dialog has been shown.
	 */
	private FrameLayout mBottomSheet;
	@Override
	public void onAttach(@NonNull Context context)
	{
		// The host context must be an Activity, otherwise the cast throws.
		this.mActivity = (Activity) context;
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
	{
		return super.onCreateDialog(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState)
	{
		binding = (DialogFragmentActionsBinding) DataBindingUtil.
				inflate(inflater, R.layout.dialog_fragment_actions, container, false);
		init();
		setListeners();
		return binding.getRoot();
	}

	private void init()
	{
		binding.setLifecycleOwner(this);
		// Reads the action list and sorts that same list in place, in ascending order of sequence.
		// The comparator subtracts one sequence from the other, so sequences 3, 1, 2 end up
		// ordered 1, 2, 3.
		List<CaListResponse.Permission> mActions = (List<CaListResponse.Permission>) getArguments().getSerializable(KEY_DATA);
		// Sort based on their sequence
		Collections.sort(mActions, (permission, t1) -> permission.getSequence() - t1.getSequence());
		binding.setAdapter(new ActionAdapter(mActions, new ActionListener()
		{
			@Override
			public void onActionItemClicked(CaListResponse.Permission permission)
			{
				// A listener is optional; the sheet still closes after every tap, so one tap
				// handles at most one action.
				if (actionListener != null)
					actionListener.onActionItemClicked(permission);
				dismiss();
			}
		}));
	}

	private void setListeners()
	{
		// getDialog is already set here because the dialog is created before the view is inflated.
		// The show and dismiss hooks each get a separate ViewsListener instance, and the dismiss
		// hook does nothing.
		getDialog().setOnShowListener(new ViewsListener());
		getDialog().setOnDismissListener(new ViewsListener());
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Runs on every start after the dialog exists, so the width, bottom gravity and
		// transparent background are set again each time.
		Dialog dialog = getDialog();
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	public void setActionListener(ActionListener actionListener)
	{
		this.actionListener = actionListener;
	}

	@Override
	public void onPause()
	{
		// The dismiss comes before super, so a paused host never comes back to a sheet that is
		// still open.
		dismiss();
		super.onPause();
	}

	private class ViewsListener implements View.OnFocusChangeListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener
	{

		@Override
		public void onFocusChange(View view, boolean b)
		{
			if (b)
			{
				// Expands only when focus is gained and uses the sheet found in onShow.
				BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		}

		@Override
		public void onShow(DialogInterface dialogInterface)
		{
			BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
			// Looks up the Material bottom-sheet container inside the dialog and switches its
			// behavior to fully expanded instead of the peek height.
			mBottomSheet =
					dialog.findViewById(R.id.design_bottom_sheet);
			BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
		}

		@Override
		public void onDismiss(DialogInterface dialogInterface)
		{
		}
	}

	@Override
	public int getTheme()
	{
		// Supplies the theme used when the bottom-sheet dialog is built.
		return R.style.AppBottomSheetDialogTheme;
	}

	/**
	 * Used both by the adapter inside this sheet and by the host, through setActionListener.
	 */
	public interface ActionListener
	{
		void onActionItemClicked(CaListResponse.Permission permission);
	}
}
