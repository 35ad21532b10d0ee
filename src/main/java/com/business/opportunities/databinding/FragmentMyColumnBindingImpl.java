/*
 * Fills the view fields of FragmentMyColumnBinding from an inflated fragment_my_column tree and
 * tracks whether a rebind is pending. The public constructor collects the views into an array, and
 * the private one hands the array slots to the parent and registers the binding on the root. The
 * layout declares no variables, so a rebind only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentMyColumnBindingImpl extends FragmentMyColumnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is taken by the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Rv_label, 1);
    sViewsWithIds.put(R.id.Srf, 2);
    sViewsWithIds.put(R.id.Rv_share, 3);
    sViewsWithIds.put(R.id.Img_empty, 4);
    sViewsWithIds.put(R.id.LL_operation, 5);
    sViewsWithIds.put(R.id.Img_create, 6);
    sViewsWithIds.put(R.id.Img_search, 7);
  }

  public FragmentMyColumnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMyColumnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters. For example, R.id.Img_create maps to
    // 6, so bindings[6] becomes ImgCreate, and the root in slot 0 becomes the drawer field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[1]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
        , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the root's layout tag once mapping is done, then stores this binding on the root so
    // later lookups from the view return it.
    this.drawer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because no variable or observable field needs its own bit.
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
    // No variables exist, so nothing is stored; any id reports true.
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
      // With nothing to bind, a rebind just clears the flags. Until the first rebind runs, the
      // all-ones starting value reads as pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
