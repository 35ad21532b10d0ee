package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ActivityMarketShareRecordBindingImpl;
import com.business.opportunities.databinding.ActivityMarketShareRecordDetailBindingImpl;
import com.business.opportunities.databinding.ActivityMarketingNewCustomerBindingImpl;
import com.business.opportunities.databinding.ActivityMarketingOrderDetailBindingImpl;
import com.business.opportunities.databinding.ActivityMarketingOrderListBindingImpl;
import com.business.opportunities.databinding.ActivityMarketingordersearchBindingImpl;
import com.business.opportunities.databinding.ActivityMorningchooseqrcodeBindingImpl;
import com.business.opportunities.databinding.ActivityMyWalletBindingImpl;
import com.business.opportunities.databinding.ActivityMyWalletRecordBindingImpl;
import com.business.opportunities.databinding.ActivityNameCardHolderBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanCreateBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanDetailBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanRechargeBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanRechargeRecordBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanWithdrawalRecordBindingImpl;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanWithdrawalTestBindingImpl;
import com.business.opportunities.databinding.ActivityNavLocationBindingImpl;
import com.business.opportunities.databinding.ActivityNewExamPaperBindingImpl;
import com.business.opportunities.databinding.ActivityNewSelectCourseBindingImpl;
import com.business.opportunities.databinding.ActivityNewStudentExapPaperBindingImpl;
import com.business.opportunities.databinding.ActivityNewapploginBindingImpl;
import com.business.opportunities.databinding.ActivityPartenerApplyBindingImpl;
import com.business.opportunities.databinding.ActivityPartenerInviteBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerAddBonusRecordBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerBusinessCommissionBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerBusinessCommissionListBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerCentCommissionSettingBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerCentsBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerIntroduceScreenshotBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerMineBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerMineClientBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerRewardPartnersBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerStoreGoodsDetailBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerStoreSelectGoodsBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerWithdrawalApplyDetailListBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerWithdrawalBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerWithdrawalEditBankBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerbusinessrewordBindingImpl;
import com.business.opportunities.databinding.ActivityPartnercompanywithdrawalactivityBindingImpl;
import com.business.opportunities.databinding.ActivityPartnercompanywithdrawalrewordBindingImpl;
import com.business.opportunities.databinding.ActivityPartnercustomertrafficBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerinfoBindingImpl;
import com.business.opportunities.databinding.ActivityPartnerownrewordBindingImpl;
import com.business.opportunities.databinding.ActivityPartnersAllBindingImpl;
import com.business.opportunities.databinding.ActivityPayBalanceWithdrawalBindingImpl;
import com.business.opportunities.databinding.ActivityPayStatisticalBindingImpl;
import com.business.opportunities.databinding.ActivityPicturelocationBindingImpl;
import com.business.opportunities.databinding.ActivityPosterCreateBindingImpl;

