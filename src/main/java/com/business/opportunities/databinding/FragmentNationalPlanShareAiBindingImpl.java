/*
 * Turns an inflated fragment_national_plan_share_ai tree into a FragmentNationalPlanShareAiBinding
 * and tracks pending rebinds. The public constructor maps views into an array by id. The private
 * one passes the slots to the parent, keeps the root RelativeLayout privately and registers the
 * binding on it. The layout has no variables, so rebinding only resets mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings read and write under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentNationalPlanShareAiBindingImpl extends FragmentNationalPlanShareAiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hvScrollView, 1);
    sViewsWithIds.put(R.id.shaderImage, 2);
    sViewsWithIds.put(R.id.recyc_avatar, 3);
    sViewsWithIds.put(R.id.tv_page_right, 4);
    sViewsWithIds.put(R.id.tv_page_left, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentNationalPlanShareAiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root and the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentNationalPlanShareAiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameters. R.id.tv_page_left maps to 5, so bindings[5]
    // becomes tvPageLeft, and bindings[4] becomes tvPageRight.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.relationship.HVScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.business.opportunities.customview.relationship.ImageMoreLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
    // The root has no public field, so it is kept here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the root's layout tag after mapping; setRootTag then stores this binding on the root
    // for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the one possible dirty state.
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
    // The layout declares no variables, so nothing is kept and every id reports true.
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
      // No expressions to evaluate; a rebind only clears the flags, which start as all ones and so
      // read as pending before the first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
