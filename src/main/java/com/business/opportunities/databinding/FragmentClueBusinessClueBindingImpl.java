/*
 * Builds the concrete binding for fragment_clue_business_clue, whose root is a LinearLayout.
 * Thirteen layout ids get array slots from the static table; mapBindings fills that array from the
 * view tree, and the private constructor casts each slot into the matching parent field and keeps
 * the root separately. With no variables or observed fields, the binding's state is one dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentClueBusinessClueBindingImpl extends FragmentClueBusinessClueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Size 14 in mapBindings is these thirteen ids plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_sourceSearch, 1);
        sViewsWithIds.put(R.id.Et_words, 2);
        sViewsWithIds.put(R.id.LL_sourceTime, 3);
        sViewsWithIds.put(R.id.Tv_sourceTime, 4);
        sViewsWithIds.put(R.id.LL_sourceChannel, 5);
        sViewsWithIds.put(R.id.Tv_channelName, 6);
        sViewsWithIds.put(R.id.LL_sourceType, 7);
        sViewsWithIds.put(R.id.Tv_sourceName, 8);
        sViewsWithIds.put(R.id.LL_sourceShare, 9);
        sViewsWithIds.put(R.id.LL_CheckView, 10);
        sViewsWithIds.put(R.id.Srf, 11);
        sViewsWithIds.put(R.id.RvData, 12);
        sViewsWithIds.put(R.id.Empty, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClueBusinessClueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentClueBusinessClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order rules here: Empty is slot 13 yet the first view argument.
        // LL_CheckView in slot 10 is cast to View, so that cast passes for any view type in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Held here because no parent field stores the root; its tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; calls made before the rebind collapse into one pass.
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

    /**
     * Holds no variables: every id and value is ignored and the method answers true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
