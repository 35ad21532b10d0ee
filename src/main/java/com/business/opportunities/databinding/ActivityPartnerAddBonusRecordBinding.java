/*
 * Exposes the sixteen views of the activity_partner_add_bonus_record layout as final fields. They
 * include a title bar, an avatar, a RadioGroup with six MyRadioButton options, an image list, a
 * remark EditText with a count label, and a choose area. Static factories either inflate the
 * layout or wrap a view already inflated from it, always going through ViewDataBinding with this
 * layout id. Variants without a component argument supply DataBindingUtil's default. The field
 * names keep their capitalised form, so callers reference them exactly as declared, for example
 * EtRemark or Rg.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.RoundImageView;

public abstract class ActivityPartnerAddBonusRecordBinding extends ViewDataBinding {

    public final EditText EtRemark;
    public final RoundImageView ImgAvatar;
    public final LinearLayout LLPartner;
    public final BaseTitle_Layout LLTitle;
    public final MyRadioButton RbAli;
    public final MyRadioButton RbCp;
    public final MyRadioButton RbGifts;
    public final MyRadioButton RbOther;
    public final MyRadioButton RbTreat;
    public final MyRadioButton RbWx;
    public final RadioGroup Rg;
    public final EmptyRecyclerView RvImg;
    public final TextView TvRemarkNum;
    public final LinearLayout llPic;
    public final RelativeLayout llRedpoint;
    public final TextView tvRedpointChoose;

    /**
     * Receives the views in parameter order and stores each one once. The six radio buttons arrive
     * as RbAli, RbCp, RbGifts, RbOther, RbTreat and RbWx, so swapping two arguments of the same
     * type would compile but attach the wrong view to a field. localFieldCount is forwarded to
     * ViewDataBinding for its observable tracking.
     */
    protected ActivityPartnerAddBonusRecordBinding(Object bindingComponent, View root, int localFieldCount,
                                                   EditText EtRemark, RoundImageView ImgAvatar,
                                                   LinearLayout LLPartner, BaseTitle_Layout LLTitle, MyRadioButton RbAli,
                                                   MyRadioButton RbCp, MyRadioButton RbGifts, MyRadioButton RbOther,
                                                   MyRadioButton RbTreat, MyRadioButton RbWx, RadioGroup Rg,
                                                   EmptyRecyclerView RvImg, TextView TvRemarkNum, LinearLayout llPic,
                                                   RelativeLayout llRedpoint, TextView tvRedpointChoose) {
        super(bindingComponent, root, localFieldCount);
        this.EtRemark = EtRemark;
        this.ImgAvatar = ImgAvatar;
        this.LLPartner = LLPartner;
        this.LLTitle = LLTitle;
        this.RbAli = RbAli;
        this.RbCp = RbCp;
        this.RbGifts = RbGifts;
        this.RbOther = RbOther;
        this.RbTreat = RbTreat;
        this.RbWx = RbWx;
        this.Rg = Rg;
        this.RvImg = RvImg;
        this.TvRemarkNum = TvRemarkNum;
        this.llPic = llPic;
        this.llRedpoint = llRedpoint;
        this.tvRedpointChoose = tvRedpointChoose;
    }

    /**
     * Inflates under the given parent so the root's layout parameters are resolved against it.
     * attachToRoot controls whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityPartnerAddBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null components are accepted. The cast narrows the base ViewDataBinding returned by
     * inflateInternal to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerAddBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPartnerAddBonusRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_add_bonus_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller is responsible for placing the root
     * in a hierarchy.
     */
    @NonNull
    public static ActivityPartnerAddBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout_* attributes on the root are not applied at inflation time.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerAddBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPartnerAddBonusRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_add_bonus_record, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_partner_add_bonus_record, using the default
     * component.
     */
    public static ActivityPartnerAddBonusRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartnerAddBonusRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id through ViewDataBinding and casts it to the
        // bonus-record type.
        return (ActivityPartnerAddBonusRecordBinding) bind(bindingComponent, view, R.layout.activity_partner_add_bonus_record);
    }
}
