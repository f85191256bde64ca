/*
 * Binds the views of the shift add-note layout: region, location, shift and employee rows with
 * their text labels, a note text field, two checkboxes and a permission layout. It also binds
 * three included layouts, the back button header and the added image and video sections, each
 * wrapped in its own binding. The root LinearLayout is exposed twice, as getRoot and as
 * addNoteActivity. Both inflate overloads end in bind. bind checks each required child by id in a
 * fixed order and throws with the resource name of the first one absent.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class FragmentShiftAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout addNoteActivity;

  @NonNull
  public final LinearLayout editEmpPermissionLayout;

  @NonNull
  public final LinearLayout empSpinner;

  @NonNull
  public final TextView empText;

  @NonNull
  public final CheckBox forEmp;

  @NonNull
  public final CheckBox forManagement;

  /**
   * Nested binding for the included header, created by BackButtonHeaderLayoutBinding.bind on the
   * view found under R.id.header.
   */
  @NonNull
  public final BackButtonHeaderLayoutBinding header;

  /**
   * Nested binding for the included image section, which has its own required children that are
   * checked when it is bound.
   */
  @NonNull
  public final LayoutAddNoteImageBinding layAddedImages;

  /**
   * Nested binding for the included video section, bound in the same way from the view at
   * R.id.lay_added_video.
   */
  @NonNull
  public final LayoutAddNoteVideoBinding layAddedVideo;

  @NonNull
  public final LinearLayout locationSpinner;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final EditText noteDetail;

  @NonNull
  public final LinearLayout regionSpinner;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final LinearLayout shiftSpinner;

  @NonNull
  public final TextView shiftText;

  private FragmentShiftAddNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNoteActivity, @NonNull LinearLayout editEmpPermissionLayout,
      @NonNull LinearLayout empSpinner, @NonNull TextView empText, @NonNull CheckBox forEmp,
      @NonNull CheckBox forManagement, @NonNull BackButtonHeaderLayoutBinding header,
      @NonNull LayoutAddNoteImageBinding layAddedImages,
      @NonNull LayoutAddNoteVideoBinding layAddedVideo, @NonNull LinearLayout locationSpinner,
      @NonNull TextView locationText, @NonNull EditText noteDetail,
      @NonNull LinearLayout regionSpinner, @NonNull TextView regionText,
      @NonNull LinearLayout shiftSpinner, @NonNull TextView shiftText) {
    this.rootView = rootView;
    this.addNoteActivity = addNoteActivity;
    this.editEmpPermissionLayout = editEmpPermissionLayout;
    this.empSpinner = empSpinner;
    this.empText = empText;
    this.forEmp = forEmp;
    this.forManagement = forManagement;
    this.header = header;
    this.layAddedImages = layAddedImages;
    this.layAddedVideo = layAddedVideo;
    this.locationSpinner = locationSpinner;
    this.locationText = locationText;
    this.noteDetail = noteDetail;
    this.regionSpinner = regionSpinner;
    this.regionText = regionText;
    this.shiftSpinner = shiftSpinner;
    this.shiftText = shiftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when asked, and a true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_shift_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast to LinearLayout rather than looked up, so this field can never be the
      // missing view. A root of another type throws a ClassCastException here, before any id check
      // runs.
      LinearLayout addNoteActivity = (LinearLayout) rootView;

      id = R.id.editEmpPermissionLayout;
      LinearLayout editEmpPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmpPermissionLayout == null) {
        break missingId;
      }

      id = R.id.empSpinner;
      LinearLayout empSpinner = ViewBindings.findChildViewById(rootView, id);
      if (empSpinner == null) {
        break missingId;
      }

      id = R.id.empText;
      TextView empText = ViewBindings.findChildViewById(rootView, id);
      if (empText == null) {
        break missingId;
      }

      id = R.id.forEmp;
      CheckBox forEmp = ViewBindings.findChildViewById(rootView, id);
      if (forEmp == null) {
        break missingId;
      }

      id = R.id.forManagement;
      CheckBox forManagement = ViewBindings.findChildViewById(rootView, id);
      if (forManagement == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A header view without the children BackButtonHeaderLayoutBinding requires makes its bind
      // throw, so the remaining lookups in this method never run.
      BackButtonHeaderLayoutBinding binding_header = BackButtonHeaderLayoutBinding.bind(header);

      id = R.id.lay_added_images;
      View layAddedImages = ViewBindings.findChildViewById(rootView, id);
      if (layAddedImages == null) {
        break missingId;
      }
      // Like the header, the included image layout is validated by its own binding before the
      // video section is looked up.
      LayoutAddNoteImageBinding binding_layAddedImages = LayoutAddNoteImageBinding.bind(layAddedImages);

      id = R.id.lay_added_video;
      View layAddedVideo = ViewBindings.findChildViewById(rootView, id);
      if (layAddedVideo == null) {
        break missingId;
      }
      // Binding the video section runs that layout's own checks; any failure there surfaces from
      // LayoutAddNoteVideoBinding.bind, not from the missing-view message below.
      LayoutAddNoteVideoBinding binding_layAddedVideo = LayoutAddNoteVideoBinding.bind(layAddedVideo);

      // The lookups after the included layouts follow the same pattern: each assigns id first, so
      // a miss leaves id naming that child.
      id = R.id.locationSpinner;
      LinearLayout locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.noteDetail;
      EditText noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      id = R.id.regionSpinner;
      LinearLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.shiftSpinner;
      LinearLayout shiftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shiftSpinner == null) {
        break missingId;
      }

      id = R.id.shiftText;
      TextView shiftText = ViewBindings.findChildViewById(rootView, id);
      if (shiftText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addNoteActivity, so both getRoot
      // and the field return the same view.
      return new FragmentShiftAddNoteBinding((LinearLayout) rootView, addNoteActivity,
          editEmpPermissionLayout, empSpinner, empText, forEmp, forManagement, binding_header,
          binding_layAddedImages, binding_layAddedVideo, locationSpinner, locationText, noteDetail,
          regionSpinner, regionText, shiftSpinner, shiftText);
    }
    // For example, if every child through noteDetail is found but regionSpinner is absent, id is
    // R.id.regionSpinner, and the message names that resource without checking regionText,
    // shiftSpinner or shiftText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
