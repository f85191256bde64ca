/*
 * Holds typed references to the views of jnote_fragment_item_list. Its root is a
 * CoordinatorLayout, and the views found under it are a floating action button, a RecyclerView, a
 * SwipeRefreshLayout, an ImageView and two TextViews. inflate builds the views and passes the root
 * to bind, which resolves six ids in order and throws on the first one missing. A returned
 * instance therefore has all six public fields set.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.britebex.book.R;

public final class JnoteFragmentItemListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addNote;

  @NonNull
  public final TextView hintMSG;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoNotes;

  /**
   * Private: instances come only from bind, once every lookup has found its view.
   */
  private JnoteFragmentItemListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addNote, @NonNull TextView hintMSG,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scrollToTop,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoNotes) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.hintMSG = hintMSG;
    this.recyclerView = recyclerView;
    this.scrollToTop = scrollToTop;
    this.swipeContainer = swipeContainer;
    this.tvNoNotes = tvNoNotes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnoteFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnoteFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the CoordinatorLayout root and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.jnote_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnoteFragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the exception. id keeps the last id
    // tried, which is the one to report.
    missingId: {
      id = R.id.addNote;
      FloatingActionButton addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.hintMSG;
      TextView hintMSG = ViewBindings.findChildViewById(rootView, id);
      if (hintMSG == null) {
        break missingId;
      }

      // The field name is derived from the snake-case id: recycler_view becomes recyclerView,
      // swipe_container becomes swipeContainer, and tv_no_notes becomes tvNoNotes. Error messages
      // use the resource form.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      ImageView scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_notes;
      TextView tvNoNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotes == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException, even
      // though all six children were found.
      return new JnoteFragmentItemListBinding((CoordinatorLayout) rootView, addNote, hintMSG,
          recyclerView, scrollToTop, swipeContainer, tvNoNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
