/*
 * Exposes four views of the activity_goods_spec layout as final fields: a BaseTitle_Layout, a
 * RecyclerView and two SuperTextView fields. Static methods inflate the layout or bind an existing
 * view of it. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which give R.layout.activity_goods_spec to ViewDataBinding. The
 * resulting subclass passes the found views to the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivityGoodsSpecBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvAdd;

  @NonNull
  public final SuperTextView stvSubmit;

  /**
   * stvAdd comes before stvSubmit here, and both are SuperTextView, so the compiler would not
   * catch a swap in a subclass call.
   */
  protected ActivityGoodsSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle_Layout backLl, RecyclerView recyclerView, SuperTextView stvAdd,
      SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.recyclerView = recyclerView;
    this.stvAdd = stvAdd;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static ActivityGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSpecBinding>inflateInternal(inflater, R.layout.activity_goods_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left detached, so it gets no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSpecBinding>inflateInternal(inflater, R.layout.activity_goods_spec, null, false, component);
  }

  public static ActivityGoodsSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the bind overload above supplies the default one.
    return (ActivityGoodsSpecBinding)bind(component, view, R.layout.activity_goods_spec);
  }
}
