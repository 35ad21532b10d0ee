/*
 * Holds typed references to the six id-bearing views of the pop_upload layout. These are a
 * BaseTitle_Layout, an ImageView, a LinearLayout, a SuperTextView and two TextViews. Static
 * factories inflate R.layout.pop_upload or bind to a view already inflated from it. Public
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to
 * deprecated forms that call ViewDataBinding. The subclass PopUploadBindingImpl in this package
 * fills the fields once through the protected constructor.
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

public abstract class PopUploadBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.LinearLayout llUpload;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tvFilename;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * All six views arrive already located in the inflated tree. They are kept in final fields and
   * are never reassigned.
   */
  protected PopUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.ImageView ivRemove,
      android.widget.LinearLayout llUpload,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tvFilename,
      android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.ivRemove = ivRemove;
    this.llUpload = llUpload;
    this.stvSubmit = stvSubmit;
    this.tvFilename = tvFilename;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static PopUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_upload, attaching it to root only when attachToRoot is
    // true, and returns the root's binding.
    return ViewDataBinding.<PopUploadBinding>inflateInternal(inflater, R.layout.pop_upload, root, attachToRoot, component);
  }

  @NonNull
  public static PopUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached. The caller must
    // add it to a container or window.
    return ViewDataBinding.<PopUploadBinding>inflateInternal(inflater, R.layout.pop_upload, null, false, component);
  }

  public static PopUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_upload inflation. The library returns a ViewDataBinding,
    // so the result is cast.
    return (PopUploadBinding)bind(component, view, R.layout.pop_upload);
  }
}
