/*
 * Concrete binding for activity_view_radar_filter. It has no expressions or variables, only a
 * dirty flag. On construction mapBindings walks the view tree into a six-slot array, and each slot
 * is cast to its view type and handed to the parent. The root LinearLayout is then tagged and
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityViewRadarFilterBindingImpl extends ActivityViewRadarFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers after the root's slot 0: LL_top 1, LL_title 2, Img_search 3, zdb_tab_layout 4, Vp
   * 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LL_top, 1);
    sViewsWithIds.put(R.id.LL_title, 2);
    sViewsWithIds.put(R.id.Img_search, 3);
    sViewsWithIds.put(R.id.zdb_tab_layout, 4);
    sViewsWithIds.put(R.id.Vp, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Begins with every bit set, so hasPendingBindings is true before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewRadarFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityViewRadarFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects ImgSearch, LLTitle, LLTop, Vp, zdbTabLayout in that order, so this reads
    // bindings[3], [2], [1], [5], [4].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.business.opportunities.customview.NoSwipeViewPager) bindings[5]
        , (com.business.opportunities.widget.ZdbTabLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this object's lock; 1 is the only bit this binding uses.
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
    // No variables exist here, so any id returns true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is never an observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to apply, so a rebind only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
