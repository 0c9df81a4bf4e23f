/*
 * Assigns each of the app's style and theme resources a public int ID, the form taken by APIs such
 * as Activity.setTheme(int) or a view's default-style argument. Each value is a compile-time
 * constant that javac inlines into the classes reading it, so callers must be recompiled for a
 * changed value to take effect, and the fields may appear as switch case labels. IDs increase with
 * the case-sensitive character order of the names rather than with any meaning in them, and no two
 * fields share a value.
 */
package com.brivarex.fintechapp.journey;

public final class R$style {
    /**
     * AppTheme and AppTheme_BackBar sit one apart, at 2131951624 and 2131951625, because a name
     * that only adds a suffix sorts directly after its shorter form.
     */
    public static final int AppTheme = 2131951624;
    public static final int AppTheme_BackBar = 2131951625;
    public static final int BottomRounded16Style = 2131951854;
    public static final int CircleStyle = 2131951858;
    public static final int CommentBottomSheetStyle = 2131951859;
    public static final int CustomBottomSheetDialog = 2131951860;
    public static final int CustomBottomSheetStyle = 2131951861;
    public static final int DetailBottomBarView_badge_text_style = 2131951862;
    public static final int DetailBottomBarView_default_style = 2131951863;
    public static final int DetailBottomBarView_video_page_style = 2131951864;
    /**
     * The four Dialog styles run from 2131951865 to 2131951868. DialogTheme precedes
     * DialogThemeAlpha07 because it is a prefix of it.
     */
    public static final int DialogFullScreen = 2131951865;
    public static final int DialogFullWidth = 2131951866;
    public static final int DialogTheme = 2131951867;
    public static final int DialogThemeAlpha07 = 2131951868;
    public static final int FeedsRatingBar = 2131951902;
    public static final int ImageView = 2131951903;
    public static final int ImageView_Round4 = 2131951904;
    public static final int LoadingDialog = 2131951905;
    /**
     * NoSpaceActionBarTheme, NoTitle_FullScreen and NoteLeftContent take 2131951916 to 2131951918
     * because 'S' sorts before 'T', which sorts before lowercase 't'.
     */
    public static final int NoSpaceActionBarTheme = 2131951916;
    public static final int NoTitle_FullScreen = 2131951917;
    public static final int NoteLeftContent = 2131951918;
    public static final int NoteRightContent = 2131951919;
    public static final int OpenDisplay = 2131951920;
    public static final int RightRounded16Style = 2131951935;
    /**
     * Round, Round4 and Rounded10Style take 2131951936, 2131951937 and 2131951938. The bare name
     * sorts first, then '4' (code 52) comes ahead of 'e' (code 101).
     */
    public static final int Round = 2131951936;
    public static final int Round4 = 2131951937;
    /**
     * Digits compare as characters, not numbers, so Rounded10Style (2131951938) and Rounded16Style
     * come before Rounded5Style (2131951940). The radius in a name gives no hint of the ID's
     * position.
     */
    public static final int Rounded10Style = 2131951938;
    public static final int Rounded16Style = 2131951939;
    public static final int Rounded5Style = 2131951940;
    public static final int Rounded8Style = 2131951941;
    public static final int Rounded9Style = 2131951942;
    /**
     * RoundedLeftBottomRadius5Style follows Rounded9Style because 'L' (code 76) sorts after '9'
     * (code 57).
     */
    public static final int RoundedLeftBottomRadius5Style = 2131951943;
    public static final int RoundedLeftRadius5Style = 2131951944;
    public static final int RoundedTopRadius5Style = 2131951945;
    /**
     * TSToolBar (2131951985) precedes Theme_Fintechapp (2131952114) because uppercase 'S' (code
     * 83) sorts before lowercase 'h' (code 104).
     */
    public static final int TSToolBar = 2131951985;
    public static final int Theme_Fintechapp = 2131952114;
    public static final int Theme_NoActionBar = 2131952164;
    public static final int ToolBarTitleText = 2131952217;
    public static final int TopRoundedStyle = 2131952218;
    public static final int Translucent = 2131952219;
    public static final int TranslucentDim = 2131952220;
    public static final int TranslucentNoDim = 2131952221;
    public static final int TranslucentTheme = 2131952222;
    public static final int TranslucentThemeNoActionBar = 2131952223;
    public static final int TransparentText = 2131952224;
    /**
     * addGreyTv is the first lowercase-initial name, so its ID 2131952433 exceeds that of every
     * uppercase-initial style above, the last of which is TransparentText at 2131952224.
     */
    public static final int addGreyTv = 2131952433;
    public static final int all_question_second_tab_text = 2131952434;
    public static final int bottomDialogAnimation = 2131952440;
    public static final int bottomSheetStyle = 2131952441;
    public static final int bottom_pop_window = 2131952442;
    /**
     * Active and inactive differ at their first letter, and 'a' sorts before 'i', giving
     * 2131952443 and 2131952444.
     */
    public static final int bottom_tab_title_active = 2131952443;
    public static final int bottom_tab_title_inactive = 2131952444;
    public static final int capitaldialog = 2131952445;
    public static final int card_view = 2131952446;
    public static final int collect_text = 2131952447;
    public static final int common_button = 2131952448;
    public static final int complaint_tv = 2131952449;
    public static final int complaint_tv_black = 2131952450;
    public static final int custom_dialog = 2131952451;
    public static final int delete_flow_anim = 2131952452;
    public static final int dialog_anim_style = 2131952453;
    public static final int dialog_pet_anim = 2131952454;
    public static final int dialog_right_left = 2131952455;
    public static final int dialog_style = 2131952456;
    public static final int fade = 2131952457;
    public static final int find_tab_text = 2131952458;
    public static final int find_title_level_one = 2131952459;
    public static final int find_title_level_two = 2131952460;
    public static final int find_week_text = 2131952461;
    /**
     * The four weight styles sort by their three-digit suffixes, which here agree with numeric
     * order, giving consecutive IDs 2131952462 to 2131952465.
     */
    public static final int fontWeight300 = 2131952462;
    public static final int fontWeight500 = 2131952463;
    public static final int fontWeight600 = 2131952464;
    public static final int fontWeight700 = 2131952465;
    public static final int home_investment_tab_text = 2131952466;
    public static final int home_king_kong = 2131952467;
    public static final int home_ratio = 2131952468;
    public static final int imageCircleStyle = 2131952469;
    public static final int incomeTabStyle = 2131952470;
    public static final int inputBottomSheetStyle = 2131952471;
    public static final int inputEt = 2131952472;
    public static final int inputNumOnlyEt = 2131952473;
    public static final int inputPasswordEt = 2131952474;
    public static final int inputTv = 2131952475;
    public static final int insuranceTipsText = 2131952476;
    public static final int interest_checkbox = 2131952477;
    public static final int ios_dialog_style = 2131952478;
    public static final int line_common = 2131952479;
    public static final int line_common_http = 2131952480;
    public static final int line_parent = 2131952481;
    public static final int linear_home_tools = 2131952482;
    /**
     * loginAnim, loginCheckBox and loginStyle are consecutive, at 2131952483 to 2131952485,
     * ordered by the letter after "login".
     */
    public static final int loginAnim = 2131952483;
    public static final int loginCheckBox = 2131952484;
    public static final int loginStyle = 2131952485;
    public static final int mButtonNormalStyle = 2131952486;
    public static final int mButtonOutlinedStyle = 2131952487;
    public static final int medals_tab_text = 2131952488;
    public static final int mine_black_btn = 2131952489;
    public static final int mine_black_tv = 2131952490;
    public static final int mine_bold_black_tv = 2131952491;
    public static final int mine_bold_white_tv = 2131952492;
    public static final int mine_gray_tv = 2131952493;
    public static final int mine_red_tv = 2131952494;
    public static final int mine_white_tv = 2131952495;
    public static final int multiple_benefit_checkbox = 2131952496;
    public static final int multiple_benefit_checkbox_new = 2131952497;
    public static final int myCheckBox = 2131952498;
    public static final int onekeylogin = 2131952499;
    public static final int onekeylogin_protocol = 2131952500;
    public static final int perfect_tab__line = 2131952501;
    public static final int picker_view_scale_anim = 2131952502;
    public static final int risk_tv = 2131952503;
    public static final int roomRatingBar = 2131952504;
    public static final int sns_black_activity_theme = 2131952505;
    public static final int sns_dialog_activity_theme = 2131952506;
    /**
     * The same character ordering puts sns_imageRounded12Style and sns_imageRounded16Style ahead
     * of sns_imageRounded4Style, at 2131952507, 2131952508 and 2131952509.
     */
    public static final int sns_imageRounded12Style = 2131952507;
    public static final int sns_imageRounded16Style = 2131952508;
    public static final int sns_imageRounded4Style = 2131952509;
    public static final int sns_imageRounded5Style = 2131952510;
    public static final int sns_imageRounded8Style = 2131952511;
    public static final int sns_imageTopRounded16Style = 2131952512;
    public static final int style_actionPopupAnimation = 2131952513;
    public static final int style_action_list_item = 2131952514;
    public static final int style_focus_custom_flag_text = 2131952515;
    public static final int style_input_comment_dialog = 2131952516;
    public static final int style_relate_info_text = 2131952517;
    public static final int style_tab_layout_text = 2131952518;
    public static final int style_text_more_all = 2131952519;
    public static final int style_user_extra_tab_layout_text = 2131952520;
    public static final int style_vote_flag = 2131952521;
    public static final int tvFamilyDetailLeft = 2131952522;
    public static final int tvFamilyDetailRight = 2131952523;
    /**
     * tv_common, tv_common_no_padding and tv_common_no_padding_for_cv each extend the one before,
     * so they take consecutive IDs 2131952524 to 2131952526, ahead of tv_home_button.
     */
    public static final int tv_common = 2131952524;
    public static final int tv_common_no_padding = 2131952525;
    public static final int tv_common_no_padding_for_cv = 2131952526;
    public static final int tv_home_button = 2131952527;
    public static final int tv_home_common = 2131952528;
    public static final int tv_home_tools = 2131952529;
    public static final int user_center_tab_style = 2131952530;
    public static final int view_height = 2131952534;
    public static final int vip_authorize_checkbox = 2131952535;
    public static final int vip_benefit_intro_text_common_left_normal = 2131952536;
    public static final int vip_benefit_intro_text_common_left_small = 2131952537;
    public static final int vip_benefit_intro_text_common_right_normal = 2131952538;
    public static final int vip_benefit_intro_text_common_right_small = 2131952539;
    public static final int vip_benefit_tab_text = 2131952540;
    public static final int vip_new_authorize_checkbox = 2131952541;
    public static final int vip_open_checkbox = 2131952542;
    public static final int vip_rule_tab_text = 2131952543;
    public static final int welfare_tab_text = 2131952544;
    public static final int welfare_tv = 2131952545;
    /**
     * width_m_height_w holds the largest value here, 2131952546, which leaves 15531101 below
     * Integer.MAX_VALUE, so every style ID is a positive int.
     */
    public static final int width_m_height_w = 2131952546;

    /**
     * Together with the final modifier, the private constructor keeps this a constants-only holder
     * with no instances and no subclasses.
     */
    private R$style() {
    }
}
