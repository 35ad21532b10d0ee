package com.business.opportunities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.databinding.ActivityAddAddressBindingImpl;
import com.business.opportunities.databinding.ActivityAddAnBusinessCardBindingImpl;
import com.business.opportunities.databinding.ActivityAddCustomerClueBindingImpl;
import com.business.opportunities.databinding.ActivityAddCustomerInfoBindingImpl;
import com.business.opportunities.databinding.ActivityAddShieldClueBindingImpl;
import com.business.opportunities.databinding.ActivityAddShopSettingBannerBindingImpl;
import com.business.opportunities.databinding.ActivityAddShopSettingVajraIconBindingImpl;
import com.business.opportunities.databinding.ActivityAddWebsiteBindingImpl;
import com.business.opportunities.databinding.ActivityAiContactsMapBindingImpl;
import com.business.opportunities.databinding.ActivityAireportBindingImpl;
import com.business.opportunities.databinding.ActivityAiviewUserBindingImpl;
import com.business.opportunities.databinding.ActivityAlbumAnalysisBindingImpl;
import com.business.opportunities.databinding.ActivityAlbumAnalysisDetailBindingImpl;
import com.business.opportunities.databinding.ActivityBossBindingImpl;
import com.business.opportunities.databinding.ActivityBusinessEncyclopediaBindingImpl;
import com.business.opportunities.databinding.ActivityBusinessPhotoBindingImpl;
import com.business.opportunities.databinding.ActivityCancelVerificationBindingImpl;
import com.business.opportunities.databinding.ActivityCancelVerificationOrderBindingImpl;
import com.business.opportunities.databinding.ActivityCardEditBindingImpl;
import com.business.opportunities.databinding.ActivityCardInfoEditBindingImpl;
import com.business.opportunities.databinding.ActivityCardPrivacyDesensitizationBindingImpl;
import com.business.opportunities.databinding.ActivityCardStyleBindingImpl;
import com.business.opportunities.databinding.ActivityCheckFormDetailBindingImpl;
import com.business.opportunities.databinding.ActivityCheckFormUserItemDetailBindingImpl;
import com.business.opportunities.databinding.ActivityChooseFormShareUserBindingImpl;
import com.business.opportunities.databinding.ActivityClairaudientBindingImpl;
import com.business.opportunities.databinding.ActivityClassifyManageBindingImpl;
import com.business.opportunities.databinding.ActivityClientEditBindingImpl;
import com.business.opportunities.databinding.ActivityClueCustomerDistributionBindingImpl;
import com.business.opportunities.databinding.ActivityCluesBusinessBindingImpl;
import com.business.opportunities.databinding.ActivityColumnFileUploadBindingImpl;
import com.business.opportunities.databinding.ActivityCouponrangeBindingImpl;
import com.business.opportunities.databinding.ActivityCouponsBindingImpl;
import com.business.opportunities.databinding.ActivityCouponsDetailBindingImpl;
import com.business.opportunities.databinding.ActivityCouponsManagerBindingImpl;
import com.business.opportunities.databinding.ActivityCourseStatisticsBindingImpl;
import com.business.opportunities.databinding.ActivityCreateAlbumBindingImpl;
import com.business.opportunities.databinding.ActivityCreateCouponBindingImpl;
import com.business.opportunities.databinding.ActivityCreateFormBindingImpl;
import com.business.opportunities.databinding.ActivityCreateFormTitleBindingImpl;
import com.business.opportunities.databinding.ActivityCreateLinkCodeBindingImpl;
import com.business.opportunities.databinding.ActivityCreatePicItemListBindingImpl;
import com.business.opportunities.databinding.ActivityCreatePicLiveBindingImpl;
import com.business.opportunities.databinding.ActivityCreatePicLiveListBindingImpl;
import com.business.opportunities.databinding.ActivityCreatePicMtpBindingImpl;
import com.business.opportunities.databinding.ActivityCreateTaskBindingImpl;
import com.business.opportunities.databinding.ActivityCustomerCluesHistoryRecordBindingImpl;
import com.business.opportunities.databinding.ActivityCustomerDetailsManagerBindingImpl;
import com.business.opportunities.databinding.ActivityCustomerInfoBindingImpl;
import com.business.opportunities.databinding.ActivityCustomerSearchBindingImpl;

