/*
 * Declares eight typed view fields for R.layout.activity_partner_store_select_goods, among them a
 * FrameLayout, two TextViews and a SuperTextView. It also provides static factories that create a
 * binding for that layout. The inflate overloads build a new view tree via inflateInternal, and
 * the bind overloads adopt an existing one. Either way, a concrete subclass calls the protected
 * constructor with the views, and the overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ActivityPartnerStoreSelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flClassify;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tvClassify;

  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * Eight views follow the three base arguments. A caller must keep this exact order, since
   * several share a type and a swap would still compile.
   */
  protected ActivityPartnerStoreSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flClassify,
      android.widget.ImageView ivNodata,
      android.widget.ImageView ivSearch,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tvClassify,
      android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClassify = flClassify;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvSubmit = stvSubmit;
    this.tvClassify = tvClassify;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityPartnerStoreSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerStoreSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, always with this layout's id.
    return ViewDataBinding.<ActivityPartnerStoreSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_partner_store_select_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerStoreSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerStoreSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached.
    return ViewDataBinding.<ActivityPartnerStoreSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_partner_store_select_goods, null, false, component);
  }

  public static ActivityPartnerStoreSelectGoodsBinding bind(@NonNull View view) {
    // Adopts a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerStoreSelectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast from the ViewDataBinding that the layout id yields.
    return (ActivityPartnerStoreSelectGoodsBinding)bind(component, view, R.layout.activity_partner_store_select_goods);
  }
}
