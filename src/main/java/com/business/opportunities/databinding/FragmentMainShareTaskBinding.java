/*
 * Holds final references to the five views of the fragment_main_share_task layout, and provides
 * static factories that inflate the layout or bind an existing tree. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). Overloads with a component delegate to
 * ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor.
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
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class FragmentMainShareTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgClassification;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final ImageView middletitleSearch;

  /**
   * A field of the same name and id, recyc_tab, also exists on FragmentMainShareRankBinding. Each
   * binding still refers only to the view in its own inflated tree.
   */
  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Parameter order must match what FragmentMainShareTaskBindingImpl passes. Three parameters are
   * plain ImageView, so a swap would still compile.
   */
  protected FragmentMainShareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd, ImageView ImgClassification, NoSwipeViewPager Vp,
      ImageView middletitleSearch, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgClassification = ImgClassification;
    this.Vp = Vp;
    this.middletitleSearch = middletitleSearch;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentMainShareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMainShareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_share_task and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentMainShareTaskBinding>inflateInternal(inflater, R.layout.fragment_main_share_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMainShareTaskBinding>inflateInternal(inflater, R.layout.fragment_main_share_task, null, false, component);
  }

  public static FragmentMainShareTaskBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShareTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_share_task, the layout id this
    // lookup uses.
    return (FragmentMainShareTaskBinding)bind(component, view, R.layout.fragment_main_share_task);
  }
}
