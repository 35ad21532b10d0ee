package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ItemShopManagerSeckillListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerSeckillTotalBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerToolBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerVipCardExpenseRecordBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerVipOrderListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerVipTotalListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerVipUserListBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingBannerAddBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingBannerBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingRecommendFreeCoursewareAddBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingRecommendFreeCoursewareBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingRecommendGoodsAddBindingImpl;
import com.business.opportunities.databinding.ItemShopSettingRecommendGoodsPicBindingImpl;
import com.business.opportunities.databinding.ItemShopmanagerWithCostSettingBindingImpl;
import com.business.opportunities.databinding.ItemSocialBusinessCardDataBindingImpl;
import com.business.opportunities.databinding.ItemSpreadDataDetailDataBindingImpl;
import com.business.opportunities.databinding.ItemSpreadDataHeaderBindingImpl;
import com.business.opportunities.databinding.ItemSpreadDataMorePicBindingImpl;
import com.business.opportunities.databinding.ItemSpreadDataOnePicBindingImpl;
import com.business.opportunities.databinding.ItemSpreadDataOneVideoBindingImpl;
import com.business.opportunities.databinding.ItemSuperVisorBindingImpl;
import com.business.opportunities.databinding.ItemSwitchCardStyleBindingImpl;
import com.business.opportunities.databinding.ItemTheAllCustomerCluesCumulativeBindingImpl;
import com.business.opportunities.databinding.ItemTheCustomerCluesAiRadarBindingImpl;
import com.business.opportunities.databinding.ItemTheMarketingRankingBindingImpl;
import com.business.opportunities.databinding.ItemTrainingCreditsBindingImpl;
import com.business.opportunities.databinding.ItemTriggeringEventBindingImpl;
import com.business.opportunities.databinding.ItemTypeIdentifierBindingImpl;
import com.business.opportunities.databinding.ItemVajraAddBindingImpl;
import com.business.opportunities.databinding.ItemVajraBindingImpl;
import com.business.opportunities.databinding.ItemViewMarketUserIconBindingImpl;
import com.business.opportunities.databinding.ItemViewRadarFilterBindingImpl;
import com.business.opportunities.databinding.ItemViewRadarFilterIconBindingImpl;
import com.business.opportunities.databinding.ItemViewRadarUserBindingImpl;
import com.business.opportunities.databinding.ItemViewShareUserIconBindingImpl;
import com.business.opportunities.databinding.ItemVipAnalyseClassifyBindingImpl;
import com.business.opportunities.databinding.ItemWebsitePageBindingImpl;
import com.business.opportunities.databinding.ItemWsMessageBindingImpl;
import com.business.opportunities.databinding.LayoutAddPartnerStorePersonBindingImpl;
import com.business.opportunities.databinding.LayoutAlbumanalysisBindingImpl;
import com.business.opportunities.databinding.LayoutAlbumanalysisHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutBanner1BindingImpl;
import com.business.opportunities.databinding.LayoutBanner2BindingImpl;
import com.business.opportunities.databinding.LayoutBanner3BindingImpl;
import com.business.opportunities.databinding.LayoutBaseTipBindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle11BindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle1BindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle1ContentBindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle2BindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle3BindingImpl;

