/*
 * Maps each array entry name to a fixed int identifier, and callers read the constants directly
 * without creating an instance. Because the fields are constant expressions, they can serve as
 * case labels in a switch and are inlined into callers at compile time.
 */
package com.brivarex.fintechapp.journey;

public final class R$array {
  /**
   * The sequence starts at 2130903040 and rises by one per field, except where values are skipped.
   */
  public static final int WheelArrayDefault = 2130903040;

  public static final int WheelArrayWeek = 2130903041;

  public static final int business = 2130903042;

  public static final int collect_tab_title = 2130903043;

  public static final int create_target_money = 2130903044;

  public static final int create_target_time = 2130903045;

  /**
   * After current_income_array (2130903046) the next value is 2130903049, so 2130903047 and
   * 2130903048 belong to no name in this class. Every other neighbouring pair differs by exactly
   * one.
   */
  public static final int current_income_array = 2130903046;

  public static final int find_tab_title = 2130903049;

  public static final int find_tab_title_list = 2130903050;

  public static final int guide_page_des = 2130903051;

  public static final int guide_page_title = 2130903052;

  public static final int income_time_interval = 2130903053;

  /**
   * The three insurance_detail_ names and insurance_other_infomation hold the consecutive IDs
   * 2130903054 to 2130903057. Their spelling is part of the identifier, so references must match
   * it exactly.
   */
  public static final int insurance_detail_basic_infomation = 2130903054;

  public static final int insurance_detail_other_infomation = 2130903055;

  public static final int insurance_detail_pay_infomation = 2130903056;

  public static final int insurance_other_infomation = 2130903057;

  public static final int insurance_type = 2130903058;

  public static final int key_word_for_check_screenshot_image_path = 2130903059;

  public static final int mine_comment_tabs = 2130903060;

  public static final int pay_mode = 2130903061;

  public static final int pension_home_content = 2130903062;

  public static final int pension_home_title = 2130903063;

  public static final int pension_type = 2130903064;

  public static final int property_setting_week = 2130903065;

  public static final int property_target_edu_key = 2130903066;

  public static final int property_target_old_key = 2130903067;

  public static final int protection_mode = 2130903068;

  public static final int rank_fund_list = 2130903069;

  public static final int search_suggest_tab_content = 2130903070;

  public static final int search_tab_content = 2130903071;

  public static final int search_tab_find_content = 2130903072;

  public static final int target_square_content = 2130903073;

  public static final int target_square_title = 2130903074;

  public static final int user_center_tab_title_array = 2130903075;

  public static final int warranty_list_empty_tips = 2130903076;

  public static final int wealth_fdi_tips = 2130903077;

  public static final int wealth_spare_money_tips = 2130903078;

  public static final int week_sunday = 2130903079;

  public static final int wrong_amount_list = 2130903080;

  /**
   * The private constructor leaves the class useful only for its static constants.
   */
  private R$array() {
  }
}
