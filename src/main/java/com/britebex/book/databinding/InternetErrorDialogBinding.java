/*
 * Binds the internet_error_dialog layout, a LinearLayout root holding one required TextView.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * calls bind. bind looks up the text view by id and throws a NullPointerException naming the id if
 * it is absent.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class InternetErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView internetMsg;

  private InternetErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView internetMsg) {
    this.rootView = rootView;
    this.internetMsg = internetMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters, and the layout's
    // own root is returned. The root is then added to the parent only if requested. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.internet_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetErrorDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the id left in "id" names it in the exception.
    int id;
    missingId: {
      id = R.id.internetMsg;
      TextView internetMsg = ViewBindings.findChildViewById(rootView, id);
      if (internetMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new InternetErrorDialogBinding((LinearLayout) rootView, internetMsg);
    }
    // The resource name of the missing id, for example one ending in id/internetMsg, is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
