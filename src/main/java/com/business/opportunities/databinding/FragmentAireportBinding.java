/*
 * Gives typed, public access to the views of the fragment_aireport layout. These include text and
 * image views, linear layouts, a ScrollView, a RecyclerView and a ScrollRecyclerView, two line
 * charts, a pie chart and a MyRadarView. A subclass constructor receives all 62 views already
 * found in the inflated hierarchy, and this class stores each one in a final field. Callers get an
 * instance by inflating the layout or by binding its existing root. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to those that take one, which pass
 * R.layout.fragment_aireport to ViewDataBinding.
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
import com.business.opportunities.customview.MyRadarView;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * All view fields are public and final and are set once in the constructor. Callers read them
 * directly, for example binding.roundChart, with no getters.
 */
public abstract class FragmentAireportBinding extends ViewDataBinding {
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
   * The field shares its name with its type. Inside this class and its subclasses, a plain
   * LineChart in an expression resolves to this field, so the chart class must be written with its
   * full package name there.
   */
  @NonNull
  public final LineChart LineChart;

  /**
   * The field name starts with a capital letter like the LL fields. Use it as spelled.
   */
  @NonNull
  public final TextView TvActiviteTitle;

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

  /**
   * A second LineChart, distinct from the LineChart field. Both are separate views of the layout.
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
  public final LinearLayout llSaveHaveadd;

  /**
   * Typed as a plain ScrollView, so only ScrollView methods are available without a cast.
   */
  @NonNull
  public final ScrollView myscrollview;

  @NonNull
  public final MyRadarView radarchart;

  /**
   * recycAction is a plain RecyclerView, while recycData below is a ScrollRecyclerView. Calls
   * specific to the custom type work only on recycData.
   */
  @NonNull
  public final RecyclerView recycAction;

  @NonNull
  public final ScrollRecyclerView recycData;

  @NonNull
  public final LinearLayout rlPromptBack;

  /**
   * The only PieChart here. roundChart and the two LineChart fields come from the same charting
   * library.
   */
  @NonNull
  public final PieChart roundChart;

  /**
   * The text views fall into same-named groups such as the Addnum, Noadd and Datatimetype
   * families. Each is a separate view and must be set separately.
   */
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
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTopPoint;

  /**
   * All 62 arguments are positional, and many share a type, such as the long run of TextViews. A
   * subclass that swaps two neighbours of the same type still compiles but stores the wrong view.
   * Keep the argument order matched to the field order.
   */
  protected FragmentAireportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLActive, LinearLayout LLNewTraffic, LinearLayout LLPraise, LinearLayout LLSave,
      LinearLayout LLShare, LinearLayout LLVCardView, LineChart LineChart, TextView TvActiviteTitle,
      ImageView ivChange, ImageView ivPromptAddactive, ImageView ivPromptAddbrowse,
      ImageView ivPromptAddcustomer, ImageView ivPromptAddforward, LineChart linechat,
      LinearLayout llActiveHaveadd, LinearLayout llBrowseHaveadd, LinearLayout llChange,
      LinearLayout llCustomerHaveadd, LinearLayout llForwardHaveadd, LinearLayout llLikeHaveadd,
      LinearLayout llSaveHaveadd, ScrollView myscrollview, MyRadarView radarchart,
      RecyclerView recycAction, ScrollRecyclerView recycData, LinearLayout rlPromptBack,
      PieChart roundChart, TextView tvActiveAddnum, TextView tvActiveNoadd, TextView tvAddactive,
      TextView tvAddbrowse, TextView tvAddcustomer, TextView tvAddforward,
      TextView tvBehaviorTitle, TextView tvBrowseAddnum, TextView tvBrowseNoadd, TextView tvChange,
      TextView tvCustomerAddnum, TextView tvCustomerNoadd, TextView tvDatatime,
      TextView tvDatatimetypeFour, TextView tvDatatimetypeOne, TextView tvDatatimetypeThree,
      TextView tvDatatimetypeTwo, TextView tvDatatimetypeYesterday, TextView tvForwardAddnum,
      TextView tvForwardNoadd, TextView tvIntentionTitle, TextView tvInterestCompany,
      TextView tvInterestMe, TextView tvInterestProduct, TextView tvLike, TextView tvLikeAddnum,
      TextView tvLikeNoadd, TextView tvOrdernum, TextView tvOrderprice, TextView tvPrompt,
      TextView tvSave, TextView tvSaveAddnum, TextView tvSaveNoadd, TextView tvTrafficTitle,
      View viewTopPoint) {
    // Java requires the superclass constructor to run first. The fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLActive = LLActive;
    this.LLNewTraffic = LLNewTraffic;
    this.LLPraise = LLPraise;
    this.LLSave = LLSave;
    this.LLShare = LLShare;
    this.LLVCardView = LLVCardView;
    this.LineChart = LineChart;
    this.TvActiviteTitle = TvActiviteTitle;
    this.ivChange = ivChange;
    this.ivPromptAddactive = ivPromptAddactive;
    this.ivPromptAddbrowse = ivPromptAddbrowse;
    this.ivPromptAddcustomer = ivPromptAddcustomer;
    this.ivPromptAddforward = ivPromptAddforward;
    this.linechat = linechat;
    this.llActiveHaveadd = llActiveHaveadd;
    this.llBrowseHaveadd = llBrowseHaveadd;
    this.llChange = llChange;
    this.llCustomerHaveadd = llCustomerHaveadd;
    this.llForwardHaveadd = llForwardHaveadd;
    this.llLikeHaveadd = llLikeHaveadd;
    this.llSaveHaveadd = llSaveHaveadd;
    this.myscrollview = myscrollview;
    this.radarchart = radarchart;
    this.recycAction = recycAction;
    this.recycData = recycData;
    this.rlPromptBack = rlPromptBack;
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
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The four-argument overload then
    // inflates fragment_aireport.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the inflated root. attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<FragmentAireportBinding>inflateInternal(inflater, R.layout.fragment_aireport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the detached overload below, which uses a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached root that the caller must attach. Without a
    // parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentAireportBinding>inflateInternal(inflater, R.layout.fragment_aireport, null, false, component);
  }

  public static FragmentAireportBinding bind(@NonNull View view) {
    // Binds an already inflated root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAireportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_aireport layout. The cast relies on data
    // binding returning this binding type for that layout id.
    return (FragmentAireportBinding)bind(component, view, R.layout.fragment_aireport);
  }
}
