/*
 * Connects an inflated fragment_national_plan_share_user tree to
 * FragmentNationalPlanShareUserBinding and tracks pending rebinds. The views are mapped into an
 * array. Two slots go to the parent, and the root LinearLayout is kept privately with the binding
 * registered on it. No variables exist, so rebinding just clears mDirtyFlags, read and written
 * under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentNationalPlanShareUserBindingImpl extends FragmentNationalPlanShareUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot map; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Rv_title, 1);
    sViewsWithIds.put(R.id.Fr_shareUser, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNationalPlanShareUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, Rv_title and Fr_shareUser.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNationalPlanShareUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fr_shareUser maps to 2, so bindings[2] becomes FrShareUser, and bindings[1] becomes RvTitle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, then registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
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
    // No variables to keep; every id returns true.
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
      // Only resets the flags; they start all set, so a binding reads as pending until its first
      // pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
