/*
 * Gives typed access to the ivAddback, myspringview and recyc views of fragment_morning_back and
 * provides static factories for the binding. Both inflate paths and both bind paths call into
 * ViewDataBinding with the fragment_morning_back layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only in the constructor, so
 * they keep pointing at the views found when the binding was made.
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

public abstract class FragmentMorningBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddback;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyc;

  /**
   * The parameter order ivAddback, myspringview, recyc is the order in which the subclass passes
   * slots 1 to 3.
   */
  protected FragmentMorningBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddback,
      com.liaoinstan.springview.widget.SpringView myspringview,
      androidx.recyclerview.widget.RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddback = ivAddback;
    this.myspringview = myspringview;
    this.recyc = recyc;
  }

  @NonNull
  public static FragmentMorningBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningBackBinding>inflateInternal(inflater, R.layout.fragment_morning_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMorningBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached and must be placed in a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentMorningBackBinding>inflateInternal(inflater, R.layout.fragment_morning_back, null, false, component);
  }

  public static FragmentMorningBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorningBackBinding)bind(component, view, R.layout.fragment_morning_back);
  }
}
