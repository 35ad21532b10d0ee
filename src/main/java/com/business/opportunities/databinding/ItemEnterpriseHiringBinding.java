/*
 * Publishes the six views of the enterprise hiring item layout as final fields, with static
 * factories that inflate or bind that layout. Overloads without a component resolve
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_enterprise_hiring. The concrete subclass supplies the views
 * once, in a fixed order, through the protected constructor.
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

public abstract class ItemEnterpriseHiringBinding extends ViewDataBinding {
  /**
   * A LinearLayout container; the other five fields are TextViews.
   */
  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.TextView TvEmploy;

  @NonNull
  public final android.widget.TextView TvEmployWage;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Lower-case name, unlike the other fields; it must be used exactly as tvChoose.
   */
  @NonNull
  public final android.widget.TextView tvChoose;

  /**
   * After the LinearLayout come five TextViews whose order must match slots 2 to 6 in the
   * subclass. Because their types are equal, a reordering would compile but swap the text fields.
   */
  protected ItemEnterpriseHiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvEmploy,
      android.widget.TextView TvEmployWage,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTitle,
      android.widget.TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvEmploy = TvEmploy;
    this.TvEmployWage = TvEmployWage;
    this.TvShareCount = TvShareCount;
    this.TvTitle = TvTitle;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_enterprise_hiring with root as parent for layout params; it is attached only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemEnterpriseHiringBinding>inflateInternal(inflater, R.layout.item_enterprise_hiring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return ViewDataBinding.<ItemEnterpriseHiringBinding>inflateInternal(inflater, R.layout.item_enterprise_hiring, null, false, component);
  }

  public static ItemEnterpriseHiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseHiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding on the view or creates one for this layout; the cast assumes
    // the layout matches.
    return (ItemEnterpriseHiringBinding)bind(component, view, R.layout.item_enterprise_hiring);
  }
}
