/*
 * Finds the views of fragment_i_folder in one mapBindings pass and passes them to the parent
 * constructor in parameter order. After that it tracks only a dirty flag. Since the layout has no
 * variables and no observed fields, invalidateAll sets the flag and schedules a rebind, and
 * executeBindings only clears it again.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentIFolderBindingImpl extends FragmentIFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes index 0 and these six ids take 1 to 6, which is why mapBindings is asked
        // for 7 slots.
        sViewsWithIds.put(R.id.Rv_folder_navigation, 1);
        sViewsWithIds.put(R.id.fl_folder, 2);
        sViewsWithIds.put(R.id.Img_create, 3);
        sViewsWithIds.put(R.id.Img_search, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Img_sort, 6);
    }

    public FragmentIFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array and parameter orders differ: ImgFilter is bindings[5] and ImgSearch is
        // bindings[4], matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root already lives in the field room, so its plain tag, used during view lookup, is
        // cleared through that field before setRootTag records this binding on the root.
        this.room.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
