/*
 * Declares typed view fields for the accurate-traffic customer item layout. The fields cover image
 * views, a round avatar, a label list, an operation row and several text views, along with the
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component resolves DataBindingUtil's default component and delegates to its
 * component-taking twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * item_customer_accurate_traffic. A concrete subclass fills the fourteen final fields through the
 * protected constructor, so the fields can be read as soon as an instance exists.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;

public abstract class ItemCustomerAccurateTrafficBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgIndex;
    @NonNull
    public final ImageView ImgMobile;
    @NonNull
    public final ImageView ImgRight;
    @NonNull
    public final ImageView ImgSex;
    @NonNull
    public final RoundImageView ImgVisitorAvatar;
    @NonNull
    public final LinearLayout LLOpera;
    /**
     * EmptyRecyclerView is a project view type; this binding only holds a reference to it.
     */
    @NonNull
    public final EmptyRecyclerView RvLabel;
    @NonNull
    public final TextView TvGmtVisitCount;
    /**
     * Typed as SuperTextView from com.coorchice.library, unlike the other text fields.
     */
    @NonNull
    public final SuperTextView TvIndex;
    @NonNull
    public final TextView TvMobile;
    @NonNull
    public final TextView TvShareCard;
    @NonNull
    public final TextView TvShareLive;
    @NonNull
    public final TextView TvToClues;
    @NonNull
    public final TextView TvVisitorName;
    /**
     * The fourteen view parameters follow the same order as the field declarations above, which is
     * alphabetical. A subclass must pass each mapped view in that order, whatever its slot number.
     */
    protected ItemCustomerAccurateTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgIndex
        , ImageView ImgMobile
        , ImageView ImgRight
        , ImageView ImgSex
        , RoundImageView ImgVisitorAvatar
        , LinearLayout LLOpera
        , EmptyRecyclerView RvLabel
        , TextView TvGmtVisitCount
        , SuperTextView TvIndex
        , TextView TvMobile
        , TextView TvShareCard
        , TextView TvShareLive
        , TextView TvToClues
        , TextView TvVisitorName
    ) {
        // _localFieldCount sizes the parent's tracking of observable fields before any view is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgIndex = ImgIndex;
        this.ImgMobile = ImgMobile;
        this.ImgRight = ImgRight;
        this.ImgSex = ImgSex;
        this.ImgVisitorAvatar = ImgVisitorAvatar;
        this.LLOpera = LLOpera;
        this.RvLabel = RvLabel;
        this.TvGmtVisitCount = TvGmtVisitCount;
        this.TvIndex = TvIndex;
        this.TvMobile = TvMobile;
        this.TvShareCard = TvShareCard;
        this.TvShareLive = TvShareLive;
        this.TvToClues = TvToClues;
        this.TvVisitorName = TvVisitorName;
    }
    @NonNull
    public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so calling this is the same as calling the four-argument
        // overload with getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemCustomerAccurateTrafficBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_customer_accurate_traffic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerAccurateTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view without parent layout parameters.
        return ViewDataBinding.<ItemCustomerAccurateTrafficBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_customer_accurate_traffic, null, false, component);
    }
    @NonNull
    public static ItemCustomerAccurateTrafficBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerAccurateTrafficBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_customer_accurate_traffic,
        // because bind chooses the binding class by that layout id.
        return (ItemCustomerAccurateTrafficBinding)bind(component, view, com.business.opportunities.R.layout.item_customer_accurate_traffic);
    }
}
