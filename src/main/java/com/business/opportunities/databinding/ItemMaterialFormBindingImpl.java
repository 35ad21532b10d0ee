/*
 * Concrete binding for item_material_form that maps the layout into 13 slots and hands the views
 * to its parent. It has no variables or expressions, so executeBindings only clears the dirty flag
 * that the constructor's invalidateAll set.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemMaterialFormBindingImpl extends ItemMaterialFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 12 to the layout's id-bearing views. Slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_content, 1);
    sViewsWithIds.put(R.id.Img_cover, 2);
    sViewsWithIds.put(R.id.Img_status, 3);
    sViewsWithIds.put(R.id.Img_status2, 4);
    sViewsWithIds.put(R.id.Tv_title, 5);
    sViewsWithIds.put(R.id.Tv_shareCount, 6);
    sViewsWithIds.put(R.id.Tv_viewCount, 7);
    sViewsWithIds.put(R.id.Tv_editCount, 8);
    sViewsWithIds.put(R.id.LL_create, 9);
    sViewsWithIds.put(R.id.Img_create, 10);
    sViewsWithIds.put(R.id.Tv_create, 11);
    sViewsWithIds.put(R.id.view_center, 12);
  }
  /**
   * Root view of the layout, kept here because the parent class has no field for it.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemMaterialFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots hold the root at index 0 plus the twelve views at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMaterialFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until the next
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Stores nothing and returns true for every id, including ids this layout never declares.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observed fields, so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Nothing to write to the views, so binding only resets the flags under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
