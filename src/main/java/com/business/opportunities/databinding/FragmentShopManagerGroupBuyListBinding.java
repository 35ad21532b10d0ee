/*
 * Exposes ten views of the fragment_shop_manager_group_buy_list layout as final fields: three
 * EmptyRecyclerViews (RvClassify1, RvClassify2, RvData), an ImageView, a NestedScrollView, a
 * LinearLayout, a TextView, a SmartRefreshLayout, a ZdbTabLayout and a DrawerLayout. The concrete
 * subclass locates them and passes them through the protected constructor. Static inflate
 * overloads create the view tree from the layout id, and bind overloads attach to an existing one.
 * Both route through ViewDataBinding, with DataBindingUtil's default component when the caller
 * gives none.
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

public abstract class FragmentShopManagerGroupBuyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  @NonNull
  public final android.widget.LinearLayout LLState;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  /**
   * Parameters arrive in the subclass's slot order, ImgEmpty first and drawer last; the base class
   * gets only the component, root and field count.
   */
  protected FragmentShopManagerGroupBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      androidx.core.widget.NestedScrollView LLRight,
      android.widget.LinearLayout LLState,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      android.widget.TextView TvState,
      androidx.drawerlayout.widget.DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.LLState = LLState;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvData = RvData;
    this.Srf = Srf;
    this.Tab = Tab;
    this.TvState = TvState;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentShopManagerGroupBuyListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and must be added by the caller.
    return ViewDataBinding.<FragmentShopManagerGroupBuyListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_list, null, false, component);
  }

  public static FragmentShopManagerGroupBuyListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerGroupBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (FragmentShopManagerGroupBuyListBinding)bind(component, view, R.layout.fragment_shop_manager_group_buy_list);
  }
}
