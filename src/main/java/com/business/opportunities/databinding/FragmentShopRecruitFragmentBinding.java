/*
 * Declares typed handles for the twenty id-mapped views of fragment_shop_recruit_fragment. These
 * are four ImageViews, six LinearLayouts in a numbered series, an EmptyRecyclerView, a
 * SmartRefreshLayout, six TextViews, one more LinearLayout and a plain View. inflate overloads
 * inflate that layout through inflateInternal, and bind attaches to a tree that already exists.
 * Either way the library creates the concrete binding, which fills every field through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentShopRecruitFragmentBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids: this handle comes from R.id.Img_filter, and LLType1
   * from R.id.LL_type_1. Search the layout by the id spelling, not the field name.
   */
  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgNodata;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.ImageView ImgSearch1;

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

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvEnterprise;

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

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.view.View view;

  /**
   * Parameters must stay in this order, because the concrete binding passes bindings[1] to
   * bindings[20] positionally. Many share a type, so swapping two LinearLayout or TextView
   * parameters would compile yet put views in the wrong fields.
   */
  protected FragmentShopRecruitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgNodata,
      android.widget.ImageView ImgSearch,
      android.widget.ImageView ImgSearch1,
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
      android.widget.TextView TvType6,
      android.widget.LinearLayout ll,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter shares its field's name, so the this. prefix is what targets the field.
    // Without it the assignment would write the parameter and leave the final field unset, which
    // does not compile.
    this.ImgFilter = ImgFilter;
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.ImgSearch1 = ImgSearch1;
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
    this.ll = ll;
    this.view = view;
  }

  @NonNull
  public static FragmentShopRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes layout params from root,
    // as with LayoutInflater.
    return ViewDataBinding.<FragmentShopRecruitFragmentBinding>inflateInternal(inflater, R.layout.fragment_shop_recruit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<FragmentShopRecruitFragmentBinding>inflateInternal(inflater, R.layout.fragment_shop_recruit_fragment, null, false, component);
  }

  public static FragmentShopRecruitFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopRecruitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding class from the layout id; the cast assumes the view came from
    // fragment_shop_recruit_fragment.
    return (FragmentShopRecruitFragmentBinding)bind(component, view, R.layout.fragment_shop_recruit_fragment);
  }
}