/**
 * Maps a layout id together with the root view's tag to the binding class for that layout. Each id
 * here has exactly one expected tag string and one binding class. The three must be changed
 * together, or a view will be bound with the wrong class or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 101..150; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout, and the tag then confirms the view was inflated from that layout. A
    // known id with a wrong tag throws, while an id with no case leaves the switch and returns
    // null. Callers can therefore tell an id this method does not handle from one it handles but
    // whose view is inconsistent.
    switch (internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. A tag that is not a
        // String, or a String differing in any character (including the trailing "_0"), also fails
        // the check.
        if ("layout/activity_market_share_record_0".equals(tag)) {
          // Each match constructs a new binding. Nothing is cached, so two calls with the same
          // view yield two distinct binding objects.
          return new ActivityMarketShareRecordBindingImpl(component, view);
        }
        // The throw is what ends each case. Without it, a mismatch here would fall through into
        // case 102, fail that check as well, and report activity_market_share_record_detail as the
        // invalid layout. The received tag is joined by string concatenation, so a null tag shows
        // up as the text "null".
        throw new IllegalArgumentException("The tag for activity_market_share_record is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_market_share_record_detail_0".equals(tag)) {
          return new ActivityMarketShareRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_share_record_detail is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_marketing_new_customer_0".equals(tag)) {
          return new ActivityMarketingNewCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketing_new_customer is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_marketing_order_detail_0".equals(tag)) {
          return new ActivityMarketingOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketing_order_detail is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_marketing_order_list_0".equals(tag)) {
          return new ActivityMarketingOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketing_order_list is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_marketingordersearch_0".equals(tag)) {
          return new ActivityMarketingordersearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketingordersearch is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_morningchooseqrcode_0".equals(tag)) {
          return new ActivityMorningchooseqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_morningchooseqrcode is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_my_wallet_record_0".equals(tag)) {
          return new ActivityMyWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet_record is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_name_card_holder_0".equals(tag)) {
          return new ActivityNameCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_card_holder is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_national_promotion_0".equals(tag)) {
          return new ActivityNationalPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_national_promotion_plan_0".equals(tag)) {
          return new ActivityNationalPromotionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_national_promotion_plan_create_0".equals(tag)) {
          return new ActivityNationalPromotionPlanCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_create is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_national_promotion_plan_detail_0".equals(tag)) {
          return new ActivityNationalPromotionPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_detail is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_national_promotion_plan_recharge_0".equals(tag)) {
          return new ActivityNationalPromotionPlanRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_recharge is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_national_promotion_plan_recharge_record_0".equals(tag)) {
          return new ActivityNationalPromotionPlanRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_recharge_record is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_national_promotion_plan_withdrawal_record_0".equals(tag)) {
          return new ActivityNationalPromotionPlanWithdrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_withdrawal_record is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_national_promotion_plan_withdrawal_test_0".equals(tag)) {
          return new ActivityNationalPromotionPlanWithdrawalTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_promotion_plan_withdrawal_test is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_nav_location_0".equals(tag)) {
          return new ActivityNavLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_location is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_new_exam_paper_0".equals(tag)) {
          return new ActivityNewExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_exam_paper is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_new_select_course_0".equals(tag)) {
          return new ActivityNewSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_select_course is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_new_student_exap_paper_0".equals(tag)) {
          return new ActivityNewStudentExapPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_student_exap_paper is invalid. Received: " + tag);
      }
      // Ids in this method follow the sort order of the layout names, with the underscore sorting
      // before lowercase letters. That is why activity_new_student_exap_paper is 122 and
      // activity_newapplogin is 123.
      case 123: {
        if ("layout/activity_newapplogin_0".equals(tag)) {
          return new ActivityNewapploginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newapplogin is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_partener_apply_0".equals(tag)) {
          return new ActivityPartenerApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partener_apply is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_partener_invite_0".equals(tag)) {
          return new ActivityPartenerInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partener_invite is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_partner_add_bonus_record_0".equals(tag)) {
          return new ActivityPartnerAddBonusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_add_bonus_record is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_partner_business_commission_0".equals(tag)) {
          return new ActivityPartnerBusinessCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_business_commission is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_partner_business_commission_list_0".equals(tag)) {
          return new ActivityPartnerBusinessCommissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_business_commission_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_partner_cent_commission_setting_0".equals(tag)) {
          return new ActivityPartnerCentCommissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_cent_commission_setting is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_partner_cents_0".equals(tag)) {
          return new ActivityPartnerCentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_cents is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_partner_introduce_screenshot_0".equals(tag)) {
          return new ActivityPartnerIntroduceScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_introduce_screenshot is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_partner_mine_0".equals(tag)) {
          return new ActivityPartnerMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_mine is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_partner_mine_client_0".equals(tag)) {
          return new ActivityPartnerMineClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_mine_client is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_partner_reward_partners_0".equals(tag)) {
          return new ActivityPartnerRewardPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_reward_partners is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_partner_store_goods_detail_0".equals(tag)) {
          return new ActivityPartnerStoreGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_store_goods_detail is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_partner_store_select_goods_0".equals(tag)) {
          return new ActivityPartnerStoreSelectGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_store_select_goods is invalid. Received: " + tag);
      }
      // A name sorts before its longer extensions. So activity_partner_withdrawal is 137, ahead of
      // activity_partner_withdrawal_apply_detail_list at 138 and
      // activity_partner_withdrawal_edit_bank at 139.
      case 137: {
        if ("layout/activity_partner_withdrawal_0".equals(tag)) {
          return new ActivityPartnerWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_withdrawal is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_partner_withdrawal_apply_detail_list_0".equals(tag)) {
          return new ActivityPartnerWithdrawalApplyDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_withdrawal_apply_detail_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_partner_withdrawal_edit_bank_0".equals(tag)) {
          return new ActivityPartnerWithdrawalEditBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_withdrawal_edit_bank is invalid. Received: " + tag);
      }
      // The same ordering applies here: activity_partner_withdrawal_edit_bank (139) precedes
      // activity_partnerbusinessreword (140) because '_' (0x5F) is lower than 'b' (0x62).
      case 140: {
        if ("layout/activity_partnerbusinessreword_0".equals(tag)) {
          return new ActivityPartnerbusinessrewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnerbusinessreword is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_partnercompanywithdrawalactivity_0".equals(tag)) {
          return new ActivityPartnercompanywithdrawalactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnercompanywithdrawalactivity is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_partnercompanywithdrawalreword_0".equals(tag)) {
          return new ActivityPartnercompanywithdrawalrewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnercompanywithdrawalreword is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_partnercustomertraffic_0".equals(tag)) {
          return new ActivityPartnercustomertrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnercustomertraffic is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_partnerinfo_0".equals(tag)) {
          return new ActivityPartnerinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnerinfo is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_partnerownreword_0".equals(tag)) {
          return new ActivityPartnerownrewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnerownreword is invalid. Received: " + tag);
      }
      // activity_partners_all comes after activity_partnerownreword (145) because 'o' sorts before
      // 's' at the first differing character.
      case 146: {
        if ("layout/activity_partners_all_0".equals(tag)) {
          return new ActivityPartnersAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partners_all is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_pay_balance_withdrawal_0".equals(tag)) {
          return new ActivityPayBalanceWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_balance_withdrawal is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_pay_statistical_0".equals(tag)) {
          return new ActivityPayStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_statistical is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_picturelocation_0".equals(tag)) {
          return new ActivityPicturelocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picturelocation is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. An id of 151 matches no case and gets null,
      // not an exception.
      case 150: {
        if ("layout/activity_poster_create_0".equals(tag)) {
          return new ActivityPosterCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_create is invalid. Received: " + tag);
      }
    }
    // Only an id with no case gets here, since every case either returns a binding or throws. A
    // null result therefore never signals a tag mismatch.
    return null;
  }
}
