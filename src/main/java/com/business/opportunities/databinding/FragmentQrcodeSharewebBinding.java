/*
 * Holds the two view references of the fragment_qrcode_shareweb layout and the static factories
 * that inflate that layout or attach to an existing tree. Each factory ends in ViewDataBinding,
 * which selects the implementation by layout id.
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

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class FragmentQrcodeSharewebBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the mapped array, and RvList from slot 1.
   */
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvList;

  /**
   * _root becomes the view getRoot returns; the two views are kept in the fields of the same
   * names.
   */
  protected FragmentQrcodeSharewebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, EmptyRecyclerView RvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvList = RvList;
  }

  @NonNull
  public static FragmentQrcodeSharewebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, which only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeSharewebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeSharewebBinding>inflateInternal(inflater, R.layout.fragment_qrcode_shareweb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeSharewebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeSharewebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeSharewebBinding>inflateInternal(inflater, R.layout.fragment_qrcode_shareweb, null, false, component);
  }

  public static FragmentQrcodeSharewebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeSharewebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_qrcode_shareweb, because the result is chosen
    // by the layout tag on the view.
    return (FragmentQrcodeSharewebBinding)bind(component, view, R.layout.fragment_qrcode_shareweb);
  }
}
