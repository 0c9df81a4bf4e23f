/*
 * Holds named int constants for view identifiers, one per widget or container name. Each is a
 * public static final int with a literal value, so Java treats it as a compile-time constant:
 * callers embed the number itself, and changing a value here does not reach already compiled code
 * until that code is rebuilt. These constants can also serve as switch case labels. All values
 * here are distinct and rise in the same order as the names.
 */
package com.cyrorix.fintechapp;

public final class R$id {
    /**
     * Private constructor stops other classes from creating instances, leaving the static fields
     * as the only way in.
     */
    private R$id() {}

    public static final int bottom_navigation = 2131362064;

    public static final int clBottomSlogan = 2131362261;

    public static final int cl_video = 2131362450;

    public static final int glRedDotLeft = 2131362949;

    public static final int glRedDotTop = 2131362950;

    public static final int img_bg = 2131363130;

    public static final int img_default = 2131363139;

    public static final int img_home_select = 2131363148;

    public static final int img_home_unselect = 2131363149;

    public static final int img_interests = 2131363156;

    public static final int img_me = 2131363165;

    public static final int img_open_display = 2131363172;

    public static final int img_plan = 2131363175;

    public static final int img_wealth = 2131363189;

    public static final int include_main_bottom = 2131363275;

    public static final int item_financial = 2131363411;

    public static final int item_find = 2131363412;

    public static final int item_fund = 2131363415;

    public static final int item_home = 2131363416;

    public static final int item_home_bottom = 2131363417;

    public static final int item_interests_bottom = 2131363425;

    public static final int item_me_bottom = 2131363427;

    public static final int item_mine = 2131363428;

    public static final int item_plan_bottom = 2131363429;

    public static final int item_wealth_bottom = 2131363451;

    public static final int ivRedDot = 2131363495;

    public static final int ll_home = 2131364381;

    public static final int ll_interests = 2131364418;

    public static final int ll_me = 2131364478;

    public static final int ll_plan = 2131364532;

    public static final int ll_skip = 2131364589;

    public static final int ll_wealth = 2131364675;

    public static final int rl_home_select = 2131365381;

    public static final int rl_parent = 2131365412;

    public static final int tv_click = 2131366517;

    public static final int tv_home = 2131366902;

    public static final int tv_interests = 2131367015;

    public static final int tv_me = 2131367192;

    public static final int tv_number = 2131367298;

    public static final int tv_plan = 2131367403;

    public static final int tv_wealth = 2131367962;

    public static final int video_open_display = 2131368070;

    public static final int video_view = 2131368072;

    public static final int view_bg = 2131368114;

    public static final int view_bottom = 2131368119;

    public static final int view_pager = 2131368203;

    public static final int view_white = 2131368241;
}
