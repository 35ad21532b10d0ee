/*
 * Base binding for item_clue_personnel_filter, exposing seven views: an offline FrameLayout, a
 * round avatar, a sex ImageView, count, name and visitor-type TextViews, and a plain content View.
 * It also offers static entry points to inflate the layout or bind an existing view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with the layout resource id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemCluePersonnelFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set only by the constructor.
   */
  public final FrameLayout FlOffline;

  public final RoundImageView ImgAvatar;

  public final ImageView ImgSex;

  public final TextView TvCount;

  public final TextView TvName;

  public final TextView TvVisitorType;

  /**
   * This field is typed as a plain View, so callers get only View methods from it without a cast.
   */
  public final View viewContent;

  /**
   * Arguments must follow this parameter order, which is not the slot order: the subclass passes
   * its slots as 6, 1, 3, 4, 2, 7, 5.
   */
  protected ItemCluePersonnelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlOffline, RoundImageView ImgAvatar, ImageView ImgSex,
      TextView TvCount, TextView TvName, TextView TvVisitorType, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlOffline = FlOffline;
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvVisitorType = TvVisitorType;
    this.viewContent = viewContent;
  }

  public static ItemCluePersonnelFilterBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup supplies only layout parameters and the row is not added
    // to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluePersonnelFilterBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.item_clue_personnel_filter, viewGroup, attachToRoot, component);
  }

  public static ItemCluePersonnelFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluePersonnelFilterBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.item_clue_personnel_filter, null, false, component);
  }

  public static ItemCluePersonnelFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluePersonnelFilterBinding bind(View view, Object component) {
    // The view must be the root of item_clue_personnel_filter, and the result is cast to this
    // type.
    return (ItemCluePersonnelFilterBinding)bind(component, view, R.layout.item_clue_personnel_filter);
  }
}
