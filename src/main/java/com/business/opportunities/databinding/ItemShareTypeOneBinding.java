/*
 * Abstract, typed view holder for the item_share_type_one layout: it exposes a rounded cover
 * image, a title text view and the included bottom layout's binding. The static inflate and bind
 * factories without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads pass the layout id to the data binding runtime,
 * which builds the concrete subclass; that subclass supplies the views through the protected
 * constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemShareTypeOneBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView TvCover;
    @NonNull
    public final TextView TvTitle;
    @NonNull
    public final LayoutShareBottomOneBinding layout;
  /**
   * _localFieldCount goes straight to ViewDataBinding. The view references are stored once and,
   * being final, never change.
   */
  protected ItemShareTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView TvCover, TextView TvTitle, LayoutShareBottomOneBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCover = TvCover;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }
  @NonNull
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ItemShareTypeOneBinding>inflateInternal(inflater, R.layout.item_share_type_one, root, attachToRoot, component);
  }
  @NonNull
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against.
    return ViewDataBinding.<ItemShareTypeOneBinding>inflateInternal(inflater, R.layout.item_share_type_one, null, false, component);
  }
  @NonNull
  public static ItemShareTypeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemShareTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_share_type_one; the runtime picks the binding
    // class from the layout id passed here.
    return (ItemShareTypeOneBinding)bind(component, view, R.layout.item_share_type_one);
  }
}
