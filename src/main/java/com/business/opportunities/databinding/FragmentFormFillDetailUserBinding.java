/*
 * Holds eight id-bearing views of fragment_form_fill_detail_user as final fields: a LinearLayout
 * with a TextView, two ImageViews, a ProgressBar, an EmptyRecyclerView inside a
 * SmartRefreshLayout, and a download TextView. It also provides the static factories that build
 * the binding. The inflate overloads without a component take DataBindingUtil's default component
 * and delegate to the ones that accept one. Those in turn call ViewDataBinding with
 * R.layout.fragment_form_fill_detail_user. A subclass fills all eight fields once in its
 * constructor, and the fields never change after that.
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

public abstract class FragmentFormFillDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout FrExcel;

  @NonNull
  public final android.widget.TextView FrExcelContent;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ProgressBar PbDoc;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvDownload;

  /**
   * The parameter order fixes which view lands in which field. A subclass must pass the views in
   * exactly this order, because several share a type: two ImageViews and two TextViews would swap
   * silently if reordered.
   */
  protected FragmentFormFillDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout FrExcel,
      android.widget.TextView FrExcelContent,
      android.widget.ImageView ImgEmpty,
      android.widget.ImageView ImgFilter,
      android.widget.ProgressBar PbDoc,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrExcel = FrExcel;
    this.FrExcelContent = FrExcelContent;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.PbDoc = PbDoc;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvDownload = TvDownload;
  }

  @NonNull
  public static FragmentFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this overload and the four-argument one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as part of inflation. When root is
    // null, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentFormFillDetailUserBinding>inflateInternal(inflater, R.layout.fragment_form_fill_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns the placement of the
    // returned root view.
    return ViewDataBinding.<FragmentFormFillDetailUserBinding>inflateInternal(inflater, R.layout.fragment_form_fill_detail_user, null, false, component);
  }

  public static FragmentFormFillDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormFillDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating. The cast succeeds only for a view inflated from
    // fragment_form_fill_detail_user.
    return (FragmentFormFillDetailUserBinding)bind(component, view, R.layout.fragment_form_fill_detail_user);
  }
}
