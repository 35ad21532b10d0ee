package com.business.opportunities;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.AdapterVipUpgradeItemBindingImpl;
import com.business.opportunities.databinding.AdpaterPartnerStoreLevelItemBindingImpl;
import com.business.opportunities.databinding.DialogAddDetailBindingImpl;
import com.business.opportunities.databinding.DialogAddressbookImportSituationBindingImpl;
import com.business.opportunities.databinding.DialogAllCityBindingImpl;
import com.business.opportunities.databinding.DialogBankListBindingImpl;
import com.business.opportunities.databinding.DialogCancelShielduserBindingImpl;
import com.business.opportunities.databinding.DialogChangeDisplaySettingnameBindingImpl;
import com.business.opportunities.databinding.DialogChooseFormIconBindingImpl;
import com.business.opportunities.databinding.DialogChooseFormRegularBindingImpl;
import com.business.opportunities.databinding.DialogClueCallonBindingImpl;
import com.business.opportunities.databinding.DialogCreateFormBindingImpl;
import com.business.opportunities.databinding.DialogCreateSelectTypeBindingImpl;
import com.business.opportunities.databinding.DialogCreatelinkCardqrcodeBindingImpl;
import com.business.opportunities.databinding.DialogCreatelinkQrcodeBindingImpl;
import com.business.opportunities.databinding.DialogDefaultBottomCheckBindingImpl;
import com.business.opportunities.databinding.DialogDefaultSearchBindingImpl;
import com.business.opportunities.databinding.DialogEditUserPwdBindingImpl;
import com.business.opportunities.databinding.DialogEdittextBindingImpl;
import com.business.opportunities.databinding.DialogFormSelectColorBindingImpl;
import com.business.opportunities.databinding.DialogFunctioneditBindingImpl;
import com.business.opportunities.databinding.DialogInformationCheckBindingImpl;
import com.business.opportunities.databinding.DialogInformationOpeartionBindingImpl;
import com.business.opportunities.databinding.DialogIntelligentPushInstructionsBindingImpl;
import com.business.opportunities.databinding.DialogLivewithgoodsBindingImpl;
import com.business.opportunities.databinding.DialogMapLabelBindingImpl;
import com.business.opportunities.databinding.DialogMorningTextBindingImpl;
import com.business.opportunities.databinding.DialogMuteModeBindingImpl;
import com.business.opportunities.databinding.DialogOrderrefundinfoBindingImpl;
import com.business.opportunities.databinding.DialogPublishGoodsSettingBindingImpl;
import com.business.opportunities.databinding.DialogPublishGoodsTypeBindingImpl;
import com.business.opportunities.databinding.DialogRechargeDataBindingImpl;
import com.business.opportunities.databinding.DialogRecursiveCardsBindingImpl;
import com.business.opportunities.databinding.DialogSelectAddContacttypeBindingImpl;
import com.business.opportunities.databinding.DialogSelectPosterPicBindingImpl;
import com.business.opportunities.databinding.DialogSelectPosterTextBindingImpl;
import com.business.opportunities.databinding.DialogSelectQualityBindingImpl;
import com.business.opportunities.databinding.DialogSendVipcardPriceBindingImpl;
import com.business.opportunities.databinding.DialogSetcustomerLevelBindingImpl;
import com.business.opportunities.databinding.DialogShareTitleBindingImpl;
import com.business.opportunities.databinding.DialogSharecardBindingImpl;
import com.business.opportunities.databinding.DialogSharecardMineBindingImpl;
import com.business.opportunities.databinding.DialogSharecardSelectBindingImpl;
import com.business.opportunities.databinding.DialogShopManagerPartnerStoreEditUserBindingImpl;
import com.business.opportunities.databinding.DialogShopManagerRefundVipBindingImpl;
import com.business.opportunities.databinding.DialogShopManagerSalesCountSettingBindingImpl;
import com.business.opportunities.databinding.DialogShopManagerSeckillSetamountBindingImpl;
import com.business.opportunities.databinding.DialogShopManagerSeoSettingBindingImpl;
import com.business.opportunities.databinding.DialogShowCouponRemarkBindingImpl;
import com.business.opportunities.databinding.DialogShowVerificationBindingImpl;

