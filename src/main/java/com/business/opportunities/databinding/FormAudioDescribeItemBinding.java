/*
 * Exposes the two TextViews of the form_audio_describe_item layout, TvLabel and formTitle, as
 * final fields. Instances come from the static inflate or bind methods, which pass this layout's
 * id to ViewDataBinding, and the subclass constructor supplies the views.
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

public abstract class FormAudioDescribeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvLabel;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Parameter order here is not the mapping order, so subclasses must match views to parameters by
   * name, not by slot.
   */
  protected FormAudioDescribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvLabel,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormAudioDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormAudioDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FormAudioDescribeItemBinding>inflateInternal(inflater, R.layout.form_audio_describe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormAudioDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormAudioDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FormAudioDescribeItemBinding>inflateInternal(inflater, R.layout.form_audio_describe_item, null, false, component);
  }

  public static FormAudioDescribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormAudioDescribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns an already inflated root of this layout into its binding.
    return (FormAudioDescribeItemBinding)bind(component, view, R.layout.form_audio_describe_item);
  }
}
