/*
 * Holds references to the five named views of the fragment_national_plan_share_ai layout: a scroll
 * container, an avatar list, an image layout and two page arrows. It also gives static helpers to
 * inflate or wrap that layout. The inflate overloads create a new tree and the bind overloads
 * adopt an existing one. Each path goes through ViewDataBinding, which constructs the concrete
 * subclass and feeds it the views in constructor order. The fields are final and fixed for the
 * life of the binding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.relationship.HVScrollView;
import com.business.opportunities.customview.relationship.ImageMoreLayout;

public abstract class FragmentNationalPlanShareAiBinding extends ViewDataBinding {
  @NonNull
  public final HVScrollView hvScrollView;

  @NonNull
  public final RecyclerView recycAvatar;

  @NonNull
  public final ImageMoreLayout shaderImage;

  @NonNull
  public final ImageView tvPageLeft;

  @NonNull
  public final ImageView tvPageRight;

  /**
   * Stores each view in the matching field; a subclass must pass the five views in this parameter
   * order.
   */
  protected FragmentNationalPlanShareAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HVScrollView hvScrollView, RecyclerView recycAvatar,
      ImageMoreLayout shaderImage, ImageView tvPageLeft, ImageView tvPageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvScrollView = hvScrollView;
    this.recycAvatar = recycAvatar;
    this.shaderImage = shaderImage;
    this.tvPageLeft = tvPageLeft;
    this.tvPageRight = tvPageRight;
  }

  @NonNull
  public static FragmentNationalPlanShareAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base method inflates fragment_national_plan_share_ai under root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNationalPlanShareAiBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNationalPlanShareAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareAiBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_ai, null, false, component);
  }

  public static FragmentNationalPlanShareAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationalPlanShareAiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create or reuse the binding for this layout; the view
    // should be the root of a tree from it.
    return (FragmentNationalPlanShareAiBinding)bind(component, view, R.layout.fragment_national_plan_share_ai);
  }
}
