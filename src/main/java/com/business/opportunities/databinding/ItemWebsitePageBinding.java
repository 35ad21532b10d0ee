/*
 * Gives typed access to the five id'd views of the item_website_page layout and the static ways to
 * obtain a binding for it. Inflation always goes through ViewDataBinding.inflateInternal with that
 * layout id, and bind attaches to a view that is already inflated. In both cases the data binding
 * library constructs the concrete subclass, which passes the views up to this constructor. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWebsitePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvUrl;

  @NonNull
  public final android.widget.TextView tvChoose;

  /**
   * Parameter order is fixed by the subclass's call: LLShare, TvCount, TvTitle, TvUrl, tvChoose.
   * Swapping two TextViews would still compile but would bind the wrong views.
   */
  protected ItemWebsitePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvCount,
      android.widget.TextView TvTitle,
      android.widget.TextView TvUrl,
      android.widget.TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCount = TvCount;
    this.TvTitle = TvTitle;
    this.TvUrl = TvUrl;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebsitePageBinding>inflateInternal(inflater, R.layout.item_website_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the layout attributes on the XML root get no parent
    // params until the caller adds the view.
    return ViewDataBinding.<ItemWebsitePageBinding>inflateInternal(inflater, R.layout.item_website_page, null, false, component);
  }

  public static ItemWebsitePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsitePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from item_website_page.
    return (ItemWebsitePageBinding)bind(component, view, R.layout.item_website_page);
  }
}
