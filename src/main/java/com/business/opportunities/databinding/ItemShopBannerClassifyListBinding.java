/*
 * Gives typed access to three views of item_shop_banner_classify_list (a SuperTextView and two
 * TextViews) as public final fields, plus static inflate and bind factories for that layout. The
 * factories without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads or to ViewDataBinding's own inflateInternal and bind. The layout has no
 * variables, so nothing here holds data besides the view references.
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

public abstract class ItemShopBannerClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvAdd;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvLink;

  /**
   * The local field count and the three views come from the subclass once it has mapped the
   * inflated layout.
   */
  protected ItemShopBannerClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvAdd,
      android.widget.TextView TvDel,
      android.widget.TextView TvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAdd = TvAdd;
    this.TvDel = TvDel;
    this.TvLink = TvLink;
  }

  @NonNull
  public static ItemShopBannerClassifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component variant; the attachToRoot value is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerClassifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so item_shop_banner_classify_list must keep producing a
    // binding of this class.
    return ViewDataBinding.<ItemShopBannerClassifyListBinding>inflateInternal(inflater, R.layout.item_shop_banner_classify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBannerClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerClassifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemShopBannerClassifyListBinding>inflateInternal(inflater, R.layout.item_shop_banner_classify_list, null, false, component);
  }

  public static ItemShopBannerClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBannerClassifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of item_shop_banner_classify_list yields an instance of this type through
    // the cast.
    return (ItemShopBannerClassifyListBinding)bind(component, view, R.layout.item_shop_banner_classify_list);
  }
}
