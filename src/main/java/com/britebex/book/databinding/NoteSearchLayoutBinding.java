/*
 * View binding for a note search bar: a RelativeLayout holding a search text field, a cancel icon,
 * a filter button with a count label, and two cards. `inflate` loads the layout and calls `bind`.
 * `bind` looks up seven required children in a fixed order and builds the binding only if all are
 * present. The first missing id stops the search and is reported by full resource name in a
 * NullPointerException.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class NoteSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFilter;

  /**
   * One of two CardView children; `searchCardView` is the other.
   */
  @NonNull
  public final CardView cardFilter;

  /**
   * Typed as AutoCompleteTextView, so the search field in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AutoCompleteTextView noteSearch;

  @NonNull
  public final ImageView searchCancel;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final LinearLayout searchNoteLayout;

  @NonNull
  public final TextView tvFilterCount;

  private NoteSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFilter,
      @NonNull CardView cardFilter, @NonNull AutoCompleteTextView noteSearch,
      @NonNull ImageView searchCancel, @NonNull CardView searchCardView,
      @NonNull LinearLayout searchNoteLayout, @NonNull TextView tvFilterCount) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cardFilter = cardFilter;
    this.noteSearch = noteSearch;
    this.searchCancel = searchCancel;
    this.searchCardView = searchCardView;
    this.searchNoteLayout = searchNoteLayout;
    this.tvFilterCount = tvFilterCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters. Attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the message names. For example, if both
      // card_filter and tv_filter_count are missing, the loop stops at card_filter and reports
      // only that one.
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.card_filter;
      CardView cardFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardFilter == null) {
        break missingId;
      }

      id = R.id.noteSearch;
      // The result is checked against AutoCompleteTextView on assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
      AutoCompleteTextView noteSearch = ViewBindings.findChildViewById(rootView, id);
      if (noteSearch == null) {
        break missingId;
      }

      id = R.id.searchCancel;
      ImageView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      // Found as a descendant, like the others, so this layout is nested inside the RelativeLayout
      // root rather than being the root itself.
      id = R.id.searchNoteLayout;
      LinearLayout searchNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoteLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new NoteSearchLayoutBinding((RelativeLayout) rootView, btnFilter, cardFilter,
          noteSearch, searchCancel, searchCardView, searchNoteLayout, tvFilterCount);
    }
    // The message carries the resource name of the first missing view, such as
    // "com.britebex.book:id/btn_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
