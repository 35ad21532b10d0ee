/*
 * Holds typed references to the views of the activity_marketing_order_detail layout, so callers
 * reach them as fields instead of looking each one up by id. Instances come from the static
 * inflate overloads, which build a new view tree from that layout, or from bind, which wraps a
 * tree that already exists. Each of these ends in ViewDataBinding's inflateInternal or bind, and
 * the data binding library creates ActivityMarketingOrderDetailBindingImpl for this layout. That
 * subclass passes every view up in a fixed parameter order, and the constructor here stores each
 * one once in a final field. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

/**
 * Abstract: ActivityMarketingOrderDetailBindingImpl supplies the dirty-flag and rebind logic and
 * casts the views it passes up, so this class only declares the fields, the constructor and the
 * static factories.
 */
public abstract class ActivityMarketingOrderDetailBinding extends ViewDataBinding {
    /**
     * Field names follow the layout ids as they stand, so the capitalised ones such as FrTop and
     * TvCopy match ids Fr_top and Tv_copy; FrTop receives bindings slot 1 from the subclass.
     */
    @NonNull
    public final FrameLayout FrTop;

    /**
     * Filled from slot 46 of the subclass's bindings array, the slot its id table gives
     * R.id.Tv_change_identity_code.
     */
    @NonNull
    public final TextView TvChangeIdentityCode;

    @NonNull
    public final TextView TvChangeLogistics;

    /**
     * Slot 60 in the subclass's table; TvCopyDuty, TvCopyIdentityCode, TvCopyOrdernum and
     * TvCopyPaycode take slots 84, 47, 51 and 54.
     */
    @NonNull
    public final TextView TvCopy;

    @NonNull
    public final TextView TvCopyDuty;

    @NonNull
    public final TextView TvCopyIdentityCode;

    @NonNull
    public final TextView TvCopyOrdernum;

    @NonNull
    public final TextView TvCopyPaycode;

    @NonNull
    public final TextView TvLogistics;

    /**
     * The ll fields are all declared as LinearLayout, so the subclass's casts fail at construction
     * if the layout gives any of these ids a different view class.
     */
    @NonNull
    public final LinearLayout llBuyerinfo;

    @NonNull
    public final LinearLayout llContact;

    /**
     * llCrossBorder, llCrossBorderSucceed and llCrossBorderFail take slots 72, 73 and 75, while
     * the constructor lists them Fail before Succeed, because its order follows the sorted field
     * names and not the layout.
     */
    @NonNull
    public final LinearLayout llCrossBorder;

    @NonNull
    public final LinearLayout llCrossBorderFail;

    @NonNull
    public final LinearLayout llCrossBorderSucceed;

    @NonNull
    public final LinearLayout llDutynumLayout;

    @NonNull
    public final LinearLayout llFreight;

    @NonNull
    public final LinearLayout llGoodsDetail;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final LinearLayout llIdentityCode;

    @NonNull
    public final LinearLayout llInvoicelayout;

    @NonNull
    public final LinearLayout llOrdernum;

    @NonNull
    public final LinearLayout llPartnerPreferential;

    @NonNull
    public final LinearLayout llPaycode;

    @NonNull
    public final LinearLayout llPreferential;

    @NonNull
    public final LinearLayout llRelateContact;

    @NonNull
    public final LinearLayout llScoreDeduction;

    @NonNull
    public final LinearLayout llSendcode;

    @NonNull
    public final LinearLayout llSendlayout;

    @NonNull
    public final LinearLayout llShopchange;

    /**
     * llWechatBarrier, llWechatBarrierSucceed and llWechatBarrierFail take slots 66, 67 and 69 and
     * follow the same name-sorted parameter order as the cross-border trio.
     */
    @NonNull
    public final LinearLayout llWechatBarrier;

    @NonNull
    public final LinearLayout llWechatBarrierFail;

    @NonNull
    public final LinearLayout llWechatBarrierSucceed;

    /**
     * The four riv fields use the project's RoundImageView type; each cast in the subclass throws
     * ClassCastException if the layout declares a different class for that id.
     */
    @NonNull
    public final RoundImageView rivAvatar;

