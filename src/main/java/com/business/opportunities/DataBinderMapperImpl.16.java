package com.business.opportunities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ItemServiceDetailLeftBindingImpl;
import com.business.opportunities.databinding.ItemServiceDetailRightBindingImpl;
import com.business.opportunities.databinding.ItemServiceDetailSelectMoreBindingImpl;
import com.business.opportunities.databinding.ItemSettingAppIconBindingImpl;
import com.business.opportunities.databinding.ItemShareCardSelectBindingImpl;
import com.business.opportunities.databinding.ItemShareClueEditAddInfoBindingImpl;
import com.business.opportunities.databinding.ItemShareCluesBindingImpl;
import com.business.opportunities.databinding.ItemShareCollectTypeFourBindingImpl;
import com.business.opportunities.databinding.ItemShareCollectTypeOneBindingImpl;
import com.business.opportunities.databinding.ItemShareCollectTypeThreeBindingImpl;
import com.business.opportunities.databinding.ItemShareCollectTypeTwoBindingImpl;
import com.business.opportunities.databinding.ItemShareCouponsBindingImpl;
import com.business.opportunities.databinding.ItemShareCouponsDetailBindingImpl;
import com.business.opportunities.databinding.ItemShareCouponsGoodscourseDetailBindingImpl;
import com.business.opportunities.databinding.ItemShareFolderBindingImpl;
import com.business.opportunities.databinding.ItemShareFolderListBindingImpl;
import com.business.opportunities.databinding.ItemShareFolderListMineBindingImpl;
import com.business.opportunities.databinding.ItemShareGoodsBindingImpl;
import com.business.opportunities.databinding.ItemShareManagerTopBindingImpl;
import com.business.opportunities.databinding.ItemShareMarketingManagerBindingImpl;
import com.business.opportunities.databinding.ItemShareMessageNoticeBindingImpl;
import com.business.opportunities.databinding.ItemSharePosterBindingImpl;
import com.business.opportunities.databinding.ItemShareSendCircleBindingImpl;
import com.business.opportunities.databinding.ItemShareTableBindingImpl;
import com.business.opportunities.databinding.ItemShareTaskdetailSuccessBindingImpl;
import com.business.opportunities.databinding.ItemShareTopBindingImpl;
import com.business.opportunities.databinding.ItemShareTypeFourBindingImpl;
import com.business.opportunities.databinding.ItemShareTypeOneBindingImpl;
import com.business.opportunities.databinding.ItemShareTypeThreeBindingImpl;
import com.business.opportunities.databinding.ItemShareTypeTwoBindingImpl;
import com.business.opportunities.databinding.ItemSharealbumTypeBottomBindingImpl;
import com.business.opportunities.databinding.ItemSharealbumTypeMorePicBindingImpl;
import com.business.opportunities.databinding.ItemSharealbumTypeOnePicBindingImpl;
import com.business.opportunities.databinding.ItemSharerankingBindingImpl;
import com.business.opportunities.databinding.ItemShieldManagerBindingImpl;
import com.business.opportunities.databinding.ItemShopBannerClassifyAddBindingImpl;
import com.business.opportunities.databinding.ItemShopBannerClassifyListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerAfterSaleBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerBargainListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerBargainTotalBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerChildBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerDistributionDetailBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerDistributionPeopleBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerEvaluateBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerEvaluatePicBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerGroupBuyListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerGroupBuyTotalBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreEditTotalBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreListBindingImpl;
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreTotalBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching binding implementation. The lookup
 * below covers fifty consecutive ids, 651 to 700, one layout each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves layout tags for layout ids 651-700 to their generated binding
   * implementations; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties together three things that must stay in step: the id, the exact tag literal
    // and the binding class. Changing one without the others makes that id throw for every view it
    // is given. Java rejects duplicate case labels, so one id cannot map to two layouts here.
    switch(internalId) {
      // Tags must match exactly, including the "layout/" prefix and the "_0" suffix. The
      // comparison is case-sensitive, and no other prefix or suffix is accepted for any id in this
      // range.
      case  651: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below with
        // "Received: null". Every case in this switch follows the same pattern.
        if ("layout/item_service_detail_left_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses an earlier
          // instance for the same view. The component argument is handed to the constructor as
          // given and is not checked for null in this method.
          return new ItemServiceDetailLeftBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. Unlike an unknown id, it never
        // falls through to the null return. The message names the expected layout and includes the
        // tag actually received, so a mismatch between view and id shows up in the stack trace.
        throw new IllegalArgumentException("The tag for item_service_detail_left is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/item_service_detail_right_0".equals(tag)) {
          return new ItemServiceDetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_detail_right is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_service_detail_select_more_0".equals(tag)) {
          return new ItemServiceDetailSelectMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_detail_select_more is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_setting_app_icon_0".equals(tag)) {
          return new ItemSettingAppIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_app_icon is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_share_card_select_0".equals(tag)) {
          return new ItemShareCardSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_card_select is invalid. Received: " + tag);
      }
      // The ids run in the alphabetical order of the layout names, so an entry inserted in the
      // middle shifts the ids of every layout after it. The id, the tag and the class in each
      // later case must then move together.
      case  656: {
        if ("layout/item_share_clue_edit_add_info_0".equals(tag)) {
          return new ItemShareClueEditAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_clue_edit_add_info is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_share_clues_0".equals(tag)) {
          return new ItemShareCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_clues is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/item_share_collect_type_four_0".equals(tag)) {
          return new ItemShareCollectTypeFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_collect_type_four is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/item_share_collect_type_one_0".equals(tag)) {
          return new ItemShareCollectTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_collect_type_one is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_share_collect_type_three_0".equals(tag)) {
          return new ItemShareCollectTypeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_collect_type_three is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_share_collect_type_two_0".equals(tag)) {
          return new ItemShareCollectTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_collect_type_two is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_share_coupons_0".equals(tag)) {
          return new ItemShareCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_coupons is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/item_share_coupons_detail_0".equals(tag)) {
          return new ItemShareCouponsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_coupons_detail is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/item_share_coupons_goodscourse_detail_0".equals(tag)) {
          return new ItemShareCouponsGoodscourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_coupons_goodscourse_detail is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/item_share_folder_0".equals(tag)) {
          return new ItemShareFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_folder is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_share_folder_list_0".equals(tag)) {
          return new ItemShareFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_folder_list is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/item_share_folder_list_mine_0".equals(tag)) {
          return new ItemShareFolderListMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_folder_list_mine is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_share_goods_0".equals(tag)) {
          return new ItemShareGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_goods is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_share_manager_top_0".equals(tag)) {
          return new ItemShareManagerTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_manager_top is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/item_share_marketing_manager_0".equals(tag)) {
          return new ItemShareMarketingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_marketing_manager is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_share_message_notice_0".equals(tag)) {
          return new ItemShareMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_message_notice is invalid. Received: " + tag);
      }
      // Worked example: for id 672, the tag "layout/item_share_poster_0" yields an
      // ItemSharePosterBindingImpl. The tag "layout/item_share_top_0" with the same id throws,
      // even though that tag is accepted for id 676. A tag is only valid together with its own id.
      case  672: {
        if ("layout/item_share_poster_0".equals(tag)) {
          return new ItemSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_share_send_circle_0".equals(tag)) {
          return new ItemShareSendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_send_circle is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/item_share_table_0".equals(tag)) {
          return new ItemShareTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_table is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_share_taskdetail_success_0".equals(tag)) {
          return new ItemShareTaskdetailSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_taskdetail_success is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_share_top_0".equals(tag)) {
          return new ItemShareTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_top is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_share_type_four_0".equals(tag)) {
          return new ItemShareTypeFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_type_four is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/item_share_type_one_0".equals(tag)) {
          return new ItemShareTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_type_one is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/item_share_type_three_0".equals(tag)) {
          return new ItemShareTypeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_type_three is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/item_share_type_two_0".equals(tag)) {
          return new ItemShareTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_type_two is invalid. Received: " + tag);
      }
      // This layout name is spelled "item_sharealbum_..." with no underscore between share and
      // album, unlike the item_share_* entries above. The same holds for item_shareranking at 684.
      // The tag literal must keep that spelling, or the id throws for every view.
      case  681: {
        if ("layout/item_sharealbum_type_bottom_0".equals(tag)) {
          return new ItemSharealbumTypeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharealbum_type_bottom is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/item_sharealbum_type_more_pic_0".equals(tag)) {
          return new ItemSharealbumTypeMorePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharealbum_type_more_pic is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/item_sharealbum_type_one_pic_0".equals(tag)) {
          return new ItemSharealbumTypeOnePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharealbum_type_one_pic is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/item_shareranking_0".equals(tag)) {
          return new ItemSharerankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareranking is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/item_shield_manager_0".equals(tag)) {
          return new ItemShieldManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shield_manager is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/item_shop_banner_classify_add_0".equals(tag)) {
          return new ItemShopBannerClassifyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_banner_classify_add is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/item_shop_banner_classify_list_0".equals(tag)) {
          return new ItemShopBannerClassifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_banner_classify_list is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/item_shop_manager_after_sale_0".equals(tag)) {
          return new ItemShopManagerAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_after_sale is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/item_shop_manager_bargain_list_0".equals(tag)) {
          return new ItemShopManagerBargainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_bargain_list is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/item_shop_manager_bargain_total_0".equals(tag)) {
          return new ItemShopManagerBargainTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_bargain_total is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/item_shop_manager_child_0".equals(tag)) {
          return new ItemShopManagerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_child is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/item_shop_manager_distribution_detail_0".equals(tag)) {
          return new ItemShopManagerDistributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_distribution_detail is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/item_shop_manager_distribution_people_0".equals(tag)) {
          return new ItemShopManagerDistributionPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_distribution_people is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/item_shop_manager_evaluate_0".equals(tag)) {
          return new ItemShopManagerEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_evaluate is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/item_shop_manager_evaluate_pic_0".equals(tag)) {
          return new ItemShopManagerEvaluatePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_evaluate_pic is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/item_shop_manager_group_buy_list_0".equals(tag)) {
          return new ItemShopManagerGroupBuyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_group_buy_list is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/item_shop_manager_group_buy_total_0".equals(tag)) {
          return new ItemShopManagerGroupBuyTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_group_buy_total is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/item_shop_manager_partner_store_edit_total_0".equals(tag)) {
          return new ItemShopManagerPartnerStoreEditTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_partner_store_edit_total is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/item_shop_manager_partner_store_list_0".equals(tag)) {
          return new ItemShopManagerPartnerStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_partner_store_list is invalid. Received: " + tag);
      }
      // This is the highest id handled by this lookup. An id above 700 gets null here, whatever
      // its tag.
      case  700: {
        if ("layout/item_shop_manager_partner_store_total_0".equals(tag)) {
          return new ItemShopManagerPartnerStoreTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manager_partner_store_total is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 651 to 700. Every listed case either returns
    // a binding or throws, and none breaks out of the switch. For example, 701 returns null with
    // any tag, while 672 with a bad tag throws instead.
    return null;
  }

}
