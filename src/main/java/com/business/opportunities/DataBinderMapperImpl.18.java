package com.business.opportunities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.LayoutCardStyle4BindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle4ContentBindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle5BindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle5ContentBindingImpl;
import com.business.opportunities.databinding.LayoutCardStyle6BindingImpl;
import com.business.opportunities.databinding.LayoutClueTopDataBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoCardBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoNumBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoRecordBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoRecordItemBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoSourceBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoSourceItemBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemLabelBindingImpl;
import com.business.opportunities.databinding.LayoutCluesDetailItemLabelItemBindingImpl;
import com.business.opportunities.databinding.LayoutCustomerTopDataBindingImpl;
import com.business.opportunities.databinding.LayoutDemoBindingImpl;
import com.business.opportunities.databinding.LayoutFormStatisticalChannelBindingImpl;
import com.business.opportunities.databinding.LayoutFormStatisticalChannelWithcenterBindingImpl;
import com.business.opportunities.databinding.LayoutFormStatisticalHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutFormStatisticalRankingBindingImpl;
import com.business.opportunities.databinding.LayoutFragmentDataChartBindingImpl;
import com.business.opportunities.databinding.LayoutFragmentDataDataBindingImpl;
import com.business.opportunities.databinding.LayoutFragmentDataDynamicBindingImpl;
import com.business.opportunities.databinding.LayoutFragmentDataHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutFragmentDataStatisticsBindingImpl;
import com.business.opportunities.databinding.LayoutFrgLazyExamsBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowArticleInformationBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowBrochureBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowColumnInformationBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowCompanyIntroductionBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowDefaultBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowMyColleagueBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowMyPhotoBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowMyVideoBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowMyresumeBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowProductIntroductionBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowUserinfoBindingImpl;
import com.business.opportunities.databinding.LayoutHomecardShowVideoInformationBindingImpl;
import com.business.opportunities.databinding.LayoutInformationVideoRankingBindingImpl;
import com.business.opportunities.databinding.LayoutInformationVideoTrendBindingImpl;
import com.business.opportunities.databinding.LayoutInteractiveBindingImpl;
import com.business.opportunities.databinding.LayoutItemClairaudientBottomBindingImpl;
import com.business.opportunities.databinding.LayoutMyInfoHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutShareBottomBindingImpl;
import com.business.opportunities.databinding.LayoutShareBottomMoreBindingImpl;
import com.business.opportunities.databinding.LayoutShareBottomOneBindingImpl;
import com.business.opportunities.databinding.LayoutShoppingSettingRecommendGoodsBindingImpl;
import com.business.opportunities.databinding.LayoutShoppingSettingRecommendVideoBindingImpl;

