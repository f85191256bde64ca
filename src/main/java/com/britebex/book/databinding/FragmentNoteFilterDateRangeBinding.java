/*
 * Binds fragment_note_filter_date_range, whose RelativeLayout root holds a done CardView, a
 * TextView and an included layout wrapped in its own LayoutFilterCategoryDateBinding. bind looks
 * up btn_done, the included root lay_filter_category_date and tv_done_selection in that order. It
 * builds the nested binding as soon as that root is found, and throws naming the first id that is
 * missing.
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

public final class FragmentNoteFilterDateRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnDone;

  /**
   * A nested binding rather than a view, so the included layout's fields are reached through it.
   */
  @NonNull
  public final LayoutFilterCategoryDateBinding layFilterCategoryDate;

  @NonNull
  public final TextView tvDoneSelection;

  private FragmentNoteFilterDateRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone, @NonNull LayoutFilterCategoryDateBinding layFilterCategoryDate,
      @NonNull TextView tvDoneSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layFilterCategoryDate = layFilterCategoryDate;
    this.tvDoneSelection = tvDoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters; adding the view to it waits for the attachToParent
    // check and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_filter_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFilterDateRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lay_filter_category_date;
      // Found as a plain View because only the included layout's root is needed here; the nested
      // binding is then built from it.
      View layFilterCategoryDate = ViewBindings.findChildViewById(rootView, id);
      if (layFilterCategoryDate == null) {
        break missingId;
      }
      // Built before tv_done_selection is checked, so the nested binding already exists even on
      // the path that then throws for a missing TextView.
      LayoutFilterCategoryDateBinding binding_layFilterCategoryDate = LayoutFilterCategoryDateBinding.bind(layFilterCategoryDate);

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the nested binding is passed in already built.
      return new FragmentNoteFilterDateRangeBinding((RelativeLayout) rootView, btnDone,
          binding_layFilterCategoryDate, tvDoneSelection);
    }
    // The resource name of id at exit names the missing view, such as one ending in
    // id/lay_filter_category_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
