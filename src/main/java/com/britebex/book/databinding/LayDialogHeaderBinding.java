/*
 * View binding for lay_dialog_header, holding the RelativeLayout root, the close container and the
 * title TextView. inflate inflates without attaching, adds the root to the parent itself when
 * asked, and then hands the view to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layClose;

  @NonNull
  public final TextView tvTitle;

  private LayDialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layClose = layClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by the next lines, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each break skips the return and leaves id at the first missing view; for example, if
    // lay_close is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.lay_close;
      LinearLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new LayDialogHeaderBinding((RelativeLayout) rootView, layClose, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