/**
 * Maps a layout id and the tag stored on its root view to the matching binding class. Each id here
 * pairs with exactly one layout name and one binding class, so a new or renamed layout needs its
 * case, its tag string and its constructor changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers only the ids 701 to 750, one per case with no gaps. Any other id returns null, so null
   * means "not handled here". An id this method does handle never yields null: it either returns a
   * new binding or throws. Every successful call builds a fresh binding object, and nothing is
   * cached between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases follow the layout names in alphabetical order, so each id equals the previous one
    // plus one. Inserting a layout in the middle shifts every id after it, and the switch and the
    // caller's numbering must still agree.
    switch(localizedLayoutId) {
        case  701: {
          // The string literal is the receiver of equals, so a null tag is just a mismatch and
          // falls through to the exception instead of a NullPointerException. The match is exact
          // and case-sensitive, including the "layout/" prefix and the "_0" suffix.
          if ("layout/item_shop_manager_seckill_list_0".equals(tag)) {
            return new ItemShopManagerSeckillListBindingImpl(component, view);
          }
          // A view whose tag belongs to another layout, or has no tag, lands here. The message
          // keeps the received tag, so "Received: null" marks a missing tag, while any other value
          // names the layout the view actually came from.
          throw new IllegalArgumentException("The tag for item_shop_manager_seckill_list is invalid. Received: " + tag);
        }
        case  702: {
          if ("layout/item_shop_manager_seckill_total_0".equals(tag)) {
            return new ItemShopManagerSeckillTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_seckill_total is invalid. Received: " + tag);
        }
        case  703: {
          if ("layout/item_shop_manager_tool_0".equals(tag)) {
            return new ItemShopManagerToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_tool is invalid. Received: " + tag);
        }
        case  704: {
          if ("layout/item_shop_manager_vip_card_expense_record_0".equals(tag)) {
            return new ItemShopManagerVipCardExpenseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_vip_card_expense_record is invalid. Received: " + tag);
        }
        case  705: {
          if ("layout/item_shop_manager_vip_order_list_0".equals(tag)) {
            return new ItemShopManagerVipOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_vip_order_list is invalid. Received: " + tag);
        }
        case  706: {
          if ("layout/item_shop_manager_vip_total_list_0".equals(tag)) {
            return new ItemShopManagerVipTotalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_vip_total_list is invalid. Received: " + tag);
        }
        case  707: {
          if ("layout/item_shop_manager_vip_user_list_0".equals(tag)) {
            return new ItemShopManagerVipUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_manager_vip_user_list is invalid. Received: " + tag);
        }
        // Names that share a prefix stay in alphabetical order: item_shop_setting_banner (708)
        // sorts before item_shop_setting_banner_add (709). Because the tags differ only by the
        // "_add" ending, each case compares the full string, not a prefix.
        case  708: {
          if ("layout/item_shop_setting_banner_0".equals(tag)) {
            return new ItemShopSettingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_banner is invalid. Received: " + tag);
        }
        case  709: {
          if ("layout/item_shop_setting_banner_add_0".equals(tag)) {
            return new ItemShopSettingBannerAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_banner_add is invalid. Received: " + tag);
        }
        case  710: {
          if ("layout/item_shop_setting_recommend_free_courseware_0".equals(tag)) {
            return new ItemShopSettingRecommendFreeCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_recommend_free_courseware is invalid. Received: " + tag);
        }
        case  711: {
          if ("layout/item_shop_setting_recommend_free_courseware_add_0".equals(tag)) {
            return new ItemShopSettingRecommendFreeCoursewareAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_recommend_free_courseware_add is invalid. Received: " + tag);
        }
        case  712: {
          if ("layout/item_shop_setting_recommend_goods_add_0".equals(tag)) {
            return new ItemShopSettingRecommendGoodsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_recommend_goods_add is invalid. Received: " + tag);
        }
        case  713: {
          if ("layout/item_shop_setting_recommend_goods_pic_0".equals(tag)) {
            return new ItemShopSettingRecommendGoodsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_setting_recommend_goods_pic is invalid. Received: " + tag);
        }
        // This layout is spelled "shopmanager" with no underscore, unlike the "shop_manager"
        // layouts at 701 to 707. Sorting is by that exact spelling, which places it after the
        // item_shop_setting entries. Its tag must keep the same spelling.
        case  714: {
          if ("layout/item_shopmanager_with_cost_setting_0".equals(tag)) {
            return new ItemShopmanagerWithCostSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopmanager_with_cost_setting is invalid. Received: " + tag);
        }
        case  715: {
          if ("layout/item_social_business_card_data_0".equals(tag)) {
            return new ItemSocialBusinessCardDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_business_card_data is invalid. Received: " + tag);
        }
        case  716: {
          if ("layout/item_spread_data_detail_data_0".equals(tag)) {
            return new ItemSpreadDataDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_data_detail_data is invalid. Received: " + tag);
        }
        case  717: {
          if ("layout/item_spread_data_header_0".equals(tag)) {
            return new ItemSpreadDataHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_data_header is invalid. Received: " + tag);
        }
        case  718: {
          if ("layout/item_spread_data_more_pic_0".equals(tag)) {
            return new ItemSpreadDataMorePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_data_more_pic is invalid. Received: " + tag);
        }
        case  719: {
          if ("layout/item_spread_data_one_pic_0".equals(tag)) {
            return new ItemSpreadDataOnePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_data_one_pic is invalid. Received: " + tag);
        }
        case  720: {
          if ("layout/item_spread_data_one_video_0".equals(tag)) {
            return new ItemSpreadDataOneVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_data_one_video is invalid. Received: " + tag);
        }
        case  721: {
          if ("layout/item_super_visor_0".equals(tag)) {
            return new ItemSuperVisorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_super_visor is invalid. Received: " + tag);
        }
        case  722: {
          if ("layout/item_switch_card_style_0".equals(tag)) {
            return new ItemSwitchCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_card_style is invalid. Received: " + tag);
        }
        case  723: {
          if ("layout/item_the_all_customer_clues_cumulative_0".equals(tag)) {
            return new ItemTheAllCustomerCluesCumulativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_all_customer_clues_cumulative is invalid. Received: " + tag);
        }
        case  724: {
          if ("layout/item_the_customer_clues_ai_radar_0".equals(tag)) {
            return new ItemTheCustomerCluesAiRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_customer_clues_ai_radar is invalid. Received: " + tag);
        }
        case  725: {
          if ("layout/item_the_marketing_ranking_0".equals(tag)) {
            return new ItemTheMarketingRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_marketing_ranking is invalid. Received: " + tag);
        }
        case  726: {
          if ("layout/item_training_credits_0".equals(tag)) {
            return new ItemTrainingCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_credits is invalid. Received: " + tag);
        }
        case  727: {
          if ("layout/item_triggering_event_0".equals(tag)) {
            return new ItemTriggeringEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_triggering_event is invalid. Received: " + tag);
        }
        case  728: {
          if ("layout/item_type_identifier_0".equals(tag)) {
            return new ItemTypeIdentifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_identifier is invalid. Received: " + tag);
        }
        case  729: {
          if ("layout/item_vajra_0".equals(tag)) {
            return new ItemVajraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vajra is invalid. Received: " + tag);
        }
        case  730: {
          if ("layout/item_vajra_add_0".equals(tag)) {
            return new ItemVajraAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vajra_add is invalid. Received: " + tag);
        }
        case  731: {
          if ("layout/item_view_market_user_icon_0".equals(tag)) {
            return new ItemViewMarketUserIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_market_user_icon is invalid. Received: " + tag);
        }
        case  732: {
          if ("layout/item_view_radar_filter_0".equals(tag)) {
            return new ItemViewRadarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_radar_filter is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/item_view_radar_filter_icon_0".equals(tag)) {
            return new ItemViewRadarFilterIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_radar_filter_icon is invalid. Received: " + tag);
        }
        case  734: {
          if ("layout/item_view_radar_user_0".equals(tag)) {
            return new ItemViewRadarUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_radar_user is invalid. Received: " + tag);
        }
        case  735: {
          if ("layout/item_view_share_user_icon_0".equals(tag)) {
            return new ItemViewShareUserIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_share_user_icon is invalid. Received: " + tag);
        }
        case  736: {
          if ("layout/item_vip_analyse_classify_0".equals(tag)) {
            return new ItemVipAnalyseClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_analyse_classify is invalid. Received: " + tag);
        }
        case  737: {
          if ("layout/item_website_page_0".equals(tag)) {
            return new ItemWebsitePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_website_page is invalid. Received: " + tag);
        }
        case  738: {
          if ("layout/item_ws_message_0".equals(tag)) {
            return new ItemWsMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ws_message is invalid. Received: " + tag);
        }
        case  739: {
          if ("layout/layout_add_partner_store_person_0".equals(tag)) {
            return new LayoutAddPartnerStorePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_partner_store_person is invalid. Received: " + tag);
        }
        case  740: {
          if ("layout/layout_albumanalysis_0".equals(tag)) {
            return new LayoutAlbumanalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_albumanalysis is invalid. Received: " + tag);
        }
        case  741: {
          if ("layout/layout_albumanalysis_header_0".equals(tag)) {
            return new LayoutAlbumanalysisHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_albumanalysis_header is invalid. Received: " + tag);
        }
        // The three banner layouts differ only in their trailing digit. Ids 742, 743 and 744 map
        // to the tags layout_banner_1_0, layout_banner_2_0 and layout_banner_3_0 in that order.
        case  742: {
          if ("layout/layout_banner_1_0".equals(tag)) {
            return new LayoutBanner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_1 is invalid. Received: " + tag);
        }
        case  743: {
          if ("layout/layout_banner_2_0".equals(tag)) {
            return new LayoutBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_2 is invalid. Received: " + tag);
        }
        case  744: {
          if ("layout/layout_banner_3_0".equals(tag)) {
            return new LayoutBanner3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_3 is invalid. Received: " + tag);
        }
        case  745: {
          if ("layout/layout_base_tip_0".equals(tag)) {
            return new LayoutBaseTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_tip is invalid. Received: " + tag);
        }
        case  746: {
          if ("layout/layout_card_style_1_0".equals(tag)) {
            return new LayoutCardStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_style_1 is invalid. Received: " + tag);
        }
        // The class name LayoutCardStyle11 drops the underscores of layout_card_style_1_1. A
        // layout named layout_card_style_11 would produce the same class name. Only the tag string
        // tells the two apart, so the tag, not the class name, is the key to check when editing
        // this case.
        case  747: {
          if ("layout/layout_card_style_1_1_0".equals(tag)) {
            return new LayoutCardStyle11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_style_1_1 is invalid. Received: " + tag);
        }
        // layout_card_style_1_content (748) sorts after layout_card_style_1_1 (747) because the
        // character '1' comes before 'c'. Both come after plain layout_card_style_1 (746), whose
        // name is a prefix of each.
        case  748: {
          if ("layout/layout_card_style_1_content_0".equals(tag)) {
            return new LayoutCardStyle1ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_style_1_content is invalid. Received: " + tag);
        }
        case  749: {
          if ("layout/layout_card_style_2_0".equals(tag)) {
            return new LayoutCardStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_style_2 is invalid. Received: " + tag);
        }
        case  750: {
          if ("layout/layout_card_style_3_0".equals(tag)) {
            return new LayoutCardStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_style_3 is invalid. Received: " + tag);
        }
    }
    // Reached only when the id matched no case. Each case either returns or throws, so control
    // never falls through from one case into the next or down to this line.
    return null;
  }

}
