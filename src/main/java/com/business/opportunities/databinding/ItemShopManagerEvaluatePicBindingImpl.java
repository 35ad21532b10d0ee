/*
 * Keeps a bit mask of pending changes and, on each rebind, passes the current image path to
 * ImageLoadViewModel.loadImgUrl for the cover view. setImgPath and invalidateAll each set a bit
 * and request a rebind. executeBindings copies and clears the mask under the object lock, then
 * loads the image if either bit was set. The mask starts with every bit set, so hasPendingBindings
 * reports work before the first pass.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerEvaluatePicBindingImpl extends ItemShopManagerEvaluatePicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemShopManagerEvaluatePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots hold the root frame at index 0 and the cover image at index 1. No view is
    // looked up by id alone here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemShopManagerEvaluatePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.business.opportunities.widget.SquareImageView) bindings[1]
        );
    // Clearing the tag removes the marker that mapBindings used to find this view once it has been
    // captured.
    this.ImgCover.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is replaced rather than ORed, which leaves only bit 0x2. That bit still passes
        // the 0x3 test in executeBindings, so the image reloads even when the path has not
        // changed.
        mDirtyFlags = 0x2L;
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
    // Id 3 is the same id that setImgPath passes to notifyPropertyChanged. Any other id returns
    // false and leaves the binding untouched.
    if (3 == variableId) {
      setImgPath((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgPath(@Nullable String ImgPath) {
    this.mImgPath = ImgPath;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen under the lock, so a setter that runs during this pass sets a
      // fresh bit and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imgPath = mImgPath;
    // A null path is passed straight to the loader, and this class does not special-case it.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoadViewModel.loadImgUrl(this.ImgCover, imgPath);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imgPath
      flag 1 (0x2L): null
    flag mapping end*/
}
