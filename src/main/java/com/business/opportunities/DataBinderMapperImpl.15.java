package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ItemMarketRecordVcardBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordWebBindingImpl;
import com.business.opportunities.databinding.ItemMarketShareRecordDetailBindingImpl;
import com.business.opportunities.databinding.ItemMarketingOrderBindingImpl;
import com.business.opportunities.databinding.ItemMarketingOrderTwoBindingImpl;
import com.business.opportunities.databinding.ItemMarketingTypeFormBindingImpl;
import com.business.opportunities.databinding.ItemMarketingTypeLibraryBindingImpl;
import com.business.opportunities.databinding.ItemMarketingTypeOneBindingImpl;
import com.business.opportunities.databinding.ItemMarketingTypeThreeBindingImpl;
import com.business.opportunities.databinding.ItemMarketingTypeTwoBindingImpl;
import com.business.opportunities.databinding.ItemMaterialFormBindingImpl;
import com.business.opportunities.databinding.ItemMaterialminetitleBindingImpl;
import com.business.opportunities.databinding.ItemMeasuretypeBindingImpl;
import com.business.opportunities.databinding.ItemMemberScaleBindingImpl;
import com.business.opportunities.databinding.ItemMiniNavigationbarListBindingImpl;
import com.business.opportunities.databinding.ItemMuteModeBindingImpl;
import com.business.opportunities.databinding.ItemMyWalletBindingImpl;
import com.business.opportunities.databinding.ItemMyWalletRecordBindingImpl;
import com.business.opportunities.databinding.ItemMycolleaguescancelBindingImpl;
import com.business.opportunities.databinding.ItemNationalPromotionPlanBindingImpl;
import com.business.opportunities.databinding.ItemNationalPromotionPlanGetCustomerBindingImpl;
import com.business.opportunities.databinding.ItemNationalPromotionPlanRechargeRecordBindingImpl;
import com.business.opportunities.databinding.ItemNationalPromotionPlanShareUserItemBindingImpl;
import com.business.opportunities.databinding.ItemNationalPromotionPlanWithdrawalRecordBindingImpl;
import com.business.opportunities.databinding.ItemNationalplanavatarBindingImpl;
import com.business.opportunities.databinding.ItemNewcourseBindingImpl;
import com.business.opportunities.databinding.ItemPartnerwithdrawalrewordBindingImpl;
import com.business.opportunities.databinding.ItemPicAboutGoodsBindingImpl;
import com.business.opportunities.databinding.ItemPicLocationBindingImpl;
import com.business.opportunities.databinding.ItemPopupCluesBusinessSourceBindingImpl;
import com.business.opportunities.databinding.ItemPosterBindingImpl;
import com.business.opportunities.databinding.ItemPropagandaBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailCommunicationLeftBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailCommunicationRightBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailDataBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailDataInformationBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailFollowupBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailFormBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailLabelAddBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailLabelBindingImpl;
import com.business.opportunities.databinding.ItemRadarDetailTransactionRecordsBindingImpl;
import com.business.opportunities.databinding.ItemRadardetailCommuncationUserBindingImpl;
import com.business.opportunities.databinding.ItemRechargeRecordBindingImpl;
import com.business.opportunities.databinding.ItemRecyclerviewBindingImpl;
import com.business.opportunities.databinding.ItemSearchCustomerInfoBindingImpl;
import com.business.opportunities.databinding.ItemSelectEnterpriseTypeBindingImpl;
import com.business.opportunities.databinding.ItemSelectGoodsToLoadBindingImpl;
import com.business.opportunities.databinding.ItemSendPictureChildBindingImpl;
import com.business.opportunities.databinding.ItemServiceDetailCenterTipBindingImpl;

