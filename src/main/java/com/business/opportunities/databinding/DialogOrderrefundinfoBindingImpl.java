/*
 * Concrete binding for dialog_orderrefundinfo. A static table maps twenty view ids to slots 1
 * through 20, and mapBindings fills a 21-slot array from the inflated tree. The private
 * constructor then casts each slot to the type of the matching superclass field. Slot 0 is the
 * root LinearLayout, which this class keeps privately as mboundView0. Because the layout binds no
 * expressions, a rebind pass only clears the single dirty-flag word, which is guarded by the
 * instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class DialogOrderrefundinfoBindingImpl extends DialogOrderrefundinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the bindings index cast in the private constructor. For
        // example, R.id.recyc_pic maps to 11, and bindings[11] is cast to RecyclerView and becomes
        // recycPic.
        sViewsWithIds.put(R.id.Tv_agree, 1);
        sViewsWithIds.put(R.id.TvAgreeUnclick, 2);
        sViewsWithIds.put(R.id.Tv_refuse, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ivProgressNumOne, 5);
        sViewsWithIds.put(R.id.ivProgressNumTwo, 6);
        sViewsWithIds.put(R.id.llAllPreogree, 7);
        sViewsWithIds.put(R.id.llButton, 8);
        sViewsWithIds.put(R.id.llDescribe, 9);
        sViewsWithIds.put(R.id.ll_state, 10);
        sViewsWithIds.put(R.id.recyc_pic, 11);
        sViewsWithIds.put(R.id.tv_agree_one, 12);
        sViewsWithIds.put(R.id.tv_check, 13);
        sViewsWithIds.put(R.id.tvDescribe, 14);
        sViewsWithIds.put(R.id.tvMoney, 15);
        sViewsWithIds.put(R.id.tvProgressOne, 16);
        sViewsWithIds.put(R.id.tvProgressTwo, 17);
        sViewsWithIds.put(R.id.tv_reason, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
        sViewsWithIds.put(R.id.tv_type, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOrderrefundinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root in slot 0 plus the twenty id-mapped views in slots 1 to
        // 20, which is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogOrderrefundinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. If the layout changes the type of a
        // view, the cast of its slot throws ClassCastException when the binding is built. For
        // example, slot 4 holds iv_close and must be an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so a
        // later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings return true.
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
     * Ignores both arguments and reports true for every id, because no variable fields exist to
     * set.
     */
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
            // Clearing the flag under the lock is the whole rebind pass, so afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
