/*
 * Declares the three view references of the fragment_qrcode_propaganda layout and the inflate and
 * bind factories for it. No public field holds the outermost view:
 * FragmentQrcodePropagandaBindingImpl keeps it privately, and callers reach it through getRoot.
 */
package com.business.opportunities.databinding;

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

public abstract class FragmentQrcodePropagandaBinding extends ViewDataBinding {
    /**
     * Final and non-null; set once by the constructor from slot 3 of the mapped array.
     */
    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final EmptyRecyclerView RvData;
    /**
     * Supplied from slot 1, with RvData from slot 2.
     */
    @NonNull
    public final SmartRefreshLayout Srf;

    /**
     * _root becomes the view getRoot returns; the three views are stored in the fields of the same
     * names in parameter order.
     */
    protected FragmentQrcodePropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.RvData = RvData;
        this.Srf = Srf;
    }

    @NonNull
    public static FragmentQrcodePropagandaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot) {
        // The default component may be null; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodePropagandaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQrcodePropagandaBinding>inflateInternal(inflater, R.layout.fragment_qrcode_propaganda, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrcodePropagandaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the returned root view carries no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodePropagandaBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentQrcodePropagandaBinding>inflateInternal(inflater, R.layout.fragment_qrcode_propaganda, null, false, component);
    }

    public static FragmentQrcodePropagandaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQrcodePropagandaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_qrcode_propaganda, since the
        // binding returned depends on the layout tag the view carries.
        return (FragmentQrcodePropagandaBinding)bind(component, view, R.layout.fragment_qrcode_propaganda);
    }
}
