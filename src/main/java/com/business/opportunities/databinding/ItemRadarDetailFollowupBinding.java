/*
 * Binds item_radar_detail_followup, a row with eleven id'd views. These include two images, two
 * LinearLayout groups, an EmptyRecyclerView, a SuperTextView, four text views and an audio icon.
 * Callers inflate the row or wrap an existing one through the static factories, and each factory
 * routes through ViewDataBinding by layout id to create the concrete subclass. The public fields
 * give direct access to the views after that, and they never change after construction.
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

public abstract class ItemRadarDetailFollowupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgEdit;

  @NonNull
  public final android.widget.LinearLayout LLAddress;

  @NonNull
  public final android.widget.LinearLayout LLAudio;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvImg;

  @NonNull
  public final android.widget.TextView TvAddress;

  @NonNull
  public final android.widget.TextView TvContent;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDate;

  @NonNull
  public final android.widget.TextView TvSecond;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.ImageView ivAudio;

  /**
   * Parameters arrive in the layout's index order, 1 through 11. Several share a type (four
   * TextViews, three ImageViews), so argument order alone decides which field gets which view.
   */
  protected ItemRadarDetailFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgEdit,
      android.widget.LinearLayout LLAddress,
      android.widget.LinearLayout LLAudio,
      com.business.opportunities.customview.EmptyRecyclerView RvImg,
      android.widget.TextView TvAddress,
      android.widget.TextView TvContent,
      com.coorchice.library.SuperTextView TvDate,
      android.widget.TextView TvSecond,
      android.widget.TextView TvTime,
      android.widget.ImageView ivAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgEdit = ImgEdit;
    this.LLAddress = LLAddress;
    this.LLAudio = LLAudio;
    this.RvImg = RvImg;
    this.TvAddress = TvAddress;
    this.TvContent = TvContent;
    this.TvDate = TvDate;
    this.TvSecond = TvSecond;
    this.TvTime = TvTime;
    this.ivAudio = ivAudio;
  }

  @NonNull
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row becomes a child of root. With false, root only
    // supplies layout parameters, as an adapter that adds rows itself needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is forwarded unchanged to inflateInternal together with the
    // followup layout id.
    return ViewDataBinding.<ItemRadarDetailFollowupBinding>inflateInternal(inflater, R.layout.item_radar_detail_followup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ sizes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailFollowupBinding>inflateInternal(inflater, R.layout.item_radar_detail_followup, null, false, component);
  }

  public static ItemRadarDetailFollowupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailFollowupBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view from item_radar_detail_followup. The layout id decides which binding
    // class comes back, which is why this cast holds.
    return (ItemRadarDetailFollowupBinding)bind(component, view, R.layout.item_radar_detail_followup);
  }
}