    @NonNull
    public final RoundImageView rivCourseOrder;

    @NonNull
    public final RoundImageView rivGoodsOrder;

    @NonNull
    public final RoundImageView rivRelateAvatar;

    /**
     * The only RelativeLayout field; it takes slot 6 in the subclass's table.
     */
    @NonNull
    public final RelativeLayout rlRelateInfo;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextView tvActualprice;

    @NonNull
    public final TextView tvAllprice;

    @NonNull
    public final TextView tvAllpriceTitle;

    /**
     * Slot 27, next to tvAllpriceTitle at 26 and tvAllprice at 28, although the field order here
     * places tvAllprice first.
     */
    @NonNull
    public final TextView tvAllpriceTitleVice;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvBuyeraddress;

    @NonNull
    public final TextView tvBuyername;

    @NonNull
    public final TextView tvBuyertele;

    @NonNull
    public final TextView tvCompanyAddress;

    /**
     * Named after id tv_company_emall as written; slot 89 is the highest in the subclass's table,
     * which is why its bindings array holds 90 entries.
     */
    @NonNull
    public final TextView tvCompanyEmall;

    @NonNull
    public final TextView tvCompanyTele;

    @NonNull
    public final TextView tvCoursetype;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvCrossBorderErrormsg;

    @NonNull
    public final TextView tvCrossBorderRetry;

    @NonNull
    public final TextView tvCrossBorderSucceedmsg;

    @NonNull
    public final TextView tvDealrefund;

    @NonNull
    public final TextView tvDeliver;

    @NonNull
    public final TextView tvDutynum;

    @NonNull
    public final TextView tvEnsureMail;

    @NonNull
    public final TextView tvGoodstype;

    @NonNull
    public final TextView tvIdentityCode;

    @NonNull
    public final TextView tvInvoiceTitle;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderdetail;

    @NonNull
    public final TextView tvOrdername;

    @NonNull
    public final TextView tvOrdernum;

    @NonNull
    public final TextView tvOrdersingleprice;

    @NonNull
    public final TextView tvOrdertype;

    @NonNull
    public final TextView tvOrdertypename;

    @NonNull
    public final TextView tvPartnerPreferentialPrice;

    @NonNull
    public final TextView tvPaycode;

    @NonNull
    public final TextView tvPaytime;

    @NonNull
    public final TextView tvPaytype;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPreferentialPrice;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvRelateName;

    @NonNull
    public final TextView tvRelatePhone;

    @NonNull
    public final TextView tvScoreDeduction;

    @NonNull
    public final TextView tvSendcode;

    @NonNull
    public final TextView tvSendcompany;

    @NonNull
    public final TextView tvSendprice;

    @NonNull
    public final TextView tvShopchangePrice;

    @NonNull
    public final TextView tvTitleType;

    @NonNull
    public final TextView tvWechatBarrierErrormsg;

    @NonNull
    public final TextView tvWechatBarrierRetry;

