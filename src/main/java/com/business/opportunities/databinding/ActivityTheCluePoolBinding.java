/*
 * Gives typed access to the views of the activity_the_clue_pool layout, along with static entry
 * points that create that layout or attach to it. Both inflate paths end in
 * ViewDataBinding.inflateInternal and both bind paths end in ViewDataBinding.bind, each keyed by
 * R.layout.activity_the_clue_pool. The overloads without a component fill in DataBindingUtil's
 * default. The concrete subclass maps the view tree, casts each view it finds and passes it to the
 * protected constructor, which stores it in a public final field so callers reach views without
 * findViewById.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class ActivityTheCluePoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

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

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount is the number of
   * observed fields handed to ViewDataBinding, and the shown subclass passes zero.
   */
  protected ActivityTheCluePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, ImageView ImgLevelCount, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      RadioButton RbA, RadioButton RbAll, RadioButton RbB, RadioButton RbC, RadioButton RbD,
      RadioGroup Rg, EmptyRecyclerView RvData, PreloadSmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RbA = RbA;
    this.RbAll = RbAll;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true the inflated root is added
    // to parent; otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCluePoolBinding>inflateInternal(inflater, R.layout.activity_the_clue_pool, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityTheCluePoolBinding>inflateInternal(inflater, R.layout.activity_the_clue_pool, null, false, component);
  }

  public static ActivityTheCluePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCluePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_the_clue_pool, and the cast
    // assumes the lookup returns this binding type.
    return (ActivityTheCluePoolBinding)bind(component, view, R.layout.activity_the_clue_pool);
  }
}
