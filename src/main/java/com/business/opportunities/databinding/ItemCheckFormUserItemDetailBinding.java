/*
 * Declares the typed view holder for the item_check_form_user_item_detail layout: a
 * RoundImageView, an ImageView, an EmptyRecyclerView and three TextViews, plus static factories
 * that inflate that layout or bind an existing view of it. The subclass hands all six views to the
 * protected constructor, which keeps them in public final fields. The non-deprecated factories
 * only add DataBindingUtil's default component. All of them resolve through ViewDataBinding with
 * R.layout.item_check_form_user_item_detail.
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

public abstract class ItemCheckFormUserItemDetailBinding extends ViewDataBinding {
  /**
   * The field is typed as the app's RoundImageView rather than ImageView, so the view with this
   * slot in the layout must be of that class.
   */
  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgPic;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvStar;

  @NonNull
  public final android.widget.TextView TvAnswer;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The six views are positional, and TvAnswer, TvName and TvTime share a type, so passing them in
   * the wrong order compiles but wires the wrong text views.
   */
  protected ItemCheckFormUserItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.myround.RoundImageView ImgAvatar,
      android.widget.ImageView ImgPic,
      com.business.opportunities.customview.EmptyRecyclerView RvStar,
      android.widget.TextView TvAnswer,
      android.widget.TextView TvName,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgPic = ImgPic;
    this.RvStar = RvStar;
    this.TvAnswer = TvAnswer;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckFormUserItemDetailBinding>inflateInternal(inflater, R.layout.item_check_form_user_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCheckFormUserItemDetailBinding>inflateInternal(inflater, R.layout.item_check_form_user_item_detail, null, false, component);
  }

  public static ItemCheckFormUserItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckFormUserItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_check_form_user_item_detail layout.
    return (ItemCheckFormUserItemDetailBinding)bind(component, view, R.layout.item_check_form_user_item_detail);
  }
}
