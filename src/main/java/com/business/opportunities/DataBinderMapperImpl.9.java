package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.DialogSpreadDataDetailBindingImpl;
import com.business.opportunities.databinding.DialogSwitchCardStyleBindingImpl;
import com.business.opportunities.databinding.DialogTipCreateShareBindingImpl;
import com.business.opportunities.databinding.DialogWsMessageBindingImpl;
import com.business.opportunities.databinding.FormAudioDescribeItemBindingImpl;
import com.business.opportunities.databinding.FormDateItemBindingImpl;
import com.business.opportunities.databinding.FormDocDescribeItemBindingImpl;
import com.business.opportunities.databinding.FormImageDescribeItemBindingImpl;
import com.business.opportunities.databinding.FormMobileItemBindingImpl;
import com.business.opportunities.databinding.FormNumberItemBindingImpl;
import com.business.opportunities.databinding.FormSignnatureItemBindingImpl;
import com.business.opportunities.databinding.FormStarItemBindingImpl;
import com.business.opportunities.databinding.FormTextItemBindingImpl;
import com.business.opportunities.databinding.FormVideoDescribeItemBindingImpl;
import com.business.opportunities.databinding.FragmentAiAnalyseBindingImpl;
import com.business.opportunities.databinding.FragmentAiAnalyseDataBindingImpl;
import com.business.opportunities.databinding.FragmentAiContactsMapBindingImpl;
import com.business.opportunities.databinding.FragmentAiContactsPicNewBindingImpl;
import com.business.opportunities.databinding.FragmentAireportBindingImpl;
import com.business.opportunities.databinding.FragmentArticleBindingImpl;
import com.business.opportunities.databinding.FragmentArticleCircleBindingImpl;
import com.business.opportunities.databinding.FragmentArticleFormBindingImpl;
import com.business.opportunities.databinding.FragmentArticleManagerBindingImpl;
import com.business.opportunities.databinding.FragmentArticlePosterBindingImpl;
import com.business.opportunities.databinding.FragmentArticleVideoBindingImpl;
import com.business.opportunities.databinding.FragmentBusinessCardBindingImpl;
import com.business.opportunities.databinding.FragmentBusinessencyclopediaBindingImpl;
import com.business.opportunities.databinding.FragmentClairaudientBindingImpl;
import com.business.opportunities.databinding.FragmentClueBusinessClueBindingImpl;
import com.business.opportunities.databinding.FragmentClueBusinessStatisticalBindingImpl;
import com.business.opportunities.databinding.FragmentCoupongoodscoursemanagerBindingImpl;
import com.business.opportunities.databinding.FragmentCouponofflinemanagerBindingImpl;
import com.business.opportunities.databinding.FragmentCourseBindingImpl;
import com.business.opportunities.databinding.FragmentCourseCenterBindingImpl;
import com.business.opportunities.databinding.FragmentCoursecenterallBindingImpl;
import com.business.opportunities.databinding.FragmentCoursecenterorderBindingImpl;
import com.business.opportunities.databinding.FragmentCreateFormBindingImpl;
import com.business.opportunities.databinding.FragmentCustomBusinessCardLinkBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerCluesBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerCluesFollowUpBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerManagerContactsBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerManagerContractBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerManagerFollowUpBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerPartnerBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerPartnerClueBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerPartnerCustomerBindingImpl;
import com.business.opportunities.databinding.FragmentCustomerTrafficBindingImpl;
import com.business.opportunities.databinding.FragmentDataChildBindingImpl;
import com.business.opportunities.databinding.FragmentDisplaySettingBindingImpl;
import com.business.opportunities.databinding.FragmentDisplaySettingCoverBindingImpl;

