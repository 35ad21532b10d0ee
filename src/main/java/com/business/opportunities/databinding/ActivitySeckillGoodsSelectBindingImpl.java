/*
 * Concrete binding for activity_seckill_goods_select that only captures views. mapBindings fills a
 * 13-slot array, with the root at 0 and twelve id-bearing views at 1 to 12. The private
 * constructor casts those views into the parent, and invalidateAll then marks the binding dirty.
 * With no variables or observable fields, executeBindings just resets mDirtyFlags to 0, and calls
 * to setVariable or onFieldChange change nothing.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySeckillGoodsSelectBindingImpl extends ActivitySeckillGoodsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.iv_filter, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.drawer, 5);
    sViewsWithIds.put(R.id.srl, 6);
    // This id constant comes from the com.wj.editimg module's R class rather than this app's R;
    // slot 7 receives whichever view carries that id.
    sViewsWithIds.put(com.wj.editimg.R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.Img_empty, 8);
    sViewsWithIds.put(R.id.stv_submit, 9);
    sViewsWithIds.put(R.id.LL_right, 10);
    sViewsWithIds.put(R.id.Rv_classify1, 11);
    sViewsWithIds.put(R.id.Rv_classify2, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySeckillGoodsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is one more than the highest slot, 12, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySeckillGoodsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three EmptyRecyclerView slots feed separate parameters: 11 and 12 go to RvClassify1 and
    // RvClassify2, and 7 goes to recyclerView. Reordering them still compiles, so each slot must
    // be checked against the ids above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (NestedScrollView) bindings[10]
        , (EmptyRecyclerView) bindings[11]
        , (EmptyRecyclerView) bindings[12]
        , (DrawerLayout) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (EmptyRecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (SuperTextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // The root is cast to LinearLayout; if the layout's root element changed type, this cast would
    // throw during construction.
    this.mboundView0 = (LinearLayout) bindings[0];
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
        // Any nonzero value counts as pending, including the initial -1.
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
    // Resetting under the lock keeps hasPendingBindings on another thread from reading a stale
    // value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
