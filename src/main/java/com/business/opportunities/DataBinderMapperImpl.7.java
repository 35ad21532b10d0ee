package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ActivityShopManagerPartnerStoreEditBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerSeckillBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipCardBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipCardExpenseRecordBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipCouponListBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsAddComboBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsListBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsSelectBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerVipGoodsSpecSelectBindingImpl;
import com.business.opportunities.databinding.ActivityShopManagerWithCostSettingBindingImpl;
import com.business.opportunities.databinding.ActivityShopSettingBindingImpl;
import com.business.opportunities.databinding.ActivityShopSettingDefaultColorBindingImpl;
import com.business.opportunities.databinding.ActivitySignStatisticsBindingImpl;
import com.business.opportunities.databinding.ActivitySilentModeBindingImpl;
import com.business.opportunities.databinding.ActivitySocialBusinessCardBindingImpl;
import com.business.opportunities.databinding.ActivitySpreadDataBindingImpl;
import com.business.opportunities.databinding.ActivitySpreadDataDetailBindingImpl;
import com.business.opportunities.databinding.ActivitySpreadDataDetailWebsiteBindingImpl;
import com.business.opportunities.databinding.ActivitySpreadDataPublishPicVideoBindingImpl;
import com.business.opportunities.databinding.ActivityStopManagerVipGoodsComboBindingImpl;
import com.business.opportunities.databinding.ActivityStudyLengthStatisticalBindingImpl;
import com.business.opportunities.databinding.ActivityTheAddressBookBindingImpl;
import com.business.opportunities.databinding.ActivityTheClueBindingImpl;
import com.business.opportunities.databinding.ActivityTheCluePersonnelFilterBindingImpl;
import com.business.opportunities.databinding.ActivityTheCluePoolBindingImpl;
import com.business.opportunities.databinding.ActivityTheCustomerBindingImpl;
import com.business.opportunities.databinding.ActivityTheCustomerCluesBindingImpl;
import com.business.opportunities.databinding.ActivityTheCustomerPoolBindingImpl;
import com.business.opportunities.databinding.ActivityTheDepartmentOfSelectBindingImpl;
import com.business.opportunities.databinding.ActivityThePartnerBindingImpl;
import com.business.opportunities.databinding.ActivityTheTrafficPoolBindingImpl;
import com.business.opportunities.databinding.ActivityTrainingToLearnBindingImpl;
import com.business.opportunities.databinding.ActivityTriggeringEventBindingImpl;
import com.business.opportunities.databinding.ActivityVerificationResultBindingImpl;
import com.business.opportunities.databinding.ActivityViewRadarFilterBindingImpl;
import com.business.opportunities.databinding.ActivityViewRadarUserBindingImpl;
import com.business.opportunities.databinding.ActivityVipcardaddeditBindingImpl;
import com.business.opportunities.databinding.ActivityWebsiteBindingImpl;
import com.business.opportunities.databinding.ActivityWebsitePageBindingImpl;
import com.business.opportunities.databinding.ActivityWechatIdSettingBindingImpl;
import com.business.opportunities.databinding.ActivityWriteFollowUpBindingImpl;
import com.business.opportunities.databinding.AdapterFreeCourseSelectItemBindingImpl;
import com.business.opportunities.databinding.AdapterFreeCoursewareSelectItemBindingImpl;
import com.business.opportunities.databinding.AdapterLeftCalssifyItemBindingImpl;
import com.business.opportunities.databinding.AdapterLookBitmapEvaluateItemBindingImpl;
import com.business.opportunities.databinding.AdapterLookBitmapGoodsItemBindingImpl;
import com.business.opportunities.databinding.AdapterLookBitmapHeadItemBindingImpl;
import com.business.opportunities.databinding.AdapterLookBitmapHistoryEvaluateItemBindingImpl;
import com.business.opportunities.databinding.AdapterRightClassifyItemBindingImpl;
import com.business.opportunities.databinding.AdapterRightClassifyListItemBindingImpl;

