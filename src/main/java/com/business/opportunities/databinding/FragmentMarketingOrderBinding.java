/*
 * Abstract binding for the fragment_marketing_order layout that exposes an empty-state image
 * (ImgEmpty), an order list (RvOrder) and a SmartRefreshLayout (Srf). The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. The undeprecated overloads pass DataBindingUtil's default component.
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
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketingOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final EmptyRecyclerView RvOrder;
    @NonNull
    public final SmartRefreshLayout Srf;

    /**
     * The parameter order image, list, refresh layout must match the order in which the
     * implementation passes its slots 3, 2 and 1.
     */
    protected FragmentMarketingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgEmpty
        , EmptyRecyclerView RvOrder
        , SmartRefreshLayout Srf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.RvOrder = RvOrder;
        this.Srf = Srf;
    }

    @NonNull
    public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise it is returned detached.
        return (FragmentMarketingOrderBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMarketingOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMarketingOrderBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root to a container.
        return (FragmentMarketingOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMarketingOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_marketing_order layout, or the cast to this type
        // fails.
        return (FragmentMarketingOrderBinding)bind(bindingComponent, view, R.layout.fragment_marketing_order);
    }
}
