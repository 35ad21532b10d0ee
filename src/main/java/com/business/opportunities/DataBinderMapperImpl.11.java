package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.FragmentNationalPlanShareGeneralBindingImpl;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserBindingImpl;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserItemBindingImpl;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserPromoterBindingImpl;
import com.business.opportunities.databinding.FragmentNewCourseBindingImpl;
import com.business.opportunities.databinding.FragmentNewLearningBindingImpl;
import com.business.opportunities.databinding.FragmentNewTrainingBindingImpl;
import com.business.opportunities.databinding.FragmentPostermyBindingImpl;
import com.business.opportunities.databinding.FragmentPrivateHeatingPowerRankBindingImpl;
import com.business.opportunities.databinding.FragmentPrivateSphereBindingImpl;
import com.business.opportunities.databinding.FragmentPromotionPlanManagerBindingImpl;
import com.business.opportunities.databinding.FragmentPropagandaBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeCardBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeClassifyBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeCourseBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeGoodsBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeInfovideolistBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeLiveBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodePropagandaBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeSharewebBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodefolderBindingImpl;
import com.business.opportunities.databinding.FragmentQrcodeformBindingImpl;
import com.business.opportunities.databinding.FragmentRadarDetailBindingImpl;
import com.business.opportunities.databinding.FragmentRadarDetailCommunicationBindingImpl;
import com.business.opportunities.databinding.FragmentSendPictureBindingImpl;
import com.business.opportunities.databinding.FragmentSendPictureChildBindingImpl;
import com.business.opportunities.databinding.FragmentShareAlbumBindingImpl;
import com.business.opportunities.databinding.FragmentShareCouponsBindingImpl;
import com.business.opportunities.databinding.FragmentShareCouponsDetailBindingImpl;
import com.business.opportunities.databinding.FragmentShareFormStatisticalBindingImpl;
import com.business.opportunities.databinding.FragmentShareGoodscourseCouponsBindingImpl;
import com.business.opportunities.databinding.FragmentShareManagerBindingImpl;
import com.business.opportunities.databinding.FragmentShareTableListBindingImpl;
import com.business.opportunities.databinding.FragmentShareTaskConditionBindingImpl;
import com.business.opportunities.databinding.FragmentShareTaskInfoBindingImpl;
import com.business.opportunities.databinding.FragmentShareWebBindingImpl;
import com.business.opportunities.databinding.FragmentShareWebsiteBindingImpl;
import com.business.opportunities.databinding.FragmentShieldUserManagerBindingImpl;
import com.business.opportunities.databinding.FragmentShopManageAppletBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerBargainListBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerBargainSettingBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerBargainTotalBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerChildBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerCouponsLinkBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerDistributionDetailBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerDistributionPeopleBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerGroupBuyListBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerGroupBuySettingBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerGroupBuyTotalBindingImpl;
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreLevelBindingImpl;

