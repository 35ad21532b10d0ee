package com.business.opportunities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ItemCardInfoEditAddInfoBindingImpl;
import com.business.opportunities.databinding.ItemCardStyle1PicBindingImpl;
import com.business.opportunities.databinding.ItemCardStyleBindingImpl;
import com.business.opportunities.databinding.ItemCheckFormUserItemDetailBindingImpl;
import com.business.opportunities.databinding.ItemChooseFormRegularIconBindingImpl;
import com.business.opportunities.databinding.ItemChooseFormiconBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientCardStyleBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientFolderBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientOnePicBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientThreePicBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientTitleBindingImpl;
import com.business.opportunities.databinding.ItemClairaudientVideoBindingImpl;
import com.business.opportunities.databinding.ItemClueBusinessClassBindingImpl;
import com.business.opportunities.databinding.ItemClueBusinessStudentBindingImpl;
import com.business.opportunities.databinding.ItemClueClassFilterBindingImpl;
import com.business.opportunities.databinding.ItemCluePersonnelFilterBindingImpl;
import com.business.opportunities.databinding.ItemClueTrafficLabelBindingImpl;
import com.business.opportunities.databinding.ItemCluesBusinessBindingImpl;
import com.business.opportunities.databinding.ItemCouponsManagerBindingImpl;
import com.business.opportunities.databinding.ItemCouponsgoodscoursemanagerBindingImpl;
import com.business.opportunities.databinding.ItemCourseStatisticsListBindingImpl;
import com.business.opportunities.databinding.ItemCoursecenterBindingImpl;
import com.business.opportunities.databinding.ItemCoursefunctionBindingImpl;
import com.business.opportunities.databinding.ItemCreateAlbumPicBindingImpl;
import com.business.opportunities.databinding.ItemCreateEnterpriseBindingImpl;
import com.business.opportunities.databinding.ItemCreatePicItemListBindingImpl;
import com.business.opportunities.databinding.ItemCreatePicLiveListBindingImpl;
import com.business.opportunities.databinding.ItemCreatePictureSelectGoodsBindingImpl;
import com.business.opportunities.databinding.ItemCreateSelectTypeBindingImpl;
import com.business.opportunities.databinding.ItemCustomerAccurateTrafficBindingImpl;
import com.business.opportunities.databinding.ItemCustomerListBindingImpl;
import com.business.opportunities.databinding.ItemCustomerListItemBindingImpl;
import com.business.opportunities.databinding.ItemCustomerListLabelBindingImpl;
import com.business.opportunities.databinding.ItemCustomerListNewBindingImpl;
import com.business.opportunities.databinding.ItemCustomerManagerContactsBindingImpl;
import com.business.opportunities.databinding.ItemCustomerManagerContractBindingImpl;
import com.business.opportunities.databinding.ItemCustomerManagerFollowUpBindingImpl;
import com.business.opportunities.databinding.ItemCustomerManagerFollowUpImgBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerBusinessCommissionBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerClueBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerRewardPartnersBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerRewardPartnersImgBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerSettingBounsBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerUserBindingImpl;
import com.business.opportunities.databinding.ItemCustomerPartnerWithdrawalApplyDetailBindingImpl;
import com.business.opportunities.databinding.ItemCustomerSearchBindingImpl;
import com.business.opportunities.databinding.ItemCustomerWriteFollowUpContactsBindingImpl;
import com.business.opportunities.databinding.ItemCustomerinfoContactBindingImpl;
import com.business.opportunities.databinding.ItemDataDynamicBindingImpl;
import com.business.opportunities.databinding.ItemDataHeaderBindingImpl;

