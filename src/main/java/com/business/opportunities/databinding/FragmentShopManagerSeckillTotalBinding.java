/*
 * Abstract binding for the fragment_shop_manager_seckill_total layout that keeps five view
 * references: the empty image, the activity row and its label, the list and the refresh container.
 * It also holds one bindable variable, bean, of type Object. Callers get an instance from the
 * static inflate or bind factories, which pass this layout id and the default or given component
 * to the library. The concrete subclass fills the fields and implements setBean. getBean returns
 * whatever was last stored, or null before any set.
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

public abstract class FragmentShopManagerSeckillTotalBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, giving direct typed access.
   */
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.LinearLayout LLActivity;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvActivity;

  /**
   * Declared as Object, so any value can be stored here; the subclass addresses it through the id
   * BR.bean in setVariable.
   */
  @Bindable
  protected java.lang.Object mBean;

  /**
   * Argument order matches the subclass's bindings slots 1 through 5.
   */
  protected FragmentShopManagerSeckillTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLActivity,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLActivity = LLActivity;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvActivity = TvActivity;
  }

  /**
   * Implemented by the subclass, which stores the value into mBean.
   */
  public abstract void setBean(@Nullable java.lang.Object bean);

  @Nullable
  public java.lang.Object getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree joins root; the binding always
    // refers to the layout's own root.
    return ViewDataBinding.<FragmentShopManagerSeckillTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerSeckillTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_total, null, false, component);
  }

  public static FragmentShopManagerSeckillTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerSeckillTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root; the result is cast to this type.
    return (FragmentShopManagerSeckillTotalBinding)bind(component, view, R.layout.fragment_shop_manager_seckill_total);
  }
}
