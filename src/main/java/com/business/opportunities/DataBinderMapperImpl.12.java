package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreListBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreSettingBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreTotalBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerSeckillListBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerSeckillSettingBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerSeckillTotalBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerSendPictureBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerVipLinkBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerVipOrderBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerVipTotalBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerVipUpgradeBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerVipUserBindingImpl;
import com.business.opportunities.databinding.FragmentShopRecruitFragmentBindingImpl;
import com.business.opportunities.databinding.FragmentStudentExamPaperListBindingImpl;
import com.business.opportunities.databinding.FragmentStudentHomeWorkListBindingImpl;
import com.business.opportunities.databinding.FragmentTaskAllBindingImpl;
import com.business.opportunities.databinding.FragmentTaskGivemeBindingImpl;
import com.business.opportunities.databinding.FragmentTaskMelaunchBindingImpl;
import com.business.opportunities.databinding.FragmentTheAllCustomerCluesBindingImpl;
import com.business.opportunities.databinding.FragmentTheCustomerCluesAIAnalyseBindingImpl;
import com.business.opportunities.databinding.FragmentTheMarketingRankingBindingImpl;
import com.business.opportunities.databinding.FragmentTheMarketingRankingItemBindingImpl;
import com.business.opportunities.databinding.FragmentThePathAnalyseBindingImpl;
import com.business.opportunities.databinding.FragmentThepathaisunBindingImpl;
import com.business.opportunities.databinding.FragmentTransferBindingImpl;
import com.business.opportunities.databinding.FragmentViewRadarFilterBindingImpl;
import com.business.opportunities.databinding.FrgLazyInfoBindingImpl;
import com.business.opportunities.databinding.IncludeLoadmoreLeftLayoutBindingImpl;
import com.business.opportunities.databinding.ItemAddCardStyleBindingImpl;
import com.business.opportunities.databinding.ItemAddCustomerImgBindingImpl;
import com.business.opportunities.databinding.ItemAddPartnerStorePersonBindingImpl;
import com.business.opportunities.databinding.ItemAddcustomerAddInfoBindingImpl;
import com.business.opportunities.databinding.ItemAddressBookBindingImpl;
import com.business.opportunities.databinding.ItemAiAnalyseDataBindingImpl;
import com.business.opportunities.databinding.ItemAiContactsMapCluesBindingImpl;
import com.business.opportunities.databinding.ItemAlbumAnalysisBindingImpl;
import com.business.opportunities.databinding.ItemAlbumAnalysisDetailBindingImpl;
import com.business.opportunities.databinding.ItemAllCityItemBindingImpl;
import com.business.opportunities.databinding.ItemAllPartnerTitleBindingImpl;
import com.business.opportunities.databinding.ItemAllPartnerUsersBindingImpl;
import com.business.opportunities.databinding.ItemArticleFocusonLabelBindingImpl;
import com.business.opportunities.databinding.ItemArticleFormBindingImpl;
import com.business.opportunities.databinding.ItemArticleTodayBindingImpl;
import com.business.opportunities.databinding.ItemArticleTodayNopicBindingImpl;
import com.business.opportunities.databinding.ItemArticleVideoTodayBindingImpl;
import com.business.opportunities.databinding.ItemBankListBindingImpl;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaOneBindingImpl;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaThreeBindingImpl;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaTwoBindingImpl;
import com.business.opportunities.databinding.ItemBusinessPhotoBindingImpl;

