/*
 * Binds the contract fragment layout to its views. The static table assigns each id-tagged view an
 * array slot, and mapBindings fills that array. The constructor passes the views to the parent's
 * fields in the parent's parameter order. With no variables or observed fields, the binding only
 * tracks a dirty flag that each pass clears.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCustomerManagerContractBindingImpl extends FragmentCustomerManagerContractBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 belongs to the root LinearLayout, so ids take 1 to 4; Tv_addContract at 4 becomes
    // TvAddContract.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Srf_, 1);
    sViewsWithIds.put(R.id.Rv_data, 2);
    sViewsWithIds.put(R.id.Img_empty, 3);
    sViewsWithIds.put(R.id.Tv_addContract, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentCustomerManagerContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root plus the four mapped ids; a different count would misplace or drop
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerManagerContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means onFieldChange is never needed; slot 3 supplies ImgEmpty and slot 1
    // Srf, matching the parent's argument order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (EmptyRecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (SuperTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the base class can return it when the view is
    // bound again.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId; the method returns true whatever is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
