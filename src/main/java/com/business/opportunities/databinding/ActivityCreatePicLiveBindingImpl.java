/*
 * Connects a layout whose root is a LinearLayout to fourteen child views, and records whether a
 * rebind is due. The public constructor has mapBindings walk the view tree once. It uses
 * sViewsWithIds to put each view with an id into a fixed slot of an Object array. The private
 * constructor then passes slots 1 to 14 up in order and keeps slot 0 as the root. One bit in
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings. The class holds no
 * variables and watches no fields, so a rebind only clears that bit.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityCreatePicLiveBindingImpl extends ActivityCreatePicLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array. These slot numbers must match
        // the casts and argument order in the private constructor. If they differ, a view reaches
        // the wrong field or its cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_description, 1);
        sViewsWithIds.put(R.id.EtDetailAddress, 2);
        sViewsWithIds.put(R.id.Et_title, 3);
        sViewsWithIds.put(R.id.Img_cover, 4);
        sViewsWithIds.put(R.id.ImgLaunch, 5);
        sViewsWithIds.put(R.id.LLCity, 6);
        sViewsWithIds.put(R.id.LLMap, 7);
        sViewsWithIds.put(R.id.LL_title, 8);
        sViewsWithIds.put(R.id.TvCity, 9);
        sViewsWithIds.put(R.id.Tv_description, 10);
        sViewsWithIds.put(R.id.Tv_endTime, 11);
        sViewsWithIds.put(R.id.TvMap, 12);
        sViewsWithIds.put(R.id.TvNum, 13);
        sViewsWithIds.put(R.id.Tv_startTime, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePicLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: slot 0 for the root plus the fourteen ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePicLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then stores this
        // binding on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so the first scheduled rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with every bit set, and both values are
                // nonzero, so hasPendingBindings reports true until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so nothing is stored and true is returned for any
        // id.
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
            // Clearing the flag is the whole rebind, because no view here takes a value from a
            // binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
