package com.business.opportunities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ItemDefaultBottomCheckBindingImpl;
import com.business.opportunities.databinding.ItemDepartmentOfSelectListBindingImpl;
import com.business.opportunities.databinding.ItemDisplaySettingBindingImpl;
import com.business.opportunities.databinding.ItemDistributionOssBindingImpl;
import com.business.opportunities.databinding.ItemEnterpriseHiringBindingImpl;
import com.business.opportunities.databinding.ItemEnterpriseLabelBindingImpl;
import com.business.opportunities.databinding.ItemEnterpriseSubclassBindingImpl;
import com.business.opportunities.databinding.ItemEnterpriseinfoBindingImpl;
import com.business.opportunities.databinding.ItemEnterpriseinfoStudentBindingImpl;
import com.business.opportunities.databinding.ItemFollowUpImgBindingImpl;
import com.business.opportunities.databinding.ItemFormAssociatedInformationBindingImpl;
import com.business.opportunities.databinding.ItemFormFeekbackBindingImpl;
import com.business.opportunities.databinding.ItemFormFillDetailUserBindingImpl;
import com.business.opportunities.databinding.ItemFormFillUserStatisticalBindingImpl;
import com.business.opportunities.databinding.ItemFormFillersBindingImpl;
import com.business.opportunities.databinding.ItemFormOptionlistItemBindingImpl;
import com.business.opportunities.databinding.ItemFormStarSelectBindingImpl;
import com.business.opportunities.databinding.ItemFormStatisticalRankingBindingImpl;
import com.business.opportunities.databinding.ItemHistoryRecordFollowUpBindingImpl;
import com.business.opportunities.databinding.ItemHistoryRecordTransferBindingImpl;
import com.business.opportunities.databinding.ItemHomeCardBrochureInformationBindingImpl;
import com.business.opportunities.databinding.ItemHomeCardCompanyIntroBindingImpl;
import com.business.opportunities.databinding.ItemHomeCardContactsBindingImpl;
import com.business.opportunities.databinding.ItemHomeCardProductIntroBindingImpl;
import com.business.opportunities.databinding.ItemHomeCardVideoInformationBindingImpl;
import com.business.opportunities.databinding.ItemImgWriteFollowUpBindingImpl;
import com.business.opportunities.databinding.ItemInformationClassificationBindingImpl;
import com.business.opportunities.databinding.ItemInformationVideoRankingBindingImpl;
import com.business.opportunities.databinding.ItemInteractiveHeaderBindingImpl;
import com.business.opportunities.databinding.ItemLibrarySettingSelectBindingImpl;
import com.business.opportunities.databinding.ItemLibrarySettingTypeBindingImpl;
import com.business.opportunities.databinding.ItemLivelessonBindingImpl;
import com.business.opportunities.databinding.ItemLivelessonItemBindingImpl;
import com.business.opportunities.databinding.ItemLivelessonItemOndemandBindingImpl;
import com.business.opportunities.databinding.ItemLivewithgoodsBindingImpl;
import com.business.opportunities.databinding.ItemLocationBindingImpl;
import com.business.opportunities.databinding.ItemLogisticsBindingImpl;
import com.business.opportunities.databinding.ItemMainShopManagerOrderStateBindingImpl;
import com.business.opportunities.databinding.ItemMalladdruleBindingImpl;
import com.business.opportunities.databinding.ItemMarketClueBindingImpl;
import com.business.opportunities.databinding.ItemMarketClueFollowUpBindingImpl;
import com.business.opportunities.databinding.ItemMarketFilterTvBindingImpl;
import com.business.opportunities.databinding.ItemMarketRankBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordBottomBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordCouponBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordDefaultBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordFormBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordGoodsBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordPicBindingImpl;
import com.business.opportunities.databinding.ItemMarketRecordPropagandaBindingImpl;

