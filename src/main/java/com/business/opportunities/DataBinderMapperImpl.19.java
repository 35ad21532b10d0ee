package com.business.opportunities;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.business.opportunities.databinding.LayoutShowCourseLiveBindingImpl;
import com.business.opportunities.databinding.LayoutSpreadDataBottomBindingImpl;
import com.business.opportunities.databinding.LayoutSpreadDataChannelBindingImpl;
import com.business.opportunities.databinding.LayoutSpreadDataDetailBindingImpl;
import com.business.opportunities.databinding.LayoutSpreadDataHeaderBindingImpl;
import com.business.opportunities.databinding.LayoutVajraBindingImpl;
import com.business.opportunities.databinding.PopAttendancedateBindingImpl;
import com.business.opportunities.databinding.PopCouponSavePicBindingImpl;
import com.business.opportunities.databinding.PopDynamicFilterBindingImpl;
import com.business.opportunities.databinding.PopFormAddDateBindingImpl;
import com.business.opportunities.databinding.PopFormAddMobileBindingImpl;
import com.business.opportunities.databinding.PopFormAddNumberBindingImpl;
import com.business.opportunities.databinding.PopFormAddSignatureBindingImpl;
import com.business.opportunities.databinding.PopFormAddStarBindingImpl;
import com.business.opportunities.databinding.PopFormAddTextBindingImpl;
import com.business.opportunities.databinding.PopFormTextpicBindingImpl;
import com.business.opportunities.databinding.PopLookBitmapBindingImpl;
import com.business.opportunities.databinding.PopOperateClassUserBindingImpl;
import com.business.opportunities.databinding.PopSendOrderBindingImpl;
import com.business.opportunities.databinding.PopShareChooseErCodeBindingImpl;
import com.business.opportunities.databinding.PopShareCouponShowinfoBindingImpl;
import com.business.opportunities.databinding.PopShareDynamicShowinfoBindingImpl;
import com.business.opportunities.databinding.PopShareDynamicShowinfoNewBindingImpl;
import com.business.opportunities.databinding.PopShareEditDelBindingImpl;
import com.business.opportunities.databinding.PopSharePosterListBindingImpl;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBindingImpl;
import com.business.opportunities.databinding.PopSharePosterListShowinfoFileBindingImpl;
import com.business.opportunities.databinding.PopSharePosterpicBindingImpl;
import com.business.opportunities.databinding.PopShareSendCircleBindingImpl;
import com.business.opportunities.databinding.PopShareUrlItemBindingImpl;
import com.business.opportunities.databinding.PopShopmanagerShowOrderTipBindingImpl;
import com.business.opportunities.databinding.PopShowimgBindingImpl;
import com.business.opportunities.databinding.PopTipBaseBindingImpl;
import com.business.opportunities.databinding.PopUploadBindingImpl;
import com.business.opportunities.databinding.PopVideoUploadBindingImpl;
import com.business.opportunities.databinding.PopupAddcustomerBindingImpl;
import com.business.opportunities.databinding.PopupChangeCustomerInfoBindingImpl;
import com.business.opportunities.databinding.PopupCluesBusinessSearchBindingImpl;
import com.business.opportunities.databinding.PopupCluesBusinessShareUserBindingImpl;
import com.business.opportunities.databinding.PopupCluesBusinessSourceBindingImpl;
import com.business.opportunities.databinding.PopupCluesBusinessTimeBindingImpl;
import com.business.opportunities.databinding.PopupCreatelivemoreBindingImpl;
import com.business.opportunities.databinding.PopupCustomerLevelBindingImpl;
import com.business.opportunities.databinding.PopupFilterCustomerClueBindingImpl;
import com.business.opportunities.databinding.PopupHistoryFilterUserBindingImpl;
import com.business.opportunities.databinding.PopupLogisticsBindingImpl;
import com.business.opportunities.databinding.PopupMarketFilterBindingImpl;
import com.business.opportunities.databinding.PopupOperateCustomerBindingImpl;
import com.business.opportunities.databinding.PopupPublishBindingImpl;
import com.business.opportunities.databinding.PopupSearchKeywordsHiringBindingImpl;
import com.business.opportunities.databinding.PopupSelectDefaultBindingImpl;
import com.business.opportunities.databinding.PopupSelectEnterpriseTypeBindingImpl;
import com.business.opportunities.databinding.PopupShowLevelBindingImpl;
import com.business.opportunities.databinding.PopupShowQrcodeBindingImpl;
import com.business.opportunities.databinding.PopupSupplementToCluesBindingImpl;
import com.business.opportunities.databinding.PopupSupplementToCustomer2BindingImpl;
import com.business.opportunities.databinding.ViewShareBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout resource id to its binding class. The id is first translated to a 1-based internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * layout name before the binding is constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds layout resource id to internal id, and is sized for the 857 internal ids handled here (1
   * through 857). A key that is absent reads back as 0, so 0 must never be used as an internal id;
   * getDataBinder relies on "> 0" to mean the layout is known.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(857);

  /**
   * Handles internal ids 801 to 850, the seventeenth group of 50. Each case accepts only the exact
   * tag "layout/<name>_0" for its own layout. Any other tag throws rather than building a binding
   * against the wrong view tree, and the message carries the received tag so the mismatch can be
   * traced.
   */
  private final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 801: {
        // The string literal is the receiver of equals, so a non-String tag simply fails the match
        // instead of throwing a ClassCastException. A null tag never reaches this point because
        // getDataBinder rejects it first.
        if ("layout/layout_show_course_live_0".equals(tag)) {
          return new LayoutShowCourseLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_course_live is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/layout_spread_data_bottom_0".equals(tag)) {
          return new LayoutSpreadDataBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_bottom is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/layout_spread_data_channel_0".equals(tag)) {
          return new LayoutSpreadDataChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_channel is invalid. Received: " + tag);
      }
      case 804: {
        if ("layout/layout_spread_data_detail_0".equals(tag)) {
          return new LayoutSpreadDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_detail is invalid. Received: " + tag);
      }
      case 805: {
        if ("layout/layout_spread_data_header_0".equals(tag)) {
          return new LayoutSpreadDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spread_data_header is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/layout_vajra_0".equals(tag)) {
          return new LayoutVajraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vajra is invalid. Received: " + tag);
      }
      case 807: {
        if ("layout/pop_attendancedate_0".equals(tag)) {
          return new PopAttendancedateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_attendancedate is invalid. Received: " + tag);
      }
      case 808: {
        if ("layout/pop_coupon_save_pic_0".equals(tag)) {
          return new PopCouponSavePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon_save_pic is invalid. Received: " + tag);
      }
      case 809: {
        if ("layout/pop_dynamic_filter_0".equals(tag)) {
          return new PopDynamicFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dynamic_filter is invalid. Received: " + tag);
      }
      case 810: {
        if ("layout/pop_form_add_date_0".equals(tag)) {
          return new PopFormAddDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_date is invalid. Received: " + tag);
      }
      case 811: {
        if ("layout/pop_form_add_mobile_0".equals(tag)) {
          return new PopFormAddMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_mobile is invalid. Received: " + tag);
      }
      case 812: {
        if ("layout/pop_form_add_number_0".equals(tag)) {
          return new PopFormAddNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_number is invalid. Received: " + tag);
      }
      case 813: {
        if ("layout/pop_form_add_signature_0".equals(tag)) {
          return new PopFormAddSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_signature is invalid. Received: " + tag);
      }
      case 814: {
        if ("layout/pop_form_add_star_0".equals(tag)) {
          return new PopFormAddStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_star is invalid. Received: " + tag);
      }
      case 815: {
        if ("layout/pop_form_add_text_0".equals(tag)) {
          return new PopFormAddTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_add_text is invalid. Received: " + tag);
      }
      case 816: {
        if ("layout/pop_form_textpic_0".equals(tag)) {
          return new PopFormTextpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_form_textpic is invalid. Received: " + tag);
      }
      case 817: {
        if ("layout/pop_look_bitmap_0".equals(tag)) {
          return new PopLookBitmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_look_bitmap is invalid. Received: " + tag);
      }
      case 818: {
        if ("layout/pop_operate_class_user_0".equals(tag)) {
          return new PopOperateClassUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_operate_class_user is invalid. Received: " + tag);
      }
      case 819: {
        if ("layout/pop_send_order_0".equals(tag)) {
          return new PopSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_send_order is invalid. Received: " + tag);
      }
      case 820: {
        if ("layout/pop_share_choose_er_code_0".equals(tag)) {
          return new PopShareChooseErCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_choose_er_code is invalid. Received: " + tag);
      }
      case 821: {
        if ("layout/pop_share_coupon_showinfo_0".equals(tag)) {
          return new PopShareCouponShowinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_coupon_showinfo is invalid. Received: " + tag);
      }
      case 822: {
        if ("layout/pop_share_dynamic_showinfo_0".equals(tag)) {
          return new PopShareDynamicShowinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_dynamic_showinfo is invalid. Received: " + tag);
      }
      case 823: {
        if ("layout/pop_share_dynamic_showinfo_new_0".equals(tag)) {
          return new PopShareDynamicShowinfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_dynamic_showinfo_new is invalid. Received: " + tag);
      }
      case 824: {
        if ("layout/pop_share_edit_del_0".equals(tag)) {
          return new PopShareEditDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_edit_del is invalid. Received: " + tag);
      }
      case 825: {
        if ("layout/pop_share_poster_list_0".equals(tag)) {
          return new PopSharePosterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_poster_list is invalid. Received: " + tag);
      }
      case 826: {
        if ("layout/pop_share_poster_list_showinfo_0".equals(tag)) {
          return new PopSharePosterListShowinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_poster_list_showinfo is invalid. Received: " + tag);
      }
      case 827: {
        if ("layout/pop_share_poster_list_showinfo_file_0".equals(tag)) {
          return new PopSharePosterListShowinfoFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_poster_list_showinfo_file is invalid. Received: " + tag);
      }
      case 828: {
        if ("layout/pop_share_posterpic_0".equals(tag)) {
          return new PopSharePosterpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_posterpic is invalid. Received: " + tag);
      }
      case 829: {
        if ("layout/pop_share_send_circle_0".equals(tag)) {
          return new PopShareSendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_send_circle is invalid. Received: " + tag);
      }
      case 830: {
        if ("layout/pop_share_url_item_0".equals(tag)) {
          return new PopShareUrlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_url_item is invalid. Received: " + tag);
      }
      case 831: {
        if ("layout/pop_shopmanager_show_order_tip_0".equals(tag)) {
          return new PopShopmanagerShowOrderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shopmanager_show_order_tip is invalid. Received: " + tag);
      }
      case 832: {
        if ("layout/pop_showimg_0".equals(tag)) {
          return new PopShowimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_showimg is invalid. Received: " + tag);
      }
      case 833: {
        if ("layout/pop_tip_base_0".equals(tag)) {
          return new PopTipBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tip_base is invalid. Received: " + tag);
      }
      case 834: {
        if ("layout/pop_upload_0".equals(tag)) {
          return new PopUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_upload is invalid. Received: " + tag);
      }
      case 835: {
        if ("layout/pop_video_upload_0".equals(tag)) {
          return new PopVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_video_upload is invalid. Received: " + tag);
      }
      case 836: {
        if ("layout/popup_addcustomer_0".equals(tag)) {
          return new PopupAddcustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_addcustomer is invalid. Received: " + tag);
      }
      case 837: {
        if ("layout/popup_change_customer_info_0".equals(tag)) {
          return new PopupChangeCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_customer_info is invalid. Received: " + tag);
      }
      case 838: {
        if ("layout/popup_clues_business_search_0".equals(tag)) {
          return new PopupCluesBusinessSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_search is invalid. Received: " + tag);
      }
      case 839: {
        if ("layout/popup_clues_business_share_user_0".equals(tag)) {
          return new PopupCluesBusinessShareUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_share_user is invalid. Received: " + tag);
      }
      case 840: {
        if ("layout/popup_clues_business_source_0".equals(tag)) {
          return new PopupCluesBusinessSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_source is invalid. Received: " + tag);
      }
      case 841: {
        if ("layout/popup_clues_business_time_0".equals(tag)) {
          return new PopupCluesBusinessTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_clues_business_time is invalid. Received: " + tag);
      }
      case 842: {
        if ("layout/popup_createlivemore_0".equals(tag)) {
          return new PopupCreatelivemoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_createlivemore is invalid. Received: " + tag);
      }
      case 843: {
        if ("layout/popup_customer_level_0".equals(tag)) {
          return new PopupCustomerLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_customer_level is invalid. Received: " + tag);
      }
      case 844: {
        if ("layout/popup_filter_customer_clue_0".equals(tag)) {
          return new PopupFilterCustomerClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter_customer_clue is invalid. Received: " + tag);
      }
      case 845: {
        if ("layout/popup_history_filter_user_0".equals(tag)) {
          return new PopupHistoryFilterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_history_filter_user is invalid. Received: " + tag);
      }
      case 846: {
        if ("layout/popup_logistics_0".equals(tag)) {
          return new PopupLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_logistics is invalid. Received: " + tag);
      }
      case 847: {
        if ("layout/popup_market_filter_0".equals(tag)) {
          return new PopupMarketFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_market_filter is invalid. Received: " + tag);
      }
      case 848: {
        if ("layout/popup_operate_customer_0".equals(tag)) {
          return new PopupOperateCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_operate_customer is invalid. Received: " + tag);
      }
      case 849: {
        if ("layout/popup_publish_0".equals(tag)) {
          return new PopupPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_publish is invalid. Received: " + tag);
      }
      case 850: {
        if ("layout/popup_search_keywords_hiring_0".equals(tag)) {
          return new PopupSearchKeywordsHiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_keywords_hiring is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id has no case in this group. Through getDataBinder that
    // means the lookup table and the switch disagree; the caller then gets null, the same as for
    // an unregistered layout.
    return null;
  }

  /**
   * Handles internal ids 851 to 857. This last group is only partly filled, because 857 = 17 * 50
   * + 7. New layouts can be added here up to internal id 900 before a further group method and
   * dispatch case are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 851: {
        if ("layout/popup_select_default_0".equals(tag)) {
          return new PopupSelectDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_default is invalid. Received: " + tag);
      }
      case 852: {
        if ("layout/popup_select_enterprise_type_0".equals(tag)) {
          return new PopupSelectEnterpriseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_enterprise_type is invalid. Received: " + tag);
      }
      case 853: {
        if ("layout/popup_show_level_0".equals(tag)) {
          return new PopupShowLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_level is invalid. Received: " + tag);
      }
      case 854: {
        if ("layout/popup_show_qrcode_0".equals(tag)) {
          return new PopupShowQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_qrcode is invalid. Received: " + tag);
      }
      case 855: {
        if ("layout/popup_supplement_to_clues_0".equals(tag)) {
          return new PopupSupplementToCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_clues is invalid. Received: " + tag);
      }
      case 856: {
        if ("layout/popup_supplement_to_customer2_0".equals(tag)) {
          return new PopupSupplementToCustomer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_customer2 is invalid. Received: " + tag);
      }
      case 857: {
        if ("layout/view_share_0".equals(tag)) {
          return new ViewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns null for a layout id the lookup table does not hold, so the layout is treated as not
   * handled by this mapper. Throws when the view of a known layout carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered reads back as 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is confirmed as known, so views of unrelated layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is nothing to check the layout against, so an untagged view of a
        // known layout is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
        // Highest group: internal ids above 900 would fall past this switch and return null until
        // another case is added.
        case 17: {
          return internalGetViewDataBinding17(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the computed group number has no case, for instance if the lookup table
    // holds an internal id above 900.
    return null;
  }

  /**
   * Every path returns null. The only effect is a RuntimeException when the first view of a known
   * layout has no tag. The other views in the array are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing entry is turned
    // into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Qualified class names are used because each of these classes shares the simple name
    // DataBinderMapperImpl with this class, so they cannot be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
