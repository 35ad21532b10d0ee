/*
 * Holds typed references to nineteen views of the activity_clairaudient layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal, or bind, with
 * R.layout.activity_clairaudient. The final fields are set once, through the protected
 * constructor, by the subclass ActivityClairaudientBindingImpl. That subclass reads each view from
 * a numbered slot.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it cannot be created directly; only a subclass such as
 * ActivityClairaudientBindingImpl can be instantiated.
 */
public abstract class ActivityClairaudientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final LinearLayout LLClue;

  @NonNull
  public final LinearLayout LLCustomer;

  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final LinearLayout LLTraffic;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Tab1 and Tab2 share the XTabLayout type, so only their position in the constructor keeps them
   * apart: the subclass passes slot 15 first and slot 16 second.
   */
  @NonNull
  public final XTabLayout Tab1;

  @NonNull
  public final XTabLayout Tab2;

  @NonNull
  public final TextView TvAllclueCount;

  @NonNull
  public final TextView TvAllcustomerCount;

  @NonNull
  public final TextView TvAllshareCount;

  @NonNull
  public final TextView TvAlltrafficCount;

  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvCustomerCount;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTrafficCount;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. The views are
   * bound by position, not by name: for example, the tenth view argument is Tab1, which receives
   * bindings[15], and the eleventh is Tab2, which receives bindings[16].
   */
  protected ActivityClairaudientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, LinearLayout LLClue, LinearLayout LLCustomer, LinearLayout LLShare,
      BaseTitle_Layout LLTitle, FrameLayout LLTop, LinearLayout LLTraffic,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf, XTabLayout Tab1, XTabLayout Tab2,
      TextView TvAllclueCount, TextView TvAllcustomerCount, TextView TvAllshareCount,
      TextView TvAlltrafficCount, TextView TvClueCount, TextView TvCustomerCount,
      TextView TvShareCount, TextView TvTrafficCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLClue = LLClue;
    this.LLCustomer = LLCustomer;
    this.LLShare = LLShare;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.LLTraffic = LLTraffic;
    this.RvData = RvData;
    this.Srf = Srf;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.TvAllclueCount = TvAllclueCount;
    this.TvAllcustomerCount = TvAllcustomerCount;
    this.TvAllshareCount = TvAllshareCount;
    this.TvAlltrafficCount = TvAlltrafficCount;
    this.TvClueCount = TvClueCount;
    this.TvCustomerCount = TvCustomerCount;
    this.TvShareCount = TvShareCount;
    this.TvTrafficCount = TvTrafficCount;
  }

  /**
   * root may be null; when attachToRoot is true the new views are also added to root.
   */
  @NonNull
  public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchecked as a plain Object; a null value means no binding component is
   * supplied.
   */
  @Deprecated
  @NonNull
  public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClairaudientBinding>inflateInternal(inflater, R.layout.activity_clairaudient, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument deprecated form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClairaudientBinding>inflateInternal(inflater, R.layout.activity_clairaudient, null, false, component);
  }

  /**
   * Wraps existing views instead of inflating new ones, so the view must come from
   * activity_clairaudient.
   */
  public static ActivityClairaudientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding ViewDataBinding.bind returns for this view and
   * R.layout.activity_clairaudient is of this type.
   */
  @Deprecated
  public static ActivityClairaudientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClairaudientBinding)bind(component, view, R.layout.activity_clairaudient);
  }
}
