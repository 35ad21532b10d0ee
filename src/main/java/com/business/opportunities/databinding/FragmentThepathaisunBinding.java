/*
 * Exposes five views of the fragment_thepathaisun layout: an HVScrollView, a RecyclerView, an
 * ImageMoreLayout and two ImageViews, tvPageLeft and tvPageRight. The static factories pass this
 * layout id to ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The Impl subclass locates the views in the inflated tree
 * and passes them to the protected constructor, which fixes them in final public fields.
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

public abstract class FragmentThepathaisunBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.relationship.HVScrollView hvScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycAvatar;

  @NonNull
  public final com.business.opportunities.customview.relationship.ImageMoreLayout shaderImage;

  /**
   * Despite the tv prefix, tvPageLeft and tvPageRight are ImageViews, so code using them must call
   * ImageView methods, not TextView ones.
   */
  @NonNull
  public final android.widget.ImageView tvPageLeft;

  @NonNull
  public final android.widget.ImageView tvPageRight;

  /**
   * Positional parameters: the subclass must pass hvScrollView first even though it sits in slot
   * 3, and the two ImageViews must stay in left-then-right order, since they share a type.
   */
  protected FragmentThepathaisunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.relationship.HVScrollView hvScrollView,
      androidx.recyclerview.widget.RecyclerView recycAvatar,
      com.business.opportunities.customview.relationship.ImageMoreLayout shaderImage,
      android.widget.ImageView tvPageLeft,
      android.widget.ImageView tvPageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvScrollView = hvScrollView;
    this.recycAvatar = recycAvatar;
    this.shaderImage = shaderImage;
    this.tvPageLeft = tvPageLeft;
    this.tvPageRight = tvPageRight;
  }

  @NonNull
  public static FragmentThepathaisunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThepathaisunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree now; root may also be null, in which
    // case there is nothing to attach to.
    return ViewDataBinding.<FragmentThepathaisunBinding>inflateInternal(inflater, R.layout.fragment_thepathaisun, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThepathaisunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThepathaisunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with no attach returns a detached tree for the caller to place.
    return ViewDataBinding.<FragmentThepathaisunBinding>inflateInternal(inflater, R.layout.fragment_thepathaisun, null, false, component);
  }

  public static FragmentThepathaisunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThepathaisunBinding bind(@NonNull View view, @Nullable Object component) {
    // The caller must pass the root of a tree inflated from fragment_thepathaisun, since the
    // result is cast to this class.
    return (FragmentThepathaisunBinding)bind(component, view, R.layout.fragment_thepathaisun);
  }
}
