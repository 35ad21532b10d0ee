package com.business.opportunities;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource ids to binding indices for the data-binding mapper. Keys are R.layout ids
 * and values are indices from 501 to 857 that this class assigns. The layout id itself is never
 * used as an index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 857 equals the highest index stored here. Adding a layout past 857 still
     * works, because SparseIntArray grows on demand, but this number and the HashMap capacity on
     * line 374 should be raised with it so the first fill does not reallocate. SparseIntArray.get
     * returns 0 for a key it does not hold, and no index here is 0, so a 0 result means the layout
     * is not mapped.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(857);

    // Maps the second half of the layout resources to their internal binding indices.
    private static void internalPopulateLayoutIdLookup1() {
        // Numbering here starts at 501 and climbs by exactly one per layout. Each layout must keep
        // a single unique index, because the index stored for a layout is the value a lookup hands
        // back. SparseIntArray.put replaces the value on a repeated key without any error. If the
        // same R.layout id were listed twice, the later line would silently win and the earlier
        // index would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info_edit_add_info,501);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_style,502);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_style_1_pic,503);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_form_user_item_detail,504);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_form_regular_icon,505);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_formicon,506);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_card_style,507);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_folder,508);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_one_pic,509);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_three_pic,510);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_title,511);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clairaudient_video,512);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_business_class,513);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_business_student,514);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_class_filter,515);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_personnel_filter,516);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clue_traffic_label,517);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clues_business,518);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_manager,519);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couponsgoodscoursemanager,520);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_statistics_list,521);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coursecenter,522);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coursefunction,523);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_album_pic,524);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_enterprise,525);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_pic_item_list,526);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_pic_live_list,527);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_picture_select_goods,528);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_select_type,529);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_accurate_traffic,530);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list,531);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list_item,532);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list_label,533);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list_new,534);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_manager_contacts,535);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_manager_contract,536);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_manager_follow_up,537);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_manager_follow_up_img,538);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_business_commission,539);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_clue,540);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_reward_partners,541);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_reward_partners_img,542);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_setting_bouns,543);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_user,544);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_partner_withdrawal_apply_detail,545);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_search,546);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_write_follow_up_contacts,547);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customerinfo_contact,548);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_dynamic,549);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_header,550);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_bottom_check,551);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_of_select_list,552);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_setting,553);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_oss,554);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_hiring,555);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_label,556);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_subclass,557);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterpriseinfo,558);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterpriseinfo_student,559);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_img,560);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_associated_information,561);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_feekback,562);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_fill_detail_user,563);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_fill_user_statistical,564);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_fillers,565);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_optionlist_item,566);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_star_select,567);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_statistical_ranking,568);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record_follow_up,569);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record_transfer,570);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_brochure_information,571);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_company_intro,572);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_contacts,573);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_product_intro,574);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_video_information,575);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_write_follow_up,576);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_classification,577);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_video_ranking,578);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive_header,579);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_setting_select,580);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_setting_type,581);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson,582);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson_item,583);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livelesson_item_ondemand,584);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livewithgoods,585);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location,586);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics,587);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_shop_manager_order_state,588);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_malladdrule,589);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_clue,590);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_clue_follow_up,591);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_filter_tv,592);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_rank,593);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_bottom,594);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_coupon,595);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_default,596);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_form,597);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_goods,598);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_pic,599);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_propaganda,600);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_vcard,601);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_record_web,602);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_share_record_detail,603);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_order,604);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_order_two,605);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_form,606);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_library,607);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_one,608);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_three,609);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing_type_two,610);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_form,611);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_materialminetitle,612);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measuretype,613);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_scale,614);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_navigationbar_list,615);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mute_mode,616);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wallet,617);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wallet_record,618);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycolleaguescancel,619);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_promotion_plan,620);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_promotion_plan_get_customer,621);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_promotion_plan_recharge_record,622);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_promotion_plan_share_user_item,623);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_promotion_plan_withdrawal_record,624);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nationalplanavatar,625);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newcourse,626);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partnerwithdrawalreword,627);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_about_goods,628);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_location,629);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_clues_business_source,630);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster,631);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_propaganda,632);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail,633);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_communication_left,634);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_communication_right,635);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_data,636);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_data_information,637);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_followup,638);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_form,639);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_label,640);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_label_add,641);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_detail_transaction_records,642);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radardetail_communcation_user,643);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record,644);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview,645);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_customer_info,646);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_enterprise_type,647);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_goods_to_load,648);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_picture_child,649);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_center_tip,650);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_left,651);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_right,652);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_select_more,653);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_app_icon,654);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_card_select,655);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_clue_edit_add_info,656);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_clues,657);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_four,658);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_one,659);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_three,660);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_collect_type_two,661);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_coupons,662);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_coupons_detail,663);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_coupons_goodscourse_detail,664);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_folder,665);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_folder_list,666);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_folder_list_mine,667);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_goods,668);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_manager_top,669);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_marketing_manager,670);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_message_notice,671);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_poster,672);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_send_circle,673);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_table,674);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_taskdetail_success,675);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_top,676);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_four,677);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_one,678);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_three,679);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type_two,680);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharealbum_type_bottom,681);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharealbum_type_more_pic,682);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharealbum_type_one_pic,683);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareranking,684);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_manager,685);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_banner_classify_add,686);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_banner_classify_list,687);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_after_sale,688);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_bargain_list,689);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_bargain_total,690);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_child,691);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_distribution_detail,692);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_distribution_people,693);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_evaluate,694);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_evaluate_pic,695);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_group_buy_list,696);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_group_buy_total,697);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_partner_store_edit_total,698);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_partner_store_list,699);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_partner_store_total,700);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_seckill_list,701);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_seckill_total,702);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_tool,703);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_vip_card_expense_record,704);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_vip_order_list,705);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_vip_total_list,706);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manager_vip_user_list,707);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_banner,708);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_banner_add,709);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_recommend_free_courseware,710);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_recommend_free_courseware_add,711);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_recommend_goods_add,712);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_setting_recommend_goods_pic,713);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopmanager_with_cost_setting,714);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_business_card_data,715);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_detail_data,716);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_header,717);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_more_pic,718);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_one_pic,719);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spread_data_one_video,720);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_visor,721);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_card_style,722);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_all_customer_clues_cumulative,723);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_customer_clues_ai_radar,724);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_marketing_ranking,725);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_credits,726);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_triggering_event,727);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_identifier,728);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vajra,729);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vajra_add,730);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_market_user_icon,731);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_filter,732);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_filter_icon,733);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_radar_user,734);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_share_user_icon,735);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_analyse_classify,736);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website_page,737);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ws_message,738);
        // Indices follow the layout names in alphabetical order across prefixes: item_, then
        // layout_, then pop_, then popup_, then view_. For example, item_ws_message is 738 and
        // layout_add_partner_store_person is 739. A new layout slotted alphabetically into the
        // middle would force every later index to shift by one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_partner_store_person,739);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_albumanalysis,740);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_albumanalysis_header,741);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_1,742);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_2,743);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_3,744);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_tip,745);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_1,746);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_1_1,747);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_1_content,748);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_2,749);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_3,750);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_4,751);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_4_content,752);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_5,753);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_5_content,754);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_style_6,755);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clue_top_data,756);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_header,757);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info,758);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_card,759);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_num,760);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_record,761);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_record_item,762);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_source,763);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_info_source_item,764);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_label,765);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clues_detail_item_label_item,766);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_top_data,767);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_demo,768);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_channel,769);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_channel_withcenter,770);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_header,771);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_statistical_ranking,772);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_chart,773);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_data,774);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_dynamic,775);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_header,776);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_data_statistics,777);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frg_lazy_exams,778);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_article_information,779);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_brochure,780);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_column_information,781);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_company_introduction,782);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_default,783);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_my_colleague,784);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_my_photo,785);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_my_video,786);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_myresume,787);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_product_introduction,788);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_userinfo,789);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_show_video_information,790);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_video_ranking,791);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_video_trend,792);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interactive,793);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_clairaudient_bottom,794);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_info_header,795);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom,796);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom_more,797);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_bottom_one,798);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_setting_recommend_goods,799);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_setting_recommend_video,800);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_course_live,801);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_bottom,802);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_channel,803);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_detail,804);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spread_data_header,805);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vajra,806);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_attendancedate,807);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_coupon_save_pic,808);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dynamic_filter,809);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_date,810);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_mobile,811);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_number,812);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_signature,813);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_star,814);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_add_text,815);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_form_textpic,816);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_look_bitmap,817);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_operate_class_user,818);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_order,819);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_choose_er_code,820);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_coupon_showinfo,821);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_dynamic_showinfo,822);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_dynamic_showinfo_new,823);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_edit_del,824);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_poster_list,825);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_poster_list_showinfo,826);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_poster_list_showinfo_file,827);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_posterpic,828);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_send_circle,829);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_url_item,830);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shopmanager_show_order_tip,831);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_showimg,832);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tip_base,833);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_upload,834);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_video_upload,835);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_addcustomer,836);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_customer_info,837);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_search,838);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_share_user,839);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_source,840);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_clues_business_time,841);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_createlivemore,842);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_customer_level,843);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_customer_clue,844);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_history_filter_user,845);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_logistics,846);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_market_filter,847);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_operate_customer,848);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_publish,849);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_search_keywords_hiring,850);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_default,851);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_enterprise_type,852);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_show_level,853);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_show_qrcode,854);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_supplement_to_clues,855);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_supplement_to_customer2,856);
        // This is the last entry and the highest index. From 501 through 857 there are 857 - 501 +
        // 1 = 357 mappings in this method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share,857);
    }

    /**
     * Holding the population calls in a nested class's static initializer means they run only when
     * InnerLayoutIdLookup is first touched, not when DataBinderMapperImpl is loaded. The JVM runs
     * that initializer once. A second thread that touches the class during it waits until it
     * finishes. Until then INTERNAL_LAYOUT_ID_LOOKUP is empty, and every get on it returns 0. Code
     * that reads the table must first cause this class to initialize.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap capacity of 857 is rounded up to a 1024-slot table. With the default load
         * factor of 0.75, that table resizes once it holds more than 768 entries. For example, 857
         * entries would trigger one resize to 2048 slots.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(857);

        static {
            // This fills INTERNAL_LAYOUT_ID_LOOKUP in the outer class, not sKeys. The two calls
            // run in this order, so if both put the same layout id, the index from
            // internalPopulateLayoutIdLookup1 is the one that stays. An exception thrown here
            // fails class initialization. Every later use of InnerLayoutIdLookup then throws
            // NoClassDefFoundError, and the initializer is never retried.
            internalPopulateLayoutIdLookup0();
            // This must run in the same static block as the call above. If it ran only on some
            // other path, layouts with indices 501 to 857 would look up as 0, meaning unmapped,
            // while the other layouts resolved normally.
            internalPopulateLayoutIdLookup1();
        }
    }
}
