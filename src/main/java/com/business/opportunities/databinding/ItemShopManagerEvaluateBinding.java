/*
 * Defines the evaluation-row binding for R.layout.item_shop_manager_evaluate: five views exposed
 * as final fields, the bean behind setBean and getBean, and static factories. Factories without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). As a result, every
 * inflate route ends in inflateInternal and every bind route ends in the component-taking bind
 * with the same layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopManagerEvaluateListEntity;

public abstract class ItemShopManagerEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  /**
   * The picture list is an EmptyRecyclerView; the concrete binding shows or hides it depending on
   * the bean's pic field.
   */
  @NonNull
  public final EmptyRecyclerView RvImg;

  /**
   * TvDel, TvName and TvTime get no binding expressions in the concrete class and are left to
   * callers.
   */
  @NonNull
  public final TextView TvDel;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  /**
   * Null until setBean is called; getBean returns whatever was last passed, including null.
   */
  @Bindable
  protected ShopManagerEvaluateListEntity.Data.ListBean mBean;

  /**
   * The parameter order must match the subclass's casts from the bindings array: avatar, picture
   * list, delete, name, time.
   */
  protected ItemShopManagerEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgAvatar, EmptyRecyclerView RvImg, TextView TvDel,
      TextView TvName, TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.RvImg = RvImg;
    this.TvDel = TvDel;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  public abstract void setBean(@Nullable ShopManagerEvaluateListEntity.Data.ListBean Bean);

  @Nullable
  public ShopManagerEvaluateListEntity.Data.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root at once; when it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemShopManagerEvaluateBinding>inflateInternal(inflater, R.layout.item_shop_manager_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row gets no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<ItemShopManagerEvaluateBinding>inflateInternal(inflater, R.layout.item_shop_manager_evaluate, null, false, component);
  }

  @NonNull
  public static ItemShopManagerEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerEvaluateBinding)bind(component, view, R.layout.item_shop_manager_evaluate);
  }
}
