/*
 * Exposes the views of the activity_partener_apply layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding, which creates the concrete subclass and hands the looked-up
 * views to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component. The fields are assigned only in the constructor, so they
 * can be read as soon as a factory returns.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPartenerApplyBinding extends ViewDataBinding {

    public final BaseTitle_Layout backLl;
    public final ImageView ivNodata;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Stores each view in its final field in the order the subclass passes them. localFieldCount
     * goes to ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected ActivityPartenerApplyBinding(Object bindingComponent, View root, int localFieldCount,
                                           BaseTitle_Layout backLl, ImageView ivNodata, EmptyRecyclerView recyclerView,
                                           SmartRefreshLayout srl) {
        super(bindingComponent, root, localFieldCount);
        this.backLl = backLl;
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
        this.srl = srl;
    }

    /**
     * Inflates under the given parent so the root's layout parameters are resolved against it.
     * attachToRoot decides whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityPartenerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The cast is needed because inflateInternal returns the base
     * ViewDataBinding type.
     */
    @NonNull
    @Deprecated
    public static ActivityPartenerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPartenerApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partener_apply, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless variant: passes no parent and no attachment, so the layout_* attributes on the
     * layout's root are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPartenerApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartenerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPartenerApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partener_apply, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from activity_partener_apply, such as an activity's
     * content view, using the default component.
     */
    public static ActivityPartenerApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartenerApplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the returned base
        // binding.
        return (ActivityPartenerApplyBinding) bind(bindingComponent, view, R.layout.activity_partener_apply);
    }
}
