/*
 * Declares the display settings binding: a title bar, a ViewPager and a tab RecyclerView, plus
 * static factories that inflate R.layout.activity_display_settings or bind a view that is already
 * inflated. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That overload
 * passes the layout id to ViewDataBinding, which builds the concrete subclass. The class has no
 * bindable variables, so callers work with the view fields directly.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityDisplaySettingsBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final ViewPager Vp;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Called by the subclass with views already cast from its binding array; the subclass shown
   * passes 0 as _localFieldCount.
   */
  protected ActivityDisplaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle_Layout LLTitle, ViewPager Vp, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may still be given so that the layout params are resolved
    // against it.
    return ViewDataBinding.<ActivityDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_display_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityDisplaySettingsBinding>inflateInternal(inflater, R.layout.activity_display_settings, null, false, component);
  }

  public static ActivityDisplaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplaySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_display_settings, because the cast assumes that the
    // returned binding has this type.
    return (ActivityDisplaySettingsBinding)bind(component, view, R.layout.activity_display_settings);
  }
}
