/*
 * Exposes typed, non-null references to six views of the activity_search_share_clues layout: an
 * EditText, a TextView, two ImageViews, a SmartRefreshLayout and a RecyclerView. Callers get an
 * instance only from the static inflate or bind methods. Both pass this layout's id to
 * ViewDataBinding, which produces a concrete subclass that supplies the views to the protected
 * constructor. The fields are final and are set only there, so a binding never points at different
 * views later.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchShareCluesBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final RecyclerView RvClues;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ImageView TvBack;

  @NonNull
  public final TextView TvSearch;

  /**
   * Receives views already pulled from the layout; _bindingComponent and _localFieldCount are
   * passed to ViewDataBinding unchanged and not kept here.
   */
  protected ActivitySearchShareCluesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtKeywords, ImageView ImgEmpty, RecyclerView RvClues,
      SmartRefreshLayout Srf, ImageView TvBack, TextView TvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.ImgEmpty = ImgEmpty;
    this.RvClues = RvClues;
    this.Srf = Srf;
    this.TvBack = TvBack;
    this.TvSearch = TvSearch;
  }

  @NonNull
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareCluesBinding>inflateInternal(inflater, R.layout.activity_search_share_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that depend on a parent are not resolved and the
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareCluesBinding>inflateInternal(inflater, R.layout.activity_search_share_clues, null, false, component);
  }

  public static ActivitySearchShareCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShareCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_search_share_clues; the binding is
    // looked up by that layout id and cast to this type.
    return (ActivitySearchShareCluesBinding)bind(component, view, R.layout.activity_search_share_clues);
  }
}
