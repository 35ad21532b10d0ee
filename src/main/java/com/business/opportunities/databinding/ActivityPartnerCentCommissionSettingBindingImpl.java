/*
 * Locates the root LinearLayout and the nine id-bearing views of the commission setting layout in
 * one tree walk and hands them to the superclass as typed fields. The public constructor has
 * mapBindings read the id-to-slot table, and the private constructor unpacks the resulting array.
 * After construction only the dirty flag changes. With no variables or observed fields,
 * invalidateAll, requestRebind and executeBindings just set and clear that flag.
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

public class ActivityPartnerCentCommissionSettingBindingImpl extends ActivityPartnerCentCommissionSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 9 take the ids in this order; for example R.id.Rb_mode_1 gets 7 and
    // R.id.Rb_mode_2 gets 8, while slot 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_title, 1);
    sViewsWithIds.put(R.id.LL_path, 2);
    sViewsWithIds.put(R.id.Sw_conceal, 3);
    sViewsWithIds.put(R.id.Fr_Add, 4);
    sViewsWithIds.put(R.id.Rv_data, 5);
    sViewsWithIds.put(R.id.Rg, 6);
    sViewsWithIds.put(R.id.Rb_mode_1, 7);
    sViewsWithIds.put(R.id.Rb_mode_2, 8);
    sViewsWithIds.put(R.id.Et_value, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPartnerCentCommissionSettingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 sizes the array for slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerCentCommissionSettingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot its id was given in the table, for example bindings[9] for EtValue
    // and bindings[3] for SwConceal.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
        , (com.business.opportunities.customview.MyRadioButton) bindings[7]
        , (com.business.opportunities.customview.MyRadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[6]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
        , (com.suke.widget.SwitchButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by this lock because executeBindings clears the same field, and the two may run on
      // different threads.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, for example 0x1 right after construction.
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
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets bit 0x1
      // again.
      mDirtyFlags = 0;
    }
  }
}
