/*
 * Declares the customer info binding: typed handles for eleven views in
 * R.layout.activity_customer_info, and static factories that inflate or bind that layout. The
 * binding has no variables, so callers update these views directly through the fields instead of
 * setting data on the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;

@SuppressWarnings({"unused", "deprecation"})
public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  // Each field is final and set exactly once in the constructor, so all of them are usable as soon
  // as inflate or bind returns.
  @NonNull
  public final FrameLayout FlTop;
  @NonNull
  public final RoundImageView ImgClueAvatar;
  @NonNull
  public final ImageView ImgEmpty;
  @NonNull
  public final ImageView ImgPhoto1;
  @NonNull
  public final ImageView ImgPhoto2;
  @NonNull
  public final BaseTitle_Layout LLTitle;
  @NonNull
  public final EmptyRecyclerView RvContact;
  @NonNull
  public final TextView TvBirthday;
  @NonNull
  public final TextView TvClueName;
  @NonNull
  public final TextView TvIsKeyman;
  @NonNull
  public final TextView TvSex;

  // Several parameters share a type: four TextViews, three ImageViews and a RoundImageView. A
  // subclass that passes them in the wrong order still compiles but binds the wrong views, so the
  // order must match exactly.
  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlTop, RoundImageView ImgClueAvatar, ImageView ImgEmpty,
      ImageView ImgPhoto1, ImageView ImgPhoto2, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvContact, TextView TvBirthday, TextView TvClueName, TextView TvIsKeyman,
      TextView TvSex) {
    // No observable fields exist for this layout, so the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgClueAvatar = ImgClueAvatar;
    this.ImgEmpty = ImgEmpty;
    this.ImgPhoto1 = ImgPhoto1;
    this.ImgPhoto2 = ImgPhoto2;
    this.LLTitle = LLTitle;
    this.RvContact = RvContact;
    this.TvBirthday = TvBirthday;
    this.TvClueName = TvClueName;
    this.TvIsKeyman = TvIsKeyman;
    this.TvSex = TvSex;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; attachToRoot
    // decides whether root becomes the parent.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // activity_customer_info.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
