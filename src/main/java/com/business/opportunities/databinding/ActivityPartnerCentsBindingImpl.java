/*
 * Builds the concrete binding for the partner cents layout. mapBindings walks the view tree once,
 * guided by a static id-to-slot table, and the private constructor casts the resulting array into
 * the twenty-nine superclass fields. The layout has no variables or observed fields, so after
 * construction the class only tracks a dirty flag. invalidateAll sets that flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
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

public class ActivityPartnerCentsBindingImpl extends ActivityPartnerCentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 29 are assigned here; for example R.id.back_ll gets 1 and R.id.tv_confirm gets
    // 29, while slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_ll, 1);
    sViewsWithIds.put(R.id.stv_state1, 2);
    sViewsWithIds.put(R.id.tv_state1, 3);
    sViewsWithIds.put(R.id.stv_state2, 4);
    sViewsWithIds.put(R.id.tv_state2, 5);
    sViewsWithIds.put(R.id.stv_state3, 6);
    sViewsWithIds.put(R.id.tv_state3, 7);
    sViewsWithIds.put(R.id.ll_redact1, 8);
    sViewsWithIds.put(R.id.iv_redact1, 9);
    sViewsWithIds.put(R.id.tv_redact1, 10);
    sViewsWithIds.put(R.id.ll_redact2, 11);
    sViewsWithIds.put(R.id.iv_redact2, 12);
    sViewsWithIds.put(R.id.tv_redact2, 13);
    sViewsWithIds.put(R.id.Tv_customer_name_title, 14);
    sViewsWithIds.put(R.id.et_name, 15);
    sViewsWithIds.put(R.id.et_money, 16);
    sViewsWithIds.put(R.id.fl_time, 17);
    sViewsWithIds.put(R.id.tv_time, 18);
    sViewsWithIds.put(R.id.recyclerView, 19);
    sViewsWithIds.put(R.id.recyclerViewFile, 20);
    sViewsWithIds.put(R.id.ll_upload, 21);
    sViewsWithIds.put(R.id.tv_upload, 22);
    sViewsWithIds.put(R.id.et_proportion, 23);
    sViewsWithIds.put(R.id.et_proportion_money, 24);
    sViewsWithIds.put(R.id.et_description, 25);
    sViewsWithIds.put(R.id.Tv_description, 26);
    sViewsWithIds.put(R.id.ll_bottom, 27);
    sViewsWithIds.put(R.id.tv_refuse, 28);
    sViewsWithIds.put(R.id.tv_confirm, 29);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPartnerCentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 sizes the array for slots 0 to 29; every id in the table needs a slot below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerCentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts run in superclass parameter order and jump between slots, so bindings[14] becomes
    // TvCustomerNameTitle, bindings[26] becomes TvDescription and bindings[1] becomes backLl. If a
    // slot holds a view whose type differs from its cast, ClassCastException is thrown while the
    // binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[26]
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[24]
        , (android.widget.FrameLayout) bindings[17]
        , (com.business.opportunities.customview.RoundImageView) bindings[9]
        , (com.business.opportunities.customview.RoundImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (com.coorchice.library.SuperTextView) bindings[28]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root so later bind
    // calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with bit 0x1 alone; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still pending, which is true from construction until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything, since this class has no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable fields are registered
    // and there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