/**
 * Holds the private lookup that, given a layout id and a view, returns the
 * matching generated binding for the activity layouts in this range, or null
 * when the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the binding for one of the fifty layouts this method covers (ids 1 to 50), built from
   * the given component and view. Each id accepts exactly one tag string. A known id with any
   * other tag throws IllegalArgumentException, while an id outside 1 to 50 returns null, so a
   * caller can tell "not one of these layouts" apart from "right layout id, wrong view".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 1 to 50 in the alphabetical order of the layout names: id 1 is
    // activity_add_address and id 50 is activity_customer_search. Within each case, the id, the
    // tag string and the binding class must all name the same layout. If a case checked another
    // layout's tag, every correctly tagged view for that id would throw.
    switch(internalId) {
      case 1: {
        // Calling equals on the literal means a null tag compares false instead of raising
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null". The match is exact and case-sensitive, so a tag such as
        // "layout/activity_add_address_1" is rejected here.
        if ("layout/activity_add_address_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached here, so two calls for the
          // same view produce two separate binding objects.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a tag mismatch on a known id from looking like
        // an unknown id. The message names the expected layout and echoes the received tag to show
        // which view was passed.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case 2: {
        // The binding class name follows from the layout name: add the "Activity" prefix, split
        // the rest on underscores, capitalise each word and append "BindingImpl". For example,
        // activity_add_an_business_card becomes ActivityAddAnBusinessCardBindingImpl. The tag is
        // the layout name between "layout/" and "_0".
        if ("layout/activity_add_an_business_card_0".equals(tag)) {
          return new ActivityAddAnBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_an_business_card is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_customer_clue_0".equals(tag)) {
          return new ActivityAddCustomerClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer_clue is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_customer_info_0".equals(tag)) {
          return new ActivityAddCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer_info is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_shield_clue_0".equals(tag)) {
          return new ActivityAddShieldClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shield_clue is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_shop_setting_banner_0".equals(tag)) {
          return new ActivityAddShopSettingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shop_setting_banner is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_shop_setting_vajra_icon_0".equals(tag)) {
          return new ActivityAddShopSettingVajraIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shop_setting_vajra_icon is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_website_0".equals(tag)) {
          return new ActivityAddWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_website is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_ai_contacts_map_0".equals(tag)) {
          return new ActivityAiContactsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_contacts_map is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_aireport_0".equals(tag)) {
          // This follows the same naming rule as the other cases. Because activity_aireport has no
          // underscore after "activity", the class name is ActivityAireportBindingImpl, with
          // "Aireport" as a single word.
          return new ActivityAireportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aireport is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_aiview_user_0".equals(tag)) {
          return new ActivityAiviewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiview_user is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_album_analysis_0".equals(tag)) {
          return new ActivityAlbumAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_analysis is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_album_analysis_detail_0".equals(tag)) {
          return new ActivityAlbumAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_analysis_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_boss_0".equals(tag)) {
          return new ActivityBossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boss is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_business_encyclopedia_0".equals(tag)) {
          return new ActivityBusinessEncyclopediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_encyclopedia is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_business_photo_0".equals(tag)) {
          return new ActivityBusinessPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_photo is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_cancel_verification_0".equals(tag)) {
          return new ActivityCancelVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_verification is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_cancel_verification_order_0".equals(tag)) {
          return new ActivityCancelVerificationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_verification_order is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_card_edit_0".equals(tag)) {
          return new ActivityCardEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_edit is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_card_info_edit_0".equals(tag)) {
          return new ActivityCardInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_info_edit is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_card_privacy_desensitization_0".equals(tag)) {
          return new ActivityCardPrivacyDesensitizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_privacy_desensitization is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_card_style_0".equals(tag)) {
          return new ActivityCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_style is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_check_form_detail_0".equals(tag)) {
          return new ActivityCheckFormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_form_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_check_form_user_item_detail_0".equals(tag)) {
          return new ActivityCheckFormUserItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_form_user_item_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_choose_form_share_user_0".equals(tag)) {
          return new ActivityChooseFormShareUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_form_share_user is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_clairaudient_0".equals(tag)) {
          return new ActivityClairaudientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clairaudient is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_classify_manage_0".equals(tag)) {
          return new ActivityClassifyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_manage is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_client_edit_0".equals(tag)) {
          return new ActivityClientEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_edit is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_clue_customer_distribution_0".equals(tag)) {
          return new ActivityClueCustomerDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clue_customer_distribution is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_clues_business_0".equals(tag)) {
          return new ActivityCluesBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clues_business is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_column_file_upload_0".equals(tag)) {
          return new ActivityColumnFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_file_upload is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_couponrange_0".equals(tag)) {
          // Likewise, activity_couponrange is one word after the prefix, so its class is
          // ActivityCouponrangeBindingImpl rather than a name with a separate "Range". It sorts
          // before activity_coupons (id 33), which keeps the alphabetical order of the ids.
          return new ActivityCouponrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couponrange is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_coupons_detail_0".equals(tag)) {
          return new ActivityCouponsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_detail is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_coupons_manager_0".equals(tag)) {
          return new ActivityCouponsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_manager is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_course_statistics_0".equals(tag)) {
          return new ActivityCourseStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_statistics is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_create_album_0".equals(tag)) {
          return new ActivityCreateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_album is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_create_coupon_0".equals(tag)) {
          return new ActivityCreateCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_coupon is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_create_form_0".equals(tag)) {
          return new ActivityCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_form is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_create_form_title_0".equals(tag)) {
          return new ActivityCreateFormTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_form_title is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_create_link_code_0".equals(tag)) {
          return new ActivityCreateLinkCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_link_code is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_create_pic_item_list_0".equals(tag)) {
          return new ActivityCreatePicItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pic_item_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_create_pic_live_0".equals(tag)) {
          return new ActivityCreatePicLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pic_live is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_create_pic_live_list_0".equals(tag)) {
          return new ActivityCreatePicLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pic_live_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_create_pic_mtp_0".equals(tag)) {
          return new ActivityCreatePicMtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pic_mtp is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_create_task_0".equals(tag)) {
          return new ActivityCreateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_task is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_customer_clues_history_record_0".equals(tag)) {
          return new ActivityCustomerCluesHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_clues_history_record is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_customer_details_manager_0".equals(tag)) {
          return new ActivityCustomerDetailsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_details_manager is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_customer_info_0".equals(tag)) {
          return new ActivityCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
      }
      case 50: {
        // This is the highest id handled by this method. Any larger id skips every case and ends
        // at the null return below.
        if ("layout/activity_customer_search_0".equals(tag)) {
          return new ActivityCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, for example 0, 51 or any negative
    // value. It is never reached after a matching case, because every case block ends in a return
    // or a throw and none falls through to the next.
    return null;
  }

}
