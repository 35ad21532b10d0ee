/*
 * Concrete binding for fragment_qrcode_shareweb: it maps a three-slot array of views, passes slots
 * 1 and 2 to FragmentQrcodeSharewebBinding and keeps the FrameLayout in slot 0. It records pending
 * rebinds in a dirty flag that it never turns into view updates.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.business.opportunities.R;

public class FragmentQrcodeSharewebBindingImpl extends FragmentQrcodeSharewebBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the list and the empty image are looked up by id; slot 0 is the root, matched by its
    // layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Rv_list, 1);
    sViewsWithIds.put(R.id.Img_empty, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentQrcodeSharewebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 3 is one more than the highest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentQrcodeSharewebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once mapped, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with one pending bit and schedules executeBindings.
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
        // No views are updated; the pending flag drops to 0.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
