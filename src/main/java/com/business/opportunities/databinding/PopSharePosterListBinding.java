/*
 * Exposes one GridLayout and seven LinearLayout containers of the pop_share_poster_list layout as
 * public final fields, and provides the ways to get a binding for that layout. The inflate
 * overloads that take a parent let the caller decide whether the root joins it; the others inflate
 * detached. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding
 * with R.layout.pop_share_poster_list.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class PopSharePosterListBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned only in the constructor, so it points at the same view for
     * the binding's whole life.
     */
    public final GridLayout GdLayout;
    public final LinearLayout shareCopyLink;
    public final LinearLayout shareDingding;
    public final LinearLayout shareImgCreate;
    public final LinearLayout shareMore;
    public final LinearLayout sharePyq;
    public final LinearLayout shareSina;
    public final LinearLayout shareWx;

    /**
     * The views arrive in field-name order, not layout order. The subclass must match each
     * bindings slot to the right parameter, since two swapped LinearLayout arguments still
     * compile.
     */
    protected PopSharePosterListBinding(Object bindingComponent, View root, int localFieldCount,
            GridLayout GdLayout, LinearLayout shareCopyLink, LinearLayout shareDingding,
            LinearLayout shareImgCreate, LinearLayout shareMore, LinearLayout sharePyq,
            LinearLayout shareSina, LinearLayout shareWx) {
        super(bindingComponent, root, localFieldCount);
        this.GdLayout = GdLayout;
        this.shareCopyLink = shareCopyLink;
        this.shareDingding = shareDingding;
        this.shareImgCreate = shareImgCreate;
        this.shareMore = shareMore;
        this.sharePyq = sharePyq;
        this.shareSina = shareSina;
        this.shareWx = shareWx;
    }

    @NonNull
    public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, a non-null root
        // only supplies layout params.
        return ViewDataBinding.<PopSharePosterListBinding>inflateInternal(inflater, R.layout.pop_share_poster_list, root, attachToRoot, component);
    }

    @NonNull
    public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned hierarchy detached, with no
        // parent layout params applied.
        return ViewDataBinding.<PopSharePosterListBinding>inflateInternal(inflater, R.layout.pop_share_poster_list, null, false, component);
    }

    public static PopSharePosterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopSharePosterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type, so the view
        // passed in should be a root inflated from pop_share_poster_list.
        return (PopSharePosterListBinding)bind(component, view, R.layout.pop_share_poster_list);
    }
}
