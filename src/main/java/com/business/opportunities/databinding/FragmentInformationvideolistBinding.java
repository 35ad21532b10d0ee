/*
 * Gives typed handles to twenty-three views of the fragment_informationvideolist layout, the root
 * DrawerLayout among them, and static ways to get a binding for it. A binding can come from
 * inflating that layout or from wrapping a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overload that
 * takes one, which passes the fixed layout id to ViewDataBinding. The constructor only stores the
 * views it receives; the subclass's id table fixes which view goes into each field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class FragmentInformationvideolistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final LinearLayout LLOperation;

  /**
   * Declared as a NestedScrollView, not a LinearLayout; it is bindings[16] in the subclass.
   */
  @NonNull
  public final NestedScrollView LLRight;

  /**
   * Holds the DataTip_Layout view found at bindings[10].
   */
  @NonNull
  public final DataTip_Layout LLTip;

  /**
   * RvClassify1 to RvClassify3 are bindings[20] to bindings[22], the last three ids in the
   * subclass table.
   */
  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvClassify3;

  @NonNull
  public final EmptyRecyclerView RvInformationVideo;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final NestedScrollView ScInformation;

  /**
   * Typed as PreloadSmartRefreshLayout from the widget package, unlike the plain
   * SmartRefreshLayout field of the home-work list binding.
   */
  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  @NonNull
  public final TextView TvClueTotal;

  @NonNull
  public final TextView TvPraiseTotal;

  @NonNull
  public final TextView TvPublishTotal;

  @NonNull
  public final TextView TvTypeAll;

  @NonNull
  public final TextView TvTypeCompany;

  @NonNull
  public final TextView TvTypeMy;

  @NonNull
  public final TextView TvViewTotal;

  /**
   * The layout's root, bindings[0] in the subclass; being lower case, it sorts last among the
   * parameters.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * The twenty-three view parameters are in ASCII name order, capitals first, so a subclass must
   * line each view up by name, not by id index. A swap between two views of the same type, such as
   * two TextViews, would still compile.
   */
  protected FragmentInformationvideolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgCreate, ImageView ImgEmpty, ImageView ImgFilter,
      ImageView ImgSearch, ImageView ImgTip, LinearLayout LLOperation, NestedScrollView LLRight,
      DataTip_Layout LLTip, EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2,
      EmptyRecyclerView RvClassify3, EmptyRecyclerView RvInformationVideo,
      EmptyRecyclerView RvShare, NestedScrollView ScInformation, PreloadSmartRefreshLayout Srf,
      TextView TvClueTotal, TextView TvPraiseTotal, TextView TvPublishTotal, TextView TvTypeAll,
      TextView TvTypeCompany, TextView TvTypeMy, TextView TvViewTotal, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgTip = ImgTip;
    this.LLOperation = LLOperation;
    this.LLRight = LLRight;
    this.LLTip = LLTip;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.RvInformationVideo = RvInformationVideo;
    this.RvShare = RvShare;
    this.ScInformation = ScInformation;
    this.Srf = Srf;
    this.TvClueTotal = TvClueTotal;
    this.TvPraiseTotal = TvPraiseTotal;
    this.TvPublishTotal = TvPublishTotal;
    this.TvTypeAll = TvTypeAll;
    this.TvTypeCompany = TvTypeCompany;
    this.TvTypeMy = TvTypeMy;
    this.TvViewTotal = TvViewTotal;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentInformationvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationvideolistBinding>inflateInternal(inflater, R.layout.fragment_informationvideolist, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentInformationvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationvideolistBinding>inflateInternal(inflater, R.layout.fragment_informationvideolist, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_informationvideolist.
   */
  public static FragmentInformationvideolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationvideolistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInformationvideolistBinding)bind(component, view, R.layout.fragment_informationvideolist);
  }
}