/**
 * Maps internal layout ids and view tags to binding classes. The lookup below covers one
 * contiguous block of ids, 251 to 300, which is 50 cases. Each id is paired with exactly one tag
 * string and one binding class, and the three must stay in step when any of them changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // For layout ids 251 through 300, checks the layout tag and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A null result means the id is outside this block. A thrown exception means the id is inside
    // the block but the view's tag did not match.
    switch (internalId) {
      // The id alone does not decide the binding. The view's tag must name the same layout too, so
      // a view from another layout is never handed to this class.
      case  251: {
        // The literal is the receiver of equals, so a null or non-String tag is just a mismatch
        // and reaches the throw below, with "Received: null" in the message. Only this exact
        // "layout/..._0" form is accepted, so a tag in any other form fails here.
        if ("layout/adapter_vip_upgrade_item_0".equals(tag)) {
          // Every matching call builds a new binding over the given view. Nothing is cached in
          // this method.
          return new AdapterVipUpgradeItemBindingImpl(component, view);
        }
        // A wrong tag throws rather than returning null, so it can't be confused with the null
        // returned for ids outside this block.
        throw new IllegalArgumentException("The tag for adapter_vip_upgrade_item is invalid. Received: " + tag);
      }
      case  252: {
        // The tag must match the layout name character for character, and this one is spelled the
        // same way as its binding class.
        if ("layout/adpater_partner_store_level_item_0".equals(tag)) {
          return new AdpaterPartnerStoreLevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adpater_partner_store_level_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_add_detail_0".equals(tag)) {
          return new DialogAddDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_detail is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/dialog_addressbook_import_situation_0".equals(tag)) {
          return new DialogAddressbookImportSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_addressbook_import_situation is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/dialog_all_city_0".equals(tag)) {
          return new DialogAllCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_city is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/dialog_bank_list_0".equals(tag)) {
          return new DialogBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/dialog_cancel_shielduser_0".equals(tag)) {
          return new DialogCancelShielduserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_shielduser is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/dialog_change_display_settingname_0".equals(tag)) {
          return new DialogChangeDisplaySettingnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_display_settingname is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/dialog_choose_form_icon_0".equals(tag)) {
          return new DialogChooseFormIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_form_icon is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/dialog_choose_form_regular_0".equals(tag)) {
          return new DialogChooseFormRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_form_regular is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/dialog_clue_callon_0".equals(tag)) {
          return new DialogClueCallonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clue_callon is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/dialog_create_form_0".equals(tag)) {
          return new DialogCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_form is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/dialog_create_select_type_0".equals(tag)) {
          return new DialogCreateSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_select_type is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/dialog_createlink_cardqrcode_0".equals(tag)) {
          return new DialogCreatelinkCardqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_createlink_cardqrcode is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/dialog_createlink_qrcode_0".equals(tag)) {
          return new DialogCreatelinkQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_createlink_qrcode is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/dialog_default_bottom_check_0".equals(tag)) {
          return new DialogDefaultBottomCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_bottom_check is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/dialog_default_search_0".equals(tag)) {
          return new DialogDefaultSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_search is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/dialog_edit_user_pwd_0".equals(tag)) {
          return new DialogEditUserPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user_pwd is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/dialog_edittext_0".equals(tag)) {
          return new DialogEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/dialog_form_select_color_0".equals(tag)) {
          return new DialogFormSelectColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_select_color is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/dialog_functionedit_0".equals(tag)) {
          return new DialogFunctioneditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_functionedit is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/dialog_information_check_0".equals(tag)) {
          return new DialogInformationCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_check is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/dialog_information_opeartion_0".equals(tag)) {
          return new DialogInformationOpeartionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_opeartion is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/dialog_intelligent_push_instructions_0".equals(tag)) {
          return new DialogIntelligentPushInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intelligent_push_instructions is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/dialog_livewithgoods_0".equals(tag)) {
          return new DialogLivewithgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_livewithgoods is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/dialog_map_label_0".equals(tag)) {
          return new DialogMapLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_label is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/dialog_morning_text_0".equals(tag)) {
          return new DialogMorningTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_morning_text is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/dialog_mute_mode_0".equals(tag)) {
          return new DialogMuteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mute_mode is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/dialog_orderrefundinfo_0".equals(tag)) {
          return new DialogOrderrefundinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_orderrefundinfo is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/dialog_publish_goods_setting_0".equals(tag)) {
          return new DialogPublishGoodsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_goods_setting is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/dialog_publish_goods_type_0".equals(tag)) {
          return new DialogPublishGoodsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_goods_type is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/dialog_recharge_data_0".equals(tag)) {
          return new DialogRechargeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_data is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/dialog_recursive_cards_0".equals(tag)) {
          return new DialogRecursiveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recursive_cards is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/dialog_select_add_contacttype_0".equals(tag)) {
          return new DialogSelectAddContacttypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_add_contacttype is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/dialog_select_poster_pic_0".equals(tag)) {
          return new DialogSelectPosterPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_poster_pic is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/dialog_select_poster_text_0".equals(tag)) {
          return new DialogSelectPosterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_poster_text is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/dialog_select_quality_0".equals(tag)) {
          return new DialogSelectQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_quality is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/dialog_send_vipcard_price_0".equals(tag)) {
          return new DialogSendVipcardPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_vipcard_price is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/dialog_setcustomer_level_0".equals(tag)) {
          return new DialogSetcustomerLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setcustomer_level is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/dialog_share_title_0".equals(tag)) {
          return new DialogShareTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_title is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/dialog_sharecard_0".equals(tag)) {
          return new DialogSharecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sharecard is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/dialog_sharecard_mine_0".equals(tag)) {
          return new DialogSharecardMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sharecard_mine is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/dialog_sharecard_select_0".equals(tag)) {
          return new DialogSharecardSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sharecard_select is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/dialog_shop_manager_partner_store_edit_user_0".equals(tag)) {
          return new DialogShopManagerPartnerStoreEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_manager_partner_store_edit_user is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/dialog_shop_manager_refund_vip_0".equals(tag)) {
          return new DialogShopManagerRefundVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_manager_refund_vip is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/dialog_shop_manager_sales_count_setting_0".equals(tag)) {
          return new DialogShopManagerSalesCountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_manager_sales_count_setting is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/dialog_shop_manager_seckill_setamount_0".equals(tag)) {
          return new DialogShopManagerSeckillSetamountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_manager_seckill_setamount is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/dialog_shop_manager_seo_setting_0".equals(tag)) {
          return new DialogShopManagerSeoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_manager_seo_setting is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/dialog_show_coupon_remark_0".equals(tag)) {
          return new DialogShowCouponRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_coupon_remark is invalid. Received: " + tag);
      }
      // This is the highest id in the block. An id of 301 or above is not handled here and gets
      // null.
      case  300: {
        if ("layout/dialog_show_verification_0".equals(tag)) {
          return new DialogShowVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_verification is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 251 to 300. Every id inside that range
    // either returns a binding or throws.
    return null;
  }

}
