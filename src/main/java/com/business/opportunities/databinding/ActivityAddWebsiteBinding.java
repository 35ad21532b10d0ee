/*
 * Declares the two input fields and the title bar of the `activity_add_website` layout, plus the
 * static factories for the binding. Each short `inflate` or `bind` method forwards to a deprecated
 * overload with `DataBindingUtil`'s default component. That overload gives `ViewDataBinding` the
 * layout id so the framework creates `ActivityAddWebsiteBindingImpl`. The subclass passes the cast
 * views to the protected constructor, which stores them in final fields.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressLint("UnknownNullness")
public abstract class ActivityAddWebsiteBinding extends ViewDataBinding {


    @NonNull
    public final EditText EtWebsite;
    @NonNull
    public final EditText EtWebsiteUrl;
    @NonNull
    public final BaseTitle_Layout LLTitle;

    /**
     * `EtWebsite` and `EtWebsiteUrl` share a type, so their argument order is the only thing
     * keeping them apart. `_localFieldCount` is passed straight to the base class.
     */
    protected ActivityAddWebsiteBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
, @NonNull EditText EtWebsite
, @NonNull EditText EtWebsiteUrl
, @NonNull BaseTitle_Layout LLTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtWebsite = EtWebsite;
        this.EtWebsiteUrl = EtWebsiteUrl;
        this.LLTitle = LLTitle;
    }

    @NonNull
public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With `attachToRoot` false, `root` only provides layout parameters and the new views are
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class the framework builds.
        return ViewDataBinding.<ActivityAddWebsiteBinding>inflateInternal(inflater, R.layout.activity_add_website, root, attachToRoot, component);
    }

    @NonNull
public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back unattached.
        return ViewDataBinding.<ActivityAddWebsiteBinding>inflateInternal(inflater, R.layout.activity_add_website, null, false, component);
    }

    @NonNull
    public static ActivityAddWebsiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes `view` is the root of `activity_add_website`.
        return (ActivityAddWebsiteBinding)bind(component, view, R.layout.activity_add_website);
    }
}
