/*
 * View binding for a layout whose root LinearLayout is itself the no-data indicator. Both
 * `inflate` overloads load the layout and pass the result to `bind`. `bind` exposes that same root
 * view through two fields.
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

public final class NoQuestionDataIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataIndicatorLayout;

  private NoQuestionDataIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataIndicatorLayout) {
    this.rootView = rootView;
    this.noDataIndicatorLayout = noDataIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoQuestionDataIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoQuestionDataIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is done
    // on the next line. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.no_question_data_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoQuestionDataIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Checks the argument at runtime even though it is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is the indicator, so `rootView` and
    // `noDataIndicatorLayout` refer to the same object.
    LinearLayout noDataIndicatorLayout = (LinearLayout) rootView;

    return new NoQuestionDataIndicatorLayoutBinding((LinearLayout) rootView,
        noDataIndicatorLayout);
  }
}