/**
 * Turns a layout id and a tag into a new binding object over the given view. Each id here maps to
 * exactly one binding class, and each case checks the tag before building. A view whose tag
 * belongs to a different layout is rejected instead of being bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for a layout id in the 601 to 650 range, after checking the tag passed in.
     */
    private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view, int internalId, Object tag) {
        // There is no default branch, and every case ends in either a return or a throw. Control
        // therefore never falls from one layout's case into the next, and no case reaches the
        // final return.
        switch(internalId) {
            case  601: {
                // The tag must match the literal exactly, suffix included. Because equals is
                // called on the literal, a null tag yields false rather than a
                // NullPointerException. A tag that is not a String, such as an Integer, also never
                // matches, even if its text would.
                if ("layout/item_market_record_vcard_0".equals(tag)) {
                    // The component and view go to the constructor unchanged; this method adds
                    // nothing to them.
                    return new ItemMarketRecordVcardBindingImpl(component, view);
                }
                // A known id with a wrong tag is an error, not a soft miss. Unlike an unknown id,
                // it throws an unchecked IllegalArgumentException to the caller instead of
                // returning null. String concatenation renders a null tag as "Received: null", so
                // the message is still built.
                throw new IllegalArgumentException("The tag for item_market_record_vcard is invalid. Received: " + tag);
            }
            case  602: {
                // 'v' sorts before 'w', which is why item_market_record_vcard takes 601 and
                // item_market_record_web takes 602.
                if ("layout/item_market_record_web_0".equals(tag)) {
                    return new ItemMarketRecordWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_record_web is invalid. Received: " + tag);
            }
            case  603: {
                if ("layout/item_market_share_record_detail_0".equals(tag)) {
                    return new ItemMarketShareRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_share_record_detail is invalid. Received: " + tag);
            }
            case  604: {
                if ("layout/item_marketing_order_0".equals(tag)) {
                    return new ItemMarketingOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_order is invalid. Received: " + tag);
            }
            case  605: {
                // item_marketing_order (604) and item_marketing_order_two (605) share a prefix.
                // Only an exact match passes, so neither tag satisfies the other's check.
                if ("layout/item_marketing_order_two_0".equals(tag)) {
                    return new ItemMarketingOrderTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_order_two is invalid. Received: " + tag);
            }
            case  606: {
                if ("layout/item_marketing_type_form_0".equals(tag)) {
                    return new ItemMarketingTypeFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_type_form is invalid. Received: " + tag);
            }
            case  607: {
                if ("layout/item_marketing_type_library_0".equals(tag)) {
                    return new ItemMarketingTypeLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_type_library is invalid. Received: " + tag);
            }
            case  608: {
                if ("layout/item_marketing_type_one_0".equals(tag)) {
                    return new ItemMarketingTypeOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_type_one is invalid. Received: " + tag);
            }
            case  609: {
                if ("layout/item_marketing_type_three_0".equals(tag)) {
                    return new ItemMarketingTypeThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_type_three is invalid. Received: " + tag);
            }
            case  610: {
                if ("layout/item_marketing_type_two_0".equals(tag)) {
                    return new ItemMarketingTypeTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marketing_type_two is invalid. Received: " + tag);
            }
            case  611: {
                if ("layout/item_material_form_0".equals(tag)) {
                    return new ItemMaterialFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_material_form is invalid. Received: " + tag);
            }
            case  612: {
                // In this range the ids rise in the character order of the layout names. Here '_'
                // (0x5F) sorts before 'm' (0x6D), so item_material_form takes 611 and
                // item_materialminetitle takes 612.
                if ("layout/item_materialminetitle_0".equals(tag)) {
                    return new ItemMaterialminetitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_materialminetitle is invalid. Received: " + tag);
            }
            case  613: {
                if ("layout/item_measuretype_0".equals(tag)) {
                    return new ItemMeasuretypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_measuretype is invalid. Received: " + tag);
            }
            case  614: {
                if ("layout/item_member_scale_0".equals(tag)) {
                    return new ItemMemberScaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_scale is invalid. Received: " + tag);
            }
            case  615: {
                if ("layout/item_mini_navigationbar_list_0".equals(tag)) {
                    return new ItemMiniNavigationbarListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mini_navigationbar_list is invalid. Received: " + tag);
            }
            case  616: {
                if ("layout/item_mute_mode_0".equals(tag)) {
                    return new ItemMuteModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mute_mode is invalid. Received: " + tag);
            }
            case  617: {
                if ("layout/item_my_wallet_0".equals(tag)) {
                    return new ItemMyWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_wallet is invalid. Received: " + tag);
            }
            case  618: {
                if ("layout/item_my_wallet_record_0".equals(tag)) {
                    return new ItemMyWalletRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_wallet_record is invalid. Received: " + tag);
            }
            case  619: {
                if ("layout/item_mycolleaguescancel_0".equals(tag)) {
                    return new ItemMycolleaguescancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mycolleaguescancel is invalid. Received: " + tag);
            }
            case  620: {
                if ("layout/item_national_promotion_plan_0".equals(tag)) {
                    return new ItemNationalPromotionPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_national_promotion_plan is invalid. Received: " + tag);
            }
            case  621: {
                if ("layout/item_national_promotion_plan_get_customer_0".equals(tag)) {
                    return new ItemNationalPromotionPlanGetCustomerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_national_promotion_plan_get_customer is invalid. Received: " + tag);
            }
            case  622: {
                if ("layout/item_national_promotion_plan_recharge_record_0".equals(tag)) {
                    return new ItemNationalPromotionPlanRechargeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_national_promotion_plan_recharge_record is invalid. Received: " + tag);
            }
            case  623: {
                if ("layout/item_national_promotion_plan_share_user_item_0".equals(tag)) {
                    return new ItemNationalPromotionPlanShareUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_national_promotion_plan_share_user_item is invalid. Received: " + tag);
            }
            case  624: {
                if ("layout/item_national_promotion_plan_withdrawal_record_0".equals(tag)) {
                    return new ItemNationalPromotionPlanWithdrawalRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_national_promotion_plan_withdrawal_record is invalid. Received: " + tag);
            }
            case  625: {
                // item_national_promotion_plan and its four longer variants (620 to 624) come
                // before item_nationalplanavatar (625), because '_' sorts before 'p'.
                if ("layout/item_nationalplanavatar_0".equals(tag)) {
                    return new ItemNationalplanavatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nationalplanavatar is invalid. Received: " + tag);
            }
            case  626: {
                if ("layout/item_newcourse_0".equals(tag)) {
                    return new ItemNewcourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_newcourse is invalid. Received: " + tag);
            }
            case  627: {
                if ("layout/item_partnerwithdrawalreword_0".equals(tag)) {
                    return new ItemPartnerwithdrawalrewordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_partnerwithdrawalreword is invalid. Received: " + tag);
            }
            case  628: {
                if ("layout/item_pic_about_goods_0".equals(tag)) {
                    return new ItemPicAboutGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pic_about_goods is invalid. Received: " + tag);
            }
            case  629: {
                if ("layout/item_pic_location_0".equals(tag)) {
                    return new ItemPicLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pic_location is invalid. Received: " + tag);
            }
            case  630: {
                if ("layout/item_popup_clues_business_source_0".equals(tag)) {
                    return new ItemPopupCluesBusinessSourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popup_clues_business_source is invalid. Received: " + tag);
            }
            case  631: {
                if ("layout/item_poster_0".equals(tag)) {
                    return new ItemPosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poster is invalid. Received: " + tag);
            }
            case  632: {
                if ("layout/item_propaganda_0".equals(tag)) {
                    return new ItemPropagandaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_propaganda is invalid. Received: " + tag);
            }
            case  633: {
                // The nine layouts with ids 634 to 642 all begin with this name. The switch
                // selects by int id, so a tag for one of those layouts arriving with id 633
                // reaches this check. It then throws, because equals compares whole strings, not
                // prefixes.
                if ("layout/item_radar_detail_0".equals(tag)) {
                    return new ItemRadarDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail is invalid. Received: " + tag);
            }
            case  634: {
                if ("layout/item_radar_detail_communication_left_0".equals(tag)) {
                    return new ItemRadarDetailCommunicationLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_communication_left is invalid. Received: " + tag);
            }
            case  635: {
                if ("layout/item_radar_detail_communication_right_0".equals(tag)) {
                    return new ItemRadarDetailCommunicationRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_communication_right is invalid. Received: " + tag);
            }
            case  636: {
                if ("layout/item_radar_detail_data_0".equals(tag)) {
                    return new ItemRadarDetailDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_data is invalid. Received: " + tag);
            }
            case  637: {
                if ("layout/item_radar_detail_data_information_0".equals(tag)) {
                    return new ItemRadarDetailDataInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_data_information is invalid. Received: " + tag);
            }
            case  638: {
                if ("layout/item_radar_detail_followup_0".equals(tag)) {
                    return new ItemRadarDetailFollowupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_followup is invalid. Received: " + tag);
            }
            case  639: {
                if ("layout/item_radar_detail_form_0".equals(tag)) {
                    return new ItemRadarDetailFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_form is invalid. Received: " + tag);
            }
            case  640: {
                if ("layout/item_radar_detail_label_0".equals(tag)) {
                    return new ItemRadarDetailLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_label is invalid. Received: " + tag);
            }
            case  641: {
                if ("layout/item_radar_detail_label_add_0".equals(tag)) {
                    return new ItemRadarDetailLabelAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_label_add is invalid. Received: " + tag);
            }
            case  642: {
                if ("layout/item_radar_detail_transaction_records_0".equals(tag)) {
                    return new ItemRadarDetailTransactionRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_detail_transaction_records is invalid. Received: " + tag);
            }
            case  643: {
                // Same ordering rule: '_' sorts before 'd', so
                // item_radar_detail_transaction_records (642) comes before
                // item_radardetail_communcation_user (643).
                if ("layout/item_radardetail_communcation_user_0".equals(tag)) {
                    return new ItemRadardetailCommuncationUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radardetail_communcation_user is invalid. Received: " + tag);
            }
            case  644: {
                if ("layout/item_recharge_record_0".equals(tag)) {
                    return new ItemRechargeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
            }
            case  645: {
                if ("layout/item_recyclerview_0".equals(tag)) {
                    return new ItemRecyclerviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
            }
            case  646: {
                if ("layout/item_search_customer_info_0".equals(tag)) {
                    return new ItemSearchCustomerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_customer_info is invalid. Received: " + tag);
            }
            case  647: {
                if ("layout/item_select_enterprise_type_0".equals(tag)) {
                    return new ItemSelectEnterpriseTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_enterprise_type is invalid. Received: " + tag);
            }
            case  648: {
                if ("layout/item_select_goods_to_load_0".equals(tag)) {
                    return new ItemSelectGoodsToLoadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_goods_to_load is invalid. Received: " + tag);
            }
            case  649: {
                if ("layout/item_send_picture_child_0".equals(tag)) {
                    return new ItemSendPictureChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_send_picture_child is invalid. Received: " + tag);
            }
            // This is the last id handled here. Ids from 651 upward find no case and return null.
            case  650: {
                if ("layout/item_service_detail_center_tip_0".equals(tag)) {
                    return new ItemServiceDetailCenterTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_detail_center_tip is invalid. Received: " + tag);
            }
        }
        // Only ids outside 601 to 650 reach this line, including 0 and negative values. Null here
        // means there is no case for the id, which is different from the exception thrown for a
        // known id with a mismatched tag. Callers must check for null before using the result.
        return null;
    }

}
