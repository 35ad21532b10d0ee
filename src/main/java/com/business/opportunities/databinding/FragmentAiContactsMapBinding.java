/*
 * Gives typed access to three views of the fragment_ai_contacts_map layout: an ImageView, an
 * EmptyRecyclerView and a SmartRefreshLayout. An instance comes from inflating the layout or from
 * binding a root that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload passes the layout id to ViewDataBinding, which builds the concrete binding for this
 * layout.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAiContactsMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy. The fields
   * are final, so each view reference stays fixed for the life of the binding.
   */
  protected FragmentAiContactsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiContactsMapBinding>inflateInternal(inflater, R.layout.fragment_ai_contacts_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiContactsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the root's layout_ attributes are
    // not resolved against any parent. The caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAiContactsMapBinding>inflateInternal(inflater, R.layout.fragment_ai_contacts_map, null, false, component);
  }

  public static FragmentAiContactsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiContactsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_ai_contacts_map layout. The cast
    // relies on data binding returning this layout's binding type for that id.
    return (FragmentAiContactsMapBinding)bind(component, view, R.layout.fragment_ai_contacts_map);
  }
}
