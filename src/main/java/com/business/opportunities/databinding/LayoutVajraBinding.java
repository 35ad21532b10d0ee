/*
 * Declares the public view fields for layout_vajra and the static factories that produce them. The
 * fields are a LinearLayout FrItem, two ImageViews, an EmptyRecyclerView and a SuperTextView.
 * Every inflate overload ends in inflateInternal with R.layout.layout_vajra, and every bind
 * overload ends in ViewDataBinding.bind with that id, so the data binding runtime builds the
 * concrete subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers reach the views through the final fields rather than by findViewById.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;

public abstract class LayoutVajraBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout FrItem;
    @NonNull
    public final ImageView ImgDel;
    @NonNull
    public final ImageView ImgMove;
    @NonNull
    public final EmptyRecyclerView RvData;
    @NonNull
    public final SuperTextView TvSpanCount;
    /**
     * Parameters follow field order, not the slot order used by the concrete class.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected LayoutVajraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout FrItem, ImageView ImgDel, ImageView ImgMove, EmptyRecyclerView RvData
        , SuperTextView TvSpanCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrItem = FrItem;
        this.ImgDel = ImgDel;
        this.ImgMove = ImgMove;
        this.RvData = RvData;
        this.TvSpanCount = TvSpanCount;
    }
    @NonNull
    public static LayoutVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVajraBinding>inflateInternal(inflater, R.layout.layout_vajra, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVajraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<LayoutVajraBinding>inflateInternal(inflater, R.layout.layout_vajra, null, false, component);
    }
    public static LayoutVajraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVajraBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutVajraBinding)bind(component, view, R.layout.layout_vajra);
    }
}
