/*
 * Exposes typed references to the six id-bearing views of the pop_video_upload layout and offers
 * static factories for it. The factories either inflate R.layout.pop_video_upload or attach to an
 * existing view inflated from that layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that call
 * ViewDataBinding. FrVideo is declared as a plain View, so using anything beyond View methods on
 * it requires a cast.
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

public abstract class PopVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View FrVideo;

  @NonNull
  public final android.widget.ImageView ImgClear;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.LinearLayout LLNoVideo;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  /**
   * The views arrive already located by the subclass in this package. They are assigned once to
   * final fields.
   */
  protected PopVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrVideo,
      android.widget.ImageView ImgClear,
      android.widget.ImageView ImgCover,
      android.widget.LinearLayout LLNoVideo,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.coorchice.library.SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrVideo = FrVideo;
    this.ImgClear = ImgClear;
    this.ImgCover = ImgCover;
    this.LLNoVideo = LLNoVideo;
    this.LLTitle = LLTitle;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static PopVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_video_upload and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PopVideoUploadBinding>inflateInternal(inflater, R.layout.pop_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static PopVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must place the returned root itself.
    return ViewDataBinding.<PopVideoUploadBinding>inflateInternal(inflater, R.layout.pop_video_upload, null, false, component);
  }

  public static PopVideoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_video_upload inflation. The result is cast from
    // ViewDataBinding.
    return (PopVideoUploadBinding)bind(component, view, R.layout.pop_video_upload);
  }
}
