/*
 * Binds the views of the note filter details layout: a done card, a text label and an included
 * category list layout that gets its own nested binding. Both inflate overloads end in bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up each required
 * child by id in a fixed order. It throws with the resource name of the first child it cannot
 * find, so a constructed instance never holds a null view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

/**
 * The constructor is private, so bind is the only path to an instance, and bind only reaches it
 * after every lookup has succeeded.
 */
public final class FragmentNoteFilterDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final LayoutFilterCategoryListBinding layFilterCategoryList;

  @NonNull
  public final TextView tvDoneSelection;

  private FragmentNoteFilterDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone, @NonNull LayoutFilterCategoryListBinding layFilterCategoryList,
      @NonNull TextView tvDoneSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layFilterCategoryList = layFilterCategoryList;
    this.tvDoneSelection = tvDoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteFilterDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a container are applied to the root, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFilterDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The view
    // is added by hand only when asked. Passing attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_note_filter_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFilterDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lay_filter_category_list;
      View layFilterCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (layFilterCategoryList == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, whose bind runs its own
      // required-view checks and can throw before this one finishes.
      LayoutFilterCategoryListBinding binding_layFilterCategoryList = LayoutFilterCategoryListBinding.bind(layFilterCategoryList);

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentNoteFilterDetailsListBinding((RelativeLayout) rootView, btnDone,
          binding_layFilterCategoryList, tvDoneSelection);
    }
    // id still holds the lookup that failed. For example, if btn_done is found but
    // lay_filter_category_list is not, the message names lay_filter_category_list, and
    // tv_done_selection is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
