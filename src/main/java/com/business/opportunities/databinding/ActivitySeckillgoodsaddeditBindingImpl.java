/*
 * Concrete, expression-free binding for activity_seckillgoodsaddedit. Its public constructor has
 * mapBindings fill a 21-slot array, with the root at slot 0 and twenty id-bearing views at slots 1
 * to 20. The private constructor then casts each slot into the parent's fields and calls
 * invalidateAll. Because no variables or observable fields exist, the only remaining work is
 * bookkeeping on mDirtyFlags. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings zeroes it, all under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public class ActivitySeckillgoodsaddeditBindingImpl extends ActivitySeckillgoodsaddeditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to one slot from 1 to 20; a view whose id is not listed is not captured in any
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlelayout, 1);
    sViewsWithIds.put(R.id.ll_activity_name, 2);
    sViewsWithIds.put(R.id.et_activity_name, 3);
    sViewsWithIds.put(R.id.ll_starttime, 4);
    sViewsWithIds.put(R.id.tv_starttime, 5);
    sViewsWithIds.put(R.id.iv_starttime_enter, 6);
    sViewsWithIds.put(R.id.ll_endtime, 7);
    sViewsWithIds.put(R.id.tv_endtime, 8);
    sViewsWithIds.put(R.id.iv_endtime_enter, 9);
    sViewsWithIds.put(R.id.et_limit_num, 10);
    sViewsWithIds.put(R.id.ll_vip_select, 11);
    sViewsWithIds.put(R.id.iv_vip_select, 12);
    sViewsWithIds.put(R.id.ll_choosegoods, 13);
    sViewsWithIds.put(R.id.tv_choosegoods, 14);
    sViewsWithIds.put(R.id.iv_choosegoods_enter, 15);
    sViewsWithIds.put(R.id.ll_seckill_detail, 16);
    sViewsWithIds.put(R.id.tv_seckill_detail, 17);
    sViewsWithIds.put(R.id.iv_seckill_detail_enter, 18);
    sViewsWithIds.put(R.id.ll_add_btn, 19);
    sViewsWithIds.put(R.id.stv_finish, 20);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySeckillgoodsaddeditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the highest slot, 20, plus one for the root at slot 0; adding an id at slot 21 would
    // need this size raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySeckillgoodsaddeditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments match the parent's alphabetical parameter order, not slot order: slot 3 feeds
    // etActivityName, slot 10 feeds etLimitNum and slot 20 feeds the SuperTextView stvFinish.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (EditText) bindings[10]
        , (ImageView) bindings[15]
        , (ImageView) bindings[9]
        , (ImageView) bindings[18]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[11]
        , (SuperTextView) bindings[20]
        , (BaseTitle_Layout) bindings[1]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        );
    // The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings in
    // this package, so the cast must match this layout's root element.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // The value is discarded; true is returned for every variable id.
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
        // Clearing the flags is the whole binding pass; no view is written to.
        mDirtyFlags = 0;
    }
  }
}
