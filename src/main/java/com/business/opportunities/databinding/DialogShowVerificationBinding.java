/*
 * Declares the abstract binding for the verification dialog layout, exposing a content FrameLayout
 * and two LinearLayout sections as final public fields that a concrete subclass assigns once. The
 * binding has no variables. Its inflate overloads reach ViewDataBinding.inflateInternal with the
 * dialog_show_verification layout. The bind overloads wrap a view already inflated from that
 * layout. Each overload without a component argument fills it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class DialogShowVerificationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout FrContent;
    @NonNull
    public final LinearLayout LLCode;
    @NonNull
    public final LinearLayout LLMobile;

    /**
     * The views arrive in the order content, code section, mobile section, and are fixed after
     * this assignment.
     */
    protected DialogShowVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout FrContent, LinearLayout LLCode,
        LinearLayout LLMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrContent = FrContent;
        this.LLCode = LLCode;
        this.LLMobile = LLMobile;
    }

    @NonNull
    public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: true with a non-null root adds the view to
        // root.
        return ViewDataBinding.<DialogShowVerificationBinding>inflateInternal(inflater, R.layout.dialog_show_verification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attachToRoot false, so the caller must place the returned view.
        return ViewDataBinding.<DialogShowVerificationBinding>inflateInternal(inflater, R.layout.dialog_show_verification, null, false, component);
    }

    public static DialogShowVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShowVerificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the binding tied to the view is of this type.
        return (DialogShowVerificationBinding)bind(component, view, R.layout.dialog_show_verification);
    }
}
