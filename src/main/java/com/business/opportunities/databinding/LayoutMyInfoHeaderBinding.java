/*
 * Wraps layout_my_info_header, exposing an avatar image, a progress bar, two text views and four
 * LinearLayouts as final fields. Each static factory ends in ViewDataBinding with
 * R.layout.layout_my_info_header, using the default component unless one is given; the subclass
 * then fills the fields from the views found in the inflated tree.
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

public abstract class LayoutMyInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.LinearLayout LLEditCard;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.LinearLayout LLSwitchCard;

  /**
   * A ProgressBar; its progress is set only by callers, since the binding never updates it.
   */
  @NonNull
  public final android.widget.ProgressBar PbFinish;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvRate;

  /**
   * The only field whose name starts in lower case; it stays in this spelling because the subclass
   * passes its slot positionally.
   */
  @NonNull
  public final android.widget.LinearLayout llMycard;

  /**
   * Eight views in the order the subclass passes them; the four LinearLayout parameters share a
   * type, so their order is checked only by the subclass's slot mapping.
   */
  protected LayoutMyInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.LinearLayout LLEditCard,
      android.widget.LinearLayout LLShare,
      android.widget.LinearLayout LLSwitchCard,
      android.widget.ProgressBar PbFinish,
      android.widget.TextView TvName,
      android.widget.TextView TvRate,
      android.widget.LinearLayout llMycard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLEditCard = LLEditCard;
    this.LLShare = LLShare;
    this.LLSwitchCard = LLSwitchCard;
    this.PbFinish = PbFinish;
    this.TvName = TvName;
    this.TvRate = TvRate;
    this.llMycard = llMycard;
  }

  @NonNull
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, so a null component is handled by the
    // library.
    return ViewDataBinding.<LayoutMyInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_my_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.<LayoutMyInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_my_info_header, null, false, component);
  }

  public static LayoutMyInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by this layout's id; a view from another layout breaks the cast's
    // assumption.
    return (LayoutMyInfoHeaderBinding)bind(component, view, R.layout.layout_my_info_header);
  }
}
