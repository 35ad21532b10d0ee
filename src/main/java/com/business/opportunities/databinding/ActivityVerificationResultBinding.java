/*
 * Gives typed access to three views of the activity_verification_result layout: an ImageView, a
 * SuperTextView and a TextView. It also offers static ways to inflate that layout or to bind to an
 * existing view tree built from it. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_verification_result; those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 * ActivityVerificationResultBindingImpl supplies the views, and once construction finishes the
 * final fields never change.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityVerificationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgResult;

  @NonNull
  public final SuperTextView TvBack;

  @NonNull
  public final TextView TvResult;

  /**
   * Parameters come in field-name order, not layout order. The subclass therefore picks each view
   * from its own slot to match, and swapping the two text-typed views would still compile.
   */
  protected ActivityVerificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgResult, SuperTextView TvBack, TextView TvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgResult = ImgResult;
    this.TvBack = TvBack;
    this.TvResult = TvResult;
  }

  @NonNull
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerificationResultBinding>inflateInternal(inflater, R.layout.activity_verification_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the result detached until the caller places it.
    return ViewDataBinding.<ActivityVerificationResultBinding>inflateInternal(inflater, R.layout.activity_verification_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Whatever the base bind returns is cast to this type; view should be the root of an
    // activity_verification_result tree.
    return (ActivityVerificationResultBinding)bind(bindingComponent, view, R.layout.activity_verification_result);
  }
}
