/*
 * Gives typed access to the activity_picturelocation layout: the Srf SmartRefreshLayout, the
 * etSearch EditText, the ivNodata ImageView, the recycAddress RecyclerView and the tvCancel
 * TextView. Instances come only from the static inflate and bind overloads. All of them resolve to
 * R.layout.activity_picturelocation and leave it to ViewDataBinding to build a concrete subclass,
 * which calls the protected constructor with the located views. The final fields then keep those
 * view references for as long as the binding lives.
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
 * Abstract and protected-constructed, so instances come from inflate or bind and never from direct
 * construction.
 */
public abstract class ActivityPicturelocationBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycAddress;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The five views come in the same order as the fields, and each is stored unchanged after the
   * base class records the root.
   */
  protected ActivityPicturelocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.EditText etSearch,
      android.widget.ImageView ivNodata,
      androidx.recyclerview.widget.RecyclerView recycAddress,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.etSearch = etSearch;
    this.ivNodata = ivNodata;
    this.recycAddress = recycAddress;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityPicturelocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so it matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturelocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with R.layout.activity_picturelocation; renaming
    // the layout means updating both of these calls.
    return ViewDataBinding.<ActivityPicturelocationBinding>inflateInternal(inflater, R.layout.activity_picturelocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturelocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturelocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the tree is built detached and no parent's layout
    // params are applied.
    return ViewDataBinding.<ActivityPicturelocationBinding>inflateInternal(inflater, R.layout.activity_picturelocation, null, false, component);
  }

  public static ActivityPicturelocationBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; pass the root of an activity_picturelocation
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturelocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by the layout id and returns the general ViewDataBinding type,
    // which is cast down here.
    return (ActivityPicturelocationBinding)bind(component, view, R.layout.activity_picturelocation);
  }
}
