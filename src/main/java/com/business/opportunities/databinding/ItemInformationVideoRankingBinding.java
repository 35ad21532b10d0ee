/*
 * Declares seven TextView handles for the item_information_video_ranking row and the usual inflate
 * and bind factories. inflate creates the row through ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated row through ViewDataBinding.bind. Both are keyed by that layout id and
 * fill in DataBindingUtil.getDefaultComponent() when no component is supplied. Since every handle
 * has the same type, only constructor argument order ties each field to its view.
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

public abstract class ItemInformationVideoRankingBinding extends ViewDataBinding {
  /**
   * All seven fields are public finals assigned once in the constructor; nothing in the binding
   * pass sets their contents.
   */
  @NonNull
  public final android.widget.TextView TvClueCount;

  @NonNull
  public final android.widget.TextView TvClueName;

  @NonNull
  public final android.widget.TextView TvExposureCount;

  @NonNull
  public final android.widget.TextView TvNum;

  @NonNull
  public final android.widget.TextView TvPraiseCount;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Arguments run in alphabetical field order, TvClueCount first and TvTitle last; passing two in
   * the wrong order compiles and silently swaps the handles.
   */
  protected ItemInformationVideoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvClueCount,
      android.widget.TextView TvClueName,
      android.widget.TextView TvExposureCount,
      android.widget.TextView TvNum,
      android.widget.TextView TvPraiseCount,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClueCount = TvClueCount;
    this.TvClueName = TvClueName;
    this.TvExposureCount = TvExposureCount;
    this.TvNum = TvNum;
    this.TvPraiseCount = TvPraiseCount;
    this.TvShareCount = TvShareCount;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInformationVideoRankingBinding>inflateInternal(inflater, R.layout.item_information_video_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row comes back unattached.
    return ViewDataBinding.<ItemInformationVideoRankingBinding>inflateInternal(inflater, R.layout.item_information_video_ranking, null, false, component);
  }

  /**
   * Delegates with the default component to the layout-keyed bind below.
   */
  public static ItemInformationVideoRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationVideoRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInformationVideoRankingBinding)bind(component, view, R.layout.item_information_video_ranking);
  }
}
