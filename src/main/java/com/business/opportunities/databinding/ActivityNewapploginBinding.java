/*
 * Describes the login screen's twelve views as public final fields. These are the ImgAvatar,
 * ImgVideo and ivSeePassword images, the etAccount and etPassword inputs, the ckLogin checkbox,
 * the stvLogin SuperTextView and five TextViews. The concrete subclass resolves them from
 * R.layout.activity_newapplogin and passes them in constructor order, after which the fields never
 * change. Static inflate and bind methods obtain a binding. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the
 * work.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityNewapploginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgVideo;

  @NonNull
  public final android.widget.TextView TvApply;

  @NonNull
  public final android.widget.TextView TvWelcomeUser;

  @NonNull
  public final android.widget.CheckBox ckLogin;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivSeePassword;

  @NonNull
  public final com.coorchice.library.SuperTextView stvLogin;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  /**
   * The twelve views arrive in a fixed order that the subclass must follow. Swapping two views of
   * the same type, such as etAccount and etPassword, still compiles and runs, but it wires each
   * field to the wrong view.
   */
  protected ActivityNewapploginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgVideo,
      android.widget.TextView TvApply,
      android.widget.TextView TvWelcomeUser,
      android.widget.CheckBox ckLogin,
      android.widget.EditText etAccount,
      android.widget.EditText etPassword,
      android.widget.ImageView ivSeePassword,
      com.coorchice.library.SuperTextView stvLogin,
      android.widget.TextView tvForgetPassword,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgVideo = ImgVideo;
    this.TvApply = TvApply;
    this.TvWelcomeUser = TvWelcomeUser;
    this.ckLogin = ckLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivSeePassword = ivSeePassword;
    this.stvLogin = stvLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityNewapploginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewapploginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null parent, attachToRoot has no effect and the layout is inflated detached.
    return ViewDataBinding.<ActivityNewapploginBinding>inflateInternal(inflater, R.layout.activity_newapplogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewapploginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewapploginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewapploginBinding>inflateInternal(inflater, R.layout.activity_newapplogin, null, false, component);
  }

  public static ActivityNewapploginBinding bind(@NonNull View view) {
    // Supplies the default component and binds a view that was already inflated from
    // R.layout.activity_newapplogin.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewapploginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewapploginBinding)bind(component, view, R.layout.activity_newapplogin);
  }
}