/**
 * Maps layout ids to binding implementations. The method below handles ids 401 to 450. It is
 * private and final, so only this class calls it and no subclass can replace it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For layout ids 401 to 450, checks the view tag and returns the matching binding
   * implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The lookup has two steps. The id picks a case, then the view's tag must equal the one string
    // that case expects. An id outside 401 to 450 falls through to the null at the end without the
    // tag being read. An id inside the range with any other tag throws. So null means this block
    // does not cover the id, while an exception means the id matched but the view did not.
    switch(layoutId) {
        // Each case pairs one id with exactly one tag string and one binding class, and all three
        // must name the same layout. If the id and the tag string drift apart, every view inflated
        // for that id fails with the exception below instead of binding.
        case 401: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and reaches the throw. The match is exact and case-sensitive. A
          // tag ending in "_1", or the bare layout name without the "layout/" prefix, is rejected.
          if ("layout/fragment_national_plan_share_general_0".equals(tag)) {
            return new FragmentNationalPlanShareGeneralBindingImpl(component, view);
          }
          // The message drops the "layout/" prefix and "_0" suffix from the layout name. The tag
          // is appended by string concatenation, so a null tag reads "Received: null" and a
          // non-String tag shows its toString() text.
          throw new IllegalArgumentException("The tag for fragment_national_plan_share_general is invalid. Received: " + tag);
        }
        case 402: {
          if ("layout/fragment_national_plan_share_user_0".equals(tag)) {
            return new FragmentNationalPlanShareUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_national_plan_share_user is invalid. Received: " + tag);
        }
        case 403: {
          if ("layout/fragment_national_plan_share_user_item_0".equals(tag)) {
            return new FragmentNationalPlanShareUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_national_plan_share_user_item is invalid. Received: " + tag);
        }
        case 404: {
          if ("layout/fragment_national_plan_share_user_promoter_0".equals(tag)) {
            return new FragmentNationalPlanShareUserPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_national_plan_share_user_promoter is invalid. Received: " + tag);
        }
        case 405: {
          if ("layout/fragment_new_course_0".equals(tag)) {
            return new FragmentNewCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_course is invalid. Received: " + tag);
        }
        case 406: {
          if ("layout/fragment_new_learning_0".equals(tag)) {
            return new FragmentNewLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_learning is invalid. Received: " + tag);
        }
        case 407: {
          if ("layout/fragment_new_training_0".equals(tag)) {
            return new FragmentNewTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_training is invalid. Received: " + tag);
        }
        // The binding class name is built from the layout name with underscores removed and each
        // part capitalised. For example, "fragment_postermy" becomes FragmentPostermyBindingImpl,
        // so a one-word segment stays lower case after its first letter.
        case 408: {
          if ("layout/fragment_postermy_0".equals(tag)) {
            return new FragmentPostermyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postermy is invalid. Received: " + tag);
        }
        case 409: {
          if ("layout/fragment_private_heating_power_rank_0".equals(tag)) {
            return new FragmentPrivateHeatingPowerRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_heating_power_rank is invalid. Received: " + tag);
        }
        case 410: {
          if ("layout/fragment_private_sphere_0".equals(tag)) {
            return new FragmentPrivateSphereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_sphere is invalid. Received: " + tag);
        }
        case 411: {
          if ("layout/fragment_promotion_plan_manager_0".equals(tag)) {
            return new FragmentPromotionPlanManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_plan_manager is invalid. Received: " + tag);
        }
        case 412: {
          if ("layout/fragment_propaganda_0".equals(tag)) {
            return new FragmentPropagandaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_propaganda is invalid. Received: " + tag);
        }
        case 413: {
          if ("layout/fragment_qrcode_card_0".equals(tag)) {
            return new FragmentQrcodeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_card is invalid. Received: " + tag);
        }
        case 414: {
          if ("layout/fragment_qrcode_classify_0".equals(tag)) {
            return new FragmentQrcodeClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_classify is invalid. Received: " + tag);
        }
        case 415: {
          if ("layout/fragment_qrcode_course_0".equals(tag)) {
            return new FragmentQrcodeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_course is invalid. Received: " + tag);
        }
        case 416: {
          if ("layout/fragment_qrcode_goods_0".equals(tag)) {
            return new FragmentQrcodeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_goods is invalid. Received: " + tag);
        }
        case 417: {
          if ("layout/fragment_qrcode_infovideolist_0".equals(tag)) {
            return new FragmentQrcodeInfovideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_infovideolist is invalid. Received: " + tag);
        }
        case 418: {
          if ("layout/fragment_qrcode_live_0".equals(tag)) {
            return new FragmentQrcodeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_live is invalid. Received: " + tag);
        }
        case 419: {
          if ("layout/fragment_qrcode_propaganda_0".equals(tag)) {
            return new FragmentQrcodePropagandaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_propaganda is invalid. Received: " + tag);
        }
        case 420: {
          if ("layout/fragment_qrcode_shareweb_0".equals(tag)) {
            return new FragmentQrcodeSharewebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_shareweb is invalid. Received: " + tag);
        }
        // Ids in this block follow the layout names in character order. For example,
        // "qrcode_shareweb" (420) comes before "qrcodefolder" (421) because '_' (0x5F) sorts
        // before 'f' (0x66). An ordering that ignored underscores would swap these two.
        case 421: {
          if ("layout/fragment_qrcodefolder_0".equals(tag)) {
            return new FragmentQrcodefolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcodefolder is invalid. Received: " + tag);
        }
        // "qrcodeform" (422) follows "qrcodefolder" (421) because their names first differ at 'l'
        // versus 'r'. Keep this in mind when checking that an id still points at the intended
        // layout.
        case 422: {
          if ("layout/fragment_qrcodeform_0".equals(tag)) {
            return new FragmentQrcodeformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcodeform is invalid. Received: " + tag);
        }
        case 423: {
          if ("layout/fragment_radar_detail_0".equals(tag)) {
            return new FragmentRadarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_detail is invalid. Received: " + tag);
        }
        case 424: {
          if ("layout/fragment_radar_detail_communication_0".equals(tag)) {
            return new FragmentRadarDetailCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_detail_communication is invalid. Received: " + tag);
        }
        case 425: {
          if ("layout/fragment_send_picture_0".equals(tag)) {
            return new FragmentSendPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_picture is invalid. Received: " + tag);
        }
        case 426: {
          if ("layout/fragment_send_picture_child_0".equals(tag)) {
            return new FragmentSendPictureChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_picture_child is invalid. Received: " + tag);
        }
        case 427: {
          if ("layout/fragment_share_album_0".equals(tag)) {
            return new FragmentShareAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_album is invalid. Received: " + tag);
        }
        case 428: {
          if ("layout/fragment_share_coupons_0".equals(tag)) {
            return new FragmentShareCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_coupons is invalid. Received: " + tag);
        }
        case 429: {
          if ("layout/fragment_share_coupons_detail_0".equals(tag)) {
            return new FragmentShareCouponsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_coupons_detail is invalid. Received: " + tag);
        }
        case 430: {
          if ("layout/fragment_share_form_statistical_0".equals(tag)) {
            return new FragmentShareFormStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_form_statistical is invalid. Received: " + tag);
        }
        case 431: {
          if ("layout/fragment_share_goodscourse_coupons_0".equals(tag)) {
            return new FragmentShareGoodscourseCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_goodscourse_coupons is invalid. Received: " + tag);
        }
        case 432: {
          if ("layout/fragment_share_manager_0".equals(tag)) {
            return new FragmentShareManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_manager is invalid. Received: " + tag);
        }
        case 433: {
          if ("layout/fragment_share_table_list_0".equals(tag)) {
            return new FragmentShareTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_table_list is invalid. Received: " + tag);
        }
        case 434: {
          if ("layout/fragment_share_task_condition_0".equals(tag)) {
            return new FragmentShareTaskConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_task_condition is invalid. Received: " + tag);
        }
        case 435: {
          if ("layout/fragment_share_task_info_0".equals(tag)) {
            return new FragmentShareTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_task_info is invalid. Received: " + tag);
        }
        case 436: {
          if ("layout/fragment_share_web_0".equals(tag)) {
            return new FragmentShareWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_web is invalid. Received: " + tag);
        }
        case 437: {
          if ("layout/fragment_share_website_0".equals(tag)) {
            return new FragmentShareWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_website is invalid. Received: " + tag);
        }
        case 438: {
          if ("layout/fragment_shield_user_manager_0".equals(tag)) {
            return new FragmentShieldUserManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shield_user_manager is invalid. Received: " + tag);
        }
        // "shop_manage_applet" (439) comes before every "shop_manager_..." layout (440 to 450)
        // because '_' sorts before 'r'. The shared "shop_manage" prefix does not keep these two
        // names apart.
        case 439: {
          if ("layout/fragment_shop_manage_applet_0".equals(tag)) {
            return new FragmentShopManageAppletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manage_applet is invalid. Received: " + tag);
        }
        case 440: {
          if ("layout/fragment_shop_manager_bargain_list_0".equals(tag)) {
            return new FragmentShopManagerBargainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_bargain_list is invalid. Received: " + tag);
        }
        case 441: {
          if ("layout/fragment_shop_manager_bargain_setting_0".equals(tag)) {
            return new FragmentShopManagerBargainSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_bargain_setting is invalid. Received: " + tag);
        }
        case 442: {
          if ("layout/fragment_shop_manager_bargain_total_0".equals(tag)) {
            return new FragmentShopManagerBargainTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_bargain_total is invalid. Received: " + tag);
        }
        case 443: {
          if ("layout/fragment_shop_manager_child_0".equals(tag)) {
            return new FragmentShopManagerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_child is invalid. Received: " + tag);
        }
        case 444: {
          if ("layout/fragment_shop_manager_coupons_link_0".equals(tag)) {
            return new FragmentShopManagerCouponsLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_coupons_link is invalid. Received: " + tag);
        }
        case 445: {
          if ("layout/fragment_shop_manager_distribution_detail_0".equals(tag)) {
            return new FragmentShopManagerDistributionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_distribution_detail is invalid. Received: " + tag);
        }
        case 446: {
          if ("layout/fragment_shop_manager_distribution_people_0".equals(tag)) {
            return new FragmentShopManagerDistributionPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_distribution_people is invalid. Received: " + tag);
        }
        case 447: {
          if ("layout/fragment_shop_manager_group_buy_list_0".equals(tag)) {
            return new FragmentShopManagerGroupBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_group_buy_list is invalid. Received: " + tag);
        }
        case 448: {
          if ("layout/fragment_shop_manager_group_buy_setting_0".equals(tag)) {
            return new FragmentShopManagerGroupBuySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_group_buy_setting is invalid. Received: " + tag);
        }
        case 449: {
          if ("layout/fragment_shop_manager_group_buy_total_0".equals(tag)) {
            return new FragmentShopManagerGroupBuyTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_group_buy_total is invalid. Received: " + tag);
        }
        // This is the last id in the block. Id 451 and above are not matched here and end at the
        // null below.
        case 450: {
          if ("layout/fragment_shop_manager_partner_store_level_0".equals(tag)) {
            return new FragmentShopManagerPartnerStoreLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_manager_partner_store_level is invalid. Received: " + tag);
        }
    }
    // Reached for every id outside 401 to 450, including zero and negative values, and never
    // throws for them. A caller must check for null before using the result.
    return null;
  }
}
