/*
 * Abstract binding for the item_share_clues layout. It exposes ten views as public final fields:
 * two Buttons, an ImageView, the LinearLayout LLContent, two EditTexts (TvClueEnterprise and
 * TvCluePosition) and four TextViews. The layout has no bindable variables, so callers fill the
 * views and attach listeners, for example to BtnDel, through these fields. A subclass finds the
 * views by id and passes them to the constructor in a fixed order. The static inflate and bind
 * methods resolve item_share_clues with the default component or one the caller gives.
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

public abstract class ItemShareCluesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button BtnCheckForm;

  @NonNull
  public final android.widget.Button BtnDel;

  @NonNull
  public final android.widget.ImageView ImgClueAvatar;

  @NonNull
  public final android.widget.LinearLayout LLContent;

  @NonNull
  public final android.widget.TextView TvClueDescription;

  /**
   * Declared as an EditText despite the Tv prefix, so its content can be edited, unlike the
   * TextView fields.
   */
  @NonNull
  public final android.widget.EditText TvClueEnterprise;

  @NonNull
  public final android.widget.TextView TvClueName;

  /**
   * Also an EditText, like TvClueEnterprise.
   */
  @NonNull
  public final android.widget.EditText TvCluePosition;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvSourceDescription;

  /**
   * Argument order must match the subclass's id slots 1 to 10. Both Buttons and both EditTexts
   * share types, so swapping one pair would compile and still connect the wrong view.
   */
  protected ItemShareCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button BtnCheckForm,
      android.widget.Button BtnDel,
      android.widget.ImageView ImgClueAvatar,
      android.widget.LinearLayout LLContent,
      android.widget.TextView TvClueDescription,
      android.widget.EditText TvClueEnterprise,
      android.widget.TextView TvClueName,
      android.widget.EditText TvCluePosition,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvSourceDescription) {
    // _localFieldCount tells the superclass how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCheckForm = BtnCheckForm;
    this.BtnDel = BtnDel;
    this.ImgClueAvatar = ImgClueAvatar;
    this.LLContent = LLContent;
    this.TvClueDescription = TvClueDescription;
    this.TvClueEnterprise = TvClueEnterprise;
    this.TvClueName = TvClueName;
    this.TvCluePosition = TvCluePosition;
    this.TvGmtCreate = TvGmtCreate;
    this.TvSourceDescription = TvSourceDescription;
  }

  @NonNull
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_share_clues under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemShareCluesBinding>inflateInternal(inflater, R.layout.item_share_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the root view itself.
    return ViewDataBinding.<ItemShareCluesBinding>inflateInternal(inflater, R.layout.item_share_clues, null, false, component);
  }

  public static ItemShareCluesBinding bind(@NonNull View view) {
    // Binds a view that already exists with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against item_share_clues and casts it to this type.
    return (ItemShareCluesBinding)bind(component, view, R.layout.item_share_clues);
  }
}
