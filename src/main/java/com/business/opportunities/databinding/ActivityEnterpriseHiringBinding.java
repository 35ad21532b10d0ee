/*
 * Gives typed access to the views of the activity_enterprise_hiring layout: a title bar, a search
 * icon, a no-data image, six type rows each with its own TextView, a refresh container and an
 * EmptyRecyclerView. The static factories inflate or bind through ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, and that subclass supplies all seventeen views to the protected
 * constructor once. The views are then reachable only through the final fields.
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

/**
 * Abstract holder: the subclass chooses and casts each view, and this class only stores them.
 */
public abstract class ActivityEnterpriseHiringBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgNodata;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * LLType1 to LLType6 and TvType1 to TvType6 come from consecutive slots, 4 to 9 and 12 to 17, so
   * the number in each name matches its slot order.
   */
  @NonNull
  public final android.widget.LinearLayout LLType1;

  @NonNull
  public final android.widget.LinearLayout LLType2;

  @NonNull
  public final android.widget.LinearLayout LLType3;

  @NonNull
  public final android.widget.LinearLayout LLType4;

  @NonNull
  public final android.widget.LinearLayout LLType5;

  @NonNull
  public final android.widget.LinearLayout LLType6;

  /**
   * The layout element must be the app's EmptyRecyclerView, because slot 10 is cast to this type.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvEnterprise;

  /**
   * Unlike in some other screens of this package, this is the library's SmartRefreshLayout itself,
   * cast from slot 11.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvType1;

  @NonNull
  public final android.widget.TextView TvType2;

  @NonNull
  public final android.widget.TextView TvType3;

  @NonNull
  public final android.widget.TextView TvType4;

  @NonNull
  public final android.widget.TextView TvType5;

  @NonNull
  public final android.widget.TextView TvType6;

  /**
   * Parameters arrive in the same order as the fields. _localFieldCount is passed through to
   * ViewDataBinding, and the subclass sets it to 0.
   */
  protected ActivityEnterpriseHiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgNodata,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.LinearLayout LLType1,
      android.widget.LinearLayout LLType2,
      android.widget.LinearLayout LLType3,
      android.widget.LinearLayout LLType4,
      android.widget.LinearLayout LLType5,
      android.widget.LinearLayout LLType6,
      com.business.opportunities.customview.EmptyRecyclerView RvEnterprise,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvType1,
      android.widget.TextView TvType2,
      android.widget.TextView TvType3,
      android.widget.TextView TvType4,
      android.widget.TextView TvType5,
      android.widget.TextView TvType6) {
    // The base class stores the root and the component. Each view argument is then copied to its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLType1 = LLType1;
    this.LLType2 = LLType2;
    this.LLType3 = LLType3;
    this.LLType4 = LLType4;
    this.LLType5 = LLType5;
    this.LLType6 = LLType6;
    this.RvEnterprise = RvEnterprise;
    this.Srf = Srf;
    this.TvType1 = TvType1;
    this.TvType2 = TvType2;
    this.TvType3 = TvType3;
    this.TvType4 = TvType4;
    this.TvType5 = TvType5;
    this.TvType6 = TvType6;
  }

  /**
   * Inflates with an optional parent, using DataBindingUtil's default component, which can be
   * null.
   */
  @NonNull
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_enterprise_hiring and returns the resulting binding typed as this
    // class. If attachToRoot is true, the root is added to the parent.
    return ViewDataBinding.<ActivityEnterpriseHiringBinding>inflateInternal(inflater, R.layout.activity_enterprise_hiring, root, attachToRoot, component);
  }

  /**
   * The parent-less form: the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityEnterpriseHiringBinding>inflateInternal(inflater, R.layout.activity_enterprise_hiring, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, without inflating anew.
   */
  public static ActivityEnterpriseHiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseHiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding stored for this view under the hiring layout id, then casts it
    // to this class.
    return (ActivityEnterpriseHiringBinding)bind(component, view, R.layout.activity_enterprise_hiring);
  }
}
