package com.brivarex.fintechapp.journey;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
  /**
   * Every value here is a compile-time int constant, so code that reads one gets the number copied
   * in when that code is compiled. Changing a value in this class has no effect on callers that
   * are already compiled until they are rebuilt as well.
   */
  public static final int icon_pic_location=0x7f08062c;

  /**
   * Names run in alphabetical order, and the explicit values climb by one in step with them.
   * icon_pic_location is 0x7f08062c and the next name, icon_pic_push, is 0x7f08062d. Any explicit
   * value can be checked against its neighbours this way.
   */
  public static final int icon_pic_push=0x7f08062d;

  /**
   * None of the explicit values is 0. Android treats a resource id of 0 as "no resource", for
   * example when clearing an image, so 0 cannot stand in for any entry in this list.
   */
  public static final int icon_pic_target=0x7f08062e;

  public static final int icon_pic_target_empty=0x7f08062f;

  public static final int icon_pic_test=0x7f080630;

  public static final int icon_picker_directory_arrow_down;

  public static final int icon_picker_directory_arrow_up;

  /**
   * The explicit values strictly increase, so no two of them are equal. A drawable id maps back to
   * one name, and these constants can serve as distinct case labels in a switch.
   */
  public static final int icon_picker_directory_selected=0x7f080633;

  public static final int icon_picker_media_notice=0x7f080634;

  public static final int icon_picker_preview_play;

  public static final int icon_picker_preview_title_un_select=0x7f080636;

  public static final int icon_plan_5year_blue_triangle=0x7f080637;

  public static final int icon_plan_5year_green_triangle=0x7f080638;

  public static final int icon_plan_5year_yellow_triangle=0x7f080639;

  public static final int icon_plan_assure_approve=0x7f08063a;

  public static final int icon_plan_assure_care=0x7f08063b;

  public static final int icon_plan_assure_cus=0x7f08063c;

  public static final int icon_plan_banner_one;

  public static final int icon_plan_banner_three;

  public static final int icon_plan_banner_two;

  public static final int icon_plan_edu;

  public static final int icon_plan_new_demand_arrow=0x7f080641;

  public static final int icon_plan_new_demand_assure_risk_accident;

  public static final int icon_plan_new_demand_assure_risk_debt;

  public static final int icon_plan_new_demand_assure_risk_edu;

  public static final int icon_plan_new_demand_assure_risk_monitor;

  public static final int icon_plan_new_demand_assure_risk_pension;

  public static final int icon_plan_new_demand_assure_risk_sick;

  public static final int icon_plan_new_explore_report_family;

  public static final int icon_plan_new_explore_report_manager;

  public static final int icon_plan_new_explore_report_owner;

  public static final int icon_plan_new_explore_report_profession;

  public static final int icon_plan_new_explore_report_single;

  public static final int icon_plan_risk;

  /**
   * icon_plan_new_demand_arrow is 0x7f080641 and icon_plan_select is 0x7f08064e, a difference of
   * 0xd, or 13. That matches the 12 names listed between them plus one. A span where the
   * difference and the count of names disagree means the order and the numbers have drifted apart.
   */
  public static final int icon_plan_select=0x7f08064e;

  public static final int icon_plan_triangle_right=0x7f08064f;

  public static final int icon_plan_unselect=0x7f080650;

  public static final int icon_plan_wealth_find;

  public static final int icon_plan_wealth_now=0x7f080652;

  public static final int icon_plan_wealth_person=0x7f080653;

  public static final int icon_plan_wealth_plan;

  public static final int icon_plan_wealth_risk=0x7f080655;

  public static final int icon_plan_wealth_suggest;

  public static final int icon_platform_add=0x7f080657;

  public static final int icon_platform_dj;

  public static final int icon_platform_hfhx;

  public static final int icon_platform_my;

  public static final int icon_platform_qm;

  public static final int icon_platform_tab_bg;

  public static final int icon_platform_ths;

  public static final int icon_platform_ttjj;

  public static final int icon_platform_xq;

  public static final int icon_platform_zfb;

  public static final int icon_play=0x7f080661;

  public static final int icon_play_speed_fast;

  public static final int icon_play_speed_middle;

  public static final int icon_play_speed_normal;

  public static final int icon_plus_selected_new=0x7f080665;

  public static final int icon_plus_unselected_new=0x7f080666;

  public static final int icon_point_red=0x7f080667;

  public static final int icon_pre_family_member;

  public static final int icon_prizes=0x7f080669;

  public static final int icon_product_type_tab_bg;

  public static final int icon_promot_i=0x7f08066b;

  public static final int icon_promot_i_white;

  public static final int icon_public_private_corner;

  public static final int icon_pwp_1v1=0x7f08066e;

  public static final int icon_pwp_authorize_top_bg=0x7f08066f;

  public static final int icon_pwp_avatar_bg;

  /**
   * icon_pwp_avatar_default and icon_pwp_avatar_default_red are distinct resources. The longer
   * name sorts after the shorter one because it shares the whole shorter name as a prefix.
   */
  public static final int icon_pwp_avatar_default=0x7f080671;

  public static final int icon_pwp_avatar_default_red;

  public static final int icon_pwp_bg=0x7f080673;

  public static final int icon_pwp_concentration=0x7f080674;

  public static final int icon_pwp_contact=0x7f080675;

  public static final int icon_pwp_failure=0x7f080676;

  public static final int icon_pwp_head_default=0x7f080677;

  public static final int icon_pwp_insurance_manager;

  public static final int icon_pwp_invitecode=0x7f080679;

  public static final int icon_pwp_location=0x7f08067a;

  public static final int icon_pwp_lz_location=0x7f08067b;

  public static final int icon_pwp_not_city=0x7f08067c;

  public static final int icon_pwp_not_optimal=0x7f08067d;

  public static final int icon_pwp_old=0x7f08067e;

  public static final int icon_pwp_qr_code_build;

  public static final int icon_pwp_rank_default=0x7f080680;

  public static final int icon_pwp_right=0x7f080681;

  public static final int icon_pwp_schedule_bg=0x7f080682;

  public static final int icon_pwp_single_minded=0x7f080683;

  public static final int icon_pwp_specialty=0x7f080684;

  public static final int icon_pwp_success=0x7f080685;

  public static final int icon_qm;

  public static final int icon_quickly_pic1=0x7f080687;

  public static final int icon_radio_checked_red;

  public static final int icon_radio_unchecked;

  public static final int icon_rank_arrow_down;

  public static final int icon_rank_arrow_no;

  public static final int icon_rank_arrow_up;

  public static final int icon_rank_fund_bg=0x7f08068d;

  public static final int icon_ranking_arrow_down;

  public static final int icon_ranking_arrow_up;

  public static final int icon_ranking_no1;

  public static final int icon_ranking_no2;

  public static final int icon_ranking_no3;

  public static final int icon_rating_star_empty=0x7f080693;

  /**
   * icon_rating_star_empty is 0x7f080693 and icon_rating_star_full is 0x7f080694. Both belong to
   * one rating display, and choosing between them on a boolean must keep empty for false and full
   * for true. The numbers give no check of this.
   */
  public static final int icon_rating_star_full=0x7f080694;

  public static final int icon_red_arrow=0x7f080695;

  public static final int icon_red_dot_home_plan_tab=0x7f080696;

  public static final int icon_red_location=0x7f080697;

  public static final int icon_red_packet=0x7f080698;

  public static final int icon_red_selected_radio=0x7f080699;

  public static final int icon_red_thumb_up=0x7f08069a;

  public static final int icon_red_triangle;

  public static final int icon_red_x;

  public static final int icon_redeem_check=0x7f08069d;

  public static final int icon_redeem_failure=0x7f08069e;

  public static final int icon_redeem_uncheck=0x7f08069f;

  public static final int icon_reduce_enable_false=0x7f0806a0;

  public static final int icon_reduce_enable_true=0x7f0806a1;

  public static final int icon_refresh;

  public static final int icon_refresh_g=0x7f0806a3;

  public static final int icon_refreshing_dark=0x7f0806a4;

  public static final int icon_remain_seats_progress_thumb=0x7f0806a5;

  public static final int icon_remind_b=0x7f0806a6;

  public static final int icon_remind_r=0x7f0806a7;

  public static final int icon_renwu_dong;

  public static final int icon_reserve_account=0x7f0806a9;

  public static final int icon_reserve_check;

  public static final int icon_reserve_normal;

  public static final int icon_reserve_pwp;

  public static final int icon_retire_age;

  public static final int icon_retire_like_city;

  /**
   * topic1 to topic4 take 0x7f0806af to 0x7f0806b2 in step. Single digits sort the same as text
   * and as numbers, so here topic1 plus an offset of 0 to 3 lands on the matching name. Under the
   * text ordering of names this stops holding once a two-digit suffix appears, since "topic10"
   * sorts right after "topic1".
   */
  public static final int icon_retirement_news_topic1=0x7f0806af;

  public static final int icon_retirement_news_topic2=0x7f0806b0;

  public static final int icon_retirement_news_topic3=0x7f0806b1;

  public static final int icon_retirement_news_topic4=0x7f0806b2;

  public static final int icon_retirement_top=0x7f0806b3;

  public static final int icon_retirement_top_2=0x7f0806b4;

  public static final int icon_retirement_v=0x7f0806b5;

  public static final int icon_retry_again;

  public static final int icon_right_arrow=0x7f0806b7;

  public static final int icon_right_arrow_black=0x7f0806b8;

  public static final int icon_right_arrow_more=0x7f0806b9;

  public static final int icon_right_black;

  public static final int icon_right_blue=0x7f0806bb;

  public static final int icon_right_blue_end;

  public static final int icon_right_blue_start;

  public static final int icon_right_select_blue=0x7f0806be;

  public static final int icon_right_triangle=0x7f0806bf;

  public static final int icon_right_white_arrow=0x7f0806c0;

  public static final int icon_rise=0x7f0806c1;

  public static final int icon_risk_appetite_tag=0x7f0806c2;

  public static final int icon_rm_head;

  public static final int icon_round_dsx;

  public static final int icon_round_wdb;

  public static final int icon_round_ysx;

  public static final int icon_round_ysx_complete;

  public static final int icon_rpq=0x7f0806c8;

  public static final int icon_sad=0x7f0806c9;

  public static final int icon_san=0x7f0806ca;

  public static final int icon_save_ok=0x7f0806cb;

  public static final int icon_save_plan_add_day_bg;

  public static final int icon_save_plan_add_freedom_bg;

  public static final int icon_save_plan_add_month_bg;

  public static final int icon_save_plan_add_normal;

  public static final int icon_save_plan_add_week_bg;

  public static final int icon_save_plan_already_day;

  public static final int icon_save_plan_already_freedom;

  public static final int icon_save_plan_already_month;

  public static final int icon_save_plan_already_week;

  public static final int icon_save_plan_detail_card_day;

  public static final int icon_save_plan_detail_card_freedom;

  public static final int icon_save_plan_detail_card_month;

  public static final int icon_save_plan_detail_card_week;

  public static final int icon_save_plan_detail_top_day;

  public static final int icon_save_plan_detail_top_freedom;

  public static final int icon_save_plan_detail_top_month;

  public static final int icon_save_plan_detail_top_week;

  public static final int icon_save_plan_edit=0x7f0806dd;

  public static final int icon_save_plan_item_day;

  public static final int icon_save_plan_item_freedom_new;

  public static final int icon_save_plan_item_month;

  public static final int icon_save_plan_item_week;

  public static final int icon_save_plan_target_association=0x7f0806e2;

  public static final int icon_save_plan_target_buy_fund=0x7f0806e3;

  public static final int icon_save_plan_target_calendar=0x7f0806e4;

  public static final int icon_save_plan_top_bg=0x7f0806e5;

  public static final int icon_save_plan_top_funnel=0x7f0806e6;

  public static final int icon_save_plan_un;

  public static final int icon_save_success_right;

  public static final int icon_save_success_right_white;

  public static final int icon_score1;

  public static final int icon_score2;

  public static final int icon_score3;

  public static final int icon_score4;

  public static final int icon_score5;

  public static final int icon_score_exchange=0x7f0806ef;

  public static final int icon_scorebg1;

  public static final int icon_scorebg2;

  public static final int icon_scorebg3;

  public static final int icon_scorebg4;

  public static final int icon_scorebg5;

  public static final int icon_search=0x7f0806f5;

  public static final int icon_search_account_book;

  public static final int icon_search_all_bg=0x7f0806f7;

  public static final int icon_search_anim_boom;

  public static final int icon_search_anim_box;

  public static final int icon_search_anim_gold;

  public static final int icon_search_anim_lantern;

  public static final int icon_search_anim_raindrops;

  public static final int icon_search_anim_red_packet;

  public static final int icon_search_anim_snow;

  public static final int icon_search_anim_tang;

  public static final int icon_search_anim_yunshi;

  public static final int icon_search_anim_zongzi;

  public static final int icon_search_arrow=0x7f080702;

  public static final int icon_search_close;

  public static final int icon_search_new=0x7f080704;

  public static final int icon_search_no_msg=0x7f080705;

  public static final int icon_search_recommend_bottom_bg=0x7f080706;

  public static final int icon_search_x=0x7f080707;

  public static final int icon_see_insurance;

  public static final int icon_select_fund=0x7f080709;

  public static final int icon_service_handbook=0x7f08070a;

  public static final int icon_service_package_close=0x7f08070b;

  public static final int icon_service_package_close_eye;

  public static final int icon_service_package_detail_item=0x7f08070d;

  public static final int icon_service_package_dsx;

  public static final int icon_service_package_empty=0x7f08070f;

  public static final int icon_service_package_img=0x7f080710;

  public static final int icon_service_package_open_eye;

  public static final int icon_service_package_wdb;

  public static final int icon_service_package_yshix;

  public static final int icon_service_package_ysx;

  /**
   * scheme1 to scheme4 take 0x7f080715 to 0x7f080718 with no other name between them. An index of
   * 0 to 3 added to icon_service_scheme1 stays inside this group, while 4 or more reaches
   * icon_severe_illness and beyond.
   */
  public static final int icon_service_scheme1=0x7f080715;

  public static final int icon_service_scheme2=0x7f080716;

  public static final int icon_service_scheme3=0x7f080717;

  public static final int icon_service_scheme4=0x7f080718;

  public static final int icon_severe_illness;

  public static final int icon_shadowboxer;

  public static final int icon_share=0x7f08071b;

  public static final int icon_share_account_bo=0x7f08071c;

  public static final int icon_share_img;

  public static final int icon_share_logo_white=0x7f08071e;

  public static final int icon_share_medal_line=0x7f08071f;

  public static final int icon_sharepwp_top;

  public static final int icon_sheet_edit=0x7f080721;

  public static final int icon_sheet_red_v=0x7f080722;

  public static final int icon_signup=0x7f080723;

  public static final int icon_slide;

  public static final int icon_slide_failed;

  public static final int icon_slide_succeed;

  public static final int icon_slogan=0x7f080727;

  public static final int icon_small_target_look=0x7f080728;

  public static final int icon_smart_track=0x7f080729;

  public static final int icon_social_security;

  public static final int icon_son;

  public static final int icon_sort=0x7f08072c;

  public static final int icon_sort_transfer=0x7f08072d;

  public static final int icon_special_account=0x7f08072e;

  public static final int icon_splash_slogan=0x7f08072f;

  public static final int icon_split_line_vertical=0x7f080730;

  public static final int icon_stable_money;

  public static final int icon_star_bad=0x7f080732;

  public static final int icon_star_g=0x7f080733;

  public static final int icon_star_good=0x7f080734;

  public static final int icon_star_tuxing=0x7f080735;

  public static final int icon_star_y=0x7f080736;

  public static final int icon_state_run_corner_mark;

  public static final int icon_stock_g;

  public static final int icon_stock_info_detail_bg_hot;

  public static final int icon_stock_info_detail_bg_pk;

  public static final int icon_stock_info_detail_bg_vote;

  public static final int icon_stock_info_detail_chance_analyze=0x7f08073c;

  public static final int icon_stock_info_detail_collect=0x7f08073d;

  public static final int icon_stock_info_detail_comment=0x7f08073e;

  public static final int icon_stock_info_detail_input=0x7f08073f;

  public static final int icon_stock_info_detail_k=0x7f080740;

  public static final int icon_stock_info_detail_label_chance;

  public static final int icon_stock_info_detail_label_important;

  public static final int icon_stock_info_detail_label_pk;

  public static final int icon_stock_info_detail_label_vote;

  public static final int icon_stock_info_detail_p=0x7f080745;

  public static final int icon_stock_info_detail_pk_left_big=0x7f080746;

  public static final int icon_stock_info_detail_pk_left_small=0x7f080747;

  public static final int icon_stock_info_detail_pk_left_total=0x7f080748;

  public static final int icon_stock_info_detail_pk_right_big=0x7f080749;

  public static final int icon_stock_info_detail_pk_right_small=0x7f08074a;

  public static final int icon_stock_info_detail_pk_right_total=0x7f08074b;

  public static final int icon_stock_info_detail_pk_selected=0x7f08074c;

  public static final int icon_stock_info_detail_share=0x7f08074d;

  public static final int icon_stock_info_detail_topic_pk=0x7f08074e;

  public static final int icon_stock_info_detail_topic_vote=0x7f08074f;

  public static final int icon_stock_info_detail_vote_selected;

  public static final int icon_stock_watching_collect;

  public static final int icon_stock_watching_collected;

  public static final int icon_stock_watching_danmu_close=0x7f080753;

  public static final int icon_stock_watching_danmu_open=0x7f080754;

  public static final int icon_stock_watching_empty=0x7f080755;

  public static final int icon_stock_watching_entrance=0x7f080756;

  public static final int icon_stock_watching_forward=0x7f080757;

  public static final int icon_stock_watching_label_chance;

  public static final int icon_stock_watching_label_important;

  public static final int icon_stock_watching_label_pk;

  public static final int icon_stock_watching_label_vote;

  public static final int icon_subscription_close_bg=0x7f08075c;

  public static final int icon_subscription_close_thumb_bg=0x7f08075d;

  public static final int icon_subscription_leek_index_thumb=0x7f08075e;

  public static final int icon_subscription_open_bg=0x7f08075f;

  public static final int icon_subscription_open_thumb_bg=0x7f080760;

  public static final int icon_subtract_optional;

  public static final int icon_succeed;

  /**
   * icon_succeed and icon_success are separate entries. Every field is a plain int, so the
   * compiler accepts either one, or any other int, wherever a drawable id is expected. A mix-up
   * between similar names only shows when the wrong picture appears at run time.
   */
  public static final int icon_success;

  public static final int icon_switch_black=0x7f080764;

  public static final int icon_switch_circle_normal;

  public static final int icon_switch_circle_red_selected;

  public static final int icon_switch_track_leek_index_selected=0x7f080767;

  public static final int icon_switch_track_leek_index_unselected=0x7f080768;

  public static final int icon_switch_video_quality=0x7f080769;

  public static final int icon_sync_manager_insurance=0x7f08076a;

  public static final int icon_system_message=0x7f08076b;

  public static final int icon_tab_indicator;

  public static final int icon_target=0x7f08076d;

  public static final int icon_target_add;

  public static final int icon_target_car;

  public static final int icon_target_child;

  public static final int icon_target_custom;

  public static final int icon_target_default=0x7f080772;

  public static final int icon_target_house;

  public static final int icon_target_jy;

  public static final int icon_target_ly;

  public static final int icon_target_mc;

  public static final int icon_target_mf;

  public static final int icon_target_money;

  public static final int icon_target_popup=0x7f080779;

  public static final int icon_target_red=0x7f08077a;

  public static final int icon_target_retirement;

  public static final int icon_target_thumb=0x7f08077c;

  public static final int icon_target_yl;

  public static final int icon_task_insurance_exchange=0x7f08077e;

  public static final int icon_task_insurance_save=0x7f08077f;

  public static final int icon_task_insurance_stop=0x7f080780;

  public static final int icon_task_insurance_terminal=0x7f080781;

  public static final int icon_task_score_empty=0x7f080782;

  public static final int icon_task_tip=0x7f080783;

  public static final int icon_tax_calculate=0x7f080784;

  public static final int icon_telegram_long_share=0x7f080785;

  public static final int icon_telegraph_share_top=0x7f080786;

  public static final int icon_theme_select_fund=0x7f080787;

  public static final int icon_ths;

  public static final int icon_tickbox=0x7f080789;

  public static final int icon_ticket_join_success;

  public static final int icon_time_end=0x7f08078b;

  public static final int icon_to_tag_bg=0x7f08078c;

  public static final int icon_to_tag_dislike=0x7f08078d;

  public static final int icon_to_tag_like=0x7f08078e;

  public static final int icon_to_tag_welcome=0x7f08078f;

  /**
   * icon_today and icon_today_earning_updated differ only by the suffix, and 0x7f080790 is
   * followed by 0x7f080791. The shorter name always sorts first, as with other prefix pairs in
   * this list.
   */
  public static final int icon_today=0x7f080790;

  public static final int icon_today_earning_updated=0x7f080791;

  public static final int icon_tool_chat=0x7f080792;

  public static final int icon_topic=0x7f080793;

  public static final int icon_topics_video_play=0x7f080794;

  public static final int icon_tqzc;

  public static final int icon_transfer_in=0x7f080796;

  public static final int icon_transfer_out=0x7f080797;

  public static final int icon_transfer_update=0x7f080798;

  public static final int icon_triangle_right_black;

  public static final int icon_triangle_right_red;

  public static final int icon_ttjj;

  public static final int icon_two_circle=0x7f08079c;

  public static final int icon_type_add=0x7f08079d;

  public static final int icon_type_sort;

  public static final int icon_ufo=0x7f08079f;

  public static final int icon_unconnect;

  public static final int icon_unit_linked;

  public static final int icon_unknown;

  public static final int icon_up;

  public static final int icon_up_arrow;

  public static final int icon_update_assets=0x7f0807a5;

  public static final int icon_update_logo=0x7f0807a6;

  public static final int icon_update_righ_arrow=0x7f0807a7;

  public static final int icon_user_points=0x7f0807a8;

  public static final int icon_valid_insurance;

  public static final int icon_verify_attention=0x7f0807aa;

  public static final int icon_video_page_share;

  public static final int icon_video_play=0x7f0807ac;

  public static final int icon_video_tag;

  public static final int icon_view_historical_planning=0x7f0807ae;

  public static final int icon_vip_achieve_exchange=0x7f0807af;

  public static final int icon_vip_bg_baiyin;

  public static final int icon_vip_bg_bojin;

  public static final int icon_vip_bg_dazhong;

  public static final int icon_vip_bg_heika;

  public static final int icon_vip_bg_huangjin;

  public static final int icon_vip_bg_xingyao;

  public static final int icon_vip_bg_zuanshi;

  public static final int icon_vip_congratulation=0x7f0807b7;

  public static final int icon_vip_expand_img=0x7f0807b8;

  public static final int icon_vip_eyes_close;

  public static final int icon_vip_eyes_open;

  public static final int icon_vip_grow_up_path_red_point=0x7f0807bb;

  public static final int icon_vip_guide_lion=0x7f0807bc;

  public static final int icon_vip_head_bg=0x7f0807bd;

  public static final int icon_vip_limit_time_bg=0x7f0807be;

  public static final int icon_vip_lion_blackcard_new;

  public static final int icon_vip_lion_common_new;

  public static final int icon_vip_lion_diamond_new;

  public static final int icon_vip_lion_exalted_new;

  public static final int icon_vip_lion_gold_new;

  public static final int icon_vip_lion_platinum_new;

  public static final int icon_vip_lion_silver_new;

  public static final int icon_vip_more;

  /**
   * The checkbox pair follows the text order of names, so "check" 0x7f0807c7 comes before
   * "uncheck" 0x7f0807c8. Swapping them in a checked-state lookup still compiles, because both are
   * plain ints.
   */
  public static final int icon_vip_new_checkbox_check=0x7f0807c7;

  public static final int icon_vip_new_checkbox_uncheck=0x7f0807c8;

  public static final int icon_vip_nologin=0x7f0807c9;

  public static final int icon_vip_rights_birthday=0x7f0807ca;

  public static final int icon_vip_share;

  public static final int icon_vip_tab_ind=0x7f0807cc;

  public static final int icon_vip_task_default;

  public static final int icon_vip_task_qustion_mark=0x7f0807ce;

  public static final int icon_vip_upgrade_benefit_one=0x7f0807cf;

  /**
   * Because names are ordered as text, "three" sorts before "two". The ids therefore run
   * benefit_one 0x7f0807cf, benefit_three 0x7f0807d0, benefit_two 0x7f0807d1. Code that reaches
   * the second benefit icon by adding 1 to icon_vip_upgrade_benefit_one gets the "three" entry
   * instead.
   */
  public static final int icon_vip_upgrade_benefit_three=0x7f0807d0;

  public static final int icon_vip_upgrade_benefit_two=0x7f0807d1;

  public static final int icon_vip_upgrade_bg=0x7f0807d2;

  public static final int icon_vip_upgrade_btn=0x7f0807d3;

  public static final int icon_vip_upgrade_two=0x7f0807d4;

  public static final int icon_vip_vp_indicator;

  public static final int icon_vip_vp_indicator_cccc;

  public static final int icon_voice;

  public static final int icon_voice_close;

  public static final int icon_voice_play;

  public static final int icon_voice_stop;

  public static final int icon_wait_confirm=0x7f0807db;

  public static final int icon_wait_distribute=0x7f0807dc;

  public static final int icon_warn_black=0x7f0807dd;

  public static final int icon_warning=0x7f0807de;

  public static final int icon_warning_white;

  public static final int icon_warranty_add_btn=0x7f0807e0;

  public static final int icon_warranty_add_iv=0x7f0807e1;

  public static final int icon_warranty_consult=0x7f0807e2;

  public static final int icon_warranty_link=0x7f0807e3;

  public static final int icon_warranty_list_empty=0x7f0807e4;

  public static final int icon_watch_live_report=0x7f0807e5;

  public static final int icon_watch_live_select_like;

  public static final int icon_watch_live_share=0x7f0807e7;

  public static final int icon_watch_live_unselect_like=0x7f0807e8;

  public static final int icon_wealth_arrow=0x7f0807e9;

  public static final int icon_wealth_arrow_down=0x7f0807ea;

  /**
   * The explicit values span 0x7f08062c to 0x7f0807eb and all share the high 16 bits 0x7f08. An
   * int without that prefix does not match any explicit entry in this class.
   */
  public static final int icon_wealth_arrow_right=0x7f0807eb;
}
