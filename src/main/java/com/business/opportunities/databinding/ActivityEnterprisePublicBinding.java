/*
 * Exposes three views of the activity_enterprise_public layout as final fields: Vp, llTitle and
 * xTab. Static factories either inflate the layout or bind a view already inflated from it. The
 * forms without a component fill in DataBindingUtil's default component and delegate, so every
 * path ends in inflateInternal or ViewDataBinding.bind with this layout's id. The fields are set
 * once, in the constructor, from views that the implementing subclass looks up.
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

public abstract class ActivityEnterprisePublicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout llTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout xTab;

  /**
   * The three views are stored exactly as passed, and the constructor does not check them for
   * null.
   */
  protected ActivityEnterprisePublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager Vp,
      com.business.opportunities.customview.BaseTitle_Layout llTitle,
      com.google.android.material.tabs.TabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Vp = Vp;
    this.llTitle = llTitle;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityEnterprisePublicBinding>inflateInternal(inflater, R.layout.activity_enterprise_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, without a parent.
    return ViewDataBinding.<ActivityEnterprisePublicBinding>inflateInternal(inflater, R.layout.activity_enterprise_public, null, false, component);
  }

  public static ActivityEnterprisePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterprisePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ActivityEnterprisePublicBinding)bind(component, view, R.layout.activity_enterprise_public);
  }
}
