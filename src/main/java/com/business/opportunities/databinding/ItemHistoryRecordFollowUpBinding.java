/*
 * Exposes the views of the item_history_record_follow_up layout as eighteen public final fields.
 * These are ImageViews for avatar, cover, index, sex and audio; LinearLayouts for the address and
 * audio areas; an EmptyRecyclerView; a SuperTextView; and several TextViews. Static inflate and
 * bind factories create the binding, all routed through that one layout id. A subclass locates
 * every view in the tree and passes them through the protected constructor in declaration order.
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

public abstract class ItemHistoryRecordFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgIndex;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.LinearLayout LLAddress;

  @NonNull
  public final android.widget.LinearLayout LLAudio;

  /**
   * Typed as the project's EmptyRecyclerView, so callers reach it through that class instead of a
   * plain RecyclerView.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvImg;

  @NonNull
  public final android.widget.TextView TvAddress;

  @NonNull
  public final android.widget.TextView TvCompany;

  @NonNull
  public final android.widget.TextView TvContent;

  @NonNull
  public final com.coorchice.library.SuperTextView TvIndex;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvSecond;

  /**
   * TvTime and tvTime are separate fields because Java names are case-sensitive; each points at a
   * different view, so take care not to mix them up.
   */
  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvVisitorType;

  @NonNull
  public final android.widget.ImageView ivAudio;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Eighteen views arrive positionally, and each is assigned to the field of the same name.
   * Swapping two arguments of the same type, such as TvTime and tvTime, would compile but wire the
   * wrong view.
   */
  protected ItemHistoryRecordFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgIndex,
      android.widget.ImageView ImgSex,
      android.widget.LinearLayout LLAddress,
      android.widget.LinearLayout LLAudio,
      com.business.opportunities.customview.EmptyRecyclerView RvImg,
      android.widget.TextView TvAddress,
      android.widget.TextView TvCompany,
      android.widget.TextView TvContent,
      com.coorchice.library.SuperTextView TvIndex,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName,
      android.widget.TextView TvSecond,
      android.widget.TextView TvTime,
      android.widget.TextView TvVisitorType,
      android.widget.ImageView ivAudio,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgCover = ImgCover;
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.LLAddress = LLAddress;
    this.LLAudio = LLAudio;
    this.RvImg = RvImg;
    this.TvAddress = TvAddress;
    this.TvCompany = TvCompany;
    this.TvContent = TvContent;
    this.TvIndex = TvIndex;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvSecond = TvSecond;
    this.TvTime = TvTime;
    this.TvVisitorType = TvVisitorType;
    this.ivAudio = ivAudio;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHistoryRecordFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the row to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecordFollowUpBinding>inflateInternal(inflater, R.layout.item_history_record_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRecordFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view has no parent layout params until a caller adds it to a list
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecordFollowUpBinding>inflateInternal(inflater, R.layout.item_history_record_follow_up, null, false, component);
  }

  public static ItemHistoryRecordFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRecordFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history_record_follow_up; a binding
    // already stored on that view is reused.
    return (ItemHistoryRecordFollowUpBinding)bind(component, view, R.layout.item_history_record_follow_up);
  }
}
