/*
 * Holds typed references to two views of the activity_share_clues_details layout, a FrameLayout
 * and a RecyclerView, and provides static ways to create the binding. The inflate overloads
 * inflate R.layout.activity_share_clues_details through ViewDataBinding.inflateInternal, while the
 * bind overloads attach to an already inflated root of that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). ActivityShareCluesDetailsBindingImpl builds the
 * instances, locating both views by id and passing them to the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

public abstract class ActivityShareCluesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlEdit;

  /**
   * The RecyclerView with id Rv_cluesDetail, which the subclass takes from slot 1.
   */
  @NonNull
  public final RecyclerView RvCluesDetail;

  /**
   * FlEdit comes first here, although its id maps to slot 2 and Rv_cluesDetail maps to slot 1.
   */
  protected ActivityShareCluesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlEdit, RecyclerView RvCluesDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlEdit = FlEdit;
    this.RvCluesDetail = RvCluesDetail;
  }

  @NonNull
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityShareCluesDetailsBinding>inflateInternal(inflater, R.layout.activity_share_clues_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityShareCluesDetailsBinding>inflateInternal(inflater, R.layout.activity_share_clues_details, null, false, component);
  }

  public static ActivityShareCluesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCluesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_share_clues_details layout, and the
    // returned binding is cast to this type.
    return (ActivityShareCluesDetailsBinding)bind(component, view, R.layout.activity_share_clues_details);
  }
}
