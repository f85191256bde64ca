/*
 * View binding for a list cell in a LinearLayout root that holds a card, a text label, an arrow
 * icon and a strip view. `inflate` loads the layout and hands it to `bind`. `bind` checks the four
 * children in order, building the binding only when each is found. Otherwise it throws for the
 * first id that is absent.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class NoteTypeListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final TextView txt;

  /**
   * Held as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View viewStrip;

  private NoteTypeListCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CardView listCardView, @NonNull TextView txt, @NonNull View viewStrip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.listCardView = listCardView;
    this.txt = txt;
    this.viewStrip = viewStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attaching happens below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_type_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // Returns null when no descendant of the root has this id, which breaks out with `id` still
      // set to ivArrow.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.list_card_view;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.viewStrip;
      // The last check; because the type is View, only a missing id can fail it, never a type
      // mismatch.
      View viewStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewStrip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NoteTypeListCellBinding((LinearLayout) rootView, ivArrow, listCardView, txt,
          viewStrip);
    }
    // Names the id left in `id` at the break, for example "com.britebex.book:id/txt" when only the
    // text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
