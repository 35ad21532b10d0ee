/*
 * Abstract binding for the fragment_marketing_manager layout that exposes its list view as RvData
 * and offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view that was already inflated. The undeprecated
 * overloads only add DataBindingUtil's default component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class FragmentMarketingManagerBinding extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView RvData;

    /**
     * Called by the concrete binding with the list view it found in the layout; _localFieldCount
     * is the number of watched observable fields, zero in the implementation shown.
     */
    protected FragmentMarketingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyRecyclerView RvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RvData = RvData;
    }

    @NonNull
    public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; with a null root
        // nothing is attached.
        return (FragmentMarketingManagerBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMarketingManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMarketingManagerBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return (FragmentMarketingManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_manager, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMarketingManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_marketing_manager layout for the cast to this type
        // to hold.
        return (FragmentMarketingManagerBinding)bind(bindingComponent, view, R.layout.fragment_marketing_manager);
    }
}
