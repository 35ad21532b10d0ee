/*
 * Declares the reset-password layout's binding: ten public final view fields (four EditTexts,
 * three ImageViews, a SuperTextView and two TextViews), each set once in the constructor. Static
 * inflate overloads build R.layout.activity_resetpassword_new and static bind overloads map an
 * already inflated root; both return the concrete binding. The shorter overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ActivityResetpasswordNewBinding extends ViewDataBinding {
  /**
   * Each field is the view the concrete binding found for one layout id, and it is never
   * reassigned.
   */
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etSecondPassword;

  @NonNull
  public final android.widget.EditText etTelephone;

  @NonNull
  public final android.widget.EditText etVerificationcode;

  @NonNull
  public final android.widget.ImageView ivGettelephone;

  @NonNull
  public final android.widget.ImageView ivSeePassword;

  @NonNull
  public final android.widget.ImageView ivSeeSecondPassword;

  /**
   * A SuperTextView from the coorchice library rather than a plain TextView, so callers use that
   * library's API on it.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvResetpassword;

  @NonNull
  public final android.widget.TextView tvGetverificationcode;

  @NonNull
  public final android.widget.TextView tvSendSecond;

  /**
   * Parameters arrive in the same order as the fields, and the concrete binding must pass its
   * views in this order.
   */
  protected ActivityResetpasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPassword,
      android.widget.EditText etSecondPassword,
      android.widget.EditText etTelephone,
      android.widget.EditText etVerificationcode,
      android.widget.ImageView ivGettelephone,
      android.widget.ImageView ivSeePassword,
      android.widget.ImageView ivSeeSecondPassword,
      com.coorchice.library.SuperTextView stvResetpassword,
      android.widget.TextView tvGetverificationcode,
      android.widget.TextView tvSendSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etSecondPassword = etSecondPassword;
    this.etTelephone = etTelephone;
    this.etVerificationcode = etVerificationcode;
    this.ivGettelephone = ivGettelephone;
    this.ivSeePassword = ivSeePassword;
    this.ivSeeSecondPassword = ivSeeSecondPassword;
    this.stvResetpassword = stvResetpassword;
    this.tvGetverificationcode = tvGetverificationcode;
    this.tvSendSecond = tvSendSecond;
  }

  @NonNull
  public static ActivityResetpasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetpasswordNewBinding>inflateInternal(inflater, R.layout.activity_resetpassword_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityResetpasswordNewBinding>inflateInternal(inflater, R.layout.activity_resetpassword_new, null, false, component);
  }

  public static ActivityResetpasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpasswordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the existing views under view are mapped, so view must be the root
    // of this layout.
    return (ActivityResetpasswordNewBinding)bind(component, view, R.layout.activity_resetpassword_new);
  }
}
