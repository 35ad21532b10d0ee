/*
 * Exposes the single-picture item layout item_shop_manager_evaluate_pic as a binding object that
 * holds one square cover image and one bindable image path. A caller gets an instance through
 * inflate, which builds the view and the binding together, or through bind, which attaches to a
 * view that already holds this layout. The concrete subclass supplies setImgPath and turns a path
 * change into an image load on ImgCover.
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
import com.business.opportunities.widget.SquareImageView;

public abstract class ItemShopManagerEvaluatePicBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ImgCover;

  /**
   * This field backs the bindable path. Only the subclass's setImgPath writes it, and getImgPath
   * reads it back, so it stays null until a path is set.
   */
  @Bindable
  protected String mImgPath;

  protected ItemShopManagerEvaluatePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ImgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
  }

  public abstract void setImgPath(@Nullable String imgPath);

  @Nullable
  public String getImgPath() {
    return mImgPath;
  }

  @NonNull
  public static ItemShopManagerEvaluatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. The deprecated overload below is needed
    // only to pass a different component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerEvaluatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerEvaluatePicBinding>inflateInternal(inflater, R.layout.item_shop_manager_evaluate_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerEvaluatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerEvaluatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemShopManagerEvaluatePicBinding>inflateInternal(inflater, R.layout.item_shop_manager_evaluate_pic, null, false, component);
  }

  public static ItemShopManagerEvaluatePicBinding bind(@NonNull View view) {
    // This resolves the binding for a view that already holds this layout, so a recycled item view
    // can be bound again without a fresh inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerEvaluatePicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerEvaluatePicBinding)bind(component, view, R.layout.item_shop_manager_evaluate_pic);
  }
}
