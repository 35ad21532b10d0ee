/*
 * Exposes the ten id-bearing views of the fragment_morning layout and the static factories that
 * produce the binding. Among these views are four ImageViews, a RecyclerView, a ViewPager, a
 * StickerLayout and a TextView. Inflating and binding always go through ViewDataBinding with the
 * fragment_morning layout id, so the concrete type is chosen by the library's lookup of that id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and
 * overloads without a parent inflate detached.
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

public abstract class FragmentMorningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCalendar;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.ImageView ivWechatCircle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyc;

  @NonNull
  public final android.widget.RelativeLayout rlTopview;

  @NonNull
  public final android.widget.RelativeLayout rlViewCard;

  @NonNull
  public final com.lcw.library.stickerview.StickerLayout stickerView;

  @NonNull
  public final android.widget.TextView tvClockin;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * The ten views arrive in the order the subclass reads slots 1 to 10, which is the alphabetical
   * order of their ids. Reordering only one side would put a view in the wrong field or fail its
   * cast.
   */
  protected FragmentMorningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCalendar,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivWechat,
      android.widget.ImageView ivWechatCircle,
      androidx.recyclerview.widget.RecyclerView recyc,
      android.widget.RelativeLayout rlTopview,
      android.widget.RelativeLayout rlViewCard,
      com.lcw.library.stickerview.StickerLayout stickerView,
      android.widget.TextView tvClockin,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.ivMore = ivMore;
    this.ivWechat = ivWechat;
    this.ivWechatCircle = ivWechatCircle;
    this.recyc = recyc;
    this.rlTopview = rlTopview;
    this.rlViewCard = rlViewCard;
    this.stickerView = stickerView;
    this.tvClockin = tvClockin;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMorningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot decides whether the inflated root is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMorningBinding>inflateInternal(inflater, R.layout.fragment_morning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningBinding>inflateInternal(inflater, R.layout.fragment_morning, null, false, component);
  }

  public static FragmentMorningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this layout id for the given, already
    // inflated view.
    return (FragmentMorningBinding)bind(component, view, R.layout.fragment_morning);
  }
}
