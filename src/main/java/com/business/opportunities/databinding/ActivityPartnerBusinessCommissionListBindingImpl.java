/*
 * Builds the concrete binding for the commission list layout. A static table maps view ids to
 * slots, mapBindings fills an array from the view tree in one pass, and the private constructor
 * casts those slots into the superclass fields. The binding holds no variables or expressions, so
 * its only state is a dirty flag that invalidateAll sets and executeBindings clears.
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

public class ActivityPartnerBusinessCommissionListBindingImpl extends ActivityPartnerBusinessCommissionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root and the ids take slots 1 to 4; for example R.id.Img_Empty goes to
    // bindings[4], which becomes ImgEmpty.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_title, 1);
    sViewsWithIds.put(R.id.Srf, 2);
    sViewsWithIds.put(R.id.Rv_data, 3);
    sViewsWithIds.put(R.id.Img_Empty, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPartnerBusinessCommissionListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, one past the highest slot 4, so slots 0 through 4 all fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerBusinessCommissionListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order. A cast that no
    // longer matches the view's type in the layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings reports true until the first
    // executeBindings runs.
    invalidateAll();
  }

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
      mDirtyFlags = 0;
    }
  }
}
