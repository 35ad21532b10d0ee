/*
 * Abstract binding for the item_ai_analyse_data layout. It exposes a plain ImageView, a
 * RoundImageView, an EmptyRecyclerView and a name TextView as public final fields. A subclass
 * fills these fields once through the protected constructor. Callers get an instance from the
 * static inflate or bind methods, which all end in ViewDataBinding with this layout id. The class
 * declares no bindable variable, so it holds no data of its own.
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

public abstract class ItemAiAnalyseDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgRight;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView ImgVisitorAvatar;

  /**
   * Typed as the custom EmptyRecyclerView, so callers reach its own methods without casting.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  protected ItemAiAnalyseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgRight,
      com.business.opportunities.customview.myround.RoundImageView ImgVisitorAvatar,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      android.widget.TextView TvVisitorName) {
    // Fields are assigned after the super call and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRight = ImgRight;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.RvLabel = RvLabel;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemAiAnalyseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the attach and parent handling is that of the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAnalyseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAiAnalyseDataBinding>inflateInternal(inflater, R.layout.item_ai_analyse_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiAnalyseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAnalyseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemAiAnalyseDataBinding>inflateInternal(inflater, R.layout.item_ai_analyse_data, null, false, component);
  }

  public static ItemAiAnalyseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiAnalyseDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ai_analyse_data.
    return (ItemAiAnalyseDataBinding)bind(component, view, R.layout.item_ai_analyse_data);
  }
}
