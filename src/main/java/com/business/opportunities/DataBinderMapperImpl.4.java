package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.ActivityCustomerWriteFollowUpContactsBindingImpl;
import com.business.opportunities.databinding.ActivityDisplaySettingsBindingImpl;
import com.business.opportunities.databinding.ActivityDistributionBindingImpl;
import com.business.opportunities.databinding.ActivityDistributionsettingBindingImpl;
import com.business.opportunities.databinding.ActivityDynamicaddBindingImpl;
import com.business.opportunities.databinding.ActivityDynamicsquareBindingImpl;
import com.business.opportunities.databinding.ActivityEnterpriseHiringBindingImpl;
import com.business.opportunities.databinding.ActivityEnterpriseInfoBindingImpl;
import com.business.opportunities.databinding.ActivityEnterpriseInformationSubclassesBindingImpl;
import com.business.opportunities.databinding.ActivityEnterprisePublicBindingImpl;
import com.business.opportunities.databinding.ActivityEnterpriseinfonewBindingImpl;
import com.business.opportunities.databinding.ActivityEntryintroducepartnerBindingImpl;
import com.business.opportunities.databinding.ActivityExamPaperStatisticsBindingImpl;
import com.business.opportunities.databinding.ActivityExaminationPaperAnalysisBindingImpl;
import com.business.opportunities.databinding.ActivityFollowupavatarmoreBindingImpl;
import com.business.opportunities.databinding.ActivityFormFeedbackBindingImpl;
import com.business.opportunities.databinding.ActivityFormFillersBindingImpl;
import com.business.opportunities.databinding.ActivityFormStatisticalBindingImpl;
import com.business.opportunities.databinding.ActivityFormsettingBindingImpl;
import com.business.opportunities.databinding.ActivityFreeCourseSelectBindingImpl;
import com.business.opportunities.databinding.ActivityFreeCoursewareSelectBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsBargainDetailBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsClassifyCreateBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsClassifySelectBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsDistributionDetailBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsSearchBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsSeckillDetailBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsSelectBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsSpecBindingImpl;
import com.business.opportunities.databinding.ActivityGoodsSpecDetailBindingImpl;
import com.business.opportunities.databinding.ActivityGroupBuyDetailBindingImpl;
import com.business.opportunities.databinding.ActivityIdentityAuthenticationBindingImpl;
import com.business.opportunities.databinding.ActivityInformationVideoBindingImpl;
import com.business.opportunities.databinding.ActivityInformationVideoListBindingImpl;
import com.business.opportunities.databinding.ActivityInputCouponCodeBindingImpl;
import com.business.opportunities.databinding.ActivityInteractiveBindingImpl;
import com.business.opportunities.databinding.ActivityInviteRegisterPartnerBindingImpl;
import com.business.opportunities.databinding.ActivityLaunchpictureBindingImpl;
import com.business.opportunities.databinding.ActivityLibraryBindingImpl;
import com.business.opportunities.databinding.ActivityLiveBroadcastBindingImpl;
import com.business.opportunities.databinding.ActivityLiveDialogAttachmentBindingImpl;
import com.business.opportunities.databinding.ActivityLiveLessonBindingImpl;
import com.business.opportunities.databinding.ActivityLogisticsDetailsBindingImpl;
import com.business.opportunities.databinding.ActivityMainTeachBindingImpl;
import com.business.opportunities.databinding.ActivityMalladdruleBindingImpl;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBindingImpl;
import com.business.opportunities.databinding.ActivityMallinfoBindingImpl;
import com.business.opportunities.databinding.ActivityMapLabelBindingImpl;
import com.business.opportunities.databinding.ActivityMarketRankBindingImpl;

