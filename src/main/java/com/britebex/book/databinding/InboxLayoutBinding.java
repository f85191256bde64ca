/*
 * Binds the inbox_layout layout: a LinearLayout root that is also exposed as listViewMain, and a
 * FrameLayout container found by id. inflate builds the tree and hands it to bind. bind looks up
 * only the container and throws with its resource name if it is absent. getRoot returns the same
 * view as listViewMain.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class InboxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inboxContainer;

  @NonNull
  public final LinearLayout listViewMain;

  /**
   * rootView and listViewMain receive the same object from bind.
   */
  private InboxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout inboxContainer, @NonNull LinearLayout listViewMain) {
    this.rootView = rootView;
    this.inboxContainer = inboxContainer;
    this.listViewMain = listViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inbox_container;
      FrameLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so inbox_container is the only view that can
      // be reported missing.
      LinearLayout listViewMain = (LinearLayout) rootView;

      // Both casts require the root to be a LinearLayout.
      return new InboxLayoutBinding((LinearLayout) rootView, inboxContainer, listViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
