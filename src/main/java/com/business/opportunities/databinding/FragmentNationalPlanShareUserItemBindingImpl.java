/*
 * Fills FragmentNationalPlanShareUserItemBinding from an inflated
 * fragment_national_plan_share_user_item tree and tracks pending rebinds. Views are mapped into an
 * array by id. The refresh layout and list go to the parent, and the root FrameLayout is kept
 * privately with the binding registered on it. With no variables, rebinding only clears
 * mDirtyFlags, shared under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentNationalPlanShareUserItemBindingImpl extends FragmentNationalPlanShareUserItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot map; slot 0 belongs to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Srf, 1);
    sViewsWithIds.put(R.id.RvData, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNationalPlanShareUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, Srf and RvData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNationalPlanShareUserItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // RvData maps to 2 and Srf to 1, so bindings[2] becomes the list and bindings[1] the refresh
    // layout.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the root's layout tag after mapping; setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the one dirty state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; their all-ones start means a rebind is pending until this first
      // runs.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
