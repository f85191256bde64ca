/*
 * Binds the signature layout, a LinearLayout root holding an inner LinearLayout and a ProgressBar.
 * Both inflate overloads pass through bind, which finds the two children by ID and throws an
 * exception naming the first one absent. Each binding holds the views found at bind time.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laySignature;

  @NonNull
  public final ProgressBar pb;

  private LayoutSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laySignature, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.laySignature = laySignature;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind gets the layout's root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lay_signature;
      // lay_signature is checked before pb, so if both are missing only lay_signature is reported.
      LinearLayout laySignature = ViewBindings.findChildViewById(rootView, id);
      if (laySignature == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root cast follows both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutSignatureBinding((LinearLayout) rootView, laySignature, pb);
    }
    // id holds whichever ID failed, and getResourceName turns that number into the resource's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
