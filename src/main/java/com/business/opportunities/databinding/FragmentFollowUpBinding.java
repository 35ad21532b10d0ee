/*
 * Gives typed access to the eleven views of the fragment_follow_up layout. They include a
 * RadioGroup with five radio buttons, two lists, a refresh layout and an add image.
 * FragmentFollowUpBindingImpl finds and casts the views and calls the protected constructor, which
 * only stores them. Callers use the static inflate or bind methods. Those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated forms, which reach
 * inflateInternal or bind with R.layout.fragment_follow_up.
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

public abstract class FragmentFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioButton Rb3;

  @NonNull
  public final android.widget.RadioButton Rb4;

  @NonNull
  public final android.widget.RadioButton RbAll;

  @NonNull
  public final android.widget.RadioGroup Rg;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.ImageView ivFollowupAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycPerson;

  /**
   * Rb1 through Rb4 and RbAll share one type, so their positions in this list alone decide which
   * button lands in which field. The subclass passes them from slots 2 to 6.
   */
  protected FragmentFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioButton Rb3,
      android.widget.RadioButton Rb4,
      android.widget.RadioButton RbAll,
      android.widget.RadioGroup Rg,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.ImageView ivFollowupAdd,
      androidx.recyclerview.widget.RecyclerView recycPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rb4 = Rb4;
    this.RbAll = RbAll;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
    this.ivFollowupAdd = ivFollowupAdd;
    this.recycPerson = recycPerson;
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowUpBinding>inflateInternal(inflater, R.layout.fragment_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentFollowUpBinding>inflateInternal(inflater, R.layout.fragment_follow_up, null, false, component);
  }

  public static FragmentFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentFollowUpBinding)bind(component, view, R.layout.fragment_follow_up);
  }
}
