package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_website_page, which holds the tab strip, the refresh layout and the
 * list.
 */
public abstract class ActivityWebsitePageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView RvWebsitePage;
    @NonNull
    public final SmartRefreshLayout Srf;
    @NonNull
    public final XTabLayout TabWeb;

    /**
     * binding constructor
     * @param bindingComponent binding component
     * @param root root
     * @param RvWebsitePage RvWebsitePage
     * @param Srf Srf
     * @param TabWeb TabWeb
     */
    protected ActivityWebsitePageBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView RvWebsitePage
        , SmartRefreshLayout Srf
        , XTabLayout TabWeb
    ) {
        // The Impl passes a localFieldCount of 0 because no observable fields are used.
        super(bindingComponent, root, localFieldCount);
        this.RvWebsitePage = RvWebsitePage;
        this.Srf = Srf;
        this.TabWeb = TabWeb;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    public static ActivityWebsitePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWebsitePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied until
        // the caller attaches it.
        return (ActivityWebsitePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_website_page,
                null, false, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @androidx.annotation.NonNull
    public static ActivityWebsitePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, a non-null root is required.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWebsitePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The returned binding's getRoot is the inflated layout root, even when it is attached to
        // root.
        return (ActivityWebsitePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_website_page,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view of the subviews.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    public static ActivityWebsitePageBinding bind(@androidx.annotation.NonNull View view) {
        // Returns null if the view is not the root of activity_website_page.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view of the subviews.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    @Deprecated
    public static ActivityWebsitePageBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id is compared with the view's tag, so a mismatched view yields failure and
        // not a wrong cast.
        return (ActivityWebsitePageBinding)bind(bindingComponent, view, R.layout.activity_website_page);
    }
}
