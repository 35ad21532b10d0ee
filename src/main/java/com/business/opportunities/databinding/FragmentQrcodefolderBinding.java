/*
 * Declares typed references to six views of the fragment_qrcodefolder layout and the static
 * factories that either inflate the layout or attach to an already inflated tree. All factories
 * end in ViewDataBinding, which chooses the implementation by the layout id
 * R.layout.fragment_qrcodefolder and fills these fields through the protected constructor. Callers
 * therefore use the fields instead of id lookups.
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

/**
 * 二维码文件夹列表
 */
public abstract class FragmentQrcodefolderBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so it always refers to a view of
     * the tree this binding was created for.
     */
    @NonNull
    public final ImageView ImgFilter;
    @NonNull
    public final ImageView ImgSearch;
    @NonNull
    public final ImageView ImgSort;
    @NonNull
    public final RecyclerView RvFolderNavigation;
    @NonNull
    public final FrameLayout flMyfolder;
    @NonNull
    public final FrameLayout room;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in this order; _root
     * becomes the view getRoot returns.
     */
    protected FragmentQrcodefolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ImgFilter, ImageView ImgSearch, ImageView ImgSort, RecyclerView RvFolderNavigation,
            FrameLayout flMyfolder, FrameLayout room) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgFilter = ImgFilter;
        this.ImgSearch = ImgSearch;
        this.ImgSort = ImgSort;
        this.RvFolderNavigation = RvFolderNavigation;
        this.flMyfolder = flMyfolder;
        this.room = room;
    }

    @NonNull
    public static FragmentQrcodefolderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup root, boolean attachToRoot) {
        // Relies on the default component from DataBindingUtil, which may be null; with
        // attachToRoot false the caller must add getRoot() to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodefolderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentQrcodefolderBinding>inflateInternal(inflater, R.layout.fragment_qrcodefolder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrcodefolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQrcodefolderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent and no attaching mean the root view has no container layout parameters
        // until it is added to one.
        return ViewDataBinding.<FragmentQrcodefolderBinding>inflateInternal(inflater, R.layout.fragment_qrcodefolder, null, false, component);
    }

    public static FragmentQrcodefolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQrcodefolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_qrcodefolder, since the binding
        // returned is chosen by the layout tag on the view.
        return (FragmentQrcodefolderBinding)bind(component, view, R.layout.fragment_qrcodefolder);
    }
}
