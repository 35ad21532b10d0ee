/*
 * Holds the six views of the column file upload layout as public final fields: two LinearLayouts,
 * a BaseTitle_Layout and three TextViews. It also gives static entry points that either inflate
 * R.layout.activity_column_file_upload or attach to an existing view. The inflate and bind
 * overloads without a component forward to those that take one, using
 * DataBindingUtil.getDefaultComponent(). Those overloads then call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The protected constructor forwards the component, root and observable
 * field count to ViewDataBinding before storing the views.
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

public abstract class ActivityColumnFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llClassify;

  @NonNull
  public final android.widget.LinearLayout llUpload;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout titleLayout;

  @NonNull
  public final android.widget.TextView tvClassifyName;

  @NonNull
  public final android.widget.TextView tvFilename;

  @NonNull
  public final android.widget.TextView tvManage;

  /**
   * The parameter order here is the contract with the subclass, which passes slots 1 to 6 in this
   * sequence. _localFieldCount sizes the change tracking inside ViewDataBinding.
   */
  protected ActivityColumnFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llClassify,
      android.widget.LinearLayout llUpload,
      com.business.opportunities.customview.BaseTitle_Layout titleLayout,
      android.widget.TextView tvClassifyName,
      android.widget.TextView tvFilename,
      android.widget.TextView tvManage) {
    // The superclass must be initialised before the final view fields are assigned, because Java
    // requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llClassify = llClassify;
    this.llUpload = llUpload;
    this.titleLayout = titleLayout;
    this.tvClassifyName = tvClassifyName;
    this.tvFilename = tvFilename;
    this.tvManage = tvManage;
  }

  @NonNull
  public static ActivityColumnFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that callers who have not set one can still inflate. That
    // component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight through, so attaching follows
    // LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityColumnFileUploadBinding>inflateInternal(inflater, R.layout.activity_column_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attach step, and returns a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, any layout parameters declared on the root element of the XML are not
    // applied.
    return ViewDataBinding.<ActivityColumnFileUploadBinding>inflateInternal(inflater, R.layout.activity_column_file_upload, null, false, component);
  }

  public static ActivityColumnFileUploadBinding bind(@NonNull View view) {
    // Creates the binding for a view inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
    // activity_column_file_upload.
    return (ActivityColumnFileUploadBinding)bind(component, view, R.layout.activity_column_file_upload);
  }
}
