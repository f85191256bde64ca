/*
 * Binds a location filter group row, a RelativeLayout root holding a CheckBox and two header
 * TextViews. Both inflate overloads delegate to bind, which finds the three children by ID in
 * order and throws a NullPointerException naming the first one absent. The root is cast only after
 * every lookup has succeeded.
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

public final class LayoutNoteFilterLocationListGrpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilterGrp;

  @NonNull
  public final TextView tvItemHeader;

  @NonNull
  public final TextView tvItemSubHeader;

  private LayoutNoteFilterLocationListGrpItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNoteFilterLocationListGrpItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteFilterLocationListGrpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater for layout parameters only; attaching happens through addView
    // below, so passing true for attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_note_filter_location_list_grp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteFilterLocationListGrpItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_item_filter_grp;
      // Lookups run CheckBox, header, then subheader, and the first miss ends the block even if
      // later views are also absent.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new LayoutNoteFilterLocationListGrpItemBinding((RelativeLayout) rootView,
          cbItemFilterGrp, tvItemHeader, tvItemSubHeader);
    }
    // Example: with cb_item_filter_grp missing, id is R.id.cb_item_filter_grp and the two header
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
