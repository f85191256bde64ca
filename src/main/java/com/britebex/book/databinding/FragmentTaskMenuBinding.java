/*
 * Declares a typed holder for the fragment_task_menu layout with two FrameLayout references and
 * static factories to inflate or bind it. It has no bindable variables, so a subclass such as
 * FragmentTaskMenuBindingSw600dpImpl only locates views and tracks whether a pass is pending.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class FragmentTaskMenuBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout layTaskDetail;

	@NonNull
	public final FrameLayout layTaskList;

	/**
	 * Both parameters are FrameLayouts, so the order detail then list must be kept or the fields
	 * would swap views without a compile error.
	 */
	protected FragmentTaskMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layTaskDetail, FrameLayout layTaskList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layTaskDetail = layTaskDetail;
		this.layTaskList = layTaskList;
	}

	@NonNull
	public static FragmentTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component; the result is attached to root only when attachToRoot is
		// true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This varient should be used by manually managed classes and not by databinding.
	 */
	@Deprecated
	@NonNull
	public static FragmentTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast relies on inflateInternal returning the binding registered for
		// R.layout.fragment_task_menu.
		return (FragmentTaskMenuBinding)inflateInternal(inflater, R.layout.fragment_task_menu, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentTaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This varient should be used by manually managed classes and not by databinding.
	 */
	@Deprecated
	@NonNull
	public static FragmentTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null root and no attachment, the inflated view has no parent until the caller
		// adds it.
		return (FragmentTaskMenuBinding)inflateInternal(inflater, R.layout.fragment_task_menu, null, false, component);
	}

	@NonNull
	public static FragmentTaskMenuBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This varient should be used by manually managed classes and not by databinding.
	 */
	@Deprecated
	@NonNull
	public static FragmentTaskMenuBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a fragment_task_menu layout for the cast to hold.
		return (FragmentTaskMenuBinding)bind(component, view, R.layout.fragment_task_menu);
	}
}
