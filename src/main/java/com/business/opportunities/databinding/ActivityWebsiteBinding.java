package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.DataTip_Layout;

/**
 * Base binding for activity_website. It holds each view that has an id, and the generated Impl
 * supplies them.
 */
public abstract class ActivityWebsiteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView LLDataTip;
    @NonNull
    public final DataTip_Layout LLTip;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final RecyclerView RvChart;
    @NonNull
    public final TextView TvIpTotal;
    @NonNull
    public final TextView TvPvTotal;
    @NonNull
    public final TextView TvUvTotal;
    @NonNull
    public final XTabLayout xTab;

    /**
     * binding constructor
     * @param bindingComponent binding component
     * @param root root
     * @param LLDataTip LLDataTip
     * @param LLTip LLTip
     * @param LLTitle LLTitle
     * @param RvChart RvChart
     * @param TvIpTotal TvIpTotal
     * @param TvPvTotal TvPvTotal
     * @param TvUvTotal TvUvTotal
     * @param xTab xTab
     */
    protected ActivityWebsiteBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView LLDataTip
        , DataTip_Layout LLTip
        , BaseTitle_Layout LLTitle
        , RecyclerView RvChart
        , TextView TvIpTotal
        , TextView TvPvTotal
        , TextView TvUvTotal
        , XTabLayout xTab
    ) {
        // localFieldCount is the number of observable fields this binding watches; the Impl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.LLDataTip = LLDataTip;
        this.LLTip = LLTip;
        this.LLTitle = LLTitle;
        this.RvChart = RvChart;
        this.TvIpTotal = TvIpTotal;
        this.TvPvTotal = TvPvTotal;
        this.TvUvTotal = TvUvTotal;
        this.xTab = xTab;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    public static ActivityWebsiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which may be null if none was set.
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
    public static ActivityWebsiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The view is inflated without a parent and not attached, so the caller must add the root
        // itself.
        return (ActivityWebsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_website,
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
    public static ActivityWebsiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must not be null, which is the usual LayoutInflater
        // rule.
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
    public static ActivityWebsiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityWebsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_website,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view of the subviews.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    public static ActivityWebsiteBinding bind(@androidx.annotation.NonNull View view) {
        // Returns null when the view was not inflated from activity_website.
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
    public static ActivityWebsiteBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id is checked against the view's tag, so binding a view from a different
        // layout fails rather than casting wrongly.
        return (ActivityWebsiteBinding)bind(bindingComponent, view, R.layout.activity_website);
    }
}
