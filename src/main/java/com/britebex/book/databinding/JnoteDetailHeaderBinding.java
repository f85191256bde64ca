/*
 * Holds typed references to the views of the jnote_detail_header layout: a RelativeLayout root
 * with a LinearLayout and a TextView beneath it. Callers either inflate the layout, which always
 * ends in bind, or call bind on a view they already hold. bind checks each child id in turn and
 * throws if one is absent, so a returned instance never has a null field.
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

public final class JnoteDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView txt;

  private JnoteDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull TextView txt) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so bind always gets the
    // layout's own root rather than the parent, while the parent still supplies layout parameters.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.jnote_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnoteDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; for example, if
    // backButtonLayout is found but txt is not, the exception names the txt resource.
    missingId: {
      id = R.id.backButtonLayout;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new JnoteDetailHeaderBinding((RelativeLayout) rootView, backButtonLayout, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
