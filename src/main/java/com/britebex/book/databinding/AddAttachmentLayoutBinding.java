/*
 * Wraps the attachment chooser layout: a LinearLayout root with two CheckBoxes, one for adding an
 * image and one for adding a video. The inflate overloads build the tree and hand it to bind. bind
 * finds both boxes by id, or throws naming the first one it cannot find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class AddAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addImageButton;

  @NonNull
  public final CheckBox addVideoButton;

  private AddAttachmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addImageButton, @NonNull CheckBox addVideoButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.addVideoButton = addVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addImageButton;
      // The image box is checked first. If both boxes are missing, the error names addImageButton.
      CheckBox addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.addVideoButton;
      CheckBox addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new AddAttachmentLayoutBinding((LinearLayout) rootView, addImageButton,
          addVideoButton);
    }
    // The id is turned back into its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
