/*
 * Base binding for item_clue_class_filter, exposing the layout's EmptyRecyclerView and the static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with the layout
 * resource id and cast the result to this type.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ItemClueClassFilterBinding extends ViewDataBinding {
  /**
   * The recycler view is final and is set only by the constructor.
   */
  public final EmptyRecyclerView RvClassify;

  protected ItemClueClassFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvClassify = RvClassify;
  }

  public static ItemClueClassFilterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToRoot) {
    // With attachToRoot false, viewGroup supplies only layout parameters and the row is not added
    // to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueClassFilterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemClueClassFilterBinding>inflateInternal(inflater, R.layout.item_clue_class_filter, viewGroup, attachToRoot, component);
  }

  public static ItemClueClassFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueClassFilterBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemClueClassFilterBinding>inflateInternal(inflater, R.layout.item_clue_class_filter, null, false, component);
  }

  public static ItemClueClassFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueClassFilterBinding bind(View view, Object component) {
    // The view must be the root of item_clue_class_filter, and the result is cast to this type.
    return (ItemClueClassFilterBinding)bind(component, view, R.layout.item_clue_class_filter);
  }
}
