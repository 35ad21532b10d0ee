/*
 * Exposes typed, non-null references to the views with ids in fragment_main_share: the top bar
 * with its action icons, the tab strip and the pager beneath it. The static inflate overloads
 * create the tree from that layout, and the bind overloads wrap a tree built elsewhere. Both go
 * through ViewDataBinding, which creates the subclass and passes it the located views. The
 * subclass hands them to the constructor here, where each is stored once in a final field.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class FragmentMainShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgClassification;

  @NonNull
  public final ImageView ImgCollect;

  @NonNull
  public final ImageView ImgSetting;

  /**
   * In this layout LLTop is a RelativeLayout, not the FrameLayout of the same name in the mine
   * binding.
   */
  @NonNull
  public final RelativeLayout LLTop;

  /**
   * This tab strip comes from the XTabLayout library rather than the platform or material widgets.
   */
  @NonNull
  public final XTabLayout Tab;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final LinearLayout llToplayout;

  @NonNull
  public final ImageView middletitleSearch;

  /**
   * _localFieldCount is 0 from the subclass in this package, since nothing in this layout is
   * observed.
   */
  protected FragmentMainShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd, ImageView ImgClassification, ImageView ImgCollect, ImageView ImgSetting,
      RelativeLayout LLTop, XTabLayout Tab, NoSwipeViewPager Vp, LinearLayout llToplayout,
      ImageView middletitleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgClassification = ImgClassification;
    this.ImgCollect = ImgCollect;
    this.ImgSetting = ImgSetting;
    this.LLTop = LLTop;
    this.Tab = Tab;
    this.Vp = Vp;
    this.llToplayout = llToplayout;
    this.middletitleSearch = middletitleSearch;
  }

  /**
   * Inflates detached, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent and without
    // container layout params.
    return ViewDataBinding.<FragmentMainShareBinding>inflateInternal(inflater, R.layout.fragment_main_share, null, false, component);
  }

  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so the layout params resolve against it. With
    // attachToRoot true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShareBinding>inflateInternal(inflater, R.layout.fragment_main_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShareBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_main_share, because the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, hence the downcast.
    return (FragmentMainShareBinding)bind(component, view, R.layout.fragment_main_share);
  }
}
