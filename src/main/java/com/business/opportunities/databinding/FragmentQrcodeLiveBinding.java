/*
 * Holds typed references to the four views of the fragment_qrcode_live layout and the static
 * factories that inflate that layout or attach to an existing tree. Each factory ends in
 * ViewDataBinding, which picks FragmentQrcodeLiveBindingImpl by layout id and fills these fields
 * through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentQrcodeLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgEmpty;
    /**
     * A FrameLayout here, not a drawer widget; FragmentQrcodeLiveBindingImpl passes bindings[0],
     * the layout's outermost view.
     */
    @NonNull
    public final FrameLayout drawer;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Supplied from slot 1 of the mapped array, with recyclerview from slot 2 and ImgEmpty from
     * slot 3.
     */
    @NonNull
    public final SpringView srl;

    /**
     * ViewDataBinding's constructor stores _root as the view getRoot returns; the four views are
     * then kept in the fields of the same names.
     */
    protected FragmentQrcodeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ImgEmpty, FrameLayout drawer, RecyclerView recyclerview, SpringView srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.drawer = drawer;
        this.recyclerview = recyclerview;
        this.srl = srl;
    }

    @NonNull
    public static FragmentQrcodeLiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot) {
        // With attachToRoot false the caller adds getRoot() to root, which here only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodeLiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQrcodeLiveBinding>inflateInternal(inflater, R.layout.fragment_qrcode_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrcodeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters until it is
        // placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodeLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentQrcodeLiveBinding>inflateInternal(inflater, R.layout.fragment_qrcode_live, null, false, component);
    }

    public static FragmentQrcodeLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQrcodeLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_qrcode_live, because the binding returned
        // is chosen by the layout tag on the view.
        return (FragmentQrcodeLiveBinding)bind(component, view, R.layout.fragment_qrcode_live);
    }
}
