/*
 * View binding for the layout_appendix_list_item layout: a RelativeLayout root that holds one
 * TextView, tv_item. inflate leads to bind, which finds that TextView and either wraps it with the
 * root or throws a NullPointerException naming the missing id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutAppendixListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutAppendixListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItem) {
    // Both references are fixed at construction and never replaced.
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_appendix_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppendixListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so the error path can only ever report tv_item.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutAppendixListItemBinding((RelativeLayout) rootView, tvItem);
    }
    // Builds the message from the resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
