/*
 * Builds a typed holder for the fragment_close_ca layout, whose root is a FrameLayout, by finding
 * its four child views by id. Both inflate paths end in bind, which checks the views in the order
 * byDate, completionDate, note, title and stops at the first one that is missing.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class FragmentCloseCaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout byDate;

  @NonNull
  public final TextView completionDate;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView title;

  private FragmentCloseCaBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout byDate,
      @NonNull TextView completionDate, @NonNull EditText note, @NonNull TextView title) {
    this.rootView = rootView;
    this.byDate = byDate;
    this.completionDate = completionDate;
    this.note = note;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout parameters, and attaching happens below
    // only when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.byDate;
      LinearLayout byDate = ViewBindings.findChildViewById(rootView, id);
      if (byDate == null) {
        break missingId;
      }

      id = R.id.completionDate;
      TextView completionDate = ViewBindings.findChildViewById(rootView, id);
      if (completionDate == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of fragment_close_ca to be a FrameLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentCloseCaBinding((FrameLayout) rootView, byDate, completionDate, note,
          title);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view, for example one ending in id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