/**
 * Data binder mapper. Maps layout ids of activity layouts to their generated
 * binding implementations, validating each tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout, but only for internal ids 51 to 100. Any id outside that
   * range skips every case and reaches the final null return instead of throwing. A caller can
   * tell the two failures apart: null means the id is not handled here, and an exception means the
   * id is handled but the view's tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case number and the tag string inside it must name the same layout. Renumbering a
      // case without moving its tag and binding class would build the wrong binding, or throw for
      // views that are valid. Cases run without gaps from 51 to 100, one layout each.
      case 51: {
        // The literal comes first in the equals call, so a view with a null tag gives false rather
        // than a NullPointerException. It then reaches the throw below, whose message reads
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix, so a tag of just "activity_customer_write_follow_up_contacts" is
        // rejected.
        if ("layout/activity_customer_write_follow_up_contacts_0".equals(tag)) {
          // A new binding object is created on every match; nothing is cached in this method. Two
          // calls with the same view and tag give two separate instances.
          return new ActivityCustomerWriteFollowUpContactsBindingImpl(component, view);
        }
        // The throw ends the case block, so control never falls into the next case even though
        // there is no break. An IllegalArgumentException here means the id resolved to this layout
        // but the view carries another layout's tag. The message keeps the received tag for that
        // reason.
        throw new IllegalArgumentException("The tag for activity_customer_write_follow_up_contacts is invalid. Received: " + tag);
      }
      case 52: {
        // The same rule holds for every case below: only the exact "layout/<name>_0" string for
        // that case's layout is accepted.
        if ("layout/activity_display_settings_0".equals(tag)) {
          return new ActivityDisplaySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_settings is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_distribution_0".equals(tag)) {
          return new ActivityDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribution is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_distributionsetting_0".equals(tag)) {
          return new ActivityDistributionsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributionsetting is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_dynamicadd_0".equals(tag)) {
          return new ActivityDynamicaddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamicadd is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_dynamicsquare_0".equals(tag)) {
          return new ActivityDynamicsquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamicsquare is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_enterprise_hiring_0".equals(tag)) {
          return new ActivityEnterpriseHiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_hiring is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_enterprise_info_0".equals(tag)) {
          return new ActivityEnterpriseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_info is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_enterprise_information_subclasses_0".equals(tag)) {
          return new ActivityEnterpriseInformationSubclassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_information_subclasses is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_enterprise_public_0".equals(tag)) {
          return new ActivityEnterprisePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_public is invalid. Received: " + tag);
      }
      // activity_enterpriseinfonew at 61 and activity_enterprise_info at 58 are separate layouts
      // with separate tags and binding classes. A view tagged for one is rejected under the
      // other's id.
      case 61: {
        if ("layout/activity_enterpriseinfonew_0".equals(tag)) {
          return new ActivityEnterpriseinfonewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterpriseinfonew is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_entryintroducepartner_0".equals(tag)) {
          return new ActivityEntryintroducepartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entryintroducepartner is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_exam_paper_statistics_0".equals(tag)) {
          return new ActivityExamPaperStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_paper_statistics is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_examination_paper_analysis_0".equals(tag)) {
          return new ActivityExaminationPaperAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_paper_analysis is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_followupavatarmore_0".equals(tag)) {
          return new ActivityFollowupavatarmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followupavatarmore is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_form_feedback_0".equals(tag)) {
          return new ActivityFormFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_feedback is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_form_fillers_0".equals(tag)) {
          return new ActivityFormFillersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_fillers is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_form_statistical_0".equals(tag)) {
          return new ActivityFormStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_statistical is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_formsetting_0".equals(tag)) {
          return new ActivityFormsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formsetting is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_free_course_select_0".equals(tag)) {
          return new ActivityFreeCourseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_course_select is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_free_courseware_select_0".equals(tag)) {
          return new ActivityFreeCoursewareSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_courseware_select is invalid. Received: " + tag);
      }
      // Cases follow the layout names rather than the import order of the binding classes. That is
      // why activity_goods at 72 comes before activity_goods_bargain_detail at 73, although the
      // imports list the bargain class first.
      case 72: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_goods_bargain_detail_0".equals(tag)) {
          return new ActivityGoodsBargainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_bargain_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_goods_classify_create_0".equals(tag)) {
          return new ActivityGoodsClassifyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_classify_create is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_goods_classify_select_0".equals(tag)) {
          return new ActivityGoodsClassifySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_classify_select is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_goods_distribution_detail_0".equals(tag)) {
          return new ActivityGoodsDistributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_distribution_detail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_goods_search_0".equals(tag)) {
          return new ActivityGoodsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_goods_seckill_detail_0".equals(tag)) {
          return new ActivityGoodsSeckillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_seckill_detail is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_goods_select_0".equals(tag)) {
          return new ActivityGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_select is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_goods_spec_0".equals(tag)) {
          return new ActivityGoodsSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_spec is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_goods_spec_detail_0".equals(tag)) {
          return new ActivityGoodsSpecDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_spec_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_group_buy_detail_0".equals(tag)) {
          return new ActivityGroupBuyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_identity_authentication_0".equals(tag)) {
          return new ActivityIdentityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_authentication is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_information_video_0".equals(tag)) {
          return new ActivityInformationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_video is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_information_video_list_0".equals(tag)) {
          return new ActivityInformationVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_video_list is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_input_coupon_code_0".equals(tag)) {
          return new ActivityInputCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_coupon_code is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_interactive_0".equals(tag)) {
          return new ActivityInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive is invalid. Received: " + tag);
      }
      // The tag string and the name in the error message must be edited together. If only the tag
      // changes, the message still names the old layout, which misleads anyone reading the
      // failure.
      case 88: {
        if ("layout/activity_invite_register_partner_0".equals(tag)) {
          return new ActivityInviteRegisterPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_register_partner is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_launchpicture_0".equals(tag)) {
          return new ActivityLaunchpictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launchpicture is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_library_0".equals(tag)) {
          return new ActivityLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_live_broadcast_0".equals(tag)) {
          return new ActivityLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_broadcast is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_live_dialog_attachment_0".equals(tag)) {
          return new ActivityLiveDialogAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_dialog_attachment is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_live_lesson_0".equals(tag)) {
          return new ActivityLiveLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_lesson is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_logistics_details_0".equals(tag)) {
          return new ActivityLogisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_main_teach_0".equals(tag)) {
          return new ActivityMainTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_teach is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_malladdrule_0".equals(tag)) {
          return new ActivityMalladdruleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_malladdrule is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_mallgoodsdetail_0".equals(tag)) {
          return new ActivityMallgoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mallgoodsdetail is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_mallinfo_0".equals(tag)) {
          return new ActivityMallinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mallinfo is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_map_label_0".equals(tag)) {
          return new ActivityMapLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_label is invalid. Received: " + tag);
      }
      // 100 is the last id handled here. A layout added after activity_market_rank needs its own
      // case and tag, or its id will fall through to null.
      case 100: {
        if ("layout/activity_market_rank_0".equals(tag)) {
          return new ActivityMarketRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_rank is invalid. Received: " + tag);
      }
    }
    // Only ids with no case get here, because every case either returns a binding or throws. A
    // null result therefore means "not this range", never "bad tag". A caller that does not check
    // for null will fail later, away from the real cause.
    return null;
  }

}
