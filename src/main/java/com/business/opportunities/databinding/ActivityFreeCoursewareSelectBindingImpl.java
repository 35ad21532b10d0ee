/*
 * Ties the free-courseware selection layout's views to the six fields of its abstract parent. The
 * id table places six views in slots 1 to 6 of a 7-slot array, and the root takes slot 0. The
 * constructor casts each slot into its field and queues a first pass. Pending work is tracked by
 * one dirty-flag long under this object's lock.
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

public class ActivityFreeCoursewareSelectBindingImpl extends ActivityFreeCoursewareSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Six ids fill slots 1 to 6. With the root at slot 0 the array needs 7 entries, which is the
    // count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_title, 1);
    sViewsWithIds.put(R.id.tv_hint, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.iv_nodata, 5);
    sViewsWithIds.put(R.id.Tv_ensure, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFreeCoursewareSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFreeCoursewareSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, not slots. bindings[6], tied to R.id.Tv_ensure, goes
    // second as TvEnsure, and bindings[2], tied to R.id.tv_hint, goes last as tvHint. A view of an
    // unexpected type here throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last so that the queued pass finds every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, replacing the all-ones initial value; the rebind request is made once
        // the lock is released.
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
      // Clears the flags without touching any view, so hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