/**
 * Resolves a layout id and a view's tag to the binding class for that layout. Adding a layout
 * takes four matching pieces: an import, a case id, the tag string and the binding class. A
 * mismatch between any two of them surfaces only at runtime, as an exception or a null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 501 through 550 to their generated bindings, checking each view's tag first.
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids follow the alphabetical order of the layout names. For example, item_card_style at 502
    // comes before item_card_style_1_pic at 503. Likewise item_clue_traffic_label at 517 comes
    // before item_clues_business at 518, since the underscore sorts before letters. Each id is
    // tied to exactly one tag, so a tag that is valid for one id still throws under any other id.
    switch(localizedLayoutId) {
      // Worked example: id 501 with tag "layout/item_card_info_edit_add_info_0" returns an
      // ItemCardInfoEditAddInfoBindingImpl. Id 501 with "layout/item_card_style_0" throws, even
      // though that is the tag case 502 accepts.
      case  501: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException and ends in the throw below with "Received: null". The match is
        // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag of
        // any type other than String never matches.
        if ("layout/item_card_info_edit_add_info_0".equals(tag)) {
          // The component is handed unchanged to every binding constructor; this method never
          // reads it.
          return new ItemCardInfoEditAddInfoBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, then prints
        // the tag as received. A mismatch therefore shows both the expected layout and what the
        // view actually carried.
        throw new IllegalArgumentException("The tag for item_card_info_edit_add_info is invalid. Received: " + tag);
      }
      // Each case is braced and ends in a return or a throw, so no case falls through into the
      // next and none needs a break.
      case  502: {
        if ("layout/item_card_style_0".equals(tag)) {
          return new ItemCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_style is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/item_card_style_1_pic_0".equals(tag)) {
          return new ItemCardStyle1PicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_style_1_pic is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_check_form_user_item_detail_0".equals(tag)) {
          return new ItemCheckFormUserItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_form_user_item_detail is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_choose_form_regular_icon_0".equals(tag)) {
          return new ItemChooseFormRegularIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_form_regular_icon is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_choose_formicon_0".equals(tag)) {
          return new ItemChooseFormiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_formicon is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_clairaudient_card_style_0".equals(tag)) {
          return new ItemClairaudientCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_card_style is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_clairaudient_folder_0".equals(tag)) {
          return new ItemClairaudientFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_folder is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/item_clairaudient_one_pic_0".equals(tag)) {
          return new ItemClairaudientOnePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_one_pic is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_clairaudient_three_pic_0".equals(tag)) {
          return new ItemClairaudientThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_three_pic is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_clairaudient_title_0".equals(tag)) {
          return new ItemClairaudientTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_title is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_clairaudient_video_0".equals(tag)) {
          return new ItemClairaudientVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clairaudient_video is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/item_clue_business_class_0".equals(tag)) {
          return new ItemClueBusinessClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_business_class is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_clue_business_student_0".equals(tag)) {
          return new ItemClueBusinessStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_business_student is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_clue_class_filter_0".equals(tag)) {
          return new ItemClueClassFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_class_filter is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_clue_personnel_filter_0".equals(tag)) {
          return new ItemCluePersonnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_personnel_filter is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_clue_traffic_label_0".equals(tag)) {
          return new ItemClueTrafficLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_traffic_label is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_clues_business_0".equals(tag)) {
          return new ItemCluesBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clues_business is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_coupons_manager_0".equals(tag)) {
          return new ItemCouponsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_manager is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_couponsgoodscoursemanager_0".equals(tag)) {
          return new ItemCouponsgoodscoursemanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couponsgoodscoursemanager is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_course_statistics_list_0".equals(tag)) {
          return new ItemCourseStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_statistics_list is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_coursecenter_0".equals(tag)) {
          return new ItemCoursecenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coursecenter is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_coursefunction_0".equals(tag)) {
          return new ItemCoursefunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coursefunction is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_create_album_pic_0".equals(tag)) {
          return new ItemCreateAlbumPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_album_pic is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_create_enterprise_0".equals(tag)) {
          return new ItemCreateEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_enterprise is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_create_pic_item_list_0".equals(tag)) {
          return new ItemCreatePicItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_pic_item_list is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_create_pic_live_list_0".equals(tag)) {
          return new ItemCreatePicLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_pic_live_list is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_create_picture_select_goods_0".equals(tag)) {
          return new ItemCreatePictureSelectGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_picture_select_goods is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/item_create_select_type_0".equals(tag)) {
          return new ItemCreateSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_select_type is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_customer_accurate_traffic_0".equals(tag)) {
          return new ItemCustomerAccurateTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_accurate_traffic is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_customer_list_0".equals(tag)) {
          return new ItemCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_customer_list_item_0".equals(tag)) {
          return new ItemCustomerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_item is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/item_customer_list_label_0".equals(tag)) {
          return new ItemCustomerListLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_label is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/item_customer_list_new_0".equals(tag)) {
          return new ItemCustomerListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_new is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/item_customer_manager_contacts_0".equals(tag)) {
          return new ItemCustomerManagerContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_manager_contacts is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/item_customer_manager_contract_0".equals(tag)) {
          return new ItemCustomerManagerContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_manager_contract is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/item_customer_manager_follow_up_0".equals(tag)) {
          return new ItemCustomerManagerFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_manager_follow_up is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/item_customer_manager_follow_up_img_0".equals(tag)) {
          return new ItemCustomerManagerFollowUpImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_manager_follow_up_img is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/item_customer_partner_business_commission_0".equals(tag)) {
          return new ItemCustomerPartnerBusinessCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_business_commission is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/item_customer_partner_clue_0".equals(tag)) {
          return new ItemCustomerPartnerClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_clue is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/item_customer_partner_reward_partners_0".equals(tag)) {
          return new ItemCustomerPartnerRewardPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_reward_partners is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/item_customer_partner_reward_partners_img_0".equals(tag)) {
          return new ItemCustomerPartnerRewardPartnersImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_reward_partners_img is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/item_customer_partner_setting_bouns_0".equals(tag)) {
          return new ItemCustomerPartnerSettingBounsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_setting_bouns is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/item_customer_partner_user_0".equals(tag)) {
          return new ItemCustomerPartnerUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_user is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/item_customer_partner_withdrawal_apply_detail_0".equals(tag)) {
          return new ItemCustomerPartnerWithdrawalApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_partner_withdrawal_apply_detail is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/item_customer_search_0".equals(tag)) {
          return new ItemCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/item_customer_write_follow_up_contacts_0".equals(tag)) {
          return new ItemCustomerWriteFollowUpContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_write_follow_up_contacts is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/item_customerinfo_contact_0".equals(tag)) {
          return new ItemCustomerinfoContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customerinfo_contact is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/item_data_dynamic_0".equals(tag)) {
          return new ItemDataDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_dynamic is invalid. Received: " + tag);
      }
      // 550 is the top of this method's range. Any id above it reaches the null return rather than
      // an exception.
      case  550: {
        if ("layout/item_data_header_0".equals(tag)) {
          return new ItemDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_header is invalid. Received: " + tag);
      }
    }
    // Reached only when the id lies outside 501 to 550, because every case above either returns or
    // throws. For an unknown id the caller gets null, not an exception. That is a different
    // outcome from a mismatched tag, which throws, so callers have to handle both.
    return null;
  }

}
