package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ActivityPropagandaBindingImpl;
import com.business.opportunities.databinding.ActivityQuestionAnswerStatisticalBindingImpl;
import com.business.opportunities.databinding.ActivityRadarBindingImpl;
import com.business.opportunities.databinding.ActivityRadarCustomerDetailBindingImpl;
import com.business.opportunities.databinding.ActivityRadarDetailBindingImpl;
import com.business.opportunities.databinding.ActivityRadarNotificationSettingBindingImpl;
import com.business.opportunities.databinding.ActivityRechargeBindingImpl;
import com.business.opportunities.databinding.ActivityResetpasswordNewBindingImpl;
import com.business.opportunities.databinding.ActivityScanCouponCodeBindingImpl;
import com.business.opportunities.databinding.ActivitySearchCouponByMobileBindingImpl;
import com.business.opportunities.databinding.ActivitySearchShareBindingImpl;
import com.business.opportunities.databinding.ActivitySearchShareCluesBindingImpl;
import com.business.opportunities.databinding.ActivitySeckillGoodsSelectBindingImpl;
import com.business.opportunities.databinding.ActivitySeckillgoodsaddeditBindingImpl;
import com.business.opportunities.databinding.ActivitySelectGoodsToLoadBindingImpl;
import com.business.opportunities.databinding.ActivitySelectGroupBuyDetailBindingImpl;
import com.business.opportunities.databinding.ActivitySelectLinkBindingImpl;
import com.business.opportunities.databinding.ActivitySelectLocationBindingImpl;
import com.business.opportunities.databinding.ActivitySelectLocationNewBindingImpl;
import com.business.opportunities.databinding.ActivitySendTextMessageBindingImpl;
import com.business.opportunities.databinding.ActivitySendmaterialToCircleBindingImpl;
import com.business.opportunities.databinding.ActivityServiceDetailBindingImpl;
import com.business.opportunities.databinding.ActivitySettingAppIconBindingImpl;
import com.business.opportunities.databinding.ActivitySettingWechatKeyBindingImpl;
import com.business.opportunities.databinding.ActivityShareAlbumBindingImpl;
import com.business.opportunities.databinding.ActivityShareClueEditBindingImpl;
import com.business.opportunities.databinding.ActivityShareCluesDetailsBindingImpl;
import com.business.opportunities.databinding.ActivityShareFolderBindingImpl;
import com.business.opportunities.databinding.ActivityShareInformatinCollectBindingImpl;
import com.business.opportunities.databinding.ActivityShareInformationBindingImpl;
import com.business.opportunities.databinding.ActivityShareLibrarySettingBindingImpl;
import com.business.opportunities.databinding.ActivityShareMessageNoticeBindingImpl;
import com.business.opportunities.databinding.ActivityShareMoreOperateBindingImpl;
import com.business.opportunities.databinding.ActivityShareRankingBindingImpl;
import com.business.opportunities.databinding.ActivityShareTableBindingImpl;
import com.business.opportunities.databinding.ActivityShareTaskDetailBindingImpl;
import com.business.opportunities.databinding.ActivityShareThePathAnalyseBindingImpl;
import com.business.opportunities.databinding.ActivityShieldUserManagerBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerAddressBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerAddressEditBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerAfterSaleBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerBargainBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerDistributionBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerEvaluateBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerGroupBuyBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerGroupBuySettingBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerLinkSelectBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerOrderSettingBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerPartnerStoreBindingImpl;

