/*
 * Binds the five views of the dialog_edit_user_pwd layout, three TextViews and two EditTexts, to
 * final fields so callers can reach them without a lookup. The inflate overloads create the view
 * tree from that layout and return its binding. The bind overloads wrap a tree already inflated
 * from the layout. In both cases the concrete subclass finds the views and supplies them to the
 * protected constructor in a fixed order.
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

public abstract class DialogEditUserPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.EditText EtPwd;

  @NonNull
  public final android.widget.EditText EtPwdAgain;

  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.TextView TvDone;

  /**
   * The five views arrive in slot order, TvTitle first and TvDone last. All five are annotated
   * non-null.
   */
  protected DialogEditUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      android.widget.EditText EtPwd,
      android.widget.EditText EtPwdAgain,
      android.widget.TextView TvCancel,
      android.widget.TextView TvDone) {
    // The base class needs the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.EtPwd = EtPwd;
    this.EtPwdAgain = EtPwdAgain;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogEditUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects dialog_edit_user_pwd, and the library returns the binding created for
    // that resource.
    return ViewDataBinding.<DialogEditUserPwdBinding>inflateInternal(inflater, R.layout.dialog_edit_user_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root to place
    // itself.
    return ViewDataBinding.<DialogEditUserPwdBinding>inflateInternal(inflater, R.layout.dialog_edit_user_pwd, null, false, component);
  }

  public static DialogEditUserPwdBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the non-deprecated inflate methods use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditUserPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_edit_user_pwd.
    return (DialogEditUserPwdBinding)bind(component, view, R.layout.dialog_edit_user_pwd);
  }
}
