/*
 * Binds the views of the note filter location selection layout: a done card, a text label and an
 * included location list layout that gets its own nested binding. The binding runs the same id
 * lookup as the category details screen, but the included layout is wrapped in
 * LayoutFilterLocationListBinding while keeping the field name layFilterCategoryList. Both inflate
 * overloads end in bind, which throws with the resource name of the first required child it cannot
 * find.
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

public final class FragmentNoteFilterLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnDone;

  /**
   * The field is named for a category list, but it holds the location list binding, found under
   * the id lay_filter_category_list.
   */
  @NonNull
  public final LayoutFilterLocationListBinding layFilterCategoryList;

  @NonNull
  public final TextView tvDoneSelection;

  private FragmentNoteFilterLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone,
      @NonNull LayoutFilterLocationListBinding layFilterCategoryList,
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
  public static FragmentNoteFilterLocationSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFilterLocationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand only when attachToParent
    // is true. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_note_filter_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFilterLocationSelectionBinding bind(@NonNull View rootView) {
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
      // Binding the included layout runs that class's own checks, so a missing view inside it
      // throws from there before tv_done_selection is looked up.
      LayoutFilterLocationListBinding binding_layFilterCategoryList = LayoutFilterLocationListBinding.bind(layFilterCategoryList);

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new FragmentNoteFilterLocationSelectionBinding((RelativeLayout) rootView, btnDone,
          binding_layFilterCategoryList, tvDoneSelection);
    }
    // id holds the last id assigned before the break. If only tv_done_selection is missing, the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
