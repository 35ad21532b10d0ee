/*
 * Gives typed, final access to the views of the fragment_clairaudient layout: four LinearLayouts
 * with their count labels, a refresh layout with a list and an empty-state image, a FrameLayout
 * and a second list. The protected constructor only stores the views it is handed; a concrete
 * subclass finds them in the view tree and passes them in. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, while the bind methods wrap a view that already
 * holds it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentClairaudientBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrGeneral;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final LinearLayout LLClue;

  @NonNull
  public final LinearLayout LLCustomer;

  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final LinearLayout LLTraffic;

  /**
   * RvData and recycTab share the EmptyRecyclerView type, so code must pick the field by its name,
   * never by its type.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Traffic, clue, customer and share each get a Tv…Count and a TvAll…Count label; only clue and
   * customer also get a name label.
   */
  @NonNull
  public final TextView TvAllclueCount;

  @NonNull
  public final TextView TvAllcustomerCount;

  @NonNull
  public final TextView TvAllshareCount;

  @NonNull
  public final TextView TvAlltrafficCount;

  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvClueName;

  @NonNull
  public final TextView TvCustomerCount;

  @NonNull
  public final TextView TvCustomerName;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTrafficCount;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. Views
   * arrive in this fixed order and are never reassigned. Fourteen of the arguments are TextViews,
   * so a caller that swaps two of them compiles and binds the wrong label without any error.
   */
  protected FragmentClairaudientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrGeneral, ImageView ImgEmpty, LinearLayout LLClue, LinearLayout LLCustomer,
      LinearLayout LLShare, LinearLayout LLTraffic, EmptyRecyclerView RvData, SmartRefreshLayout Srf,
      TextView TvAllclueCount, TextView TvAllcustomerCount, TextView TvAllshareCount,
      TextView TvAlltrafficCount, TextView TvClueCount, TextView TvClueName,
      TextView TvCustomerCount, TextView TvCustomerName, TextView TvShareCount,
      TextView TvTrafficCount, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrGeneral = FrGeneral;
    this.ImgEmpty = ImgEmpty;
    this.LLClue = LLClue;
    this.LLCustomer = LLCustomer;
    this.LLShare = LLShare;
    this.LLTraffic = LLTraffic;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvAllclueCount = TvAllclueCount;
    this.TvAllcustomerCount = TvAllcustomerCount;
    this.TvAllshareCount = TvAllshareCount;
    this.TvAlltrafficCount = TvAlltrafficCount;
    this.TvClueCount = TvClueCount;
    this.TvClueName = TvClueName;
    this.TvCustomerCount = TvCustomerCount;
    this.TvCustomerName = TvCustomerName;
    this.TvShareCount = TvShareCount;
    this.TvTrafficCount = TvTrafficCount;
    this.recycTab = recycTab;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params and may be null.
   */
  @NonNull
  public static FragmentClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_clairaudient and returns the binding built for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentClairaudientBinding>inflateInternal(inflater, R.layout.fragment_clairaudient, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentClairaudientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClairaudientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClairaudientBinding>inflateInternal(inflater, R.layout.fragment_clairaudient, null, false, component);
  }

  /**
   * view must be the root of a fragment_clairaudient layout; the binding found for it is cast to
   * this type.
   */
  public static FragmentClairaudientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClairaudientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClairaudientBinding)bind(component, view, R.layout.fragment_clairaudient);
  }
}
