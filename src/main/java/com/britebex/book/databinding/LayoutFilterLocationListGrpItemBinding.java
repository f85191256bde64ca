/*
 * Binds the three views of a list group row, a checkbox and two text views under a RelativeLayout
 * root, to typed fields. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it can't find.
 * bind can also be called directly on a view already inflated from the same layout.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutFilterLocationListGrpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilterGrp;

  @NonNull
  public final TextView tvItemHeader;

  @NonNull
  public final TextView tvItemSubHeader;

  private LayoutFilterLocationListGrpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemFilterGrp, @NonNull TextView tvItemHeader,
      @NonNull TextView tvItemSubHeader) {
    this.rootView = rootView;
    this.cbItemFilterGrp = cbItemFilterGrp;
    this.tvItemHeader = tvItemHeader;
    this.tvItemSubHeader = tvItemSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and attaching happens
    // separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_location_list_grp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The lookups run in
    // a fixed order, so the reported id is the first missing one: if tv_item_header is absent, id
    // still holds R.id.tv_item_header when the break fires.
    missingId: {
      id = R.id.cb_item_filter_grp;
      CheckBox cbItemFilterGrp = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilterGrp == null) {
        break missingId;
      }

      id = R.id.tv_item_header;
      TextView tvItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_sub_header;
      TextView tvItemSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubHeader == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutFilterLocationListGrpItemBinding((RelativeLayout) rootView, cbItemFilterGrp,
          tvItemHeader, tvItemSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
