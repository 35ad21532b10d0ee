/*
 * Declares the public view fields for pop_form_add_date, together with static inflate and bind
 * factories. The fields are two EditTexts, three LinearLayouts, a BaseTitle_Layout, a Switch, a
 * TextView and four SuperTextViews. Each inflate overload resolves to inflateInternal and each
 * bind overload to ViewDataBinding.bind with R.layout.pop_form_add_date, so the data binding
 * runtime constructs the concrete subclass. DataBindingUtil.getDefaultComponent() fills in when no
 * component is given. The fields are final, set once in the constructor, and read directly by
 * callers.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class PopFormAddDateBinding extends ViewDataBinding {
    @NonNull
    public final EditText EtDescription;
    @NonNull
    public final EditText EtTitle;
    @NonNull
    public final LinearLayout LLDate;
    @NonNull
    public final LinearLayout LLDateTime;
    @NonNull
    public final LinearLayout LLTime;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final Switch SwNecessary;
    @NonNull
    public final SuperTextView TvDate;
    @NonNull
    public final SuperTextView TvDateTime;
    @NonNull
    public final TextView TvDescription;
    @NonNull
    public final SuperTextView TvSubmit;
    @NonNull
    public final SuperTextView TvTime;
    /**
     * The twelve views arrive in the same order the fields are declared; _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected PopFormAddDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText EtDescription, EditText EtTitle, LinearLayout LLDate, LinearLayout LLDateTime
        , LinearLayout LLTime, BaseTitle_Layout LLTitle, Switch SwNecessary
        , SuperTextView TvDate, SuperTextView TvDateTime, TextView TvDescription
        , SuperTextView TvSubmit, SuperTextView TvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtDescription = EtDescription;
        this.EtTitle = EtTitle;
        this.LLDate = LLDate;
        this.LLDateTime = LLDateTime;
        this.LLTime = LLTime;
        this.LLTitle = LLTitle;
        this.SwNecessary = SwNecessary;
        this.TvDate = TvDate;
        this.TvDateTime = TvDateTime;
        this.TvDescription = TvDescription;
        this.TvSubmit = TvSubmit;
        this.TvTime = TvTime;
    }
    @NonNull
    public static PopFormAddDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopFormAddDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for its layout
        // params.
        return ViewDataBinding.<PopFormAddDateBinding>inflateInternal(inflater, R.layout.pop_form_add_date, root, attachToRoot, component);
    }
    @NonNull
    public static PopFormAddDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopFormAddDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the view to a
        // container.
        return ViewDataBinding.<PopFormAddDateBinding>inflateInternal(inflater, R.layout.pop_form_add_date, null, false, component);
    }
    public static PopFormAddDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopFormAddDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.pop_form_add_date tells the runtime which binding class to build
        // for view.
        return (PopFormAddDateBinding)bind(component, view, R.layout.pop_form_add_date);
    }
}
