/*
 * Holds typed references to the views of the pop_form_textpic layout: title and description inputs
 * with underlines, a picture-count row and a size row each with subtract and add images, a
 * required switch, a colour row with a swatch view, a folder row with a text switch, and a submit
 * button. Instances come only from inflate or bind. Overloads without a component argument fetch
 * DataBindingUtil's default component and hand off to the overload that takes one, which passes
 * the layout id to ViewDataBinding. The concrete subclass gives every view to the protected
 * constructor, which stores each in a public final field that is not reassigned.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class PopFormTextpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMaxAdd;

  /**
   * ImgMaxAddSize and ImgMaxSubSize belong to the size row, while ImgMaxAdd and ImgMaxSub belong
   * to the picture-count row.
   */
  @NonNull
  public final ImageView ImgMaxAddSize;

  @NonNull
  public final ImageView ImgMaxSub;

  @NonNull
  public final ImageView ImgMaxSubSize;

  @NonNull
  public final Switch SwNecessary;

  @NonNull
  public final Switch SwText;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final EditText etDes;

  /**
   * Despite the et prefix, etPicnum and etSize are plain TextViews, so EditText methods need a
   * cast.
   */
  @NonNull
  public final TextView etPicnum;

  @NonNull
  public final TextView etSize;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlEnsureWrite;

  @NonNull
  public final RelativeLayout rlFolder;

  @NonNull
  public final RelativeLayout rlPicnum;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final BaseTitle_Layout titleLayout;

  /**
   * The view fields typed as plain View expose only the View API, such as background and
   * visibility, without a cast.
   */
  @NonNull
  public final View viewTextColor;

  @NonNull
  public final View viewTitleUnderline;

  @NonNull
  public final View viewUnderline;

  @NonNull
  public final View viewUnderlineColor;

  @NonNull
  public final View viewUnderlineFolder;

  @NonNull
  public final View viewUnderlineSize;

  @NonNull
  public final View viewUnderlineWrite;

  protected PopFormTextpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMaxAdd, ImageView ImgMaxAddSize, ImageView ImgMaxSub, ImageView ImgMaxSubSize,
      Switch SwNecessary, Switch SwText, TextView TvDescription, EditText etDes, TextView etPicnum,
      TextView etSize, EditText etTitle, RelativeLayout rlColor, RelativeLayout rlEnsureWrite,
      RelativeLayout rlFolder, RelativeLayout rlPicnum, RelativeLayout rlSize,
      SuperTextView stvSubmit, BaseTitle_Layout titleLayout, View viewTextColor,
      View viewTitleUnderline, View viewUnderline, View viewUnderlineColor,
      View viewUnderlineFolder, View viewUnderlineSize, View viewUnderlineWrite) {
    // The base class is set up before any field is stored; the subclass passes 0 observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMaxAdd = ImgMaxAdd;
    this.ImgMaxAddSize = ImgMaxAddSize;
    this.ImgMaxSub = ImgMaxSub;
    this.ImgMaxSubSize = ImgMaxSubSize;
    this.SwNecessary = SwNecessary;
    this.SwText = SwText;
    this.TvDescription = TvDescription;
    this.etDes = etDes;
    this.etPicnum = etPicnum;
    this.etSize = etSize;
    this.etTitle = etTitle;
    this.rlColor = rlColor;
    this.rlEnsureWrite = rlEnsureWrite;
    this.rlFolder = rlFolder;
    this.rlPicnum = rlPicnum;
    this.rlSize = rlSize;
    this.stvSubmit = stvSubmit;
    this.titleLayout = titleLayout;
    this.viewTextColor = viewTextColor;
    this.viewTitleUnderline = viewTitleUnderline;
    this.viewUnderline = viewUnderline;
    this.viewUnderlineColor = viewUnderlineColor;
    this.viewUnderlineFolder = viewUnderlineFolder;
    this.viewUnderlineSize = viewUnderlineSize;
    this.viewUnderlineWrite = viewUnderlineWrite;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params and may be null.
   */
  @NonNull
  public static PopFormTextpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormTextpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type with no cast.
    return ViewDataBinding.<PopFormTextpicBinding>inflateInternal(inflater, R.layout.pop_form_textpic, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormTextpicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives container layout params only when added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormTextpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopFormTextpicBinding>inflateInternal(inflater, R.layout.pop_form_textpic, null, false, component);
  }

  /**
   * The view must be the root of an already inflated pop_form_textpic layout, as the layout id
   * below decides which binding class is built.
   */
  public static PopFormTextpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopFormTextpicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, a general ViewDataBinding, to this layout's type.
    return (PopFormTextpicBinding)bind(component, view, R.layout.pop_form_textpic);
  }
}
