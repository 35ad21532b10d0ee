/*
 * Holds typed, final references to the views of the fragment_mallinfo layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_mallinfo layout id, and these produce the binding instance for that layout. That
 * instance's constructor passes each located view to this class's constructor, which stores it
 * once. The overloads without a component forward to the deprecated component overloads, supplying
 * DataBindingUtil.getDefaultComponent(). Callers read the public fields directly, and no field is
 * reassigned after construction.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.HintLineView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract, so a layout-specific subclass decides how the views are found; this type fixes only
 * the field set and the factories, and code that reads these views needs nothing more than this
 * type.
 */
public abstract class FragmentMallinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLActive;

  @NonNull
  public final LinearLayout LLNewTraffic;

  /**
   * RbA, RbB, RbC, RbD and RbAll are the radio buttons stored beside Rg; the subclass fills them
   * from slots 4, 5, 6, 7 and 3 of its id table.
   */
  @NonNull
  public final RadioButton RbA;

  @NonNull
  public final RadioButton RbAll;

  @NonNull
  public final RadioButton RbB;

  @NonNull
  public final RadioButton RbC;

  @NonNull
  public final RadioButton RbD;

  @NonNull
  public final RadioGroup Rg;

  /**
   * The list view type comes from this app's customview package, not from the platform; the
   * subclass fills it from slot 80.
   */
  @NonNull
  public final EmptyRecyclerView RvOss;

  /**
   * The six Tv-prefixed text views from TvBuyPay to TvVisitorPay fill slots 8 to 13 of the
   * subclass's table, ahead of the metric rows.
   */
  @NonNull
  public final TextView TvBuyPay;

  @NonNull
  public final TextView TvClueName;

  @NonNull
  public final TextView TvCustomerName;

  @NonNull
  public final TextView TvTrafficName;

  @NonNull
  public final TextView TvVisitorBuy;

  @NonNull
  public final TextView TvVisitorPay;

  /**
   * Both pie charts come from the MPAndroidChart library, so chart data and styling are set
   * through that library's API on these instances.
   */
  @NonNull
  public final PieChart chartMember;

  @NonNull
  public final PieChart chartPayMember;

  @NonNull
  public final HintLineView hintlineMember;

  /**
   * The iv fields are the image view of each metric row; ivUnitPriceAddnum is the unit-price row's
   * image even though its suffix matches the text view tvUnitPriceAddnum.
   */
  @NonNull
  public final ImageView ivBusinessVolume;

  @NonNull
  public final ImageView ivPageview;

  @NonNull
  public final ImageView ivPayMoney;

  @NonNull
  public final ImageView ivPayOrder;

  @NonNull
  public final ImageView ivPayPersonnum;

  @NonNull
  public final ImageView ivPayorderMoney;

  @NonNull
  public final ImageView ivPayuserCount;

  @NonNull
  public final ImageView ivRefundMoney;

  @NonNull
  public final ImageView ivUnitPriceAddnum;

  @NonNull
  public final ImageView ivVisiter;

  /**
   * Line chart from the same charting library, filled from slot 76.
   */
  @NonNull
  public final LineChart linechatTrend;

  /**
   * Each …Haveadd LinearLayout sits in its metric's run of slots; llCustomerHaveadd, at slot 17,
   * falls inside the business-volume run of 15 to 20.
   */
  @NonNull
  public final LinearLayout llCustomerHaveadd;

  @NonNull
  public final LinearLayout llPageviewHaveadd;

  @NonNull
  public final LinearLayout llPayMoneyHaveadd;

  @NonNull
  public final LinearLayout llPayOrderHaveadd;

  @NonNull
  public final LinearLayout llPayPersonnumHaveadd;

  @NonNull
  public final LinearLayout llPayorderMoneyHaveadd;

  @NonNull
  public final LinearLayout llPayuserCountHaveadd;

  @NonNull
  public final LinearLayout llRefundMoneyHaveadd;

  @NonNull
  public final LinearLayout llUnitPriceHaveadd;

  @NonNull
  public final LinearLayout llVisiterHaveadd;

  /**
   * Each metric has four text views (tvNum…, …Noadd, …Text, …Addnum), one …Haveadd layout and one
   * iv… image, and the subclass gives those six consecutive slots; pay order, for example, uses 40
   * to 45.
   */
  @NonNull
  public final TextView tvBusinessVolumeAddnum;

  @NonNull
  public final TextView tvBusinessVolumeNoadd;

  @NonNull
  public final TextView tvBusinessVolumeText;

  /**
   * Filled from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final TextView tvDatatime;

  @NonNull
  public final TextView tvIntentionTitle;

  @NonNull
  public final TextView tvInterestMe;

  @NonNull
  public final TextView tvInterestProduct;

  @NonNull
  public final TextView tvMemberChooseNum;

  /**
   * The tvNum… fields are the first slot of each metric run, such as 22 for unit price and 70 for
   * page view.
   */
  @NonNull
  public final TextView tvNumBusinessVolume;

  @NonNull
  public final TextView tvNumPageview;

  @NonNull
  public final TextView tvNumPayMoney;

  @NonNull
  public final TextView tvNumPayOrder;

  @NonNull
  public final TextView tvNumPayPersonnum;

  @NonNull
  public final TextView tvNumPayorderMoney;

  @NonNull
  public final TextView tvNumPayuserCount;

  @NonNull
  public final TextView tvNumRefundMoney;

  @NonNull
  public final TextView tvNumUnitPrice;

  @NonNull
  public final TextView tvNumVisiter;

  @NonNull
  public final TextView tvPageviewAddnum;

  @NonNull
  public final TextView tvPageviewNoadd;

  @NonNull
  public final TextView tvPageviewText;

  @NonNull
  public final TextView tvPayMoneyAddnum;

  @NonNull
  public final TextView tvPayMoneyNoadd;

  @NonNull
  public final TextView tvPayMoneyText;

  @NonNull
  public final TextView tvPayOrderAddnum;

  @NonNull
  public final TextView tvPayOrderNoadd;

  @NonNull
  public final TextView tvPayOrderText;

  @NonNull
  public final TextView tvPayPersonnumAddnum;

  @NonNull
  public final TextView tvPayPersonnumNoadd;

  @NonNull
  public final TextView tvPayPersonnumText;

  @NonNull
  public final TextView tvPayorderMoneyAddnum;

  @NonNull
  public final TextView tvPayorderMoneyNoadd;

  @NonNull
  public final TextView tvPayorderMoneyText;

  @NonNull
  public final TextView tvPayuserCountAddnum;

  @NonNull
  public final TextView tvPayuserCountNoadd;

  @NonNull
  public final TextView tvPayuserCountText;

  @NonNull
  public final TextView tvRefundMoneyAddnum;

  @NonNull
  public final TextView tvRefundMoneyNoadd;

  @NonNull
  public final TextView tvRefundMoneyText;

  @NonNull
  public final TextView tvUnitPriceAddnum;

  @NonNull
  public final TextView tvUnitPriceNoadd;

  @NonNull
  public final TextView tvUnitPriceText;

  @NonNull
  public final TextView tvVisiterAddnum;

  @NonNull
  public final TextView tvVisiterNoadd;

  @NonNull
  public final TextView tvVisiterText;

  /**
   * Parameters are positional and many neighbours share a type, TextView above all, so swapping
   * two arguments in the caller still compiles but wires the wrong view into a field.
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 0.
   */
  protected FragmentMallinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLActive, LinearLayout LLNewTraffic, RadioButton RbA, RadioButton RbAll,
      RadioButton RbB, RadioButton RbC, RadioButton RbD, RadioGroup Rg, EmptyRecyclerView RvOss,
      TextView TvBuyPay, TextView TvClueName, TextView TvCustomerName, TextView TvTrafficName,
      TextView TvVisitorBuy, TextView TvVisitorPay, PieChart chartMember, PieChart chartPayMember,
      HintLineView hintlineMember, ImageView ivBusinessVolume, ImageView ivPageview,
      ImageView ivPayMoney, ImageView ivPayOrder, ImageView ivPayPersonnum,
      ImageView ivPayorderMoney, ImageView ivPayuserCount, ImageView ivRefundMoney,
      ImageView ivUnitPriceAddnum, ImageView ivVisiter, LineChart linechatTrend,
      LinearLayout llCustomerHaveadd, LinearLayout llPageviewHaveadd,
      LinearLayout llPayMoneyHaveadd, LinearLayout llPayOrderHaveadd,
      LinearLayout llPayPersonnumHaveadd, LinearLayout llPayorderMoneyHaveadd,
      LinearLayout llPayuserCountHaveadd, LinearLayout llRefundMoneyHaveadd,
      LinearLayout llUnitPriceHaveadd, LinearLayout llVisiterHaveadd,
      TextView tvBusinessVolumeAddnum, TextView tvBusinessVolumeNoadd, TextView tvBusinessVolumeText,
      TextView tvDatatime, TextView tvIntentionTitle, TextView tvInterestMe,
      TextView tvInterestProduct, TextView tvMemberChooseNum, TextView tvNumBusinessVolume,
      TextView tvNumPageview, TextView tvNumPayMoney, TextView tvNumPayOrder,
      TextView tvNumPayPersonnum, TextView tvNumPayorderMoney, TextView tvNumPayuserCount,
      TextView tvNumRefundMoney, TextView tvNumUnitPrice, TextView tvNumVisiter,
      TextView tvPageviewAddnum, TextView tvPageviewNoadd, TextView tvPageviewText,
      TextView tvPayMoneyAddnum, TextView tvPayMoneyNoadd, TextView tvPayMoneyText,
      TextView tvPayOrderAddnum, TextView tvPayOrderNoadd, TextView tvPayOrderText,
      TextView tvPayPersonnumAddnum, TextView tvPayPersonnumNoadd, TextView tvPayPersonnumText,
      TextView tvPayorderMoneyAddnum, TextView tvPayorderMoneyNoadd, TextView tvPayorderMoneyText,
      TextView tvPayuserCountAddnum, TextView tvPayuserCountNoadd, TextView tvPayuserCountText,
      TextView tvRefundMoneyAddnum, TextView tvRefundMoneyNoadd, TextView tvRefundMoneyText,
      TextView tvUnitPriceAddnum, TextView tvUnitPriceNoadd, TextView tvUnitPriceText,
      TextView tvVisiterAddnum, TextView tvVisiterNoadd, TextView tvVisiterText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order exactly. Adding a view therefore takes a field, a
    // parameter at the matching position, an assignment here and a matching cast in the subclass.
    this.LLActive = LLActive;
    this.LLNewTraffic = LLNewTraffic;
    this.RbA = RbA;
    this.RbAll = RbAll;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.Rg = Rg;
    this.RvOss = RvOss;
    this.TvBuyPay = TvBuyPay;
    this.TvClueName = TvClueName;
    this.TvCustomerName = TvCustomerName;
    this.TvTrafficName = TvTrafficName;
    this.TvVisitorBuy = TvVisitorBuy;
    this.TvVisitorPay = TvVisitorPay;
    this.chartMember = chartMember;
    this.chartPayMember = chartPayMember;
    this.hintlineMember = hintlineMember;
    this.ivBusinessVolume = ivBusinessVolume;
    this.ivPageview = ivPageview;
    this.ivPayMoney = ivPayMoney;
    this.ivPayOrder = ivPayOrder;
    this.ivPayPersonnum = ivPayPersonnum;
    this.ivPayorderMoney = ivPayorderMoney;
    this.ivPayuserCount = ivPayuserCount;
    this.ivRefundMoney = ivRefundMoney;
    this.ivUnitPriceAddnum = ivUnitPriceAddnum;
    this.ivVisiter = ivVisiter;
    this.linechatTrend = linechatTrend;
    this.llCustomerHaveadd = llCustomerHaveadd;
    this.llPageviewHaveadd = llPageviewHaveadd;
    this.llPayMoneyHaveadd = llPayMoneyHaveadd;
    this.llPayOrderHaveadd = llPayOrderHaveadd;
    this.llPayPersonnumHaveadd = llPayPersonnumHaveadd;
    this.llPayorderMoneyHaveadd = llPayorderMoneyHaveadd;
    this.llPayuserCountHaveadd = llPayuserCountHaveadd;
    this.llRefundMoneyHaveadd = llRefundMoneyHaveadd;
    this.llUnitPriceHaveadd = llUnitPriceHaveadd;
    this.llVisiterHaveadd = llVisiterHaveadd;
    this.tvBusinessVolumeAddnum = tvBusinessVolumeAddnum;
    this.tvBusinessVolumeNoadd = tvBusinessVolumeNoadd;
    this.tvBusinessVolumeText = tvBusinessVolumeText;
    this.tvDatatime = tvDatatime;
    this.tvIntentionTitle = tvIntentionTitle;
    this.tvInterestMe = tvInterestMe;
    this.tvInterestProduct = tvInterestProduct;
    this.tvMemberChooseNum = tvMemberChooseNum;
    this.tvNumBusinessVolume = tvNumBusinessVolume;
    this.tvNumPageview = tvNumPageview;
    this.tvNumPayMoney = tvNumPayMoney;
    this.tvNumPayOrder = tvNumPayOrder;
    this.tvNumPayPersonnum = tvNumPayPersonnum;
    this.tvNumPayorderMoney = tvNumPayorderMoney;
    this.tvNumPayuserCount = tvNumPayuserCount;
    this.tvNumRefundMoney = tvNumRefundMoney;
    this.tvNumUnitPrice = tvNumUnitPrice;
    this.tvNumVisiter = tvNumVisiter;
    this.tvPageviewAddnum = tvPageviewAddnum;
    this.tvPageviewNoadd = tvPageviewNoadd;
    this.tvPageviewText = tvPageviewText;
    this.tvPayMoneyAddnum = tvPayMoneyAddnum;
    this.tvPayMoneyNoadd = tvPayMoneyNoadd;
    this.tvPayMoneyText = tvPayMoneyText;
    this.tvPayOrderAddnum = tvPayOrderAddnum;
    this.tvPayOrderNoadd = tvPayOrderNoadd;
    this.tvPayOrderText = tvPayOrderText;
    this.tvPayPersonnumAddnum = tvPayPersonnumAddnum;
    this.tvPayPersonnumNoadd = tvPayPersonnumNoadd;
    this.tvPayPersonnumText = tvPayPersonnumText;
    this.tvPayorderMoneyAddnum = tvPayorderMoneyAddnum;
    this.tvPayorderMoneyNoadd = tvPayorderMoneyNoadd;
    this.tvPayorderMoneyText = tvPayorderMoneyText;
    this.tvPayuserCountAddnum = tvPayuserCountAddnum;
    this.tvPayuserCountNoadd = tvPayuserCountNoadd;
    this.tvPayuserCountText = tvPayuserCountText;
    this.tvRefundMoneyAddnum = tvRefundMoneyAddnum;
    this.tvRefundMoneyNoadd = tvRefundMoneyNoadd;
    this.tvRefundMoneyText = tvRefundMoneyText;
    this.tvUnitPriceAddnum = tvUnitPriceAddnum;
    this.tvUnitPriceNoadd = tvUnitPriceNoadd;
    this.tvUnitPriceText = tvUnitPriceText;
    this.tvVisiterAddnum = tvVisiterAddnum;
    this.tvVisiterNoadd = tvVisiterNoadd;
    this.tvVisiterText = tvVisiterText;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container; the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static FragmentMallinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil holds globally at call time, and that is
    // fixed into this binding when it is created.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed together: with no parent there is nothing to attach to.
    return ViewDataBinding.<FragmentMallinfoBinding>inflateInternal(inflater, R.layout.fragment_mallinfo, null, false, component);
  }

  /**
   * Inside Fragment.onCreateView, pass the container with attachToRoot false: the container
   * supplies the layout params, and the fragment framework adds the view itself.
   */
  @NonNull
  public static FragmentMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params even when attachToRoot is false; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentMallinfoBinding>inflateInternal(inflater, R.layout.fragment_mallinfo, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from fragment_mallinfo; the view must be that layout's
   * root, because the lookup goes by this layout id.
   */
  public static FragmentMallinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; it holds because the
    // lookup is keyed to fragment_mallinfo.
    return (FragmentMallinfoBinding)bind(component, view, R.layout.fragment_mallinfo);
  }
}
