/*
 * Abstract binding for the fragment_marketing_new_order layout that exposes a tab layout as Tab
 * and a view pager as Vp. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a root view that was already inflated. The undeprecated
 * overloads supply DataBindingUtil's default component, and the deprecated ones take any component
 * object.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.widget.ZdbTabLayout;

public abstract class FragmentMarketingNewOrderBinding extends ViewDataBinding {

    @NonNull
    public final ZdbTabLayout Tab;
    @NonNull
    public final ViewPager Vp;

    /**
     * Receives the two views found by the concrete binding in the order tab layout, then pager;
     * the base constructor records the root and the watched-field count.
     */
    protected FragmentMarketingNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZdbTabLayout Tab
        , ViewPager Vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Tab = Tab;
        this.Vp = Vp;
    }

    @NonNull
    public static FragmentMarketingNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise it is returned detached.
        return (FragmentMarketingNewOrderBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMarketingNewOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_new_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMarketingNewOrderBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used and nothing is attached, so the caller places the returned root
        // itself.
        return (FragmentMarketingNewOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_new_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingNewOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMarketingNewOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_marketing_new_order layout.
        return (FragmentMarketingNewOrderBinding)bind(bindingComponent, view, R.layout.fragment_marketing_new_order);
    }
}