/**
 * Maps an internal layout id, together with the tag on the view, to a new binding instance. A view
 * is bound only when both agree: the id picks the case, and the tag must then be the exact string
 * that case expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For internal layout ids 751 to 800, checks the supplied tag and builds the
   * matching binding class; other ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in a return or a throw, so no case falls through into the next. The ids
    // run without gaps from 751 to 800, fifty cases, and each pairs one id with one tag string and
    // one binding class. The id and the tag in a case must name the same layout. If they drift
    // apart, every view of that layout fails the check and throws.
    switch(internalId) {
      // Worked example: id 751 with tag "layout/layout_card_style_4_0" returns a new
      // LayoutCardStyle4BindingImpl built from the given component and view. Each call creates a
      // new instance; nothing in this method caches or reuses bindings.
      case  751: {
        // The literal is the receiver of equals, so a null tag is just a mismatch and reaches the
        // throw below instead of failing with a NullPointerException here. The tag is typed
        // Object, so any tag that is not a String compares unequal and throws, even if its
        // toString text matches this string exactly.
        if ("layout/layout_card_style_4_0".equals(tag)) {
          // The component and view are passed on unchanged. This method reads neither of them;
          // only the id and the tag decide the outcome.
          return new LayoutCardStyle4BindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, while an unknown id returns null at the end.
        // For example, id 751 with tag "layout/layout_card_style_5_0" throws here, although that
        // tag would succeed under id 753. The message appends the received tag by string
        // concatenation, so a null tag reads "Received: null".
        throw new IllegalArgumentException("The tag for layout_card_style_4 is invalid. Received: " + tag);
      }
      case  752: {
        if ("layout/layout_card_style_4_content_0".equals(tag)) {
          return new LayoutCardStyle4ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_style_4_content is invalid. Received: " + tag);
      }
      case  753: {
        if ("layout/layout_card_style_5_0".equals(tag)) {
          return new LayoutCardStyle5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_style_5 is invalid. Received: " + tag);
      }
      case  754: {
        if ("layout/layout_card_style_5_content_0".equals(tag)) {
          return new LayoutCardStyle5ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_style_5_content is invalid. Received: " + tag);
      }
      case  755: {
        if ("layout/layout_card_style_6_0".equals(tag)) {
          return new LayoutCardStyle6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_style_6 is invalid. Received: " + tag);
      }
      case  756: {
        if ("layout/layout_clue_top_data_0".equals(tag)) {
          return new LayoutClueTopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clue_top_data is invalid. Received: " + tag);
      }
      case  757: {
        if ("layout/layout_clues_detail_header_0".equals(tag)) {
          return new LayoutCluesDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_header is invalid. Received: " + tag);
      }
      case  758: {
        if ("layout/layout_clues_detail_item_info_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info is invalid. Received: " + tag);
      }
      case  759: {
        if ("layout/layout_clues_detail_item_info_card_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_card is invalid. Received: " + tag);
      }
      case  760: {
        if ("layout/layout_clues_detail_item_info_num_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_num is invalid. Received: " + tag);
      }
      case  761: {
        // Matching is whole-string equality, not a prefix test. The tag
        // "layout/layout_clues_detail_item_info_record_item_0" belongs to id 762 and is rejected
        // here, even though it begins with this case's layout name. The same holds for the other
        // parent and item pairs, such as 763/764 and 765/766, and for 752 and 754 against 751 and
        // 753.
        if ("layout/layout_clues_detail_item_info_record_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_record is invalid. Received: " + tag);
      }
      case  762: {
        if ("layout/layout_clues_detail_item_info_record_item_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_record_item is invalid. Received: " + tag);
      }
      case  763: {
        if ("layout/layout_clues_detail_item_info_source_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_source is invalid. Received: " + tag);
      }
      case  764: {
        if ("layout/layout_clues_detail_item_info_source_item_0".equals(tag)) {
          return new LayoutCluesDetailItemInfoSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_info_source_item is invalid. Received: " + tag);
      }
      case  765: {
        if ("layout/layout_clues_detail_item_label_0".equals(tag)) {
          return new LayoutCluesDetailItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_label is invalid. Received: " + tag);
      }
      case  766: {
        if ("layout/layout_clues_detail_item_label_item_0".equals(tag)) {
          return new LayoutCluesDetailItemLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clues_detail_item_label_item is invalid. Received: " + tag);
      }
      case  767: {
        if ("layout/layout_customer_top_data_0".equals(tag)) {
          return new LayoutCustomerTopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_top_data is invalid. Received: " + tag);
      }
      case  768: {
        if ("layout/layout_demo_0".equals(tag)) {
          return new LayoutDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_demo is invalid. Received: " + tag);
      }
      case  769: {
        if ("layout/layout_form_statistical_channel_0".equals(tag)) {
          return new LayoutFormStatisticalChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_channel is invalid. Received: " + tag);
      }
      case  770: {
        if ("layout/layout_form_statistical_channel_withcenter_0".equals(tag)) {
          return new LayoutFormStatisticalChannelWithcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_channel_withcenter is invalid. Received: " + tag);
      }
      case  771: {
        if ("layout/layout_form_statistical_header_0".equals(tag)) {
          return new LayoutFormStatisticalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_header is invalid. Received: " + tag);
      }
      case  772: {
        if ("layout/layout_form_statistical_ranking_0".equals(tag)) {
          return new LayoutFormStatisticalRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_statistical_ranking is invalid. Received: " + tag);
      }
      case  773: {
        if ("layout/layout_fragment_data_chart_0".equals(tag)) {
          return new LayoutFragmentDataChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_chart is invalid. Received: " + tag);
      }
      case  774: {
        if ("layout/layout_fragment_data_data_0".equals(tag)) {
          return new LayoutFragmentDataDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_data is invalid. Received: " + tag);
      }
      case  775: {
        if ("layout/layout_fragment_data_dynamic_0".equals(tag)) {
          return new LayoutFragmentDataDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_dynamic is invalid. Received: " + tag);
      }
      case  776: {
        if ("layout/layout_fragment_data_header_0".equals(tag)) {
          return new LayoutFragmentDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_header is invalid. Received: " + tag);
      }
      case  777: {
        if ("layout/layout_fragment_data_statistics_0".equals(tag)) {
          return new LayoutFragmentDataStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_data_statistics is invalid. Received: " + tag);
      }
      case  778: {
        if ("layout/layout_frg_lazy_exams_0".equals(tag)) {
          return new LayoutFrgLazyExamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frg_lazy_exams is invalid. Received: " + tag);
      }
      case  779: {
        if ("layout/layout_homecard_show_article_information_0".equals(tag)) {
          return new LayoutHomecardShowArticleInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_article_information is invalid. Received: " + tag);
      }
      case  780: {
        if ("layout/layout_homecard_show_brochure_0".equals(tag)) {
          return new LayoutHomecardShowBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_brochure is invalid. Received: " + tag);
      }
      case  781: {
        if ("layout/layout_homecard_show_column_information_0".equals(tag)) {
          return new LayoutHomecardShowColumnInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_column_information is invalid. Received: " + tag);
      }
      case  782: {
        if ("layout/layout_homecard_show_company_introduction_0".equals(tag)) {
          return new LayoutHomecardShowCompanyIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_company_introduction is invalid. Received: " + tag);
      }
      case  783: {
        if ("layout/layout_homecard_show_default_0".equals(tag)) {
          return new LayoutHomecardShowDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_default is invalid. Received: " + tag);
      }
      case  784: {
        if ("layout/layout_homecard_show_my_colleague_0".equals(tag)) {
          return new LayoutHomecardShowMyColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_my_colleague is invalid. Received: " + tag);
      }
      case  785: {
        if ("layout/layout_homecard_show_my_photo_0".equals(tag)) {
          return new LayoutHomecardShowMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_my_photo is invalid. Received: " + tag);
      }
      case  786: {
        if ("layout/layout_homecard_show_my_video_0".equals(tag)) {
          return new LayoutHomecardShowMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_my_video is invalid. Received: " + tag);
      }
      case  787: {
        if ("layout/layout_homecard_show_myresume_0".equals(tag)) {
          return new LayoutHomecardShowMyresumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_myresume is invalid. Received: " + tag);
      }
      case  788: {
        if ("layout/layout_homecard_show_product_introduction_0".equals(tag)) {
          return new LayoutHomecardShowProductIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_product_introduction is invalid. Received: " + tag);
      }
      case  789: {
        if ("layout/layout_homecard_show_userinfo_0".equals(tag)) {
          return new LayoutHomecardShowUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_userinfo is invalid. Received: " + tag);
      }
      case  790: {
        if ("layout/layout_homecard_show_video_information_0".equals(tag)) {
          return new LayoutHomecardShowVideoInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_show_video_information is invalid. Received: " + tag);
      }
      case  791: {
        if ("layout/layout_information_video_ranking_0".equals(tag)) {
          return new LayoutInformationVideoRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_information_video_ranking is invalid. Received: " + tag);
      }
      case  792: {
        if ("layout/layout_information_video_trend_0".equals(tag)) {
          return new LayoutInformationVideoTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_information_video_trend is invalid. Received: " + tag);
      }
      case  793: {
        if ("layout/layout_interactive_0".equals(tag)) {
          return new LayoutInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_interactive is invalid. Received: " + tag);
      }
      case  794: {
        if ("layout/layout_item_clairaudient_bottom_0".equals(tag)) {
          return new LayoutItemClairaudientBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_clairaudient_bottom is invalid. Received: " + tag);
      }
      case  795: {
        if ("layout/layout_my_info_header_0".equals(tag)) {
          return new LayoutMyInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_info_header is invalid. Received: " + tag);
      }
      case  796: {
        if ("layout/layout_share_bottom_0".equals(tag)) {
          return new LayoutShareBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom is invalid. Received: " + tag);
      }
      case  797: {
        if ("layout/layout_share_bottom_more_0".equals(tag)) {
          return new LayoutShareBottomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom_more is invalid. Received: " + tag);
      }
      case  798: {
        if ("layout/layout_share_bottom_one_0".equals(tag)) {
          return new LayoutShareBottomOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bottom_one is invalid. Received: " + tag);
      }
      case  799: {
        if ("layout/layout_shopping_setting_recommend_goods_0".equals(tag)) {
          return new LayoutShoppingSettingRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_setting_recommend_goods is invalid. Received: " + tag);
      }
      // This is the last id the method handles. An id of 801 or above falls past the switch to the
      // null return, as does any id below 751.
      case  800: {
        if ("layout/layout_shopping_setting_recommend_video_0".equals(tag)) {
          return new LayoutShoppingSettingRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_setting_recommend_video is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 751 to 800. Every case inside that range either returns a
    // binding or throws, so null never signals a bad tag.
    return null;
  }

}
