/*
 * Exposes seven views of the activity_goods_seckill_detail layout as final, non-null fields, and
 * offers static ways to inflate that layout or to wrap an existing view of it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding. The subclass produced there
 * looks the views up and supplies them through the protected constructor, so the fields are set
 * once and never change.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because it only holds view references; view lookup and rebind bookkeeping belong to the
 * subclass.
 */
public abstract class ActivityGoodsSeckillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SuperTextView stvAdd;

  @NonNull
  public final SuperTextView stvEnsure;

  @NonNull
  public final TextView tvSelect;

  /**
   * The views arrive already found and cast. A subclass must pass them in this parameter order,
   * which follows the field names rather than the layout. _localFieldCount is how many observable
   * fields ViewDataBinding tracks.
   */
  protected ActivityGoodsSeckillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, ImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout srl, SuperTextView stvAdd, SuperTextView stvEnsure, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvAdd = stvAdd;
    this.stvEnsure = stvEnsure;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityGoodsSeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSeckillDetailBinding>inflateInternal(inflater, R.layout.activity_goods_seckill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSeckillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSeckillDetailBinding>inflateInternal(inflater, R.layout.activity_goods_seckill_detail, null, false, component);
  }

  public static ActivityGoodsSeckillDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSeckillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoodsSeckillDetailBinding)bind(component, view, R.layout.activity_goods_seckill_detail);
  }
}
