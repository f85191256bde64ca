/*
 * Wraps forms_tab_layout, whose root is itself the LinearLayout exposed as
 * webViewFragmentContainer, so rootView and that field refer to the same view. inflate always
 * inflates without attaching and adds the root to the parent afterwards when asked. Both inflate
 * paths finish in bind, which casts the root.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.book.R;

public final class FormsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webViewFragmentContainer;

  private FormsTabLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FormsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.forms_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormsTabLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no child lookup is needed; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout webViewFragmentContainer = (LinearLayout) rootView;

    return new FormsTabLayoutBinding((LinearLayout) rootView, webViewFragmentContainer);
  }
}
