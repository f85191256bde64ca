/*
 * View binding for lay_input_dialog, holding the LinearLayout root and one EditText. inflate
 * inflates without attaching, adds the root to the parent when asked, and then calls bind, which
 * throws NullPointerException naming et_value if that child is absent.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  private LayInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue) {
    this.rootView = rootView;
    this.etValue = etValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lay_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayInputDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // If et_value is not found, the break leaves id set to it and falls through to the error path
    // below.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayInputDialogBinding((LinearLayout) rootView, etValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
