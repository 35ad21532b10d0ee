/*
 * Concrete binding for activity_search_share_clues with no data expressions. It captures six views
 * into the parent's fields at construction, and its binding pass only clears the dirty flag.
 * mapBindings fills a seven-slot array with the root at 0 and the ids at 1 to 6. The private
 * constructor casts each slot into the parent, then invalidateAll requests a rebind.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchShareCluesBindingImpl extends ActivitySearchShareCluesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every slot number here must stay below the array size 7 passed to mapBindings, since slot 0
    // is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Tv_back, 1);
    sViewsWithIds.put(R.id.Et_keywords, 2);
    sViewsWithIds.put(R.id.Tv_search, 3);
    sViewsWithIds.put(R.id.Srf, 4);
    sViewsWithIds.put(R.id.Rv_clues, 5);
    sViewsWithIds.put(R.id.Img_empty, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySearchShareCluesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchShareCluesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: EtKeywords comes from slot 2, and
    // TvBack, an ImageView, comes from slot 1.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one bit is enough for hasPendingBindings to return true until executeBindings
        // zeroes the flags.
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
    // Returns false because no observable fields were registered; the parent was given a local
    // field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
