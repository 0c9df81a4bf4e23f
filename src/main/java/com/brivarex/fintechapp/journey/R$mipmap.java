/*
 * Gives each of the app's mipmap images a public int ID, so code can name an image by field rather
 * than by file. Every value is a compile-time constant, which javac copies into each class that
 * reads it, so a changed value reaches callers only after they are recompiled. The same property
 * lets these fields serve as switch case labels. The IDs rise with the case-sensitive order of the
 * names, not with the order the fields are written, and mostly sit one apart.
 */
package com.brivarex.fintechapp.journey;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated and is read only through its static fields.
 */
public final class R$mipmap {
    /**
     * Though listed first, ic_launcher holds the larger of these two IDs: ic_home_fund_flag sorts
     * before it because 'h' precedes 'l', which gives 2131689472 and 2131689473.
     */
    public static final int ic_launcher = 2131689473;
    public static final int ic_home_fund_flag = 2131689472;

    /**
     * ico_add_image follows ic_launcher at 2131689474. After the shared "ic", the underscore (code
     * 95) sorts before 'o' (code 111), so every ic_ name precedes every ico name.
     */
    public static final int ico_add_image = 2131689474;
    public static final int ico_arrow_right_grey999999 = 2131689475;
    public static final int ico_circle_close = 2131689476;
    public static final int ico_collected = 2131689477;
    public static final int ico_comment = 2131689478;
    public static final int ico_comment_white = 2131689479;
    public static final int ico_empty_comment = 2131689480;
    public static final int ico_idea_circular_label_hot = 2131689481;
    public static final int ico_idea_circular_label_lottery = 2131689482;
    public static final int ico_idea_circular_label_pk = 2131689483;
    public static final int ico_idea_circular_label_reward = 2131689484;
    public static final int ico_idea_circular_label_vote = 2131689485;
    public static final int ico_idea_detail_status = 2131689486;
    public static final int ico_idea_draft_delete = 2131689487;
    public static final int ico_idea_focus_default_banner = 2131689488;
    public static final int ico_idea_label_essence = 2131689489;
    public static final int ico_idea_label_hot = 2131689490;
    public static final int ico_idea_label_top = 2131689491;
    public static final int ico_idea_list_more = 2131689492;
    public static final int ico_image_delete = 2131689493;
    public static final int ico_input_comment = 2131689494;
    public static final int ico_jiuyan_comment_text = 2131689495;
    public static final int ico_jiuyan_simple_comment_empty = 2131689496;
    /**
     * A name that is a prefix of another sorts first, so ico_liked is 2131689497 and
     * ico_liked_small is 2131689498.
     */
    public static final int ico_liked = 2131689497;
    public static final int ico_liked_small = 2131689498;
    public static final int ico_lottery_flag = 2131689499;
    public static final int ico_photo_picker_ic_camera_n = 2131689500;
    public static final int ico_photo_picker_ic_camera_p = 2131689501;
    public static final int ico_pk_info_time = 2131689502;
    public static final int ico_pk_join_fire = 2131689503;
    public static final int ico_pk_join_fire_on = 2131689504;
    /**
     * The size variants sort big, middle, small. That puts the left set at 2131689505 to
     * 2131689507 and the matching right set at 2131689510 to 2131689512.
     */
    public static final int ico_pk_left_big = 2131689505;
    public static final int ico_pk_left_middle = 2131689506;
    public static final int ico_pk_left_small = 2131689507;
    public static final int ico_pk_left_un_vote = 2131689508;
    public static final int ico_pk_list_icon = 2131689509;
    public static final int ico_pk_right_big = 2131689510;
    public static final int ico_pk_right_middle = 2131689511;
    public static final int ico_pk_right_small = 2131689512;
    public static final int ico_pk_select_left = 2131689513;
    public static final int ico_pk_select_right = 2131689514;
    public static final int ico_recommend_right_arrow = 2131689515;
    public static final int ico_reward_flag = 2131689516;
    public static final int ico_right_arrow_grey = 2131689517;
    public static final int ico_share = 2131689518;
    public static final int ico_sns_event_task_discuss = 2131689519;
    public static final int ico_sns_event_task_news = 2131689520;
    public static final int ico_sns_event_task_pk = 2131689521;
    public static final int ico_sns_event_task_user = 2131689522;
    public static final int ico_sns_event_task_vote = 2131689523;
    public static final int ico_sns_gold_identify_icon = 2131689524;
    public static final int ico_sns_red_identify_icon = 2131689525;
    public static final int ico_sns_user_live_default_cover = 2131689526;
    public static final int ico_task_coins = 2131689527;
    public static final int ico_title_bar_close_black = 2131689528;
    public static final int ico_titlebar_back_black = 2131689529;
    public static final int ico_titlebar_back_white = 2131689530;
    public static final int ico_toolbar_right_grey_share = 2131689531;
    public static final int ico_toolbar_right_white_share = 2131689532;
    /**
     * ico_un_collect precedes ico_unlike because the underscore sorts before 'l', which is why
     * 2131689533 and 2131689534 come before 2131689535.
     */
    public static final int ico_un_collect = 2131689533;
    public static final int ico_un_collect_white = 2131689534;
    public static final int ico_unlike = 2131689535;
    public static final int ico_unlike_small_black = 2131689536;
    public static final int ico_unlike_white = 2131689537;
    public static final int ico_user_center_live = 2131689538;
    public static final int ico_user_center_play_white = 2131689539;
    public static final int ico_user_center_reject = 2131689540;
    public static final int ico_user_center_review = 2131689541;
    public static final int ico_user_extra_page_bg = 2131689542;
    public static final int ico_user_idea_list_more = 2131689543;
    public static final int ico_user_profile_edit = 2131689544;
    public static final int ico_video_flag = 2131689545;
    public static final int ico_video_play_list = 2131689546;
    public static final int ico_video_slide_gesture = 2131689547;
    public static final int ico_vote_option_choose_off = 2131689548;
    public static final int ico_vote_option_choose_on = 2131689549;
    public static final int ico_vote_option_rect_choose_off = 2131689550;
    public static final int ico_vote_option_rect_choose_on = 2131689551;
    public static final int ico_vote_option_rect_choose_un_start = 2131689552;
    public static final int ico_vote_success = 2131689553;
    /**
     * icon_logo_font lands after every ico_ entry, at 2131689554, because the underscore in "ico_"
     * sorts before the 'n' in "icon".
     */
    public static final int icon_logo_font = 2131689554;
    /**
     * At 2131689556 this is the largest ID in the class, still well below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int.
     */
    public static final int img_edit_album_frame = 2131689556;

    private R$mipmap() {
    }
}
