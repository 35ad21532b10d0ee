/*
 * Exposes the views of R.layout.activity_share_more_operate as public final fields and offers
 * static ways to get an instance, either by inflating a new view tree or by binding an existing
 * one. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. Those call ViewDataBinding's inflateInternal or bind with this layout id
 * and cast the result.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityShareMoreOperateBinding extends ViewDataBinding {

    public final EmptyRecyclerView RvData;

    public final LinearLayout llOutlayout;

    public final BaseTitle_Layout titlelayout;

    /**
     * Subclasses pass the views they located; _localFieldCount sizes ViewDataBinding's table of
     * observed fields.
     */
    protected ActivityShareMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyRecyclerView RvData,
        LinearLayout llOutlayout,
        BaseTitle_Layout titlelayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RvData = RvData;
        this.llOutlayout = llOutlayout;
        this.titlelayout = titlelayout;
    }
    /**
     * root supplies layout params and becomes the parent of the new tree only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareMoreOperateBinding>inflateInternal(inflater, R.layout.activity_share_more_operate, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareMoreOperateBinding>inflateInternal(inflater, R.layout.activity_share_more_operate, null, false, component);
    }
    /**
     * view must be the root of an activity_share_more_operate tree for the lookup to yield this
     * type.
     */
    public static ActivityShareMoreOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareMoreOperateBinding)bind(component, view, R.layout.activity_share_more_operate);
    }
}