/**
 * Turns a layout id and the tag on a root view into the binding class for that layout. Every check
 * here compares whole strings. A tag is accepted only when it has the "layout/" prefix, the exact
 * layout name and the "_0" suffix.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs 201 to 250 to their view binding implementations, validating the layout tag
   * for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body either returns a new binding or throws. So no case falls through into the
    // next one, even with no break statements. The braces around each body only give it its own
    // block; none of them declares a local. Within this block the ids follow the alphabetical
    // order of the layout names: 201 is activity_shop_manager_partner_store_edit and 250 is
    // adapter_right_classify_list_item.
    switch(internalId) {
      // The compiler rejects a duplicate case label. It does not check that an id, its tag
      // literal, its error message and its binding class all name the same layout. When a case is
      // edited, all four must change together, or one id will build the wrong binding or reject
      // the right tag.
      case 201: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. A null tag simply fails the match and reaches the throw below, whose message then
        // ends "Received: null".
        if ("layout/activity_shop_manager_partner_store_edit_0".equals(tag)) {
          // Each successful call builds a new binding object from the given component and view.
          // Nothing is cached or reused in this method.
          return new ActivityShopManagerPartnerStoreEditBindingImpl(component, view);
        }
        // Reached when the id is in range but the tag is missing or belongs to another layout. The
        // message names the layout but not the numeric id, so the layout name is what ties a
        // failure back to its case.
        throw new IllegalArgumentException("The tag for activity_shop_manager_partner_store_edit is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_shop_manager_seckill_0".equals(tag)) {
          return new ActivityShopManagerSeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_seckill is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_shop_manager_vip_card_0".equals(tag)) {
          return new ActivityShopManagerVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_card is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_shop_manager_vip_card_expense_record_0".equals(tag)) {
          return new ActivityShopManagerVipCardExpenseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_card_expense_record is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_shop_manager_vip_coupon_list_0".equals(tag)) {
          return new ActivityShopManagerVipCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_coupon_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_shop_manager_vip_goods_add_combo_0".equals(tag)) {
          return new ActivityShopManagerVipGoodsAddComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_goods_add_combo is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_shop_manager_vip_goods_list_0".equals(tag)) {
          return new ActivityShopManagerVipGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_goods_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/activity_shop_manager_vip_goods_select_0".equals(tag)) {
          return new ActivityShopManagerVipGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_goods_select is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/activity_shop_manager_vip_goods_spec_select_0".equals(tag)) {
          return new ActivityShopManagerVipGoodsSpecSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_vip_goods_spec_select is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/activity_shop_manager_with_cost_setting_0".equals(tag)) {
          return new ActivityShopManagerWithCostSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manager_with_cost_setting is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/activity_shop_setting_0".equals(tag)) {
          return new ActivityShopSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_setting is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/activity_shop_setting_default_color_0".equals(tag)) {
          return new ActivityShopSettingDefaultColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_setting_default_color is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/activity_sign_statistics_0".equals(tag)) {
          return new ActivitySignStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_statistics is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/activity_silent_mode_0".equals(tag)) {
          return new ActivitySilentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silent_mode is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/activity_social_business_card_0".equals(tag)) {
          return new ActivitySocialBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_business_card is invalid. Received: " + tag);
      }
      case 216: {
        // The match is exact, not by prefix. For id 216, "layout/activity_spread_data_0" builds
        // ActivitySpreadDataBindingImpl. "layout/activity_spread_data_detail_0" is rejected here
        // even though it starts with the same text; that tag matches only under id 217.
        if ("layout/activity_spread_data_0".equals(tag)) {
          return new ActivitySpreadDataBindingImpl(component, view);
        }
        // A tag without the trailing "_0", such as "layout/activity_spread_data", also lands here,
        // because equals needs the whole string to match.
        throw new IllegalArgumentException("The tag for activity_spread_data is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/activity_spread_data_detail_0".equals(tag)) {
          return new ActivitySpreadDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_detail is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/activity_spread_data_detail_website_0".equals(tag)) {
          return new ActivitySpreadDataDetailWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_detail_website is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/activity_spread_data_publish_pic_video_0".equals(tag)) {
          return new ActivitySpreadDataPublishPicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread_data_publish_pic_video is invalid. Received: " + tag);
      }
      case 220: {
        // This name begins activity_stop_ rather than activity_shop_. That is why it sits after
        // the activity_spread_ layouts and apart from the activity_shop_manager_ ids 201 to 210.
        if ("layout/activity_stop_manager_vip_goods_combo_0".equals(tag)) {
          return new ActivityStopManagerVipGoodsComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stop_manager_vip_goods_combo is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/activity_study_length_statistical_0".equals(tag)) {
          return new ActivityStudyLengthStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_length_statistical is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/activity_the_address_book_0".equals(tag)) {
          return new ActivityTheAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_address_book is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/activity_the_clue_0".equals(tag)) {
          return new ActivityTheClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/activity_the_clue_personnel_filter_0".equals(tag)) {
          return new ActivityTheCluePersonnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue_personnel_filter is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/activity_the_clue_pool_0".equals(tag)) {
          return new ActivityTheCluePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_clue_pool is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/activity_the_customer_0".equals(tag)) {
          return new ActivityTheCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_customer is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/activity_the_customer_clues_0".equals(tag)) {
          return new ActivityTheCustomerCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_customer_clues is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/activity_the_customer_pool_0".equals(tag)) {
          return new ActivityTheCustomerPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_customer_pool is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/activity_the_department_of_select_0".equals(tag)) {
          return new ActivityTheDepartmentOfSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_department_of_select is invalid. Received: " + tag);
      }
      // This is the last activity_ layout in this block. From 242 the ids map adapter_ item
      // layouts, which go through the same exact tag check.
      case 230: {
        if ("layout/activity_the_partner_0".equals(tag)) {
          return new ActivityThePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_partner is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/activity_the_traffic_pool_0".equals(tag)) {
          return new ActivityTheTrafficPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_traffic_pool is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/activity_training_to_learn_0".equals(tag)) {
          return new ActivityTrainingToLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_to_learn is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/activity_triggering_event_0".equals(tag)) {
          return new ActivityTriggeringEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_triggering_event is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/activity_verification_result_0".equals(tag)) {
          return new ActivityVerificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_result is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/activity_view_radar_filter_0".equals(tag)) {
          return new ActivityViewRadarFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_radar_filter is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/activity_view_radar_user_0".equals(tag)) {
          return new ActivityViewRadarUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_radar_user is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/activity_vipcardaddedit_0".equals(tag)) {
          return new ActivityVipcardaddeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcardaddedit is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/activity_website_0".equals(tag)) {
          return new ActivityWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/activity_website_page_0".equals(tag)) {
          return new ActivityWebsitePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website_page is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/activity_wechat_id_setting_0".equals(tag)) {
          return new ActivityWechatIdSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_id_setting is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/activity_write_follow_up_0".equals(tag)) {
          return new ActivityWriteFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_follow_up is invalid. Received: " + tag);
      }
      case 242: {
        // Adapter item layouts are checked the same way as activity layouts. A view inflated from
        // a different item layout but passed with this id is rejected, not bound with the wrong
        // class.
        if ("layout/adapter_free_course_select_item_0".equals(tag)) {
          return new AdapterFreeCourseSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_free_course_select_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/adapter_free_courseware_select_item_0".equals(tag)) {
          return new AdapterFreeCoursewareSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_free_courseware_select_item is invalid. Received: " + tag);
      }
      case 244: {
        // The tag literal, the message and the class name all use the same spelling of this layout
        // name. A tag spelled any other way does not match.
        if ("layout/adapter_left_calssify_item_0".equals(tag)) {
          return new AdapterLeftCalssifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_left_calssify_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/adapter_look_bitmap_evaluate_item_0".equals(tag)) {
          return new AdapterLookBitmapEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_look_bitmap_evaluate_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/adapter_look_bitmap_goods_item_0".equals(tag)) {
          return new AdapterLookBitmapGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_look_bitmap_goods_item is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/adapter_look_bitmap_head_item_0".equals(tag)) {
          return new AdapterLookBitmapHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_look_bitmap_head_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/adapter_look_bitmap_history_evaluate_item_0".equals(tag)) {
          return new AdapterLookBitmapHistoryEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_look_bitmap_history_evaluate_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/adapter_right_classify_item_0".equals(tag)) {
          return new AdapterRightClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_right_classify_item is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/adapter_right_classify_list_item_0".equals(tag)) {
          return new AdapterRightClassifyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_right_classify_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 201 to 250, since every case inside that range returns
    // or throws. An id this method does not cover gives null instead of an exception. A null
    // result therefore means "not one of these ids", while a bad tag for a covered id always
    // throws.
    return null;
  }
}
