/*
 * Exposes the views of the item_form_fillers layout as public final fields: an avatar and a sex
 * ImageView, a creation-time TextView, two EditTexts and a name TextView. Static inflate overloads
 * all route to inflateInternal with this layout id, and bind wraps an existing tree from that
 * layout. A subclass finds the concrete views and passes them through the protected constructor.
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

public abstract class ItemFormFillersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.EditText TvInfo1;

  @NonNull
  public final android.widget.EditText TvInfo2;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * TvInfo1 and TvInfo2 are declared as EditText despite their Tv prefix, so callers get editable
   * fields rather than plain labels.
   */
  protected ItemFormFillersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvGmtCreate,
      android.widget.EditText TvInfo1,
      android.widget.EditText TvInfo2,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvGmtCreate = TvGmtCreate;
    this.TvInfo1 = TvInfo1;
    this.TvInfo2 = TvInfo2;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the row is added to
    // root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFillersBinding>inflateInternal(inflater, R.layout.item_form_fillers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view keeps no parent layout params until a caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFillersBinding>inflateInternal(inflater, R.layout.item_form_fillers, null, false, component);
  }

  public static ItemFormFillersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFillersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_form_fillers; an existing binding on
    // that view is returned rather than a new one.
    return (ItemFormFillersBinding)bind(component, view, R.layout.item_form_fillers);
  }
}
