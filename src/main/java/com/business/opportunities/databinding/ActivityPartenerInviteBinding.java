/*
 * Exposes the seven views of the activity_partener_invite layout as final fields. They are a title
 * bar, a checkbox selector, two containers, a text view and two separate RecyclerViews:
 * recyclerView and recyclerViewFile. Static factories either inflate the layout or attach to a
 * view already inflated from it, and every path ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads that take no component pass DataBindingUtil's default, so the
 * two forms behave the same apart from that argument.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.widget.CheckBoxSelectView;

public abstract class ActivityPartenerInviteBinding extends ViewDataBinding {

    public final BaseTitle_Layout backLl;
    public final CheckBoxSelectView checkBoxView;
    public final LinearLayout llRv;
    public final LinearLayout llUpload;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewFile;
    public final TextView tvUpload;

    /**
     * Called only by the concrete subclass with views already found by id. It assigns each field
     * exactly once, and localFieldCount is forwarded so the base class can size its
     * observable-field tracking.
     */
    protected ActivityPartenerInviteBinding(Object bindingComponent, View root, int localFieldCount,
                                            BaseTitle_Layout backLl, CheckBoxSelectView checkBoxView, LinearLayout llRv,
                                            LinearLayout llUpload, RecyclerView recyclerView, RecyclerView recyclerViewFile,
                                            TextView tvUpload) {
        super(bindingComponent, root, localFieldCount);
        this.backLl = backLl;
        this.checkBoxView = checkBoxView;
        this.llRv = llRv;
        this.llUpload = llUpload;
        this.recyclerView = recyclerView;
        this.recyclerViewFile = recyclerViewFile;
        this.tvUpload = tvUpload;
    }

    /**
     * Inflates with a parent so the root's layout parameters are resolved against it. The root is
     * added to the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPartenerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a null component. The result is cast down from the base ViewDataBinding that
     * inflateInternal returns.
     */
    @NonNull
    @Deprecated
    public static ActivityPartenerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPartenerInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partener_invite, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, which suits callers that add the root
     * themselves, such as setContentView.
     */
    @NonNull
    public static ActivityPartenerInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with the root's layout_* attributes left unresolved, because no parent is
     * supplied.
     */
    @NonNull
    @Deprecated
    public static ActivityPartenerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPartenerInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partener_invite, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from activity_partener_invite, using the default component.
     */
    public static ActivityPartenerInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartenerInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base binding returned for this layout id to the invite binding type.
        return (ActivityPartenerInviteBinding) bind(bindingComponent, view, R.layout.activity_partener_invite);
    }
}
