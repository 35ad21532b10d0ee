/*
 * Offers typed fields for the dialog_map_label layout: three EditTexts, two ImageViews, two
 * TextViews and a SuperTextView. The constructor only stores what the subclass passes in. The
 * static factories either inflate that layout through inflateInternal or bind an existing view
 * through ViewDataBinding.bind, inserting DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

public abstract class DialogMapLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtDetail;

  @NonNull
  public final android.widget.EditText EtIntro;

  @NonNull
  public final android.widget.EditText EtTitle;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgDel;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvDialogTitle;

  /**
   * Unlike the other fields this one is a SuperTextView, so the layout element must use that
   * class.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * The parameter order must match the subclass's slot order 1 to 8, or views land in the wrong
   * fields.
   */
  protected DialogMapLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtDetail,
      android.widget.EditText EtIntro,
      android.widget.EditText EtTitle,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgDel,
      android.widget.TextView TvDel,
      android.widget.TextView TvDialogTitle,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDetail = EtDetail;
    this.EtIntro = EtIntro;
    this.EtTitle = EtTitle;
    this.ImgCover = ImgCover;
    this.ImgDel = ImgDel;
    this.TvDel = TvDel;
    this.TvDialogTitle = TvDialogTitle;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogMapLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root, while false only uses root for
    // layout parameters.
    return ViewDataBinding.<DialogMapLabelBinding>inflateInternal(inflater, R.layout.dialog_map_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which leaves the caller to attach the result.
    return ViewDataBinding.<DialogMapLabelBinding>inflateInternal(inflater, R.layout.dialog_map_label, null, false, component);
  }

  public static DialogMapLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_map_label inflation.
    return (DialogMapLabelBinding)bind(component, view, R.layout.dialog_map_label);
  }
}
