/*
 * Holds the views of the web view activity layout: a LinearLayout root, the included back-button
 * header wrapped in its own binding, and a FrameLayout that holds a web view fragment. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * builds the binding only when every child is found.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackbuttonHeaderBinding header;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull BackbuttonHeaderBinding header, @NonNull FrameLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.header = header;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the layout's own
    // root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field holds this wrapping binding, not the raw included view.
      BackbuttonHeaderBinding binding_header = BackbuttonHeaderBinding.bind(header);

      id = R.id.webViewFragmentContainer;
      FrameLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_header,
          webViewFragmentContainer);
    }
    // id still holds the lookup that failed. For example, a missing header produces a message
    // naming the resource behind R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
