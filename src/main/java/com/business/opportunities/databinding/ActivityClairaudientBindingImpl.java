/*
 * Concrete binding for activity_clairaudient. It locates the layout's views in one pass, hands
 * them to the parent's final fields, and tracks a dirty-flag word that tells the data binding
 * library whether a rebind is pending. The constructor walks the tree with mapBindings, stores
 * itself on the root with setRootTag, and then calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings writes to no view; it only clears the flag again.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityClairaudientBindingImpl extends ActivityClairaudientBinding {

    /**
     * No included layouts, so mapBindings gets null here and resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so
        // the 19 ids take slots 1 to 19. For example, R.id.Tv_AllclueCount is put at 8, so
        // bindings[8] becomes the TvAllclueCount field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.LL_traffic, 3);
        sViewsWithIds.put(R.id.Tv_trafficCount, 4);
        sViewsWithIds.put(R.id.Tv_AlltrafficCount, 5);
        sViewsWithIds.put(R.id.LL_clue, 6);
        sViewsWithIds.put(R.id.Tv_clueCount, 7);
        sViewsWithIds.put(R.id.Tv_AllclueCount, 8);
        sViewsWithIds.put(R.id.LL_customer, 9);
        sViewsWithIds.put(R.id.Tv_customerCount, 10);
        sViewsWithIds.put(R.id.Tv_AllcustomerCount, 11);
        sViewsWithIds.put(R.id.LL_share, 12);
        sViewsWithIds.put(R.id.Tv_shareCount, 13);
        sViewsWithIds.put(R.id.Tv_AllshareCount, 14);
        sViewsWithIds.put(R.id.Tab_1, 15);
        sViewsWithIds.put(R.id.Tab_2, 16);
        sViewsWithIds.put(R.id.Srf, 17);
        sViewsWithIds.put(R.id.Rv_data, 18);
        sViewsWithIds.put(R.id.Img_Empty, 19);
    }
    /**
     * The root LinearLayout, found in slot 0; it has no entry in sViewsWithIds and so gets no
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 20 is the root slot plus the 19 id slots, so that index 19 (ImgEmpty) fits in the
     * array.
     */
    public ActivityClairaudientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast is fixed by slot number; if a view's type in the layout does not match its cast,
     * construction fails with a ClassCastException.
     */
    private ActivityClairaudientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.androidkun.xtablayout.XTabLayout) bindings[15]
            , (com.androidkun.xtablayout.XTabLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the layout's root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // binding instead of creating a second one.
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen inside synchronized(this), because
        // invalidateAll may be called on one thread while the scheduled executeBindings runs on
        // another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll (flags 0x1) until executeBindings sets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and returns true without storing the value, since there is no
     * variable field to keep it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: the parent was told there are 0 local fields, so no observable can report a
     * change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
