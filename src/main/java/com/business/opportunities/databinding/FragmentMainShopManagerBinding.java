/*
 * Holds final references to the 42 views of the fragment_main_shop_manager layout, and provides
 * static factories that produce an instance by inflating that layout or by binding a tree already
 * inflated from it. The overloads without a component forward to their siblings with
 * DataBindingUtil.getDefaultComponent(). The overloads with a component pass
 * R.layout.fragment_main_shop_manager to ViewDataBinding, which creates the concrete subclass for
 * that layout. That subclass supplies every view, already cast, to the protected constructor,
 * which only stores them. Callers read the fields directly and never change them after
 * construction.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainShopManagerBinding extends ViewDataBinding {
  /**
   * There are nine ImageView fields: three whose names end in Tip and six beginning with ImgUp.
   */
  @NonNull
  public final ImageView ImgCustomerTip;

  @NonNull
  public final ImageView ImgMoneyTip;

  @NonNull
  public final ImageView ImgOrderTip;

  @NonNull
  public final ImageView ImgUpCustomer;

  @NonNull
  public final ImageView ImgUpMoney;

  @NonNull
  public final ImageView ImgUpOrder;

  @NonNull
  public final ImageView ImgUpPayVipmember;

  @NonNull
  public final ImageView ImgUpVipPayMoney;

  @NonNull
  public final ImageView ImgUpVipmember;

  /**
   * There are thirteen LinearLayout fields. Several share a stem with a TextView or ImageView
   * field, such as LLCustomer with TvCustomer, TvNewCustomer, TvNoCustomer and ImgUpCustomer. Keep
   * these stems in mind when the layout's ids change.
   */
  @NonNull
  public final LinearLayout LLAllMoney;

  @NonNull
  public final LinearLayout LLContentCustomer;

  @NonNull
  public final LinearLayout LLContentMoney;

  @NonNull
  public final LinearLayout LLContentOrder;

  @NonNull
  public final LinearLayout LLCustomer;

  @NonNull
  public final LinearLayout LLNumPayVipmember;

  @NonNull
  public final LinearLayout LLNumVipPayMoney;

  @NonNull
  public final LinearLayout LLOrder;

  @NonNull
  public final LinearLayout LLOrderCustomerContent;

  @NonNull
  public final LinearLayout LLPayVipmember;

  @NonNull
  public final LinearLayout LLTotalVipmember;

  @NonNull
  public final LinearLayout LLVipMember;

  @NonNull
  public final LinearLayout LLVipPayMoney;

  /**
   * There are two EmptyRecyclerView fields, RvOrderState and RvTool; each is a separate instance
   * with its own id.
   */
  @NonNull
  public final EmptyRecyclerView RvOrderState;

  @NonNull
  public final EmptyRecyclerView RvTool;

  /**
   * Srf is typed as SmartRefreshLayout, the class imported from com.scwang.smart.refresh.layout.
   */
  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * There are seventeen TextView fields. The prefixes TvNew, TvNo and TvNum repeat across the
   * customer, order, money and vip stems of the LinearLayout fields.
   */
  @NonNull
  public final TextView TvAllMoney;

  @NonNull
  public final TextView TvCustomer;

  @NonNull
  public final TextView TvNewAddMoney;

  @NonNull
  public final TextView TvNewAddVipmember;

  @NonNull
  public final TextView TvNewCustomer;

  @NonNull
  public final TextView TvNewOrder;

  @NonNull
  public final TextView TvNewPayVipmember;

  @NonNull
  public final TextView TvNewVipPayMoney;

  @NonNull
  public final TextView TvNoCustomer;

  @NonNull
  public final TextView TvNoMoney;

  @NonNull
  public final TextView TvNoOrder;

  @NonNull
  public final TextView TvNoPayVipmember;

  @NonNull
  public final TextView TvNoVipPayMoney;

  @NonNull
  public final TextView TvNoVipmember;

  @NonNull
  public final TextView TvNumVipPayMoney;

  @NonNull
  public final TextView TvOrder;

  @NonNull
  public final TextView TvPayVipmember;

  /**
   * Takes 42 views after the component, root and field count, in the same order as the field
   * declarations. Many neighbouring parameters share a type, so a swapped argument from the
   * subclass would compile and silently bind the wrong view.
   */
  protected FragmentMainShopManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgCustomerTip, ImageView ImgMoneyTip, ImageView ImgOrderTip,
      ImageView ImgUpCustomer, ImageView ImgUpMoney, ImageView ImgUpOrder,
      ImageView ImgUpPayVipmember, ImageView ImgUpVipPayMoney, ImageView ImgUpVipmember,
      LinearLayout LLAllMoney, LinearLayout LLContentCustomer, LinearLayout LLContentMoney,
      LinearLayout LLContentOrder, LinearLayout LLCustomer, LinearLayout LLNumPayVipmember,
      LinearLayout LLNumVipPayMoney, LinearLayout LLOrder, LinearLayout LLOrderCustomerContent,
      LinearLayout LLPayVipmember, LinearLayout LLTotalVipmember, LinearLayout LLVipMember,
      LinearLayout LLVipPayMoney, EmptyRecyclerView RvOrderState, EmptyRecyclerView RvTool,
      SmartRefreshLayout Srf, TextView TvAllMoney, TextView TvCustomer, TextView TvNewAddMoney,
      TextView TvNewAddVipmember, TextView TvNewCustomer, TextView TvNewOrder,
      TextView TvNewPayVipmember, TextView TvNewVipPayMoney, TextView TvNoCustomer,
      TextView TvNoMoney, TextView TvNoOrder, TextView TvNoPayVipmember, TextView TvNoVipPayMoney,
      TextView TvNoVipmember, TextView TvNumVipPayMoney, TextView TvOrder, TextView TvPayVipmember) {
    // ViewDataBinding must be set up with the component, root and observed-field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCustomerTip = ImgCustomerTip;
    this.ImgMoneyTip = ImgMoneyTip;
    this.ImgOrderTip = ImgOrderTip;
    this.ImgUpCustomer = ImgUpCustomer;
    this.ImgUpMoney = ImgUpMoney;
    this.ImgUpOrder = ImgUpOrder;
    this.ImgUpPayVipmember = ImgUpPayVipmember;
    this.ImgUpVipPayMoney = ImgUpVipPayMoney;
    this.ImgUpVipmember = ImgUpVipmember;
    this.LLAllMoney = LLAllMoney;
    this.LLContentCustomer = LLContentCustomer;
    this.LLContentMoney = LLContentMoney;
    this.LLContentOrder = LLContentOrder;
    this.LLCustomer = LLCustomer;
    this.LLNumPayVipmember = LLNumPayVipmember;
    this.LLNumVipPayMoney = LLNumVipPayMoney;
    this.LLOrder = LLOrder;
    this.LLOrderCustomerContent = LLOrderCustomerContent;
    this.LLPayVipmember = LLPayVipmember;
    this.LLTotalVipmember = LLTotalVipmember;
    this.LLVipMember = LLVipMember;
    this.LLVipPayMoney = LLVipPayMoney;
    this.RvOrderState = RvOrderState;
    this.RvTool = RvTool;
    this.Srf = Srf;
    this.TvAllMoney = TvAllMoney;
    this.TvCustomer = TvCustomer;
    this.TvNewAddMoney = TvNewAddMoney;
    this.TvNewAddVipmember = TvNewAddVipmember;
    this.TvNewCustomer = TvNewCustomer;
    this.TvNewOrder = TvNewOrder;
    this.TvNewPayVipmember = TvNewPayVipmember;
    this.TvNewVipPayMoney = TvNewVipPayMoney;
    this.TvNoCustomer = TvNoCustomer;
    this.TvNoMoney = TvNoMoney;
    this.TvNoOrder = TvNoOrder;
    this.TvNoPayVipmember = TvNoPayVipmember;
    this.TvNoVipPayMoney = TvNoVipPayMoney;
    this.TvNoVipmember = TvNoVipmember;
    this.TvNumVipPayMoney = TvNumVipPayMoney;
    this.TvOrder = TvOrder;
    this.TvPayVipmember = TvPayVipmember;
  }

  /**
   * Uses the default DataBindingComponent. The inflated tree is added to root only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentMainShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMainShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_shop_manager and returns the binding created
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentMainShopManagerBinding>inflateInternal(inflater, R.layout.fragment_main_shop_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMainShopManagerBinding>inflateInternal(inflater, R.layout.fragment_main_shop_manager, null, false, component);
  }

  public static FragmentMainShopManagerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_main_shop_manager, taking the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShopManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_main_shop_manager, the
    // layout id this lookup is keyed by.
    return (FragmentMainShopManagerBinding)bind(component, view, R.layout.fragment_main_shop_manager);
  }
}
