/*
 * Typed handle for R.layout.fragment_postermy. It holds a final reference to each view with an id:
 * a drawer, a nested scroll view, four EmptyRecyclerView lists, a PreloadSmartRefreshLayout and
 * three image views. The static inflate overloads create the layout, and the bind overloads wrap
 * an existing tree. The short forms add DataBindingUtil's default component and delegate to the
 * deprecated forms, which call ViewDataBinding with this layout id, so the library builds the
 * concrete subclass and supplies the views through the protected constructor.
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
 * Concrete subclasses find the views and pass them to the constructor. Callers then use the fields
 * directly instead of calling findViewById.
 */
public abstract class FragmentPostermyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  /**
   * RvClassify1 to RvClassify3 and posterRv all share one type, so their constructor positions
   * alone decide which view each field holds.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify3;

  @NonNull
  public final com.business.opportunities.widget.PreloadSmartRefreshLayout Srf;

  /**
   * Declared as an ImageView, whatever its name suggests, so callers get image view methods on it.
   */
  @NonNull
  public final android.widget.ImageView TvClassify;

  /**
   * A field of its own and not the binding's root, so code that needs the drawer must use this
   * field rather than getRoot.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.ImageView ivAddposter;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView posterRv;

  /**
   * Parameters must arrive in this order from a subclass. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentPostermyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify3,
      com.business.opportunities.widget.PreloadSmartRefreshLayout Srf,
      android.widget.ImageView TvClassify,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.ImageView ivAddposter,
      android.widget.ImageView ivNodata,
      com.business.opportunities.customview.EmptyRecyclerView posterRv) {
    // The base class is set up before any view field is assigned, so those fields are null while
    // it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.Srf = Srf;
    this.TvClassify = TvClassify;
    this.drawer = drawer;
    this.ivAddposter = ivAddposter;
    this.ivNodata = ivNodata;
    this.posterRv = posterRv;
  }

  @NonNull
  public static FragmentPostermyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null until setDefaultComponent
    // is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostermyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_postermy through ViewDataBinding.inflateInternal. With
    // attachToRoot true and a non-null root, the view is added to root; otherwise root, if any,
    // only provides layout parameters.
    return ViewDataBinding.<FragmentPostermyBinding>inflateInternal(inflater, R.layout.fragment_postermy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostermyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostermyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied yet.
    return ViewDataBinding.<FragmentPostermyBinding>inflateInternal(inflater, R.layout.fragment_postermy, null, false, component);
  }

  public static FragmentPostermyBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostermyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind. The layout id tells the
    // library which binding class to build.
    return (FragmentPostermyBinding)bind(component, view, R.layout.fragment_postermy);
  }
}