    @NonNull
    public final TextView tvWechatBarrierSucceedmsg;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the subclass
     * passes 0. Parameters come in the sorted order of the field names, and the subclass's super
     * call must list its casts in exactly this order: swapping two TextView arguments still
     * compiles but puts the wrong view in each field.
     */
    protected ActivityMarketingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout FrTop, TextView TvChangeIdentityCode, TextView TvChangeLogistics, TextView TvCopy,
            TextView TvCopyDuty, TextView TvCopyIdentityCode, TextView TvCopyOrdernum, TextView TvCopyPaycode,
            TextView TvLogistics, LinearLayout llBuyerinfo, LinearLayout llContact, LinearLayout llCrossBorder,
            LinearLayout llCrossBorderFail, LinearLayout llCrossBorderSucceed, LinearLayout llDutynumLayout,
            LinearLayout llFreight, LinearLayout llGoodsDetail, LinearLayout llIdentity, LinearLayout llIdentityCode,
            LinearLayout llInvoicelayout, LinearLayout llOrdernum, LinearLayout llPartnerPreferential,
            LinearLayout llPaycode, LinearLayout llPreferential, LinearLayout llRelateContact,
            LinearLayout llScoreDeduction, LinearLayout llSendcode, LinearLayout llSendlayout,
            LinearLayout llShopchange, LinearLayout llWechatBarrier, LinearLayout llWechatBarrierFail,
            LinearLayout llWechatBarrierSucceed, RoundImageView rivAvatar, RoundImageView rivCourseOrder,
            RoundImageView rivGoodsOrder, RoundImageView rivRelateAvatar, RelativeLayout rlRelateInfo,
            TextView tvAccountBank, TextView tvActualprice, TextView tvAllprice, TextView tvAllpriceTitle,
            TextView tvAllpriceTitleVice, TextView tvBankNum, TextView tvBuyeraddress, TextView tvBuyername,
            TextView tvBuyertele, TextView tvCompanyAddress, TextView tvCompanyEmall, TextView tvCompanyTele,
            TextView tvCoursetype, TextView tvCreatetime, TextView tvCrossBorderErrormsg, TextView tvCrossBorderRetry,
            TextView tvCrossBorderSucceedmsg, TextView tvDealrefund, TextView tvDeliver, TextView tvDutynum,
            TextView tvEnsureMail, TextView tvGoodstype, TextView tvIdentityCode, TextView tvInvoiceTitle,
            TextView tvInvoiceType, TextView tvName, TextView tvNum, TextView tvOrderdetail, TextView tvOrdername,
            TextView tvOrdernum, TextView tvOrdersingleprice, TextView tvOrdertype, TextView tvOrdertypename,
            TextView tvPartnerPreferentialPrice, TextView tvPaycode, TextView tvPaytime, TextView tvPaytype,
            TextView tvPhone, TextView tvPreferentialPrice, TextView tvRealName, TextView tvReceiver,
            TextView tvRelateName, TextView tvRelatePhone, TextView tvScoreDeduction, TextView tvSendcode,
            TextView tvSendcompany, TextView tvSendprice, TextView tvShopchangePrice, TextView tvTitleType,
            TextView tvWechatBarrierErrormsg, TextView tvWechatBarrierRetry, TextView tvWechatBarrierSucceedmsg) {
        // Hands the component, the root view and the field count to ViewDataBinding before any
        // field is set; the assignments below only store references and look nothing up.
        super(_bindingComponent, _root, _localFieldCount);
        this.FrTop = FrTop;
        this.TvChangeIdentityCode = TvChangeIdentityCode;
        this.TvChangeLogistics = TvChangeLogistics;
        this.TvCopy = TvCopy;
        this.TvCopyDuty = TvCopyDuty;
        this.TvCopyIdentityCode = TvCopyIdentityCode;
        this.TvCopyOrdernum = TvCopyOrdernum;
        this.TvCopyPaycode = TvCopyPaycode;
        this.TvLogistics = TvLogistics;
        this.llBuyerinfo = llBuyerinfo;
        this.llContact = llContact;
        this.llCrossBorder = llCrossBorder;
        this.llCrossBorderFail = llCrossBorderFail;
        this.llCrossBorderSucceed = llCrossBorderSucceed;
        this.llDutynumLayout = llDutynumLayout;
        this.llFreight = llFreight;
        this.llGoodsDetail = llGoodsDetail;
        this.llIdentity = llIdentity;
        this.llIdentityCode = llIdentityCode;
        this.llInvoicelayout = llInvoicelayout;
        this.llOrdernum = llOrdernum;
        this.llPartnerPreferential = llPartnerPreferential;
        this.llPaycode = llPaycode;
        this.llPreferential = llPreferential;
        this.llRelateContact = llRelateContact;
        this.llScoreDeduction = llScoreDeduction;
        this.llSendcode = llSendcode;
        this.llSendlayout = llSendlayout;
        this.llShopchange = llShopchange;
        this.llWechatBarrier = llWechatBarrier;
        this.llWechatBarrierFail = llWechatBarrierFail;
        this.llWechatBarrierSucceed = llWechatBarrierSucceed;
        this.rivAvatar = rivAvatar;
        this.rivCourseOrder = rivCourseOrder;
        this.rivGoodsOrder = rivGoodsOrder;
        this.rivRelateAvatar = rivRelateAvatar;
        this.rlRelateInfo = rlRelateInfo;
        this.tvAccountBank = tvAccountBank;
        this.tvActualprice = tvActualprice;
        this.tvAllprice = tvAllprice;
        this.tvAllpriceTitle = tvAllpriceTitle;
        this.tvAllpriceTitleVice = tvAllpriceTitleVice;
        this.tvBankNum = tvBankNum;
        this.tvBuyeraddress = tvBuyeraddress;
        this.tvBuyername = tvBuyername;
        this.tvBuyertele = tvBuyertele;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyEmall = tvCompanyEmall;
        this.tvCompanyTele = tvCompanyTele;
        this.tvCoursetype = tvCoursetype;
        this.tvCreatetime = tvCreatetime;
        this.tvCrossBorderErrormsg = tvCrossBorderErrormsg;
        this.tvCrossBorderRetry = tvCrossBorderRetry;
        this.tvCrossBorderSucceedmsg = tvCrossBorderSucceedmsg;
        this.tvDealrefund = tvDealrefund;
        this.tvDeliver = tvDeliver;
        this.tvDutynum = tvDutynum;
        this.tvEnsureMail = tvEnsureMail;
        this.tvGoodstype = tvGoodstype;
        this.tvIdentityCode = tvIdentityCode;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvInvoiceType = tvInvoiceType;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrderdetail = tvOrderdetail;
        this.tvOrdername = tvOrdername;
        this.tvOrdernum = tvOrdernum;
        this.tvOrdersingleprice = tvOrdersingleprice;
        this.tvOrdertype = tvOrdertype;
        this.tvOrdertypename = tvOrdertypename;
        this.tvPartnerPreferentialPrice = tvPartnerPreferentialPrice;
        this.tvPaycode = tvPaycode;
        this.tvPaytime = tvPaytime;
        this.tvPaytype = tvPaytype;
        this.tvPhone = tvPhone;
        this.tvPreferentialPrice = tvPreferentialPrice;
        this.tvRealName = tvRealName;
        this.tvReceiver = tvReceiver;
        this.tvRelateName = tvRelateName;
        this.tvRelatePhone = tvRelatePhone;
        this.tvScoreDeduction = tvScoreDeduction;
        this.tvSendcode = tvSendcode;
        this.tvSendcompany = tvSendcompany;
        this.tvSendprice = tvSendprice;
        this.tvShopchangePrice = tvShopchangePrice;
        this.tvTitleType = tvTitleType;
        this.tvWechatBarrierErrormsg = tvWechatBarrierErrormsg;
        this.tvWechatBarrierRetry = tvWechatBarrierRetry;
        this.tvWechatBarrierSucceedmsg = tvWechatBarrierSucceedmsg;
    }

    /**
     * Uses the app-wide default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent. Following LayoutInflater rules, root supplies layout
     * params for the new tree, and the tree is added to root only when attachToRoot is true and
     * root is non-null.
     */
    @NonNull
    public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_marketing_order_detail through
        // DataBindingUtil and returns the binding it created; the type argument only fixes the
        // declared return type.
        return ViewDataBinding.<ActivityMarketingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_order_detail, root, attachToRoot, component);
    }

    /**
     * Equivalent to passing a null parent and false, so the root's layout_ attributes are not
     * resolved against any parent, and the caller attaches getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false explicitly, so the tree is inflated
        // detached.
        return ViewDataBinding.<ActivityMarketingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_order_detail, null, false, component);
    }

    /**
     * For a view tree that already exists; the view passed in is expected to come from
     * activity_marketing_order_detail, and the default component is used.
     */
    public static ActivityMarketingOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketingOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view; the cast
        // matches the declared return type to that binding.
        return (ActivityMarketingOrderDetailBinding)bind(component, view, R.layout.activity_marketing_order_detail);
    }
}
