/*
 * View binding for activity_close_ca: a RelativeLayout root holding an included header, bound
 * through HeaderWithSubmitBinding, and a FrameLayout fragment container. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, then passes it to bind. bind
 * looks up each required id in order and throws if any is missing.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class ActivityCloseCaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderWithSubmitBinding header;

  @NonNull
  public final FrameLayout layFragmentContainer;

  private ActivityCloseCaBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderWithSubmitBinding header, @NonNull FrameLayout layFragmentContainer) {
    this.rootView = rootView;
    this.header = header;
    this.layFragmentContainer = layFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns this layout's root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_close_ca, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseCaBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included layout's root is bound with its own binding class, so its children are
      // reached through header.
      HeaderWithSubmitBinding binding_header = HeaderWithSubmitBinding.bind(header);

      id = R.id.lay_fragment_container;
      FrameLayout layFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCloseCaBinding((RelativeLayout) rootView, binding_header,
          layFragmentContainer);
    }
    // Converts the failed id to its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
