/*
 * Holds typed references to three views of the fragment_morningnew layout, an ImageView, a
 * RelativeLayout and an XRecyclerView, and offers static factories that create the binding.
 * inflate builds a fresh view tree while bind adopts one already inflated; both route through
 * ViewDataBinding, which constructs the concrete subclass for that layout and sets the final
 * fields once.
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

public abstract class FragmentMorningnewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.RelativeLayout rlAllLayout;

  @NonNull
  public final com.jcodecraeer.xrecyclerview.XRecyclerView xrecyc;

  /**
   * Fields are assigned from the arguments in order, so the concrete class must pass views in the
   * same sequence as the parameters.
   */
  protected FragmentMorningnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.RelativeLayout rlAllLayout,
      com.jcodecraeer.xrecyclerview.XRecyclerView xrecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rlAllLayout = rlAllLayout;
    this.xrecyc = xrecyc;
  }

  /**
   * Supplies the default component; attachToRoot decides whether root becomes the parent or only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentMorningnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningnewBinding>inflateInternal(inflater, R.layout.fragment_morningnew, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach binding.getRoot().
   */
  @NonNull
  public static FragmentMorningnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningnewBinding>inflateInternal(inflater, R.layout.fragment_morningnew, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_morningnew, since the overload below casts to this
   * type.
   */
  public static FragmentMorningnewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningnewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorningnewBinding)bind(component, view, R.layout.fragment_morningnew);
  }
}
