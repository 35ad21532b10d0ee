/*
 * Exposes the six views of the item_the_marketing_ranking layout as public final fields: two
 * ImageViews, a SuperTextView and three TextViews. It also provides the static inflate and bind
 * entry points for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those take the
 * component as a plain Object and pass the layout id on to ViewDataBinding. The protected
 * constructor only stores the views it is handed, in parameter order.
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

public abstract class ItemTheMarketingRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final com.coorchice.library.SuperTextView TvIndex;

  @NonNull
  public final android.widget.TextView TvIp;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvNum;

  protected ItemTheMarketingRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSex,
      com.coorchice.library.SuperTextView TvIndex,
      android.widget.TextView TvIp,
      android.widget.TextView TvName,
      android.widget.TextView TvNum) {
    // The count passed up sizes the base class's set of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvIndex = TvIndex;
    this.TvIp = TvIp;
    this.TvName = TvName;
    this.TvNum = TvNum;
  }

  @NonNull
  public static ItemTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemTheMarketingRankingBinding>inflateInternal(inflater, R.layout.item_the_marketing_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ItemTheMarketingRankingBinding>inflateInternal(inflater, R.layout.item_the_marketing_ranking, null, false, component);
  }

  public static ItemTheMarketingRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheMarketingRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_the_marketing_ranking, because the layout id chooses the binding
    // class that the cast expects.
    return (ItemTheMarketingRankingBinding)bind(component, view, R.layout.item_the_marketing_ranking);
  }
}
