/*
 * Declares final references to five views of the fragment_send_picture layout: three ImageViews, a
 * ZdbTabLayout and a ViewPager. It also offers static factories that inflate or bind that layout.
 * A subclass supplies the views in a fixed order to the protected constructor, which is the only
 * place the fields are assigned. The inflate overloads call inflateInternal with
 * R.layout.fragment_send_picture, using either a given component or DataBindingUtil's default one.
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

public abstract class FragmentSendPictureBinding extends ViewDataBinding {
  /**
   * ImgCreate, ImgFilter and ImgSearch share the ImageView type, so which image lands in which
   * field depends on argument order alone.
   */
  @NonNull
  public final android.widget.ImageView ImgCreate;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  /**
   * ZdbTabLayout from the widget package, held next to the ViewPager Vp.
   */
  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  /**
   * The parameter order must match the subclass's array slots 1 to 5. Because the three ImageView
   * parameters come first, a reordering there would not be caught by any cast.
   */
  protected FragmentSendPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCreate,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      androidx.viewpager.widget.ViewPager Vp) {
    // The base constructor receives the field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static FragmentSendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new views are added to root. Otherwise root, when non-null,
    // only provides layout parameters.
    return ViewDataBinding.<FragmentSendPictureBinding>inflateInternal(inflater, R.layout.fragment_send_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, returning views the caller must attach itself.
    return ViewDataBinding.<FragmentSendPictureBinding>inflateInternal(inflater, R.layout.fragment_send_picture, null, false, component);
  }

  public static FragmentSendPictureBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_send_picture.
    return (FragmentSendPictureBinding)bind(component, view, R.layout.fragment_send_picture);
  }
}
