/*
 * Holds the views of the partner-invite layout as final public fields and provides static entry
 * points that either inflate R.layout.activity_invite_register_partner or wrap a view already
 * inflated from it. The protected constructor receives the views in a fixed order from the
 * concrete subclass. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.AutoCheckbox;
import com.coorchice.library.SuperTextView;

public abstract class ActivityInviteRegisterPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final ImageView ImgCode;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final SuperTextView TvInvite;

  @NonNull
  public final AutoCheckbox ckLogin;

  /**
   * Parameter order matters because the subclass passes the views positionally. Swapping two
   * parameters of the same type, such as ImgBg and ImgCode, would still compile but would assign
   * the wrong views.
   */
  protected ActivityInviteRegisterPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgBg, ImageView ImgCode, LinearLayout LLTop,
      SuperTextView TvInvite, AutoCheckbox ckLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBg = ImgBg;
    this.ImgCode = ImgCode;
    this.LLTop = LLTop;
    this.TvInvite = TvInvite;
    this.ckLogin = ckLogin;
  }

  @NonNull
  public static ActivityInviteRegisterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is only used
    // to build the layout params for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteRegisterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRegisterPartnerBinding>inflateInternal(inflater, R.layout.activity_invite_register_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteRegisterPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteRegisterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRegisterPartnerBinding>inflateInternal(inflater, R.layout.activity_invite_register_partner, null, false, component);
  }

  public static ActivityInviteRegisterPartnerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; the cast to this type happens in the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteRegisterPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInviteRegisterPartnerBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_register_partner);
  }
}
