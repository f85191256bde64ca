/*
 * Holds the views of the activity_appendix layout: a back-button header binding, a RecyclerView
 * and a TextView, under a LinearLayout root. inflate builds the view tree, adds it to a parent if
 * asked, and then calls bind. bind looks up each required child by id and throws on the first one
 * it cannot find. The fields are final and are set only from bind, so an existing instance has all
 * its views.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class ActivityAppendixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackbuttonHeaderBinding header;

  @NonNull
  public final RecyclerView rvAppendix;

  @NonNull
  public final TextView tvNoAppendix;

  private ActivityAppendixBinding(@NonNull LinearLayout rootView,
      @NonNull BackbuttonHeaderBinding header, @NonNull RecyclerView rvAppendix,
      @NonNull TextView tvNoAppendix) {
    this.rootView = rootView;
    this.header = header;
    this.rvAppendix = rvAppendix;
    this.tvNoAppendix = tvNoAppendix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterward, so bind receives the inflated
    // root rather than the parent; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_appendix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendixBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave on the first missing view while id still holds that
    // view's id for the error message.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header view is wrapped in its own binding before the next lookup.
      BackbuttonHeaderBinding binding_header = BackbuttonHeaderBinding.bind(header);

      id = R.id.rv_appendix;
      RecyclerView rvAppendix = ViewBindings.findChildViewById(rootView, id);
      if (rvAppendix == null) {
        break missingId;
      }

      id = R.id.tv_no_appendix;
      TextView tvNoAppendix = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppendix == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAppendixBinding((LinearLayout) rootView, binding_header, rvAppendix,
          tvNoAppendix);
    }
    // Reached only when a lookup returned null; for example, a missing rv_appendix gives a message
    // ending in the resource name of R.id.rv_appendix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
