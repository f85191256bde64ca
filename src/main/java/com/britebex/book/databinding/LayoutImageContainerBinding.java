/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView. inflate builds the tree and
 * passes it to bind. bind finds the RecyclerView by id and wraps it with the root in the binding,
 * or throws a NullPointerException naming the id when it is missing.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutImageContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this view; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvContainer;

  private LayoutImageContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageContainerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutImageContainerBinding((LinearLayout) rootView, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
