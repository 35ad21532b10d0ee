/*
 * Holds typed references to the two RecyclerViews of the fragment_main_classify layout and offers
 * static ways to inflate or bind it. The constructor sets both final fields once. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), then
 * fall through to inflateInternal or bind with R.layout.fragment_main_classify, so every path
 * yields the concrete subclass cast to this type.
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

public abstract class FragmentMainClassifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecyclerview;

  /**
   * The fields are declared right before left, but the parameters run left then right; callers
   * must keep this order, since swapping two views of the same type compiles without error.
   */
  protected FragmentMainClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView leftRecyclerview,
      androidx.recyclerview.widget.RecyclerView rightRecyclerview) {
    // _localFieldCount is the number of observable fields the base class sets up listeners for;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecyclerview = leftRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
  }

  @NonNull
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so the only difference is that the default binding
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentMainClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false builds a detached tree; the caller adds
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentMainClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_classify, null, false, component);
  }

  public static FragmentMainClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_main_classify layout.
    return (FragmentMainClassifyBinding)bind(component, view, R.layout.fragment_main_classify);
  }
}
