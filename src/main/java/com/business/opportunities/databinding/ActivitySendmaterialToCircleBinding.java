/*
 * Gives typed access to the fourteen id'd views of the activity_sendmaterial_to_circle layout
 * through final fields. These include LinearLayouts, a BaseTitle_Layout, an EditText, several
 * ImageViews, a ScrollRecyclerView, a RelativeLayout and TextViews. The inflate overloads build
 * the tree from R.layout.activity_sendmaterial_to_circle, and the bind overloads wrap an existing
 * tree. All of them use DataBindingUtil's default component when none is passed.
 * ActivitySendmaterialToCircleBindingImpl constructs the object, and the order of its casts must
 * match the parameter order of the protected constructor.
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

public abstract class ActivitySendmaterialToCircleBinding extends ViewDataBinding {
  /**
   * Bound to the view with id LLClassifyAll, which is slot 1 in the Impl's bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout LLClassifyAll;

  /**
   * The custom BaseTitle_Layout type from the app's customview package, bound to id LL_title.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.EditText etDynamic;

  @NonNull
  public final android.widget.ImageView ivAddvideo;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivRemoveVideo;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llClassify;

  /**
   * Typed as ScrollRecyclerView, bound to id recyc_addpic.
   */
  @NonNull
  public final com.business.opportunities.customview.ScrollRecyclerView recycAddpic;

  @NonNull
  public final android.widget.RelativeLayout rlVideo;

  /**
   * Declared as an ImageView even though its id is tv_agree, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final android.widget.ImageView tvAgree;

  @NonNull
  public final android.widget.TextView tvClassifyName;

  @NonNull
  public final android.widget.TextView tvManage;

  @NonNull
  public final android.widget.TextView tvSizenum;

  /**
   * The fourteen parameters are assigned one to one in order. Several share a type (for example
   * ivAddvideo, ivPlay and ivRemoveVideo are all ImageViews), so a swap in the Impl's argument
   * order would compile and run but put the wrong view in a field.
   */
  protected ActivitySendmaterialToCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLClassifyAll,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.EditText etDynamic,
      android.widget.ImageView ivAddvideo,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivRemoveVideo,
      android.widget.LinearLayout llAgree,
      android.widget.LinearLayout llClassify,
      com.business.opportunities.customview.ScrollRecyclerView recycAddpic,
      android.widget.RelativeLayout rlVideo,
      android.widget.ImageView tvAgree,
      android.widget.TextView tvClassifyName,
      android.widget.TextView tvManage,
      android.widget.TextView tvSizenum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLClassifyAll = LLClassifyAll;
    this.LLTitle = LLTitle;
    this.etDynamic = etDynamic;
    this.ivAddvideo = ivAddvideo;
    this.ivPlay = ivPlay;
    this.ivRemoveVideo = ivRemoveVideo;
    this.llAgree = llAgree;
    this.llClassify = llClassify;
    this.recycAddpic = recycAddpic;
    this.rlVideo = rlVideo;
    this.tvAgree = tvAgree;
    this.tvClassifyName = tvClassifyName;
    this.tvManage = tvManage;
    this.tvSizenum = tvSizenum;
  }

  @NonNull
  public static ActivitySendmaterialToCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendmaterialToCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only provides layout params. If
    // attachToRoot is true, the tree is added to root. A null root ignores attachToRoot.
    return ViewDataBinding.<ActivitySendmaterialToCircleBinding>inflateInternal(inflater, R.layout.activity_sendmaterial_to_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendmaterialToCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendmaterialToCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivitySendmaterialToCircleBinding>inflateInternal(inflater, R.layout.activity_sendmaterial_to_circle, null, false, component);
  }

  public static ActivitySendmaterialToCircleBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendmaterialToCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_sendmaterial_to_circle layout.
    return (ActivitySendmaterialToCircleBinding)bind(component, view, R.layout.activity_sendmaterial_to_circle);
  }
}
