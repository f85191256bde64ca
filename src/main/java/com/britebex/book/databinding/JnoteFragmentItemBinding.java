/*
 * Holds typed references to the 25 public views of one note card built from jnote_fragment_item,
 * whose root must be a CardView. inflate turns the layout into views and hands the root to bind.
 * bind looks up 24 ids under the root in a fixed order and stops at the first one that is missing.
 * Otherwise it passes all of them to the private constructor, so every public field of a returned
 * instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;
import com.britebex.book.notes.views.CircularImageView;
import com.britebex.book.notes.views.CustomEmployeesView;
import com.britebex.book.notes.views.LocationView;

public final class JnoteFragmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as the public cardView field, because bind passes
   * the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout attachedImageParent;

  @NonNull
  public final LinearLayout attachment;

  /**
   * Unlike every other field, this is not a child lookup: bind fills it by casting the root view
   * itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentLinkText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView deleteNote;

  @NonNull
  public final ImageView divider;

  /**
   * Typed as plain View, as are headerStrip and viewComment, so callers get only View methods here
   * without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final LinearLayout layTimeSection;

  @NonNull
  public final TextView noteDetail;

  @NonNull
  public final TextView noteType;

  @NonNull
  public final LinearLayout otherDataLayout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userJobTitle;

  @NonNull
  public final TextView userLocation;

  /**
   * findChildViewById returns a generic type that is cast on assignment. A view of another class
   * at this id, or at view_employee or view_locations, therefore fails with ClassCastException
   * inside bind rather than with the missing-view exception.
   */
  @NonNull
  public final CircularImageView userProfile;

  @NonNull
  public final LinearLayout userProfileLayout;

  @NonNull
  public final View viewComment;

  @NonNull
  public final CustomEmployeesView viewEmployee;

  @NonNull
  public final LocationView viewLocations;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 24
   * lookups have succeeded.
   */
  private JnoteFragmentItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout attachedImageParent, @NonNull LinearLayout attachment,
      @NonNull CardView cardView, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentLinkText, @NonNull TextView commentText, @NonNull TextView day,
      @NonNull ImageView deleteNote, @NonNull ImageView divider, @NonNull View divider2,
      @NonNull LinearLayout dotLayout, @NonNull LinearLayout header, @NonNull View headerStrip,
      @NonNull LinearLayout layTimeSection, @NonNull TextView noteDetail,
      @NonNull TextView noteType, @NonNull LinearLayout otherDataLayout,
      @NonNull TextView tvUserName, @NonNull TextView userJobTitle,
      @NonNull TextView userLocation, @NonNull CircularImageView userProfile,
      @NonNull LinearLayout userProfileLayout, @NonNull View viewComment,
      @NonNull CustomEmployeesView viewEmployee, @NonNull LocationView viewLocations) {
    this.rootView = rootView;
    this.attachedImageParent = attachedImageParent;
    this.attachment = attachment;
    this.cardView = cardView;
    this.commentLayout = commentLayout;
    this.commentLinkText = commentLinkText;
    this.commentText = commentText;
    this.day = day;
    this.deleteNote = deleteNote;
    this.divider = divider;
    this.divider2 = divider2;
    this.dotLayout = dotLayout;
    this.header = header;
    this.headerStrip = headerStrip;
    this.layTimeSection = layTimeSection;
    this.noteDetail = noteDetail;
    this.noteType = noteType;
    this.otherDataLayout = otherDataLayout;
    this.tvUserName = tvUserName;
    this.userJobTitle = userJobTitle;
    this.userLocation = userLocation;
    this.userProfile = userProfile;
    this.userProfileLayout = userProfileLayout;
    this.viewComment = viewComment;
    this.viewEmployee = viewEmployee;
    this.viewLocations = viewLocations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JnoteFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnoteFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value handed to bind is the card root, not the parent; parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.jnote_fragment_item, parent, false);
    // A true flag with a null parent makes addView throw, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnoteFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the id just tried, which
    // skips the return and reaches the exception.
    missingId: {
      id = R.id.attachedImageParent;
      LinearLayout attachedImageParent = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageParent == null) {
        break missingId;
      }

      id = R.id.attachment;
      LinearLayout attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      // The root is cast here, after two lookups have already passed. A root that is not a
      // CardView throws ClassCastException at this line, not the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentLinkText;
      TextView commentLinkText = ViewBindings.findChildViewById(rootView, id);
      if (commentLinkText == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.deleteNote;
      ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerStrip;
      View headerStrip = ViewBindings.findChildViewById(rootView, id);
      if (headerStrip == null) {
        break missingId;
      }

      // Resource ids and field names differ in style. The id lay_time_section fills
      // layTimeSection, and the exception message shows the resource form, lay_time_section, not
      // the field name.
      id = R.id.lay_time_section;
      LinearLayout layTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (layTimeSection == null) {
        break missingId;
      }

      id = R.id.noteDetail;
      TextView noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      id = R.id.noteType;
      TextView noteType = ViewBindings.findChildViewById(rootView, id);
      if (noteType == null) {
        break missingId;
      }

      id = R.id.otherDataLayout;
      LinearLayout otherDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userJobTitle;
      TextView userJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (userJobTitle == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.userProfile;
      CircularImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.userProfileLayout;
      LinearLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_employee;
      CustomEmployeesView viewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (viewEmployee == null) {
        break missingId;
      }

      id = R.id.view_locations;
      LocationView viewLocations = ViewBindings.findChildViewById(rootView, id);
      if (viewLocations == null) {
        break missingId;
      }

      // rootView is cast a second time and passed twice, once as the root and once as cardView, so
      // both refer to one CardView.
      return new JnoteFragmentItemBinding((CardView) rootView, attachedImageParent, attachment,
          cardView, commentLayout, commentLinkText, commentText, day, deleteNote, divider, divider2,
          dotLayout, header, headerStrip, layTimeSection, noteDetail, noteType, otherDataLayout,
          tvUserName, userJobTitle, userLocation, userProfile, userProfileLayout, viewComment,
          viewEmployee, viewLocations);
    }
    // Only the first missing id in lookup order is reported. If both day and noteType are absent,
    // the lookup of day breaks first, so the message names day and gives no hint that noteType is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
