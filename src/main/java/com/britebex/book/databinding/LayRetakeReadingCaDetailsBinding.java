/*
 * Abstract binding for the lay_retake_reading_ca_details layout. It holds the root card, a reading
 * container and the binding of a nested question-details layout, plus one bindable
 * corrective-action variable. Every static inflate and bind factory passes this layout's resource
 * id to ViewDataBinding. The concrete subclass fills the view fields and writes the variable's
 * data into the views.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.models.response.CaListResponse;

public abstract class LayRetakeReadingCaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCaItem;

  @NonNull
  public final LinearLayout readingLayout;

  /**
   * Child binding of the included question-details layout. It is a binding, not a View, so the
   * nested views are reached through it.
   */
  @NonNull
  public final LayCaQuestionDetailsBinding viewCaQueDetails;

  /**
   * Backing field for getCorrectiveAction. It reads as null until setCorrectiveAction has been
   * called.
   */
  @Bindable
  protected CaListResponse.CorrectiveAction mCorrectiveAction;

  protected LayRetakeReadingCaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCaItem, LinearLayout readingLayout,
      LayCaQuestionDetailsBinding viewCaQueDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCaItem = cvCaItem;
    this.readingLayout = readingLayout;
    this.viewCaQueDetails = viewCaQueDetails;
  }

  public abstract void setCorrectiveAction(@Nullable CaListResponse.CorrectiveAction correctiveAction);

  @Nullable
  public CaListResponse.CorrectiveAction getCorrectiveAction() {
    return mCorrectiveAction;
  }

  @NonNull
  public static LayRetakeReadingCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayRetakeReadingCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: a non-null root can supply layout params even
    // when the view is not attached to it.
    return ViewDataBinding.<LayRetakeReadingCaDetailsBinding>inflateInternal(inflater, R.layout.lay_retake_reading_ca_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayRetakeReadingCaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayRetakeReadingCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<LayRetakeReadingCaDetailsBinding>inflateInternal(inflater, R.layout.lay_retake_reading_ca_details, null, false, component);
  }

  public static LayRetakeReadingCaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayRetakeReadingCaDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // lay_retake_reading_ca_details.
    return (LayRetakeReadingCaDetailsBinding)bind(component, view, R.layout.lay_retake_reading_ca_details);
  }
}
