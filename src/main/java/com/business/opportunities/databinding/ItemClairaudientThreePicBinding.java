/*
 * Declares the bindable contract for a list row with three rounded images, a title and an included
 * bottom layout binding, plus the static factories that create it. The view fields hold what the
 * subclass found while mapping. The bean and the three picture paths are stored here and read
 * through getters, while their setters are abstract so the subclass can mark dirty bits and
 * schedule a rebind. The inflate overloads without a component pass the default component to the
 * deprecated ones, which inflate item_clairaudient_three_pic; bind wraps a view that is already
 * inflated.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ClairaudientDataEntity;

public abstract class ItemClairaudientThreePicBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  @NonNull
  public final RoundImageView ImgOne;

  @NonNull
  public final RoundImageView ImgThree;

  @NonNull
  public final RoundImageView ImgTwo;

  @NonNull
  public final TextView TvTitle;

  @Bindable
  protected ClairaudientDataEntity.DataBean.ListBean mBean;

  @Bindable
  protected String mPic1;

  @Bindable
  protected String mPic2;

  @Bindable
  protected String mPic3;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed, so
   * the subclass decides which binding slot feeds which field.
   */
  protected ItemClairaudientThreePicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgOne, RoundImageView ImgThree, RoundImageView ImgTwo,
      TextView TvTitle, LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  public abstract void setBean(@Nullable ClairaudientDataEntity.DataBean.ListBean Bean);

  @Nullable
  public ClairaudientDataEntity.DataBean.ListBean getBean() {
    // Returns the bean last passed to setBean, or null before any call.
    return mBean;
  }

  public abstract void setPic1(@Nullable String Pic1);

  @Nullable
  public String getPic1() {
    // Each picture getter returns the last path set, or null if it was never set.
    return mPic1;
  }

  public abstract void setPic2(@Nullable String Pic2);

  @Nullable
  public String getPic2() {
    return mPic2;
  }

  public abstract void setPic3(@Nullable String Pic3);

  @Nullable
  public String getPic3() {
    return mPic3;
  }

  @NonNull
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent known to DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemClairaudientThreePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_three_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemClairaudientThreePicBinding>inflateInternal(inflater, R.layout.item_clairaudient_three_pic, null, false, component);
  }

  public static ItemClairaudientThreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemClairaudientThreePicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_clairaudient_three_pic.
    return (ItemClairaudientThreePicBinding)bind(component, view, R.layout.item_clairaudient_three_pic);
  }
}