/**
 * Every branch builds a fresh binding from the given component and view. Nothing is cached, so
 * calling this twice for the same view creates two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 301 to 350 to their generated binding implementations,
   * checking the layout tag of each before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id may appear only once, since Java rejects duplicate case labels at compile time. The
    // order of the cases has no effect on the result. Each id must stay paired with the tag and
    // binding class of the same layout. Swapping two ids without their tags would make every
    // lookup for those layouts throw.
    switch(internalId) {
      // Each case is wrapped in its own braces, which gives every branch a separate scope. It
      // always ends in a return or a throw, so no case can fall through into the next one.
      case  301: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. The comparison is exact and
        // case-sensitive, so the prefix, the layout name and the trailing "_0" must all match the
        // view's tag character for character.
        if ("layout/dialog_spread_data_detail_0".equals(tag)) {
          // The view passed in is handed straight to the binding constructor. The tag check above
          // is the only validation this method does before construction.
          return new DialogSpreadDataDetailBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as an error, not passed over like an unknown
        // id. Returning null here would let a wrongly tagged view look unhandled and hide the
        // mismatch. A null tag also lands here, and string concatenation prints it as "Received:
        // null".
        throw new IllegalArgumentException("The tag for dialog_spread_data_detail is invalid. Received: " + tag);
      }
      // To add a layout, it needs an import, a new case with an unused id, and a tag literal equal
      // to the one expected on the view. The error message should name the same layout so a
      // failure points at the right file.
      case  302: {
        if ("layout/dialog_switch_card_style_0".equals(tag)) {
          return new DialogSwitchCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_card_style is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/dialog_tip_create_share_0".equals(tag)) {
          return new DialogTipCreateShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_create_share is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/dialog_ws_message_0".equals(tag)) {
          return new DialogWsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ws_message is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/form_audio_describe_item_0".equals(tag)) {
          return new FormAudioDescribeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_audio_describe_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/form_date_item_0".equals(tag)) {
          return new FormDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_date_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/form_doc_describe_item_0".equals(tag)) {
          return new FormDocDescribeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_doc_describe_item is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/form_image_describe_item_0".equals(tag)) {
          return new FormImageDescribeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_describe_item is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/form_mobile_item_0".equals(tag)) {
          return new FormMobileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_mobile_item is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/form_number_item_0".equals(tag)) {
          return new FormNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_number_item is invalid. Received: " + tag);
      }
      case  311: {
        // The tag keeps the spelling "signnature" used by the binding class name and the error
        // text. Correcting only one of the three would break the match for this layout.
        if ("layout/form_signnature_item_0".equals(tag)) {
          return new FormSignnatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_signnature_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/form_star_item_0".equals(tag)) {
          return new FormStarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_star_item is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/form_text_item_0".equals(tag)) {
          return new FormTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_text_item is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/form_video_describe_item_0".equals(tag)) {
          return new FormVideoDescribeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_video_describe_item is invalid. Received: " + tag);
      }
      // This is where the dialog and form item layouts end and the fragment layouts begin. The ids
      // continue without a gap, so nothing depends on the grouping and each case is checked on its
      // own.
      case  315: {
        if ("layout/fragment_ai_analyse_0".equals(tag)) {
          return new FragmentAiAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_analyse is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_ai_analyse_data_0".equals(tag)) {
          return new FragmentAiAnalyseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_analyse_data is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_ai_contacts_map_0".equals(tag)) {
          return new FragmentAiContactsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_contacts_map is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_ai_contacts_pic_new_0".equals(tag)) {
          return new FragmentAiContactsPicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_contacts_pic_new is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_aireport_0".equals(tag)) {
          return new FragmentAireportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aireport is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_article_circle_0".equals(tag)) {
          return new FragmentArticleCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_circle is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_article_form_0".equals(tag)) {
          return new FragmentArticleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_form is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_article_manager_0".equals(tag)) {
          return new FragmentArticleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_manager is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_article_poster_0".equals(tag)) {
          return new FragmentArticlePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_poster is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_article_video_0".equals(tag)) {
          return new FragmentArticleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_video is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_business_card_0".equals(tag)) {
          return new FragmentBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_businessencyclopedia_0".equals(tag)) {
          return new FragmentBusinessencyclopediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_businessencyclopedia is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_clairaudient_0".equals(tag)) {
          return new FragmentClairaudientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clairaudient is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_clue_business_clue_0".equals(tag)) {
          return new FragmentClueBusinessClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_business_clue is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_clue_business_statistical_0".equals(tag)) {
          return new FragmentClueBusinessStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_business_statistical is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_coupongoodscoursemanager_0".equals(tag)) {
          return new FragmentCoupongoodscoursemanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupongoodscoursemanager is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_couponofflinemanager_0".equals(tag)) {
          return new FragmentCouponofflinemanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couponofflinemanager is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_course_center_0".equals(tag)) {
          return new FragmentCourseCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_center is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_coursecenterall_0".equals(tag)) {
          return new FragmentCoursecenterallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coursecenterall is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_coursecenterorder_0".equals(tag)) {
          return new FragmentCoursecenterorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coursecenterorder is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_create_form_0".equals(tag)) {
          return new FragmentCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_form is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_custom_business_card_link_0".equals(tag)) {
          return new FragmentCustomBusinessCardLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_business_card_link is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_customer_clues_0".equals(tag)) {
          return new FragmentCustomerCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_clues is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_customer_clues_follow_up_0".equals(tag)) {
          return new FragmentCustomerCluesFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_clues_follow_up is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_customer_manager_contacts_0".equals(tag)) {
          return new FragmentCustomerManagerContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_manager_contacts is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_customer_manager_contract_0".equals(tag)) {
          return new FragmentCustomerManagerContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_manager_contract is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_customer_manager_follow_up_0".equals(tag)) {
          return new FragmentCustomerManagerFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_manager_follow_up is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_customer_partner_0".equals(tag)) {
          return new FragmentCustomerPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_partner is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_customer_partner_clue_0".equals(tag)) {
          return new FragmentCustomerPartnerClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_partner_clue is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_customer_partner_customer_0".equals(tag)) {
          return new FragmentCustomerPartnerCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_partner_customer is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_customer_traffic_0".equals(tag)) {
          return new FragmentCustomerTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_traffic is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_data_child_0".equals(tag)) {
          return new FragmentDataChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_child is invalid. Received: " + tag);
      }
      // Ids 349 and 350 have names that share a prefix but are distinct layouts. Each tag is
      // compared in full, so "fragment_display_setting_0" never matches the cover layout and the
      // reverse holds too.
      case  349: {
        if ("layout/fragment_display_setting_0".equals(tag)) {
          return new FragmentDisplaySettingBindingImpl(component, view);
        }
        // The message repeats the layout name from the tag literal, so an error can be traced to
        // its layout file without looking up the numeric id.
        throw new IllegalArgumentException("The tag for fragment_display_setting is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout given id 351 or above needs its own case, or
      // lookups for it will fall through to the null return below.
      case  350: {
        if ("layout/fragment_display_setting_cover_0".equals(tag)) {
          return new FragmentDisplaySettingCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_setting_cover is invalid. Received: " + tag);
      }
    }
    // Only ids outside 301 to 350 reach this line, because every case either returns a binding or
    // throws. An unknown id therefore yields null rather than an exception, so the caller must
    // treat null as "not handled here" and must not dereference the result unchecked.
    return null;
  }
}
