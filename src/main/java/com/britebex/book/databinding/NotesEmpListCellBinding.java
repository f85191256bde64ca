/*
 * View binding for a person list cell: a LinearLayout root with a round profile image and three
 * text views for title, location and user name. `inflate` loads the layout and calls `bind`.
 * `bind` finds each child in a fixed order and builds the binding only if all four exist.
 * Otherwise it throws a NullPointerException naming the first one missing.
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
import com.britebex.book.notes.views.CircularImageView;

public final class NotesEmpListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the app's own CircularImageView class, so the layout must use that class or a
   * subclass under this id.
   */
  @NonNull
  public final CircularImageView pivPeopleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserName;

  private NotesEmpListCellBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView pivPeopleImage, @NonNull TextView title,
      @NonNull TextView tvLocation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.pivPeopleImage = pivPeopleImage;
    this.title = title;
    this.tvLocation = tvLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesEmpListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesEmpListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. A null parent together
    // with `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.notes_emp_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesEmpListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.piv_people_image;
      // The generic lookup is cast to CircularImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException instead of reaching the null check.
      CircularImageView pivPeopleImage = ViewBindings.findChildViewById(rootView, id);
      if (pivPeopleImage == null) {
        break missingId;
      }

      // Order matters only for the error message: if both title and tv_user_name are missing, the
      // message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a LinearLayout.
      return new NotesEmpListCellBinding((LinearLayout) rootView, pivPeopleImage, title,
          tvLocation, tvUserName);
    }
    // The message carries the full resource name, for example "com.britebex.book:id/tv_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
