/*
 * Declares the three public TextView fields of pop_dynamic_filter, TvAll, TvMy and TvOur, and the
 * static inflate and bind factories for that layout. Inflate overloads reach inflateInternal and
 * bind overloads reach ViewDataBinding.bind with R.layout.pop_dynamic_filter, so the runtime
 * returns the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class PopDynamicFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView TvAll;
    @NonNull
    public final TextView TvMy;
    @NonNull
    public final TextView TvOur;
    /**
     * Views arrive in field order TvAll, TvMy, TvOur, which the concrete class feeds from slots 1,
     * 3 and 2.
     */
    protected PopDynamicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TvAll, TextView TvMy, TextView TvOur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvAll = TvAll;
        this.TvMy = TvMy;
        this.TvOur = TvOur;
    }
    @NonNull
    public static PopDynamicFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopDynamicFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopDynamicFilterBinding>inflateInternal(inflater, R.layout.pop_dynamic_filter, root, attachToRoot, component);
    }
    @NonNull
    public static PopDynamicFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopDynamicFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root has no container layout params and is not attached.
        return ViewDataBinding.<PopDynamicFilterBinding>inflateInternal(inflater, R.layout.pop_dynamic_filter, null, false, component);
    }
    public static PopDynamicFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopDynamicFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the runtime builds for view.
        return (PopDynamicFilterBinding)bind(component, view, R.layout.pop_dynamic_filter);
    }
}
