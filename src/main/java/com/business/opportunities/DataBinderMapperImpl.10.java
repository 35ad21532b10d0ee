package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.FragmentExamPaperListBindingImpl;
import com.business.opportunities.databinding.FragmentFollowUpBindingImpl;
import com.business.opportunities.databinding.FragmentFormAssociatedBindingImpl;
import com.business.opportunities.databinding.FragmentFormFillDetailUserBindingImpl;
import com.business.opportunities.databinding.FragmentFormFillUserStatisticalBindingImpl;
import com.business.opportunities.databinding.FragmentGoodsBindingImpl;
import com.business.opportunities.databinding.FragmentGoodscourseBindingImpl;
import com.business.opportunities.databinding.FragmentHomeWorkListBindingImpl;
import com.business.opportunities.databinding.FragmentIFolderBindingImpl;
import com.business.opportunities.databinding.FragmentIFolderLayoutBindingImpl;
import com.business.opportunities.databinding.FragmentInformationvideolistBindingImpl;
import com.business.opportunities.databinding.FragmentLiveClassifyBindingImpl;
import com.business.opportunities.databinding.FragmentLiveManagerBindingImpl;
import com.business.opportunities.databinding.FragmentMainClassifyBindingImpl;
import com.business.opportunities.databinding.FragmentMainDataBindingImpl;
import com.business.opportunities.databinding.FragmentMainMarketingBindingImpl;
import com.business.opportunities.databinding.FragmentMainMineBindingImpl;
import com.business.opportunities.databinding.FragmentMainNewCourseBindingImpl;
import com.business.opportunities.databinding.FragmentMainShareBindingImpl;
import com.business.opportunities.databinding.FragmentMainSharePromoteBindingImpl;
import com.business.opportunities.databinding.FragmentMainShareRankBindingImpl;
import com.business.opportunities.databinding.FragmentMainShareTaskBindingImpl;
import com.business.opportunities.databinding.FragmentMainShopManagerBindingImpl;
import com.business.opportunities.databinding.FragmentMallVipAnalaseBindingImpl;
import com.business.opportunities.databinding.FragmentMallinfoBindingImpl;
import com.business.opportunities.databinding.FragmentMarketShareRecordBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingCluesBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingCustomerBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingDistributionBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingManagerBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingNewOrderBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingOrderBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingRadarBindingImpl;
import com.business.opportunities.databinding.FragmentMarketingcustomerdealBindingImpl;
import com.business.opportunities.databinding.FragmentMaterialBindingImpl;
import com.business.opportunities.databinding.FragmentMaterialFormBindingImpl;
import com.business.opportunities.databinding.FragmentMaterialManagerBindingImpl;
import com.business.opportunities.databinding.FragmentMeasureBindingImpl;
import com.business.opportunities.databinding.FragmentMineMaterialBindingImpl;
import com.business.opportunities.databinding.FragmentMiniDisplaySettingBindingImpl;
import com.business.opportunities.databinding.FragmentMiniNavigationBarBindingImpl;
import com.business.opportunities.databinding.FragmentMorningBackBindingImpl;
import com.business.opportunities.databinding.FragmentMorningBindingImpl;
import com.business.opportunities.databinding.FragmentMorningStickerBindingImpl;
import com.business.opportunities.databinding.FragmentMorningStyleBindingImpl;
import com.business.opportunities.databinding.FragmentMorningTextBindingImpl;
import com.business.opportunities.databinding.FragmentMorningnewBindingImpl;
import com.business.opportunities.databinding.FragmentMorningqrcodeBusinessBindingImpl;
import com.business.opportunities.databinding.FragmentMyColumnBindingImpl;
import com.business.opportunities.databinding.FragmentNationalPlanShareAiBindingImpl;

