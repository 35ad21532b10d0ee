/*
 * Holds final references to the views of the activity_aireport layout: text labels, images, row
 * containers, a scroll view, two RecyclerView variants, a MyRadarView, a pie chart and two line
 * charts. Instances are created through static factories. A concrete subclass receives the views
 * and passes them all to the protected constructor, which stores each one once. Callers use
 * inflate for a new view tree or bind for a tree already inflated from this layout; the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call into ViewDataBinding with R.layout.activity_aireport.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.MyRadarView;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract with a protected constructor, so callers get instances only through the static
 * factories below, which return the concrete subclass the framework builds for this layout.
 */
public abstract class ActivityAireportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLActive;

  @NonNull
  public final LinearLayout LLNewTraffic;

  @NonNull
  public final LinearLayout LLPraise;

  @NonNull
  public final LinearLayout LLSave;

  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final LinearLayout LLVCardView;

  /**
   * This field shares its name with the LineChart type; inside this class a bare LineChart in an
   * expression refers to the field, so code here that needs the type's static members has to use
   * the qualified class name.
   */
  @NonNull
  public final LineChart LineChart;

  @NonNull
  public final TextView TvActiviteTitle;

  @NonNull
  public final ImageView ivApplet;

  @NonNull
  public final ImageView ivCarddialog;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivPromptAddactive;

  @NonNull
  public final ImageView ivPromptAddbrowse;

  @NonNull
  public final ImageView ivPromptAddcustomer;

  @NonNull
  public final ImageView ivPromptAddforward;

  @NonNull
  public final ImageView ivTele;

  /**
   * A second LineChart, distinct from the LineChart field; setup done on one chart does not carry
   * over to the other.
   */
  @NonNull
  public final LineChart linechat;

  @NonNull
  public final LinearLayout llActiveHaveadd;

  @NonNull
  public final LinearLayout llBrowseHaveadd;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCustomerHaveadd;

  @NonNull
  public final LinearLayout llForwardHaveadd;

  @NonNull
  public final LinearLayout llLikeHaveadd;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llSaveHaveadd;

  /**
   * As a ScrollView it takes only one direct child, so content added in code has to go inside that
   * child rather than into the scroll view itself.
   */
  @NonNull
  public final ScrollView myscrollview;

  @NonNull
  public final MyRadarView radarchart;

  /**
   * A plain RecyclerView; like recycData it shows no items until it has both a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView recycAction;

  /**
   * Typed as ScrollRecyclerView, so its own members are reachable here without a cast, in addition
   * to the RecyclerView ones.
   */
  @NonNull
  public final ScrollRecyclerView recycData;

  @NonNull
  public final RoundImageView rivPerson;

  @NonNull
  public final LinearLayout rlPromptBack;

  @NonNull
  public final BaseTitle_Layout rlTitle;

  /**
   * A PieChart, separate from both line charts; it has its own data and styling set through the
   * chart API.
   */
  @NonNull
  public final PieChart roundChart;

  @NonNull
  public final TextView tvActiveAddnum;

  @NonNull
  public final TextView tvActiveNoadd;

  @NonNull
  public final TextView tvAddactive;

  @NonNull
  public final TextView tvAddbrowse;

  @NonNull
  public final TextView tvAddcustomer;

  @NonNull
  public final TextView tvAddforward;

  @NonNull
  public final TextView tvBehaviorTitle;

  @NonNull
  public final TextView tvBrowseAddnum;

  @NonNull
  public final TextView tvBrowseNoadd;

  @NonNull
  public final TextView tvCardCompany;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPosition;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCustomerAddnum;

  @NonNull
  public final TextView tvCustomerNoadd;

  @NonNull
  public final TextView tvDatatime;

  @NonNull
  public final TextView tvDatatimetypeFour;

  @NonNull
  public final TextView tvDatatimetypeOne;

  @NonNull
  public final TextView tvDatatimetypeThree;

  @NonNull
  public final TextView tvDatatimetypeTwo;

  @NonNull
  public final TextView tvDatatimetypeYesterday;

  @NonNull
  public final TextView tvForwardAddnum;

  @NonNull
  public final TextView tvForwardNoadd;

  @NonNull
  public final TextView tvIntentionTitle;

  @NonNull
  public final TextView tvInterestCompany;

  @NonNull
  public final TextView tvInterestMe;

  @NonNull
  public final TextView tvInterestProduct;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeAddnum;

  @NonNull
  public final TextView tvLikeNoadd;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvOrderprice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAddnum;

  @NonNull
  public final TextView tvSaveNoadd;

  @NonNull
  public final TextView tvTrafficTitle;

  /**
   * Typed only as View, so callers reach View methods directly and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View viewTopPoint;

  /**
   * Parameters run in the same order as the fields, capitals first; many share a type (TextView,
   * ImageView, LinearLayout), so a subclass that swaps two of them still compiles but wires each
   * field to the wrong view.
   */
  protected ActivityAireportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLActive, LinearLayout LLNewTraffic, LinearLayout LLPraise, LinearLayout LLSave,
      LinearLayout LLShare, LinearLayout LLVCardView, LineChart LineChart, TextView TvActiviteTitle,
      ImageView ivApplet, ImageView ivCarddialog, ImageView ivChange, ImageView ivPromptAddactive,
      ImageView ivPromptAddbrowse, ImageView ivPromptAddcustomer, ImageView ivPromptAddforward,
      ImageView ivTele, LineChart linechat, LinearLayout llActiveHaveadd,
      LinearLayout llBrowseHaveadd, LinearLayout llChange, LinearLayout llCustomerHaveadd,
      LinearLayout llForwardHaveadd, LinearLayout llLikeHaveadd, LinearLayout llPersonInfo,
      LinearLayout llSaveHaveadd, ScrollView myscrollview, MyRadarView radarchart,
      RecyclerView recycAction, ScrollRecyclerView recycData, RoundImageView rivPerson,
      LinearLayout rlPromptBack, BaseTitle_Layout rlTitle, PieChart roundChart,
      TextView tvActiveAddnum, TextView tvActiveNoadd, TextView tvAddactive, TextView tvAddbrowse,
      TextView tvAddcustomer, TextView tvAddforward, TextView tvBehaviorTitle,
      TextView tvBrowseAddnum, TextView tvBrowseNoadd, TextView tvCardCompany, TextView tvCardName,
      TextView tvCardPosition, TextView tvChange, TextView tvCustomerAddnum,
      TextView tvCustomerNoadd, TextView tvDatatime, TextView tvDatatimetypeFour,
      TextView tvDatatimetypeOne, TextView tvDatatimetypeThree, TextView tvDatatimetypeTwo,
      TextView tvDatatimetypeYesterday, TextView tvForwardAddnum, TextView tvForwardNoadd,
      TextView tvIntentionTitle, TextView tvInterestCompany, TextView tvInterestMe,
      TextView tvInterestProduct, TextView tvLike, TextView tvLikeAddnum, TextView tvLikeNoadd,
      TextView tvOrdernum, TextView tvOrderprice, TextView tvPrompt, TextView tvSave,
      TextView tvSaveAddnum, TextView tvSaveNoadd, TextView tvTrafficTitle, View viewTopPoint) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLActive = LLActive;
    this.LLNewTraffic = LLNewTraffic;
    this.LLPraise = LLPraise;
    this.LLSave = LLSave;
    this.LLShare = LLShare;
    this.LLVCardView = LLVCardView;
    this.LineChart = LineChart;
    this.TvActiviteTitle = TvActiviteTitle;
    this.ivApplet = ivApplet;
    this.ivCarddialog = ivCarddialog;
    this.ivChange = ivChange;
    this.ivPromptAddactive = ivPromptAddactive;
    this.ivPromptAddbrowse = ivPromptAddbrowse;
    this.ivPromptAddcustomer = ivPromptAddcustomer;
    this.ivPromptAddforward = ivPromptAddforward;
    this.ivTele = ivTele;
    this.linechat = linechat;
    this.llActiveHaveadd = llActiveHaveadd;
    this.llBrowseHaveadd = llBrowseHaveadd;
    this.llChange = llChange;
    this.llCustomerHaveadd = llCustomerHaveadd;
    this.llForwardHaveadd = llForwardHaveadd;
    this.llLikeHaveadd = llLikeHaveadd;
    this.llPersonInfo = llPersonInfo;
    this.llSaveHaveadd = llSaveHaveadd;
    this.myscrollview = myscrollview;
    this.radarchart = radarchart;
    this.recycAction = recycAction;
    this.recycData = recycData;
    this.rivPerson = rivPerson;
    this.rlPromptBack = rlPromptBack;
    this.rlTitle = rlTitle;
    this.roundChart = roundChart;
    this.tvActiveAddnum = tvActiveAddnum;
    this.tvActiveNoadd = tvActiveNoadd;
    this.tvAddactive = tvAddactive;
    this.tvAddbrowse = tvAddbrowse;
    this.tvAddcustomer = tvAddcustomer;
    this.tvAddforward = tvAddforward;
    this.tvBehaviorTitle = tvBehaviorTitle;
    this.tvBrowseAddnum = tvBrowseAddnum;
    this.tvBrowseNoadd = tvBrowseNoadd;
    this.tvCardCompany = tvCardCompany;
    this.tvCardName = tvCardName;
    this.tvCardPosition = tvCardPosition;
    this.tvChange = tvChange;
    this.tvCustomerAddnum = tvCustomerAddnum;
    this.tvCustomerNoadd = tvCustomerNoadd;
    this.tvDatatime = tvDatatime;
    this.tvDatatimetypeFour = tvDatatimetypeFour;
    this.tvDatatimetypeOne = tvDatatimetypeOne;
    this.tvDatatimetypeThree = tvDatatimetypeThree;
    this.tvDatatimetypeTwo = tvDatatimetypeTwo;
    this.tvDatatimetypeYesterday = tvDatatimetypeYesterday;
    this.tvForwardAddnum = tvForwardAddnum;
    this.tvForwardNoadd = tvForwardNoadd;
    this.tvIntentionTitle = tvIntentionTitle;
    this.tvInterestCompany = tvInterestCompany;
    this.tvInterestMe = tvInterestMe;
    this.tvInterestProduct = tvInterestProduct;
    this.tvLike = tvLike;
    this.tvLikeAddnum = tvLikeAddnum;
    this.tvLikeNoadd = tvLikeNoadd;
    this.tvOrdernum = tvOrdernum;
    this.tvOrderprice = tvOrderprice;
    this.tvPrompt = tvPrompt;
    this.tvSave = tvSave;
    this.tvSaveAddnum = tvSaveAddnum;
    this.tvSaveNoadd = tvSaveNoadd;
    this.tvTrafficTitle = tvTrafficTitle;
    this.viewTopPoint = viewTopPoint;
  }

  @NonNull
  public static ActivityAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point for a new view tree; root gives layout params, and attachToRoot
    // decides whether the new tree is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_aireport under root and returns the binding
    // created for it, typed by the argument in angle brackets.
    return ViewDataBinding.<ActivityAireportBinding>inflateInternal(inflater, R.layout.activity_aireport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAireportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, so only the component varies between
    // calls.
    return ViewDataBinding.<ActivityAireportBinding>inflateInternal(inflater, R.layout.activity_aireport, null, false, component);
  }

  public static ActivityAireportBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. the content view of an activity; it wraps
    // the existing tree instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAireportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // back to this abstract type.
    return (ActivityAireportBinding)bind(component, view, R.layout.activity_aireport);
  }
}
