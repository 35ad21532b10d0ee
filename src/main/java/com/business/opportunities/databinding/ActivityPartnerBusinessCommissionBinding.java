/*
 * Exposes the eight views of the activity_partner_business_commission layout as final fields. They
 * are a top section with commission, balance, withdrawal and detail texts, and a
 * SmartRefreshLayout around an EmptyRecyclerView with an empty-state image. Static factories
 * inflate the layout or wrap an existing view, and each forwards to ViewDataBinding with this
 * layout id. The forms without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPartnerBusinessCommissionBinding extends ViewDataBinding {

    public final ImageView ImgEmpty;
    public final LinearLayout LLTop;
    public final EmptyRecyclerView RvData;
    public final SmartRefreshLayout Srf;
    public final TextView TvBalance;
    public final TextView TvCommissionBonus;
    public final TextView TvDetail;
    public final TextView TvWithdrawal;

    /**
     * Called by the concrete subclass with views found by id. Each field is assigned exactly once,
     * and the four TextView parameters share a type, so their order alone decides which text lands
     * in which field.
     */
    protected ActivityPartnerBusinessCommissionBinding(Object bindingComponent, View root, int localFieldCount,
                                                       ImageView ImgEmpty, LinearLayout LLTop, EmptyRecyclerView RvData,
                                                       SmartRefreshLayout Srf, TextView TvBalance, TextView TvCommissionBonus,
                                                       TextView TvDetail, TextView TvWithdrawal) {
        super(bindingComponent, root, localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.LLTop = LLTop;
        this.RvData = RvData;
        this.Srf = Srf;
        this.TvBalance = TvBalance;
        this.TvCommissionBonus = TvCommissionBonus;
        this.TvDetail = TvDetail;
        this.TvWithdrawal = TvWithdrawal;
    }

    /**
     * Inflates with a parent for layout-parameter resolution. attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static ActivityPartnerBusinessCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is allowed. The cast narrows the base binding returned by inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerBusinessCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPartnerBusinessCommissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_business_commission, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless inflation that is not attached, for callers that place the root themselves.
     */
    @NonNull
    public static ActivityPartnerBusinessCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout_* attributes are not resolved during inflation.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerBusinessCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        return (ActivityPartnerBusinessCommissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_business_commission, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_partner_business_commission, using the default
     * component.
     */
    public static ActivityPartnerBusinessCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartnerBusinessCommissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base binding obtained for this layout id to the commission binding type.
        return (ActivityPartnerBusinessCommissionBinding) bind(bindingComponent, view, R.layout.activity_partner_business_commission);
    }
}
