/*
 * Binds R.layout.fragment_share_task_info to a DetailBean. setBean, or setVariable with BR.bean,
 * stores the bean and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both paths end in
 * requestRebind. When the pass runs, executeBindings takes and clears the flags under the lock. If
 * a bit was set and a bean exists, it copies three strings from the bean into the text views kept
 * as mboundView10 to mboundView12.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentShareTaskInfoBindingImpl extends FragmentShareTaskInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 9. Slots 0 and 10 to 12 are not listed, so mapBindings finds those
        // views by their tags. The 13 passed to it is the array size covering slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_content, 1);
        sViewsWithIds.put(R.id.LL_user, 2);
        sViewsWithIds.put(R.id.TvCredit, 3);
        sViewsWithIds.put(R.id.TvDoerName, 4);
        sViewsWithIds.put(R.id.TvPb, 5);
        sViewsWithIds.put(R.id.Tv_state, 6);
        sViewsWithIds.put(R.id.TvTargetNum, 7);
        sViewsWithIds.put(R.id.Tv_time, 8);
        sViewsWithIds.put(R.id.Tv_type, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentShareTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 must be cast in the order of the parent constructor's parameters. Swapping
        // two TextView slots would still compile but would put the wrong view in each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings used to find these text views are cleared once they have been
        // read.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from setBean's 0x1, so invalidation alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for BR.bean makes the cast throw ClassCastException, while
        // null is passed through to setBean.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean Bean) {
        // The bean is stored before the flag is raised, so a pass triggered by this call reads the
        // new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, and then a pass is scheduled rather than run at once. Several
        // changes made before it runs are therefore handled by a single executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setBean that arrives during a
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean bean = mBean;
        // 0x3 covers both the bean bit and the invalidateAll bit. Example: after the constructor
        // the flags are 0x2 and mBean is null, so nothing is written; after setBean the flags are
        // 0x1 and the three texts are set. A null bean skips the writes, and the previous text
        // stays in place.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the task's title, its remark and the content it promotes
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bean.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bean.getRemark());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bean.getContentTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
