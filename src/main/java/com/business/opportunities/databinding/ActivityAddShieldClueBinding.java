/*
 * Declares the typed view fields for the `activity_add_shield_clue` layout and the static entry
 * points that create or attach the binding. Each non-deprecated `inflate` or `bind` call adds
 * `DataBindingUtil`'s default component and forwards to its deprecated overload. That overload
 * hands the layout id to `ViewDataBinding`, which builds the concrete binding.
 * `ActivityAddShieldClueBindingImpl` supplies the already-cast views through the protected
 * constructor, and the final fields never change afterwards.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("UnknownNullness")
public abstract class ActivityAddShieldClueBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final EmptyRecyclerView RvData;
    @NonNull
    public final SmartRefreshLayout Srf;

    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass watches. The
     * three views arrive already cast and are stored as given.
     */
    protected ActivityAddShieldClueBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
, @NonNull ImageView ImgEmpty
, @NonNull EmptyRecyclerView RvData
, @NonNull SmartRefreshLayout Srf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.RvData = RvData;
        this.Srf = Srf;
    }

    @NonNull
public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When `attachToRoot` is false, `root` only supplies layout parameters and the new tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects which concrete binding the framework builds for the
        // inflated tree.
        return ViewDataBinding.<ActivityAddShieldClueBinding>inflateInternal(inflater, R.layout.activity_add_shield_clue, root, attachToRoot, component);
    }

    @NonNull
public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShieldClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the inflated root is left detached with no parent
        // layout parameters.
        return ViewDataBinding.<ActivityAddShieldClueBinding>inflateInternal(inflater, R.layout.activity_add_shield_clue, null, false, component);
    }

    @NonNull
    public static ActivityAddShieldClueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShieldClueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when `view` is the root of `activity_add_shield_clue`. The layout id
        // tells the framework which binding class to use for it.
        return (ActivityAddShieldClueBinding)bind(component, view, R.layout.activity_add_shield_clue);
    }
}
