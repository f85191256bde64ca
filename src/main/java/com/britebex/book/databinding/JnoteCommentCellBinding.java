/*
 * Binds the jnote_comment_cell layout, a LinearLayout root with ten required child views: text
 * views, image views, a plain divider view, a CircularImageView and a nested LinearLayout. inflate
 * inflates the layout, optionally attaches it to the parent, then calls bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all ten are found. Otherwise the
 * first missing id ends the lookup and its resource name is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;
import com.britebex.book.notes.views.CircularImageView;

public final class JnoteCommentCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editDeleteMenu;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView noteComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final CircularImageView userProfile;

  @NonNull
  public final LinearLayout userProfileLayout;

  @NonNull
  public final TextView userTitle;

  private JnoteCommentCellBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull View divider, @NonNull ImageView editDeleteMenu, @NonNull ImageView ivDot,
      @NonNull TextView noteComment, @NonNull TextView tvUserName, @NonNull TextView userLocation,
      @NonNull CircularImageView userProfile, @NonNull LinearLayout userProfileLayout,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.day = day;
    this.divider = divider;
    this.editDeleteMenu = editDeleteMenu;
    this.ivDot = ivDot;
    this.noteComment = noteComment;
    this.tvUserName = tvUserName;
    this.userLocation = userLocation;
    this.userProfile = userProfile;
    this.userProfileLayout = userProfileLayout;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnoteCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnoteCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.jnote_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnoteCommentCellBinding bind(@NonNull View rootView) {
    // On a missing view, the id left in "id" names it in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If several views are
      // missing, only the first in this order is named.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is held as a plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editDeleteMenu;
      // The declared type is inferred from the variable, so a view of another type under this id
      // fails with ClassCastException here rather than returning null.
      ImageView editDeleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteMenu == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.noteComment;
      TextView noteComment = ViewBindings.findChildViewById(rootView, id);
      if (noteComment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.userProfile;
      // userProfile must be a CircularImageView, the one custom view type in this layout; a plain
      // ImageView under this id would fail the cast.
      CircularImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.userProfileLayout;
      // This nested LinearLayout is looked up with findChildViewById like the others, so it must
      // be a descendant of rootView.
      LinearLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.userTitle;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new JnoteCommentCellBinding((LinearLayout) rootView, day, divider, editDeleteMenu,
          ivDot, noteComment, tvUserName, userLocation, userProfile, userProfileLayout, userTitle);
    }
    // id holds the lookup that broke out of the block. For example, if noteComment is missing, the
    // message ends with its resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
