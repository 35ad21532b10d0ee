/*
 * Abstract binding for the fragment_marketing_radar layout that exposes an empty-state image, a
 * list, five text views and a LineChart (linechat) as public fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated root. The undeprecated overloads pass DataBindingUtil's default component. The fields
 * are final and set once in the constructor, so they keep pointing at the same views for the
 * binding's whole life.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentMarketingRadarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final EmptyRecyclerView RvData;
    @NonNull
    public final TextView TvClueCount;
    @NonNull
    public final TextView TvShieldCount;
    @NonNull
    public final TextView TvToClue;
    @NonNull
    public final TextView TvTrafficCount;
    @NonNull
    public final TextView TvTriggerCount;
    @NonNull
    public final LineChart linechat;

    /**
     * The concrete binding must pass the eight views in exactly this order. Five of them are
     * TextViews, so swapping two of those would still compile and point the fields at the wrong
     * views.
     */
    protected FragmentMarketingRadarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgEmpty
        , EmptyRecyclerView RvData
        , TextView TvClueCount
        , TextView TvShieldCount
        , TextView TvToClue
        , TextView TvTrafficCount
        , TextView TvTriggerCount
        , LineChart linechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.RvData = RvData;
        this.TvClueCount = TvClueCount;
        this.TvShieldCount = TvShieldCount;
        this.TvToClue = TvToClue;
        this.TvTrafficCount = TvTrafficCount;
        this.TvTriggerCount = TvTriggerCount;
        this.linechat = linechat;
    }

    @NonNull
    public static FragmentMarketingRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise it is returned detached.
        return (FragmentMarketingRadarBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMarketingRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_radar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMarketingRadarBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentMarketingRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller adds the returned root to a
        // container itself.
        return (FragmentMarketingRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_radar, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMarketingRadarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMarketingRadarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_marketing_radar layout for the cast to this binding
        // type to hold.
        return (FragmentMarketingRadarBinding)bind(bindingComponent, view, R.layout.fragment_marketing_radar);
    }
}
