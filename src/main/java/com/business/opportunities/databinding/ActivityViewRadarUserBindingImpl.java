/*
 * Concrete binding for activity_view_radar_user. It carries no expressions or variables, only a
 * dirty flag. The constructor has mapBindings collect views into a seven-slot array, casts each
 * slot into the matching parent field, and tags the root LinearLayout. It then calls
 * invalidateAll, which marks the binding dirty and schedules a rebind; the executeBindings that
 * follows only resets the flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityViewRadarUserBindingImpl extends ActivityViewRadarUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers after the root's slot 0: LL_top 1, LL_title 2, Img_search 3, Srf 4, Rv_data 5,
   * Img_empty 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_top, 1);
    sViewsWithIds.put(R.id.LL_title, 2);
    sViewsWithIds.put(R.id.Img_search, 3);
    sViewsWithIds.put(R.id.Srf, 4);
    sViewsWithIds.put(R.id.Rv_data, 5);
    sViewsWithIds.put(R.id.Img_empty, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first, so the binding reports pending work until a rebind runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewRadarUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityViewRadarUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Read in the parent's parameter order: ImgEmpty bindings[6], ImgSearch [3], LLTitle [2],
    // LLTop [1], RvData [5], Srf [4].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag links root back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set only under the lock; 1 is the single bit in use.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held, so every id is answered true and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, a rebind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
