/*
 * Holds typed references to the views of the popup_search_keywords_hiring layout and offers two
 * ways to get one: inflating the layout fresh, or binding to a view that already holds it. Every
 * static entry point ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 * The concrete subclass fills the fields through the protected constructor, each with a view it
 * has already found and cast.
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

public abstract class PopupSearchKeywordsHiringBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtKeywords;

  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.TextView TvClear;

  @NonNull
  public final android.view.View ViewPop;

  /**
   * The fields are final, so each view reference is set once here and never changes.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopupSearchKeywordsHiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtKeywords,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgSearch,
      android.widget.TextView TvClear,
      android.view.View ViewPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.ImgClose = ImgClose;
    this.ImgSearch = ImgSearch;
    this.TvClear = TvClear;
    this.ViewPop = ViewPop;
  }

  @NonNull
  public static PopupSearchKeywordsHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set, and forwards to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSearchKeywordsHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. The returned binding's
    // root is not added to it.
    return ViewDataBinding.<PopupSearchKeywordsHiringBinding>inflateInternal(inflater, R.layout.popup_search_keywords_hiring, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSearchKeywordsHiringBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSearchKeywordsHiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PopupSearchKeywordsHiringBinding>inflateInternal(inflater, R.layout.popup_search_keywords_hiring, null, false, component);
  }

  public static PopupSearchKeywordsHiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSearchKeywordsHiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout. The cast assumes the
    // view came from popup_search_keywords_hiring.
    return (PopupSearchKeywordsHiringBinding)bind(component, view, R.layout.popup_search_keywords_hiring);
  }
}
