/*
 * Exposes the four views of the activity_share_library_setting layout as public final fields, two
 * of them EmptyRecyclerView instances. It also supplies static inflate and bind factories for that
 * layout. Overloads that take no component add DataBindingUtil.getDefaultComponent() and forward
 * to the @Deprecated overloads. Those overloads hand R.layout.activity_share_library_setting to
 * ViewDataBinding. Once the constructor has stored the views, callers reach them through these
 * fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityShareLibrarySettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvSelect;

  @NonNull
  public final EmptyRecyclerView RvType;

  @NonNull
  public final TextView tvTypename;

  /**
   * Only subclasses call this. The base class takes the component, root and local field count
   * first. RvSelect and RvType share a type, so passing them in the wrong order would silently
   * swap them.
   */
  protected ActivityShareLibrarySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, EmptyRecyclerView RvSelect,
      EmptyRecyclerView RvType, TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.RvSelect = RvSelect;
    this.RvType = RvType;
    this.tvTypename = tvTypename;
  }

  @NonNull
  public static ActivityShareLibrarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent, if given, only supplies layout params to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareLibrarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLibrarySettingBinding>inflateInternal(inflater, R.layout.activity_share_library_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareLibrarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareLibrarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root element's layout_ attributes go unresolved.
    return ViewDataBinding.<ActivityShareLibrarySettingBinding>inflateInternal(inflater, R.layout.activity_share_library_setting, null, false, component);
  }

  public static ActivityShareLibrarySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareLibrarySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the lookup result, so the view must come from R.layout.activity_share_library_setting.
    return (ActivityShareLibrarySettingBinding)bind(component, view, R.layout.activity_share_library_setting);
  }
}
