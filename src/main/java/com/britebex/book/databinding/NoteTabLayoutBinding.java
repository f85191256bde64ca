/*
 * View binding for a note tab layout whose root LinearLayout holds one required container, named
 * for a web view fragment. `inflate` loads the layout and calls `bind`. `bind` finds that
 * container and either wraps it with the root or throws naming the missing id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class NoteTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webViewFragmentContainer;

  private NoteTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; `parent` must be non-null
    // when `attachToParent` is true.
    View root = inflater.inflate(R.layout.note_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTabLayoutBinding bind(@NonNull View rootView) {
    // With a single required child, a plain check is enough and no labeled block is needed to
    // carry the failing id.
    int id = R.id.webViewFragmentContainer;
    LinearLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (webViewFragmentContainer == null) {
      // Gives the full name, such as "com.britebex.book:id/webViewFragmentContainer".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container is a descendant of the root, not the root itself, so the two fields hold
    // different views.
    return new NoteTabLayoutBinding((LinearLayout) rootView, webViewFragmentContainer);
  }
}
