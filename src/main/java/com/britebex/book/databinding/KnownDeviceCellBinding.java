/*
 * Holds typed references to one known_device_cell row: a LinearLayout root containing two Buttons
 * and a TextView. inflate creates the row and passes its root to bind. bind finds the three ids in
 * order and either returns a fully populated instance or throws an exception naming the first
 * absent id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class KnownDeviceCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button connect;

  @NonNull
  public final Button forgot;

  @NonNull
  public final TextView label;

  private KnownDeviceCellBinding(@NonNull LinearLayout rootView, @NonNull Button connect,
      @NonNull Button forgot, @NonNull TextView label) {
    this.rootView = rootView;
    this.connect = connect;
    this.forgot = forgot;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnownDeviceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnownDeviceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row root; attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.known_device_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnownDeviceCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If connect is found but forgot is not, the break leaves
    // id at the forgot resource, and that name goes into the message.
    missingId: {
      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.forgot;
      Button forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another type throws
      // ClassCastException.
      return new KnownDeviceCellBinding((LinearLayout) rootView, connect, forgot, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
