/*
 * Connects the free-course selection layout to the four view fields of
 * ActivityFreeCourseSelectBinding. mapBindings fills a 5-slot array using the id table. The
 * private constructor casts slots 1 to 4 into the parent's fields and keeps slot 0 as the root. A
 * dirty-flag long under this object's lock records whether a pass is still owed.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityFreeCourseSelectBindingImpl extends ActivityFreeCourseSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 4 in table order. Slot 0 is the root LinearLayout, which is why
    // mapBindings is given 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_title, 1);
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.iv_nodata, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFreeCourseSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFreeCourseSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. For example, bindings[4], tied to
    // R.id.iv_nodata, is passed second and becomes ivNodata even though it is last in the table.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once all fields are set, so the first pass gets queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with bit 1, and requestRebind runs outside the
        // lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Only clears the flags, since no view is set from an expression; hasPendingBindings then
      // answers false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