/**
 * Resolves a layout id and its root view tag to the matching ViewDataBinding subclass. Each case
 * pairs one id with exactly one layout, and the binding class name is that layout name in
 * PascalCase plus "BindingImpl". For example, item_all_city_item becomes
 * ItemAllCityItemBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 451 to 500 to their binding implementations, checking the
   * layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The ids run in alphabetical order of their layout names, from
    // fragment_shop_manager_partner_store_list at 451 to item_business_photo at 500. Any id
    // missing from this switch drops through to the null return below and never reaches a tag
    // check.
    switch(localizedLayoutId) {
      // Every case follows the same two-step rule. The tag must match exactly or the method
      // throws, so a matched id never returns null.
      case  451: {
        // equals is called on the literal, so a null tag just fails the comparison and reaches the
        // throw, with "Received: null" in the message. Only the exact string is accepted,
        // including the "layout/" prefix and the "_0" suffix. A tag with another prefix or suffix
        // for the same layout is rejected.
        if ("layout/fragment_shop_manager_partner_store_list_0".equals(tag)) {
          // The binding gets the same component and root view that were passed in. Nothing is
          // cached, so every call builds a new instance.
          return new FragmentShopManagerPartnerStoreListBindingImpl(component, view);
        }
        // A matching id with the wrong tag throws instead of returning null. The view does not
        // belong to the layout the id claims, and binding it would wire fields to the wrong view
        // tree. The message names the layout without its "layout/" prefix and "_0" suffix.
        throw new IllegalArgumentException("The tag for fragment_shop_manager_partner_store_list is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/fragment_shop_manager_partner_store_setting_0".equals(tag)) {
          return new FragmentShopManagerPartnerStoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_partner_store_setting is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_shop_manager_partner_store_total_0".equals(tag)) {
          return new FragmentShopManagerPartnerStoreTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_partner_store_total is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/fragment_shop_manager_seckill_list_0".equals(tag)) {
          return new FragmentShopManagerSeckillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_seckill_list is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_shop_manager_seckill_setting_0".equals(tag)) {
          return new FragmentShopManagerSeckillSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_seckill_setting is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_shop_manager_seckill_total_0".equals(tag)) {
          return new FragmentShopManagerSeckillTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_seckill_total is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_shop_manager_send_picture_0".equals(tag)) {
          return new FragmentShopManagerSendPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_send_picture is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_shop_manager_vip_link_0".equals(tag)) {
          return new FragmentShopManagerVipLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_vip_link is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_shop_manager_vip_order_0".equals(tag)) {
          return new FragmentShopManagerVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_vip_order is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_shop_manager_vip_total_0".equals(tag)) {
          return new FragmentShopManagerVipTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_vip_total is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_shop_manager_vip_upgrade_0".equals(tag)) {
          return new FragmentShopManagerVipUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_vip_upgrade is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_shop_manager_vip_user_0".equals(tag)) {
          return new FragmentShopManagerVipUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_manager_vip_user is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_shop_recruit_fragment_0".equals(tag)) {
          return new FragmentShopRecruitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_recruit_fragment is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/fragment_student_exam_paper_list_0".equals(tag)) {
          return new FragmentStudentExamPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_exam_paper_list is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/fragment_student_home_work_list_0".equals(tag)) {
          return new FragmentStudentHomeWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_home_work_list is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/fragment_task_all_0".equals(tag)) {
          return new FragmentTaskAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_all is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/fragment_task_giveme_0".equals(tag)) {
          return new FragmentTaskGivemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_giveme is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/fragment_task_melaunch_0".equals(tag)) {
          return new FragmentTaskMelaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_melaunch is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/fragment_the_all_customer_clues_0".equals(tag)) {
          return new FragmentTheAllCustomerCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_all_customer_clues is invalid. Received: " + tag);
      }
      case  470: {
        // The layout name spells the class's "AI" as "a_i", one segment per capital letter. So
        // fragment_the_customer_clues_a_i_analyse maps to
        // FragmentTheCustomerCluesAIAnalyseBindingImpl. If either name is renamed, the tag
        // literal, the class and the message here must be changed together.
        if ("layout/fragment_the_customer_clues_a_i_analyse_0".equals(tag)) {
          return new FragmentTheCustomerCluesAIAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_customer_clues_a_i_analyse is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/fragment_the_marketing_ranking_0".equals(tag)) {
          return new FragmentTheMarketingRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_marketing_ranking is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/fragment_the_marketing_ranking_item_0".equals(tag)) {
          return new FragmentTheMarketingRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_marketing_ranking_item is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/fragment_the_path_analyse_0".equals(tag)) {
          return new FragmentThePathAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_path_analyse is invalid. Received: " + tag);
      }
      case  474: {
        // The layout name is a single lowercase run, so the class name capitalizes only its first
        // letter: FragmentThepathaisunBindingImpl.
        if ("layout/fragment_thepathaisun_0".equals(tag)) {
          return new FragmentThepathaisunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thepathaisun is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/fragment_view_radar_filter_0".equals(tag)) {
          return new FragmentViewRadarFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_radar_filter is invalid. Received: " + tag);
      }
      case  477: {
        // This layout uses the "frg_" prefix rather than "fragment_". Its class name therefore
        // starts with "Frg", and it sorts after the fragment_ entries.
        if ("layout/frg_lazy_info_0".equals(tag)) {
          return new FrgLazyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_lazy_info is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/include_loadmore_left_layout_0".equals(tag)) {
          return new IncludeLoadmoreLeftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loadmore_left_layout is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_add_card_style_0".equals(tag)) {
          return new ItemAddCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_card_style is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_add_customer_img_0".equals(tag)) {
          return new ItemAddCustomerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_customer_img is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_add_partner_store_person_0".equals(tag)) {
          return new ItemAddPartnerStorePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_partner_store_person is invalid. Received: " + tag);
      }
      case  482: {
        // "addcustomer" is one segment in the layout name, so the class reads
        // ItemAddcustomerAddInfoBindingImpl, with a lowercase "c".
        if ("layout/item_addcustomer_add_info_0".equals(tag)) {
          return new ItemAddcustomerAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addcustomer_add_info is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_address_book_0".equals(tag)) {
          return new ItemAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_ai_analyse_data_0".equals(tag)) {
          return new ItemAiAnalyseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_analyse_data is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_ai_contacts_map_clues_0".equals(tag)) {
          return new ItemAiContactsMapCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_contacts_map_clues is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_album_analysis_0".equals(tag)) {
          return new ItemAlbumAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_analysis is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_album_analysis_detail_0".equals(tag)) {
          return new ItemAlbumAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_analysis_detail is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_all_city_item_0".equals(tag)) {
          return new ItemAllCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_city_item is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_all_partner_title_0".equals(tag)) {
          return new ItemAllPartnerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_partner_title is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_all_partner_users_0".equals(tag)) {
          return new ItemAllPartnerUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_partner_users is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_article_focuson_label_0".equals(tag)) {
          return new ItemArticleFocusonLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_focuson_label is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_article_form_0".equals(tag)) {
          return new ItemArticleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_form is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_article_today_0".equals(tag)) {
          return new ItemArticleTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_today is invalid. Received: " + tag);
      }
      case  494: {
        // item_article_today and item_article_today_nopic are separate layouts with separate ids,
        // 493 and 494. A view tagged for one is rejected under the other's id.
        if ("layout/item_article_today_nopic_0".equals(tag)) {
          return new ItemArticleTodayNopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_today_nopic is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_article_video_today_0".equals(tag)) {
          return new ItemArticleVideoTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_video_today is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_bank_list_0".equals(tag)) {
          return new ItemBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_business_encyclopedia_one_0".equals(tag)) {
          return new ItemBusinessEncyclopediaOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_encyclopedia_one is invalid. Received: " + tag);
      }
      // Because the order is alphabetical, "three" comes before "two". That is why
      // item_business_encyclopedia_three has 498 and item_business_encyclopedia_two has 499, even
      // though "one" is 497.
      case  498: {
        if ("layout/item_business_encyclopedia_three_0".equals(tag)) {
          return new ItemBusinessEncyclopediaThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_encyclopedia_three is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_business_encyclopedia_two_0".equals(tag)) {
          return new ItemBusinessEncyclopediaTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_encyclopedia_two is invalid. Received: " + tag);
      }
      // This is the last id this method handles. An id of 501 or more is not resolved here and
      // returns null.
      case  500: {
        if ("layout/item_business_photo_0".equals(tag)) {
          return new ItemBusinessPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_photo is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matched, because every case either returns a binding or
    // throws. A null result therefore means the id is outside 451 to 500, never that a tag was
    // rejected.
    return null;
  }

}