/**
 * This class extends DataBinderMapper. The method shown covers only layout ids 551 to 600, and for
 * any other id it returns null rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 551 to 600 to their generated binding classes, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. The
    // ids run without gaps, 50 cases in all, one per binding class imported above. An id outside
    // 551 to 600 matches no case and reaches the null return at the end.
    switch(layoutId) {
        // For example, layoutId 551 with tag "layout/item_default_bottom_check_0" yields an
        // ItemDefaultBottomCheckBindingImpl. The same id with tag "layout/item_display_setting_0"
        // throws instead of binding that view with the wrong class.
        case  551: {
          // The string literal is the receiver of equals, so a null tag gives false here instead
          // of raising a NullPointerException. Such a view then ends in the
          // IllegalArgumentException below, with "Received: null" in its message. The comparison
          // is exact and case-sensitive, so a tag with any ending other than "_0" is rejected.
          if ("layout/item_default_bottom_check_0".equals(tag)) {
            // The constructor runs only after the tag has matched, so this binding class is never
            // built on a view whose tag names another layout.
            return new ItemDefaultBottomCheckBindingImpl(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and the "_0" ending,
          // then appends the received tag as text. A wrong tag shows its value, while a missing
          // tag shows "null", so the two cases can be told apart from the message alone.
          throw new IllegalArgumentException("The tag for item_default_bottom_check is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/item_department_of_select_list_0".equals(tag)) {
            return new ItemDepartmentOfSelectListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_department_of_select_list is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/item_display_setting_0".equals(tag)) {
            return new ItemDisplaySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_display_setting is invalid. Received: " + tag);
        }
        case  554: {
          if ("layout/item_distribution_oss_0".equals(tag)) {
            return new ItemDistributionOssBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_distribution_oss is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/item_enterprise_hiring_0".equals(tag)) {
            return new ItemEnterpriseHiringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise_hiring is invalid. Received: " + tag);
        }
        case  556: {
          if ("layout/item_enterprise_label_0".equals(tag)) {
            return new ItemEnterpriseLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise_label is invalid. Received: " + tag);
        }
        case  557: {
          if ("layout/item_enterprise_subclass_0".equals(tag)) {
            return new ItemEnterpriseSubclassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise_subclass is invalid. Received: " + tag);
        }
        // Because equals compares whole strings, "layout/item_enterpriseinfo_0" does not accept
        // the tag of item_enterpriseinfo_student on id 559, and the reverse holds too. A tag that
        // only starts with the expected text never matches.
        case  558: {
          if ("layout/item_enterpriseinfo_0".equals(tag)) {
            return new ItemEnterpriseinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_enterpriseinfo is invalid. Received: " + tag);
        }
        case  559: {
          if ("layout/item_enterpriseinfo_student_0".equals(tag)) {
            return new ItemEnterpriseinfoStudentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_enterpriseinfo_student is invalid. Received: " + tag);
        }
        case  560: {
          if ("layout/item_follow_up_img_0".equals(tag)) {
            return new ItemFollowUpImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_img is invalid. Received: " + tag);
        }
        case  561: {
          if ("layout/item_form_associated_information_0".equals(tag)) {
            return new ItemFormAssociatedInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_associated_information is invalid. Received: " + tag);
        }
        case  562: {
          if ("layout/item_form_feekback_0".equals(tag)) {
            return new ItemFormFeekbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_feekback is invalid. Received: " + tag);
        }
        case  563: {
          if ("layout/item_form_fill_detail_user_0".equals(tag)) {
            return new ItemFormFillDetailUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_fill_detail_user is invalid. Received: " + tag);
        }
        case  564: {
          if ("layout/item_form_fill_user_statistical_0".equals(tag)) {
            return new ItemFormFillUserStatisticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_fill_user_statistical is invalid. Received: " + tag);
        }
        case  565: {
          if ("layout/item_form_fillers_0".equals(tag)) {
            return new ItemFormFillersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_fillers is invalid. Received: " + tag);
        }
        case  566: {
          if ("layout/item_form_optionlist_item_0".equals(tag)) {
            return new ItemFormOptionlistItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_optionlist_item is invalid. Received: " + tag);
        }
        case  567: {
          if ("layout/item_form_star_select_0".equals(tag)) {
            return new ItemFormStarSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_star_select is invalid. Received: " + tag);
        }
        case  568: {
          if ("layout/item_form_statistical_ranking_0".equals(tag)) {
            return new ItemFormStatisticalRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form_statistical_ranking is invalid. Received: " + tag);
        }
        case  569: {
          if ("layout/item_history_record_follow_up_0".equals(tag)) {
            return new ItemHistoryRecordFollowUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_follow_up is invalid. Received: " + tag);
        }
        case  570: {
          if ("layout/item_history_record_transfer_0".equals(tag)) {
            return new ItemHistoryRecordTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_transfer is invalid. Received: " + tag);
        }
        case  571: {
          if ("layout/item_home_card_brochure_information_0".equals(tag)) {
            return new ItemHomeCardBrochureInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_brochure_information is invalid. Received: " + tag);
        }
        case  572: {
          if ("layout/item_home_card_company_intro_0".equals(tag)) {
            return new ItemHomeCardCompanyIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_company_intro is invalid. Received: " + tag);
        }
        case  573: {
          if ("layout/item_home_card_contacts_0".equals(tag)) {
            return new ItemHomeCardContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_contacts is invalid. Received: " + tag);
        }
        case  574: {
          if ("layout/item_home_card_product_intro_0".equals(tag)) {
            return new ItemHomeCardProductIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_product_intro is invalid. Received: " + tag);
        }
        case  575: {
          if ("layout/item_home_card_video_information_0".equals(tag)) {
            return new ItemHomeCardVideoInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_video_information is invalid. Received: " + tag);
        }
        case  576: {
          if ("layout/item_img_write_follow_up_0".equals(tag)) {
            return new ItemImgWriteFollowUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_img_write_follow_up is invalid. Received: " + tag);
        }
        case  577: {
          if ("layout/item_information_classification_0".equals(tag)) {
            return new ItemInformationClassificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_information_classification is invalid. Received: " + tag);
        }
        case  578: {
          if ("layout/item_information_video_ranking_0".equals(tag)) {
            return new ItemInformationVideoRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_information_video_ranking is invalid. Received: " + tag);
        }
        case  579: {
          if ("layout/item_interactive_header_0".equals(tag)) {
            return new ItemInteractiveHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_interactive_header is invalid. Received: " + tag);
        }
        case  580: {
          if ("layout/item_library_setting_select_0".equals(tag)) {
            return new ItemLibrarySettingSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_library_setting_select is invalid. Received: " + tag);
        }
        case  581: {
          if ("layout/item_library_setting_type_0".equals(tag)) {
            return new ItemLibrarySettingTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_library_setting_type is invalid. Received: " + tag);
        }
        // Ids 582, 583 and 584 share the item_livelesson prefix, but each accepts only its own
        // complete tag. If the tag strings were swapped between these cases, views carrying their
        // proper tags would throw.
        case  582: {
          if ("layout/item_livelesson_0".equals(tag)) {
            return new ItemLivelessonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_livelesson is invalid. Received: " + tag);
        }
        case  583: {
          if ("layout/item_livelesson_item_0".equals(tag)) {
            return new ItemLivelessonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_livelesson_item is invalid. Received: " + tag);
        }
        case  584: {
          if ("layout/item_livelesson_item_ondemand_0".equals(tag)) {
            return new ItemLivelessonItemOndemandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_livelesson_item_ondemand is invalid. Received: " + tag);
        }
        case  585: {
          if ("layout/item_livewithgoods_0".equals(tag)) {
            return new ItemLivewithgoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_livewithgoods is invalid. Received: " + tag);
        }
        case  586: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  587: {
          if ("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  588: {
          if ("layout/item_main_shop_manager_order_state_0".equals(tag)) {
            return new ItemMainShopManagerOrderStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_shop_manager_order_state is invalid. Received: " + tag);
        }
        case  589: {
          if ("layout/item_malladdrule_0".equals(tag)) {
            return new ItemMalladdruleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_malladdrule is invalid. Received: " + tag);
        }
        case  590: {
          if ("layout/item_market_clue_0".equals(tag)) {
            return new ItemMarketClueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_clue is invalid. Received: " + tag);
        }
        case  591: {
          if ("layout/item_market_clue_follow_up_0".equals(tag)) {
            return new ItemMarketClueFollowUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_clue_follow_up is invalid. Received: " + tag);
        }
        case  592: {
          if ("layout/item_market_filter_tv_0".equals(tag)) {
            return new ItemMarketFilterTvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_filter_tv is invalid. Received: " + tag);
        }
        case  593: {
          if ("layout/item_market_rank_0".equals(tag)) {
            return new ItemMarketRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_rank is invalid. Received: " + tag);
        }
        // Ids 594 to 600 all start with item_market_record, and each still pairs one exact tag
        // with one binding class. Reordering the cases changes nothing, because the switch selects
        // by id value, not by position. Changing an id number without also moving its tag and
        // class breaks the pairing.
        case  594: {
          if ("layout/item_market_record_bottom_0".equals(tag)) {
            return new ItemMarketRecordBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_bottom is invalid. Received: " + tag);
        }
        case  595: {
          if ("layout/item_market_record_coupon_0".equals(tag)) {
            return new ItemMarketRecordCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_coupon is invalid. Received: " + tag);
        }
        case  596: {
          if ("layout/item_market_record_default_0".equals(tag)) {
            return new ItemMarketRecordDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_default is invalid. Received: " + tag);
        }
        case  597: {
          if ("layout/item_market_record_form_0".equals(tag)) {
            return new ItemMarketRecordFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_form is invalid. Received: " + tag);
        }
        case  598: {
          if ("layout/item_market_record_goods_0".equals(tag)) {
            return new ItemMarketRecordGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_goods is invalid. Received: " + tag);
        }
        case  599: {
          if ("layout/item_market_record_pic_0".equals(tag)) {
            return new ItemMarketRecordPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_pic is invalid. Received: " + tag);
        }
        // This is the highest id handled here. A layout added after it needs its own case, with an
        // id, tag string and binding class that agree with one another. Otherwise lookups for that
        // layout reach the null return in this method.
        case  600: {
          if ("layout/item_market_record_propaganda_0".equals(tag)) {
            return new ItemMarketRecordPropagandaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_record_propaganda is invalid. Received: " + tag);
        }
    }
    // This is reached only when layoutId is outside 551 to 600. Callers must read null as "not
    // handled here". A known id with a wrong or null tag never gets here, because its case throws
    // first.
    return null;
  }

}
