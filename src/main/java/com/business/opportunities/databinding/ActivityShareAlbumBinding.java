/*
 * Holds typed references to the thirteen views of the activity_share_album layout and provides
 * static ways to create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_share_album. The bind overloads attach to a view tree that already exists, and
 * the non-deprecated forms supply DataBindingUtil.getDefaultComponent() as the component.
 * Instances are built by ActivityShareAlbumBindingImpl, which fills the protected constructor from
 * an array of views found by id. Here the root view is itself a field, drawer.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityShareAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final FrameLayout ImgCreate;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  /**
   * A NestedScrollView with id LL_right, filled from slot 9 in the subclass.
   */
  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  /**
   * Three separate EmptyRecyclerView fields map to ids Rv_classify1 to Rv_classify3, which are
   * slots 10 to 12 in the subclass.
   */
  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvClassify3;

  @NonNull
  public final XTabLayout Tab;

  /**
   * A ViewPager with id Vp and an XTabLayout with id Tab, in slots 7 and 6, are exposed as
   * separate fields. Any linking between them is left to the caller.
   */
  @NonNull
  public final ViewPager Vp;

  /**
   * The DrawerLayout is the layout's root view. The subclass takes it from slot 0 rather than from
   * the id table.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Parameters follow field order, not slot order. The subclass maps them, for example ImgAdd from
   * bindings[3] and drawer from bindings[0].
   */
  protected ActivityShareAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd, FrameLayout ImgCreate, ImageView ImgFilter, ImageView ImgSearch,
      NestedScrollView LLRight, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2,
      EmptyRecyclerView RvClassify3, XTabLayout Tab, ViewPager Vp, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgCreate = ImgCreate;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.Tab = Tab;
    this.Vp = Vp;
    this.drawer = drawer;
  }

  @NonNull
  public static ActivityShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated drawer is added to root, and the returned binding
    // still refers to the drawer.
    return ViewDataBinding.<ActivityShareAlbumBinding>inflateInternal(inflater, R.layout.activity_share_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element are not applied by a parent.
    return ViewDataBinding.<ActivityShareAlbumBinding>inflateInternal(inflater, R.layout.activity_share_album, null, false, component);
  }

  public static ActivityShareAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_album layout, and the returned
    // binding is cast to this type.
    return (ActivityShareAlbumBinding)bind(component, view, R.layout.activity_share_album);
  }
}
