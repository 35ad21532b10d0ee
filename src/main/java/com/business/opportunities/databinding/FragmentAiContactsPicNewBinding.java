/*
 * Gives typed access to five views of the fragment_ai_contacts_pic_new layout: an HVScrollView, a
 * RecyclerView, an ImageMoreLayout and two ImageViews. An instance comes from inflating the layout
 * or from binding an already inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. Those overloads pass
 * R.layout.fragment_ai_contacts_pic_new to ViewDataBinding.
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

public abstract class FragmentAiContactsPicNewBinding extends ViewDataBinding {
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
   * Arguments are positional, and tvPageLeft and tvPageRight share a type. Swapping them still
   * compiles but binds the wrong views. The implementation passes slot 5 as tvPageLeft and slot 4
   * as tvPageRight.
   */
  protected FragmentAiContactsPicNewBinding(Object _bindingComponent, View _root,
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
  public static FragmentAiContactsPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiContactsPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as it
    // is inflated, as with LayoutInflater.
    return ViewDataBinding.<FragmentAiContactsPicNewBinding>inflateInternal(inflater, R.layout.fragment_ai_contacts_pic_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiContactsPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiContactsPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentAiContactsPicNewBinding>inflateInternal(inflater, R.layout.fragment_ai_contacts_pic_new, null, false, component);
  }

  public static FragmentAiContactsPicNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiContactsPicNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_ai_contacts_pic_new layout, so that data
    // binding returns this type for that id.
    return (FragmentAiContactsPicNewBinding)bind(component, view, R.layout.fragment_ai_contacts_pic_new);
  }
}
