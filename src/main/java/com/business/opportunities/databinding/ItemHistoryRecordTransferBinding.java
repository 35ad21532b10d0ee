/*
 * Declares typed references to the views of the transfer history row and the static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_history_record_transfer, while bind attaches to a view already inflated from that layout.
 * The overloads without a component fill in DataBindingUtil's default component. The fields are
 * set once by the protected constructor, which the concrete subclass calls with the views it
 * looked up by id, so they never change afterwards.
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

public abstract class ItemHistoryRecordTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgFromSex;

  @NonNull
  public final android.widget.ImageView ImgIndex;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgToSex;

  @NonNull
  public final android.widget.TextView TvFromAccount;

  @NonNull
  public final android.widget.TextView TvFromName;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvGmtEvent;

  @NonNull
  public final android.widget.TextView TvGmtVisit;

  /**
   * Typed as the library's SuperTextView rather than a plain TextView, so callers can use that
   * view's own setters without a cast.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvIndex;

  @NonNull
  public final android.widget.TextView TvLevel;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvOperateDesc;

  @NonNull
  public final android.widget.TextView TvToAccount;

  @NonNull
  public final android.widget.TextView TvToName;

  @NonNull
  public final android.widget.TextView TvTransferTypeText;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  @NonNull
  public final android.widget.TextView TvVisitorNameChild;

  /**
   * Parameters are positional. The subclass must pass views in exactly this order, and swapping
   * two of the same type, such as two TextViews, would still compile but point fields at the wrong
   * views. _localFieldCount goes straight to ViewDataBinding for its observed-field bookkeeping.
   */
  protected ItemHistoryRecordTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgFromSex,
      android.widget.ImageView ImgIndex,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgToSex,
      android.widget.TextView TvFromAccount,
      android.widget.TextView TvFromName,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvGmtEvent,
      android.widget.TextView TvGmtVisit,
      com.coorchice.library.SuperTextView TvIndex,
      android.widget.TextView TvLevel,
      android.widget.TextView TvMobile,
      android.widget.TextView TvOperateDesc,
      android.widget.TextView TvToAccount,
      android.widget.TextView TvToName,
      android.widget.TextView TvTransferTypeText,
      android.widget.TextView TvVisitorName,
      android.widget.TextView TvVisitorNameChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgFromSex = ImgFromSex;
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.ImgToSex = ImgToSex;
    this.TvFromAccount = TvFromAccount;
    this.TvFromName = TvFromName;
    this.TvGmtCreate = TvGmtCreate;
    this.TvGmtEvent = TvGmtEvent;
    this.TvGmtVisit = TvGmtVisit;
    this.TvIndex = TvIndex;
    this.TvLevel = TvLevel;
    this.TvMobile = TvMobile;
    this.TvOperateDesc = TvOperateDesc;
    this.TvToAccount = TvToAccount;
    this.TvToName = TvToName;
    this.TvTransferTypeText = TvTransferTypeText;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorNameChild = TvVisitorNameChild;
  }

  @NonNull
  public static ItemHistoryRecordTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new row is not added to
    // it, which is how list adapters usually need it.
    return ViewDataBinding.<ItemHistoryRecordTransferBinding>inflateInternal(inflater, R.layout.item_history_record_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRecordTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the row's layout_ attributes get no LayoutParams
    // until a parent is given later.
    return ViewDataBinding.<ItemHistoryRecordTransferBinding>inflateInternal(inflater, R.layout.item_history_record_transfer, null, false, component);
  }

  public static ItemHistoryRecordTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRecordTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id, because the lookup is
    // keyed by item_history_record_transfer.
    return (ItemHistoryRecordTransferBinding)bind(component, view, R.layout.item_history_record_transfer);
  }
}