/**
 * Maps layout ids to their view-binding implementations: a lookup picks the binding
 * for a layout id in its range, checks the layout tag, and returns null for any id
 * outside that range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for layout ids 151 through 200 inclusive, fifty ids in all. For any of
   * those ids the result is either a new binding built from the given component and view, or an
   * IllegalArgumentException. Null comes back only when the id lies outside that span, so null
   * here means the id is not handled by this method, not that the tag was bad. The component and
   * view go to the binding constructor as given and are not checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case number is tied to exactly one layout name. The tag it accepts must be "layout/"
    // plus that same name plus "_0". If a case number and its tag string ever name different
    // layouts, every inflation of that layout fails with the exception below instead of producing
    // a binding. Cases run in ascending id order, which here matches the alphabetical order of the
    // layout names.
    switch(layoutId) {
      // 151 is the lowest id handled here; any smaller id also reaches the null return at the end.
      case  151: {
        // The literal is the receiver of equals, so a null tag causes no NullPointerException. It
        // fails the match and reaches the throw, whose message then reads "Received: null". The
        // match is exact and case-sensitive, so a tag with a different suffix, other letter case
        // or a trailing space is rejected.
        if ("layout/activity_propaganda_0".equals(tag)) {
          return new ActivityPropagandaBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is an error, not a miss. Throwing rather than returning null
        // keeps the caller from reading a mismatched view as an id this method does not cover. The
        // message names the expected layout and appends the received tag by string concatenation,
        // so a tag that is not a string shows up through its toString.
        throw new IllegalArgumentException("The tag for activity_propaganda is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_question_answer_statistical_0".equals(tag)) {
          return new ActivityQuestionAnswerStatisticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_answer_statistical is invalid. Received: " + tag);
      }
      // 153 is the bare activity_radar layout. Names that extend it, such as
      // activity_radar_customer_detail at 154, have their own ids and tags. Because the check is
      // equals and not a prefix test, a view tagged for one of those longer names is never
      // accepted here.
      case  153: {
        if ("layout/activity_radar_0".equals(tag)) {
          return new ActivityRadarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_radar_customer_detail_0".equals(tag)) {
          return new ActivityRadarCustomerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar_customer_detail is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_radar_detail_0".equals(tag)) {
          return new ActivityRadarDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar_detail is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_radar_notification_setting_0".equals(tag)) {
          return new ActivityRadarNotificationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar_notification_setting is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_resetpassword_new_0".equals(tag)) {
          return new ActivityResetpasswordNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resetpassword_new is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_scan_coupon_code_0".equals(tag)) {
          return new ActivityScanCouponCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_coupon_code is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_search_coupon_by_mobile_0".equals(tag)) {
          return new ActivitySearchCouponByMobileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_coupon_by_mobile is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_search_share_0".equals(tag)) {
          return new ActivitySearchShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_search_share_clues_0".equals(tag)) {
          return new ActivitySearchShareCluesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share_clues is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_seckill_goods_select_0".equals(tag)) {
          return new ActivitySeckillGoodsSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill_goods_select is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_seckillgoodsaddedit_0".equals(tag)) {
          return new ActivitySeckillgoodsaddeditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckillgoodsaddedit is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_select_goods_to_load_0".equals(tag)) {
          return new ActivitySelectGoodsToLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_goods_to_load is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_select_group_buy_detail_0".equals(tag)) {
          return new ActivitySelectGroupBuyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_group_buy_detail is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_select_link_0".equals(tag)) {
          return new ActivitySelectLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_link is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_select_location_new_0".equals(tag)) {
          return new ActivitySelectLocationNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_new is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_send_text_message_0".equals(tag)) {
          return new ActivitySendTextMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_text_message is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_sendmaterial_to_circle_0".equals(tag)) {
          return new ActivitySendmaterialToCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendmaterial_to_circle is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_setting_app_icon_0".equals(tag)) {
          return new ActivitySettingAppIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_app_icon is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_setting_wechat_key_0".equals(tag)) {
          return new ActivitySettingWechatKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_wechat_key is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_share_album_0".equals(tag)) {
          return new ActivityShareAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_album is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_share_clue_edit_0".equals(tag)) {
          return new ActivityShareClueEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_clue_edit is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_share_clues_details_0".equals(tag)) {
          return new ActivityShareCluesDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_clues_details is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_share_folder_0".equals(tag)) {
          return new ActivityShareFolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_folder is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_share_informatin_collect_0".equals(tag)) {
          return new ActivityShareInformatinCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_informatin_collect is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_share_information_0".equals(tag)) {
          return new ActivityShareInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_information is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_share_library_setting_0".equals(tag)) {
          return new ActivityShareLibrarySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_library_setting is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_share_message_notice_0".equals(tag)) {
          return new ActivityShareMessageNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_message_notice is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_share_more_operate_0".equals(tag)) {
          return new ActivityShareMoreOperateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_more_operate is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_share_ranking_0".equals(tag)) {
          return new ActivityShareRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ranking is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_share_table_0".equals(tag)) {
          return new ActivityShareTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_table is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_share_task_detail_0".equals(tag)) {
          return new ActivityShareTaskDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_task_detail is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_share_the_path_analyse_0".equals(tag)) {
          return new ActivityShareThePathAnalyseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_the_path_analyse is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_shield_user_manager_0".equals(tag)) {
          return new ActivityShieldUserManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield_user_manager is invalid. Received: " + tag);
      }
      // The bare activity_shop_manager layout sorts ahead of every activity_shop_manager_* name,
      // so it holds 189 and its longer-named variants follow from 190 to 200. The exact tag check
      // keeps a view tagged for, say, activity_shop_manager_address from being bound as this class
      // even though the names share a prefix.
      case  189: {
        if ("layout/activity_shop_manager_0".equals(tag)) {
          return new ActivityShopManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_shop_manager_address_0".equals(tag)) {
          return new ActivityShopManagerAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_address is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_shop_manager_address_edit_0".equals(tag)) {
          return new ActivityShopManagerAddressEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_address_edit is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_shop_manager_after_sale_0".equals(tag)) {
          return new ActivityShopManagerAfterSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_after_sale is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_shop_manager_bargain_0".equals(tag)) {
          return new ActivityShopManagerBargainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_bargain is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_shop_manager_distribution_0".equals(tag)) {
          return new ActivityShopManagerDistributionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_distribution is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_shop_manager_evaluate_0".equals(tag)) {
          return new ActivityShopManagerEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_evaluate is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_shop_manager_group_buy_0".equals(tag)) {
          return new ActivityShopManagerGroupBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_group_buy is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_shop_manager_group_buy_setting_0".equals(tag)) {
          return new ActivityShopManagerGroupBuySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_group_buy_setting is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_shop_manager_link_select_0".equals(tag)) {
          return new ActivityShopManagerLinkSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_link_select is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_shop_manager_order_setting_0".equals(tag)) {
          return new ActivityShopManagerOrderSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_order_setting is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here; any larger id falls out of the switch to the null
      // return.
      case  200: {
        if ("layout/activity_shop_manager_partner_store_0".equals(tag)) {
          return new ActivityShopManagerPartnerStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_partner_store is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case. Every case block ends in either a return or a
    // throw, so no case falls through to the next one or down to this line.
    return null;
  }

}
