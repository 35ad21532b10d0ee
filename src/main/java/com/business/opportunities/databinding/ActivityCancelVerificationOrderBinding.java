/*
 * Binds the activity_cancel_verification_order layout. It holds final references to seven of its
 * views and one bindable bean of type CouponCheckDetailEntity.DataBean, which is read through
 * getBean and written through an abstract setBean that a concrete subclass must supply. The static
 * inflate and bind methods are the only ways to get an instance. The shorter forms pass
 * DataBindingUtil's default component to the deprecated forms, which hand the layout id to
 * ViewDataBinding so it builds the view tree and the binding together.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.CouponCheckDetailEntity;
import com.coorchice.library.SuperTextView;

/**
 * Abstract, so every instance comes from inflate or bind, which return the concrete binding
 * registered for this layout id.
 */
public abstract class ActivityCancelVerificationOrderBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgAvatar;
    @NonNull
    public final SuperTextView TvCheck;
    @NonNull
    public final TextView TvCheckTotal;
    @NonNull
    public final TextView TvCouponNum;
    @NonNull
    public final TextView TvGetTime;
    @NonNull
    public final TextView TvName;
    @NonNull
    public final TextView TvPrice;
    @Bindable
    protected CouponCheckDetailEntity.DataBean mBean;

    /**
     * Each view reference is assigned once here and never changes, so a caller can keep it for the
     * life of the binding.
     */
    protected ActivityCancelVerificationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     RoundImageView ImgAvatar, SuperTextView TvCheck, TextView TvCheckTotal, TextView TvCouponNum,
                                                     TextView TvGetTime, TextView TvName, TextView TvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgAvatar = ImgAvatar;
        this.TvCheck = TvCheck;
        this.TvCheckTotal = TvCheckTotal;
        this.TvCouponNum = TvCouponNum;
        this.TvGetTime = TvGetTime;
        this.TvName = TvName;
        this.TvPrice = TvPrice;
    }

    /**
     * An implementation must store the bean in mBean and schedule a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable CouponCheckDetailEntity.DataBean bean);

    @Nullable
    public CouponCheckDetailEntity.DataBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityCancelVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancelVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelVerificationOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_verification_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancelVerificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancelVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelVerificationOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_verification_order, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCancelVerificationOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelVerificationOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // activity_cancel_verification_order.
        return (ActivityCancelVerificationOrderBinding)bind(component, view, R.layout.activity_cancel_verification_order);
    }
}