/**
 * Maps layout ids of fragment layouts to their binding implementations, checking
 * the layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view whose layout maps to an internal id from 351 to 400. The id
   * chooses the binding class, and the view's tag must then name that same layout. This way a view
   * inflated from one layout is never bound with another layout's class. Ids outside the range are
   * not an error here: they reach the end of the switch and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // and none needs a break. A case added without either ending would run on into the following
    // case.
    switch (internalId) {
          // Each case pairs one id with exactly one layout name. That name appears three times: in
          // the tag literal, in the binding class, and in the error message. When renaming a
          // layout, keep all three in step.
          case 351: {
            // The literal is on the left of equals, so a null tag compares false instead of
            // throwing NullPointerException. A view with no tag therefore ends in the
            // IllegalArgumentException below, whose message reads "Received: null". Only the
            // variant ending in "_0" is accepted, so a tag such as
            // "layout/fragment_exam_paper_list_1" for the same layout is also rejected.
            if ("layout/fragment_exam_paper_list_0".equals(tag)) {
              // A new binding is created on every call; nothing here caches or reuses one for a
              // view seen before.
              return new FragmentExamPaperListBindingImpl(component, view);
            }
            // Thrown when the id and the tag disagree, for example id 351 with tag
            // "layout/fragment_follow_up_0". The message names the layout without the "layout/"
            // prefix or the "_0" suffix, then shows the tag exactly as received.
            throw new IllegalArgumentException("The tag for fragment_exam_paper_list is invalid. Received: " + tag);
          }
          case 352: {
            if ("layout/fragment_follow_up_0".equals(tag)) {
              return new FragmentFollowUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_follow_up is invalid. Received: " + tag);
          }
          case 353: {
            if ("layout/fragment_form_associated_0".equals(tag)) {
              return new FragmentFormAssociatedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form_associated is invalid. Received: " + tag);
          }
          case 354: {
            if ("layout/fragment_form_fill_detail_user_0".equals(tag)) {
              return new FragmentFormFillDetailUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form_fill_detail_user is invalid. Received: " + tag);
          }
          case 355: {
            if ("layout/fragment_form_fill_user_statistical_0".equals(tag)) {
              return new FragmentFormFillUserStatisticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form_fill_user_statistical is invalid. Received: " + tag);
          }
          case 356: {
            if ("layout/fragment_goods_0".equals(tag)) {
              return new FragmentGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
          }
          case 357: {
            if ("layout/fragment_goodscourse_0".equals(tag)) {
              // fragment_goodscourse begins with the same text as fragment_goods under 356, but
              // the check is exact equality, not a prefix test. A goods view passed with id 357
              // throws rather than being bound as goodscourse.
              return new FragmentGoodscourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_goodscourse is invalid. Received: " + tag);
          }
          case 358: {
            if ("layout/fragment_home_work_list_0".equals(tag)) {
              return new FragmentHomeWorkListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_work_list is invalid. Received: " + tag);
          }
          case 359: {
            if ("layout/fragment_i_folder_0".equals(tag)) {
              // Exact equality also keeps fragment_i_folder apart from fragment_i_folder_layout
              // under 360. Neither id accepts the other layout's tag.
              return new FragmentIFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_i_folder is invalid. Received: " + tag);
          }
          case 360: {
            if ("layout/fragment_i_folder_layout_0".equals(tag)) {
              return new FragmentIFolderLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_i_folder_layout is invalid. Received: " + tag);
          }
          case 361: {
            if ("layout/fragment_informationvideolist_0".equals(tag)) {
              return new FragmentInformationvideolistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_informationvideolist is invalid. Received: " + tag);
          }
          case 362: {
            if ("layout/fragment_live_classify_0".equals(tag)) {
              return new FragmentLiveClassifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_classify is invalid. Received: " + tag);
          }
          case 363: {
            if ("layout/fragment_live_manager_0".equals(tag)) {
              return new FragmentLiveManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_manager is invalid. Received: " + tag);
          }
          case 364: {
            if ("layout/fragment_main_classify_0".equals(tag)) {
              return new FragmentMainClassifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_classify is invalid. Received: " + tag);
          }
          case 365: {
            if ("layout/fragment_main_data_0".equals(tag)) {
              return new FragmentMainDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data is invalid. Received: " + tag);
          }
          case 366: {
            if ("layout/fragment_main_marketing_0".equals(tag)) {
              return new FragmentMainMarketingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_marketing is invalid. Received: " + tag);
          }
          case 367: {
            if ("layout/fragment_main_mine_0".equals(tag)) {
              return new FragmentMainMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
          }
          case 368: {
            if ("layout/fragment_main_new_course_0".equals(tag)) {
              return new FragmentMainNewCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_new_course is invalid. Received: " + tag);
          }
          case 369: {
            if ("layout/fragment_main_share_0".equals(tag)) {
              return new FragmentMainShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_share is invalid. Received: " + tag);
          }
          case 370: {
            if ("layout/fragment_main_share_promote_0".equals(tag)) {
              return new FragmentMainSharePromoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_share_promote is invalid. Received: " + tag);
          }
          case 371: {
            if ("layout/fragment_main_share_rank_0".equals(tag)) {
              return new FragmentMainShareRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_share_rank is invalid. Received: " + tag);
          }
          case 372: {
            if ("layout/fragment_main_share_task_0".equals(tag)) {
              return new FragmentMainShareTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_share_task is invalid. Received: " + tag);
          }
          case 373: {
            if ("layout/fragment_main_shop_manager_0".equals(tag)) {
              return new FragmentMainShopManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_shop_manager is invalid. Received: " + tag);
          }
          case 374: {
            if ("layout/fragment_mall_vip_analase_0".equals(tag)) {
              return new FragmentMallVipAnalaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mall_vip_analase is invalid. Received: " + tag);
          }
          case 375: {
            if ("layout/fragment_mallinfo_0".equals(tag)) {
              return new FragmentMallinfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mallinfo is invalid. Received: " + tag);
          }
          case 376: {
            if ("layout/fragment_market_share_record_0".equals(tag)) {
              return new FragmentMarketShareRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_market_share_record is invalid. Received: " + tag);
          }
          case 377: {
            if ("layout/fragment_marketing_clues_0".equals(tag)) {
              return new FragmentMarketingCluesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_clues is invalid. Received: " + tag);
          }
          case 378: {
            if ("layout/fragment_marketing_customer_0".equals(tag)) {
              return new FragmentMarketingCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_customer is invalid. Received: " + tag);
          }
          case 379: {
            if ("layout/fragment_marketing_distribution_0".equals(tag)) {
              return new FragmentMarketingDistributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_distribution is invalid. Received: " + tag);
          }
          case 380: {
            if ("layout/fragment_marketing_manager_0".equals(tag)) {
              return new FragmentMarketingManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_manager is invalid. Received: " + tag);
          }
          case 381: {
            if ("layout/fragment_marketing_new_order_0".equals(tag)) {
              return new FragmentMarketingNewOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_new_order is invalid. Received: " + tag);
          }
          case 382: {
            if ("layout/fragment_marketing_order_0".equals(tag)) {
              return new FragmentMarketingOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_order is invalid. Received: " + tag);
          }
          case 383: {
            if ("layout/fragment_marketing_radar_0".equals(tag)) {
              return new FragmentMarketingRadarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketing_radar is invalid. Received: " + tag);
          }
          case 384: {
            if ("layout/fragment_marketingcustomerdeal_0".equals(tag)) {
              return new FragmentMarketingcustomerdealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marketingcustomerdeal is invalid. Received: " + tag);
          }
          case 385: {
            if ("layout/fragment_material_0".equals(tag)) {
              return new FragmentMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
          }
          case 386: {
            if ("layout/fragment_material_form_0".equals(tag)) {
              return new FragmentMaterialFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_material_form is invalid. Received: " + tag);
          }
          case 387: {
            if ("layout/fragment_material_manager_0".equals(tag)) {
              return new FragmentMaterialManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_material_manager is invalid. Received: " + tag);
          }
          case 388: {
            if ("layout/fragment_measure_0".equals(tag)) {
              return new FragmentMeasureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
          }
          case 389: {
            if ("layout/fragment_mine_material_0".equals(tag)) {
              return new FragmentMineMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_material is invalid. Received: " + tag);
          }
          case 390: {
            if ("layout/fragment_mini_display_setting_0".equals(tag)) {
              return new FragmentMiniDisplaySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_display_setting is invalid. Received: " + tag);
          }
          case 391: {
            if ("layout/fragment_mini_navigation_bar_0".equals(tag)) {
              return new FragmentMiniNavigationBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_navigation_bar is invalid. Received: " + tag);
          }
          case 392: {
            if ("layout/fragment_morning_0".equals(tag)) {
              // The same holds for fragment_morning under 392. Its tag differs from
              // fragment_morningnew under 397 and from the other fragment_morning_ layouts, so
              // each of these ids accepts only its own layout.
              return new FragmentMorningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morning is invalid. Received: " + tag);
          }
          case 393: {
            if ("layout/fragment_morning_back_0".equals(tag)) {
              return new FragmentMorningBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morning_back is invalid. Received: " + tag);
          }
          case 394: {
            if ("layout/fragment_morning_sticker_0".equals(tag)) {
              return new FragmentMorningStickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morning_sticker is invalid. Received: " + tag);
          }
          case 395: {
            if ("layout/fragment_morning_style_0".equals(tag)) {
              return new FragmentMorningStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morning_style is invalid. Received: " + tag);
          }
          case 396: {
            if ("layout/fragment_morning_text_0".equals(tag)) {
              return new FragmentMorningTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morning_text is invalid. Received: " + tag);
          }
          case 397: {
            if ("layout/fragment_morningnew_0".equals(tag)) {
              return new FragmentMorningnewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morningnew is invalid. Received: " + tag);
          }
          case 398: {
            if ("layout/fragment_morningqrcode_business_0".equals(tag)) {
              return new FragmentMorningqrcodeBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_morningqrcode_business is invalid. Received: " + tag);
          }
          case 399: {
            if ("layout/fragment_my_column_0".equals(tag)) {
              return new FragmentMyColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_column is invalid. Received: " + tag);
          }
          case 400: {
            if ("layout/fragment_national_plan_share_ai_0".equals(tag)) {
              return new FragmentNationalPlanShareAiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_national_plan_share_ai is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId matches no case, since every case above returns or throws. A
    // null result therefore means the id was outside 351 to 400, never that a tag was wrong; a
    // wrong tag always surfaces as an IllegalArgumentException instead.
    return null;
  }

}
