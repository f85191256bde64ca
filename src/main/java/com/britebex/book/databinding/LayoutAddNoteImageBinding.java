/*
 * Plain view binding for the layout_add_note_image layout: it inflates the layout and finds its
 * add-image ImageView, image RecyclerView and count TextView by id. bind checks for each view in
 * turn and stops at the first one that is missing. The resulting object only holds the root and
 * the three references.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutAddNoteImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNoteImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvImageCount;

  private LayoutAddNoteImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNoteImage, @NonNull RecyclerView rvImages,
      @NonNull TextView tvImageCount) {
    // Fields are final and set once; the only way in is through bind, which checks each view
    // first.
    this.rootView = rootView;
    this.addNoteImage = addNoteImage;
    this.rvImages = rvImages;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. The root passed to bind is therefore
    // the layout's own root, not the parent. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_note_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNoteImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id holding the first view that was not found, and control falls through to
    // the error path below.
    missingId: {
      id = R.id.addNoteImage;
      ImageView addNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (addNoteImage == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails if the layout's top element is another type.
      return new LayoutAddNoteImageBinding((LinearLayout) rootView, addNoteImage, rvImages,
          tvImageCount);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
