/*
 * Exposes the views of R.layout.activity_share_table as public final fields, with static inflate
 * and bind entry points. The views are a ViewPager, a title layout, a tab bar, an empty-state
 * image, a RecyclerView, a SmartRefreshLayout and a back text. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressWarnings("unchecked")
public abstract class ActivityShareTableBinding extends ViewDataBinding {

  public final ViewPager Vp;

  public final BaseTitle_Layout llTitle;

  public final XTabLayout xTab;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvShare;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvBack;

  /**
   * The seven views arrive in the order Vp, llTitle, xTab, ImgEmpty, RvShare, Srf, TvBack; the
   * assignments below use another order, but each value still goes to its own field.
   */
  protected ActivityShareTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager Vp, BaseTitle_Layout llTitle, XTabLayout xTab, android.widget.ImageView ImgEmpty, androidx.recyclerview.widget.RecyclerView RvShare, com.scwang.smart.refresh.layout.SmartRefreshLayout Srf, android.widget.TextView TvBack) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvShare = RvShare;
    this.Srf = Srf;
    this.TvBack = TvBack;
    this.Vp = Vp;
    this.llTitle = llTitle;
    this.xTab = xTab;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareTableBinding>inflateInternal(inflater, R.layout.activity_share_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareTableBinding>inflateInternal(inflater, R.layout.activity_share_table, null, false, component);
  }

  /**
   * view must be the root of an activity_share_table tree for the lookup to yield this type.
   */
  public static ActivityShareTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareTableBinding)bind(component, view, R.layout.activity_share_table);
  }
}
