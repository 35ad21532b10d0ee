/*
 * Declares the typed handle for the fragment_material_manager layout, holding a LinearLayout
 * LLOperation, a ViewPager Vp and an EmptyRecyclerView recycTab. The protected constructor fills
 * these final fields once. Instances come only from the static factories. The inflate overloads
 * build a new tree from R.layout.fragment_material_manager through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentMaterialManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLOperation;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * Argument order matches slots 1, 2 and 3 in the subclass's bindings array.
   */
  protected FragmentMaterialManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLOperation,
      androidx.viewpager.widget.ViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOperation = LLOperation;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<FragmentMaterialManagerBinding>inflateInternal(inflater, R.layout.fragment_material_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialManagerBinding>inflateInternal(inflater, R.layout.fragment_material_manager, null, false, component);
  }

  public static FragmentMaterialManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up this view's binding for the fragment_material_manager id, and the cast narrows
    // it to this type.
    return (FragmentMaterialManagerBinding)bind(component, view, R.layout.fragment_material_manager);
  }
}
