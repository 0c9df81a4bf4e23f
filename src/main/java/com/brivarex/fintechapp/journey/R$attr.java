/*
 * Assigns an int identifier to each attribute name, grouped by shared prefixes such as wheel_,
 * star, switch_, indicator_ and vcv_. Every value is a compile-time constant that javac inlines
 * into callers. Values grow strictly in declaration order, so each name has its own ID, but the
 * steps vary, so no ID may be computed from a neighbour. Several names come in near-duplicate
 * pairs with different IDs and are not interchangeable.
 */
package com.brivarex.fintechapp.journey;

public final class R$attr {
  /**
   * activity_bj, activity_icon and activity_text_color take 2130968616 to 2130968618. Their
   * un_activity_ counterparts further down take 2130969986 to 2130969988, so the two sets never
   * collide.
   */
  public static final int activity_bj = 2130968616;

  public static final int activity_icon = 2130968617;

  public static final int activity_text_color = 2130968618;

  /**
   * The four avatar attributes run from 2130968650 to 2130968653, and backColor follows at
   * 2130968654, so the five form one unbroken run despite their differing prefixes.
   */
  public static final int avatarBorderDiffSize = 2130968650;

  public static final int avatarIdentifyIconRatio = 2130968651;

  public static final int avatarShapeAppearance = 2130968652;

  public static final int avatarSize = 2130968653;

  public static final int backColor = 2130968654;

  /**
   * bonus_text sits at 2130968708, a gap of 54 after backColor. Gaps like this mean the values
   * cannot be used as array indexes or counted from a base.
   */
  public static final int bonus_text = 2130968708;

  public static final int border_radius = 2130968710;

  public static final int border_width = 2130968711;

  /**
   * The eleven bottomBar_ names fill 2130968714 to 2130968724 in steps of one. bottomDrawable and
   * its two size keys follow at 2130968725 to 2130968727.
   */
  public static final int bottomBar_collect_icon = 2130968714;

  public static final int bottomBar_comment_icon = 2130968715;

  public static final int bottomBar_input_bg = 2130968716;

  public static final int bottomBar_input_drawableLeft_icon = 2130968717;

  public static final int bottomBar_input_drawableLeft_icon_color = 2130968718;

  public static final int bottomBar_input_text = 2130968719;

  public static final int bottomBar_input_text_color = 2130968720;

  public static final int bottomBar_like_icon = 2130968721;

  public static final int bottomBar_menu_default_text_color = 2130968722;

  public static final int bottomBar_share_icon = 2130968723;

  public static final int bottomBar_show_input = 2130968724;

  public static final int bottomDrawable = 2130968725;

  public static final int bottomDrawableHeight = 2130968726;

  public static final int bottomDrawableWidth = 2130968727;

  public static final int buttonNormalStyle = 2130968752;

  public static final int buttonOutlinedStyle = 2130968753;

  /**
   * center_color, center_size and center_title hold 2130968767 to 2130968769, mirroring the left_
   * and right_ groups later on, each with separate IDs.
   */
  public static final int center_color = 2130968767;

  public static final int center_size = 2130968768;

  public static final int center_title = 2130968769;

  public static final int checked = 2130968775;

  /**
   * The twelve cir_ names run without gaps from 2130968805 (cir_gradient) to 2130968816
   * (cir_top_textSize).
   */
  public static final int cir_gradient = 2130968805;

  public static final int cir_maxProgress = 2130968806;

  public static final int cir_progress = 2130968807;

  public static final int cir_progressbarBackgroundColor = 2130968808;

  public static final int cir_progressbarColor = 2130968809;

  public static final int cir_radius = 2130968810;

  public static final int cir_strokeWidth = 2130968811;

  public static final int cir_text = 2130968812;

  public static final int cir_textColor = 2130968813;

  public static final int cir_textSize = 2130968814;

  public static final int cir_top_text = 2130968815;

  public static final int cir_top_textSize = 2130968816;

  /**
   * The six civ_ names take 2130968819 to 2130968824. All six suffixes reappear among the seven
   * family_view_ names at 2130969049 to 2130969055, which add family_view_mode, yet matching
   * suffixes still mean distinct IDs.
   */
  public static final int civ_clean_show = 2130968819;

  public static final int civ_hint = 2130968820;

  public static final int civ_input_max_length = 2130968821;

  public static final int civ_input_number = 2130968822;

  public static final int civ_title = 2130968823;

  public static final int civ_title_show = 2130968824;

  public static final int collapseText = 2130968841;

  /**
   * The four container keys occupy 2130968874 to 2130968877.
   */
  public static final int containerCornerRadius = 2130968874;

  public static final int containerDeltaLength = 2130968875;

  public static final int containerShadowColor = 2130968876;

  public static final int containerShadowRadius = 2130968877;

  public static final int contentViewId = 2130968894;

  /**
   * cornerAllRadius and cornerButtonRadius are adjacent at 2130968899 and 2130968900, but
   * cornerTopRadius jumps to 2130968912.
   */
  public static final int cornerAllRadius = 2130968899;

  public static final int cornerButtonRadius = 2130968900;

  public static final int cornerTopRadius = 2130968912;

  /**
   * dashGap, dashLength and dashThickness (2130968931 to 2130968933) are separate keys from
   * dash_gap, dash_width and the other dash_ names at 2130968934 to 2130968938. The camelCase and
   * underscore forms cannot stand in for each other.
   */
  public static final int dashGap = 2130968931;

  public static final int dashLength = 2130968932;

  public static final int dashThickness = 2130968933;

  public static final int dash_color = 2130968934;

  public static final int dash_gap = 2130968935;

  public static final int dash_orientation = 2130968936;

  public static final int dash_stoke = 2130968937;

  public static final int dash_width = 2130968938;

  public static final int delayStart = 2130968950;

  /**
   * deltaX and deltaY are 2130968953 and 2130968954, three above delayStart at 2130968950.
   */
  public static final int deltaX = 2130968953;

  public static final int deltaY = 2130968954;

  /**
   * divider_direction and divider_orientation are different keys, 2130968969 and 2130968971, with
   * divider_line_color between them.
   */
  public static final int divider_direction = 2130968969;

  public static final int divider_line_color = 2130968970;

  public static final int divider_orientation = 2130968971;

  public static final int duration = 2130968995;

  /**
   * The six ellipsis keys run from 2130969002 to 2130969007. enable follows at 2130969009,
   * skipping 2130969008.
   */
  public static final int ellipsisColor = 2130969002;

  public static final int ellipsisEnable = 2130969003;

  public static final int ellipsisMaxVisibleCount = 2130969004;

  public static final int ellipsisText = 2130969005;

  public static final int ellipsisTextBold = 2130969006;

  public static final int ellipsisTextSize = 2130969007;

  public static final int enable = 2130969009;

  public static final int family_view_clean_show = 2130969049;

  public static final int family_view_hint = 2130969050;

  public static final int family_view_input_max_length = 2130969051;

  public static final int family_view_input_number = 2130969052;

  public static final int family_view_mode = 2130969053;

  public static final int family_view_title = 2130969054;

  public static final int family_view_title_show = 2130969055;

  /**
   * The seven flet names fill 2130969065 to 2130969071, and the general fletPadding key is kept
   * apart from the four side-specific padding keys.
   */
  public static final int fletBackground = 2130969065;

  public static final int fletPadding = 2130969066;

  public static final int fletPaddingBottom = 2130969067;

  public static final int fletPaddingLeft = 2130969068;

  public static final int fletPaddingRight = 2130969069;

  public static final int fletPaddingTop = 2130969070;

  public static final int fletTextAppearance = 2130969071;

  /**
   * fullScreen (2130969110) directly precedes the six fv_ names at 2130969111 to 2130969116.
   */
  public static final int fullScreen = 2130969110;

  public static final int fv_dateColor = 2130969111;

  public static final int fv_dottedColor = 2130969112;

  public static final int fv_duration = 2130969113;

  public static final int fv_lineColor = 2130969114;

  public static final int fv_textColor = 2130969115;

  public static final int fv_textSize = 2130969116;

  /**
   * haveLine at 2130969124 and isHaveLine at 2130969186 are separate keys, like the other
   * near-duplicate names in this class.
   */
  public static final int haveLine = 2130969124;

  public static final int header_bg = 2130969126;

  public static final int header_color = 2130969127;

  public static final int header_full_top_size = 2130969128;

  public static final int hint_text = 2130969144;

  public static final int horizontal_spacing = 2130969148;

  /**
   * iconRight (2130969154) and icon_right (2130969161) differ only in spelling yet hold different
   * IDs. icon_right_visible follows icon_right at 2130969162.
   */
  public static final int iconRight = 2130969154;

  public static final int iconTvLeft = 2130969159;

  public static final int icon_height = 2130969160;

  public static final int icon_right = 2130969161;

  public static final int icon_right_visible = 2130969162;

  public static final int icon_width = 2130969163;

  /**
   * indicator_selected and indicator_unselected each come with height, margin_left and width keys,
   * eight names in all from 2130969173 to 2130969180. indicatorColor is set apart at 2130969168.
   */
  public static final int indicatorColor = 2130969168;

  public static final int indicator_selected = 2130969173;

  public static final int indicator_selected_height = 2130969174;

  public static final int indicator_selected_margin_left = 2130969175;

  public static final int indicator_selected_width = 2130969176;

  public static final int indicator_unselected = 2130969177;

  public static final int indicator_unselected_height = 2130969178;

  public static final int indicator_unselected_margin_left = 2130969179;

  public static final int indicator_unselected_width = 2130969180;

  /**
   * The is-prefixed flags run without gaps from isEdittext at 2130969183 to isJustThreeNumEt at
   * 2130969192. They then skip to isNeedAllCorner at 2130969195 and isOnlyNum at 2130969196.
   */
  public static final int isEdittext = 2130969183;

  public static final int isHaveEt = 2130969184;

  public static final int isHaveIv = 2130969185;

  public static final int isHaveLine = 2130969186;

  public static final int isHaveNotRequired = 2130969187;

  public static final int isHaveRight = 2130969188;

  public static final int isHaveTv = 2130969189;

  /**
   * isJustNum (2130969190) and justNumDigit (2130969235) are separate entries, far apart in value.
   */
  public static final int isJustNum = 2130969190;

  public static final int isJustNumEt = 2130969191;

  public static final int isJustThreeNumEt = 2130969192;

  public static final int isNeedAllCorner = 2130969195;

  public static final int isOnlyNum = 2130969196;

  public static final int isShowMostTv = 2130969198;

  public static final int isTv = 2130969199;

  /**
   * itemHeight, itemWidth and selectedItemWidth are three distinct keys, at 2130969202, 2130969228
   * and 2130969652.
   */
  public static final int itemHeight = 2130969202;

  public static final int itemMarginHorizontal = 2130969208;

  public static final int itemSelectBackgroundResId = 2130969212;

  public static final int itemUnSelectBackgroundResId = 2130969227;

  public static final int itemWidth = 2130969228;

  /**
   * The six ivr_ names take 2130969229 to 2130969234, directly after itemWidth.
   */
  public static final int ivr_dragMode = 2130969229;

  public static final int ivr_draggable = 2130969230;

  /**
   * ivr_duration, fv_duration and the plain duration key at 2130968995 each have their own ID.
   */
  public static final int ivr_duration = 2130969231;

  public static final int ivr_playEnterAnim = 2130969232;

  public static final int ivr_playExitAnim = 2130969233;

  public static final int ivr_showIndex = 2130969234;

  public static final int justNumDigit = 2130969235;

  /**
   * layout_priority at 2130969319 follows a gap of 84 after justNumDigit at 2130969235.
   */
  public static final int layout_priority = 2130969319;

  /**
   * leftDrawable and its sizes take 2130969325 to 2130969327. The left_ names that follow fill
   * 2130969329 to 2130969336, around leftViewId at 2130969328.
   */
  public static final int leftDrawable = 2130969325;

  public static final int leftDrawableHeight = 2130969326;

  public static final int leftDrawableWidth = 2130969327;

  public static final int leftViewId = 2130969328;

  /**
   * Corner radii are split across four separate keys: left_bottom_radius, left_top_radius,
   * right_bottom_radius and right_top_radius.
   */
  public static final int left_bottom_radius = 2130969329;

  public static final int left_color = 2130969330;

  public static final int left_image_drawable = 2130969331;

  public static final int left_image_size = 2130969332;

  public static final int left_size = 2130969333;

  public static final int left_text = 2130969334;

  public static final int left_title = 2130969335;

  public static final int left_top_radius = 2130969336;

  /**
   * The six loading_ keys hold 2130969358 to 2130969363.
   */
  public static final int loading_bg_line_color = 2130969358;

  public static final int loading_bg_line_width = 2130969359;

  public static final int loading_line_color = 2130969360;

  public static final int loading_line_width = 2130969361;

  public static final int loading_text_color = 2130969362;

  public static final int loading_text_size = 2130969363;

  /**
   * mask and mask_radius are 2130969391 and 2130969392, while plain radius and rciv_radius sit
   * elsewhere at 2130969592 and 2130969597.
   */
  public static final int mask = 2130969391;

  public static final int mask_radius = 2130969392;

  /**
   * maxNum holds 2130969429, and max_height through max_select hold 2130969432 to 2130969436,
   * leaving 2130969430 and 2130969431 unnamed here.
   */
  public static final int maxNum = 2130969429;

  public static final int max_height = 2130969432;

  public static final int max_height_scale = 2130969433;

  public static final int max_length = 2130969434;

  public static final int max_percentage = 2130969435;

  public static final int max_select = 2130969436;

  public static final int middle_space = 2130969440;

  /**
   * The mine_ names form one gapless run of 25 values from 2130969447 to 2130969471. The run
   * splits into item, new_item, page_setting and protect sets of seven, seven, five and six names.
   */
  public static final int mine_item_icon = 2130969447;

  public static final int mine_item_icon_show = 2130969448;

  public static final int mine_item_info = 2130969449;

  public static final int mine_item_info_color = 2130969450;

  public static final int mine_item_line = 2130969451;

  public static final int mine_item_title = 2130969452;

  public static final int mine_item_title_color = 2130969453;

  public static final int mine_new_item_icon = 2130969454;

  public static final int mine_new_item_icon_show = 2130969455;

  public static final int mine_new_item_info = 2130969456;

  public static final int mine_new_item_info_color = 2130969457;

  public static final int mine_new_item_line = 2130969458;

  public static final int mine_new_item_title = 2130969459;

  public static final int mine_new_item_title_color = 2130969460;

  public static final int mine_page_setting_info = 2130969461;

  public static final int mine_page_setting_info_color = 2130969462;

  public static final int mine_page_setting_line = 2130969463;

  public static final int mine_page_setting_title = 2130969464;

  public static final int mine_page_setting_title_color = 2130969465;

  public static final int mine_protect_info = 2130969466;

  public static final int mine_protect_info_color = 2130969467;

  public static final int mine_protect_info_vis = 2130969468;

  public static final int mine_protect_sign_vis = 2130969469;

  public static final int mine_protect_title = 2130969470;

  public static final int mine_protect_title_color = 2130969471;

  /**
   * The eight mv names run from 2130969500 to 2130969507.
   */
  public static final int mvAnimDuration = 2130969500;

  public static final int mvDirection = 2130969501;

  public static final int mvFont = 2130969502;

  public static final int mvGravity = 2130969503;

  public static final int mvInterval = 2130969504;

  public static final int mvSingleLine = 2130969505;

  public static final int mvTextColor = 2130969506;

  public static final int mvTextSize = 2130969507;

  /**
   * number_prefix and number_suffix are neighbours at 2130969521 and 2130969522. onCollapse at
   * 2130969524 is a separate key from collapseText at 2130968841.
   */
  public static final int number_prefix = 2130969521;

  public static final int number_suffix = 2130969522;

  public static final int onCollapse = 2130969524;

  public static final int percentage = 2130969555;

  public static final int radius = 2130969592;

  public static final int rciv_radius = 2130969597;

  public static final int resetOnFinish = 2130969604;

  /**
   * rightDrawable and its sizes take 2130969609 to 2130969611, matching the top, bottom and left
   * drawable triples that each add Height and Width keys.
   */
  public static final int rightDrawable = 2130969609;

  public static final int rightDrawableHeight = 2130969610;

  public static final int rightDrawableWidth = 2130969611;

  public static final int rightViewId = 2130969612;

  public static final int right_bottom_radius = 2130969613;

  public static final int right_color = 2130969614;

  public static final int right_size = 2130969615;

  /**
   * right_text_color, right_text_size and right_text_str (2130969616 to 2130969618) are distinct
   * from text_right_color and text_right_size at 2130969906 and 2130969909.
   */
  public static final int right_text_color = 2130969616;

  public static final int right_text_size = 2130969617;

  public static final int right_text_str = 2130969618;

  public static final int right_title = 2130969619;

  public static final int right_top_radius = 2130969620;

  public static final int rv_text = 2130969625;

  public static final int screen_type = 2130969631;

  /**
   * scroll_first_delay, scroll_interval and scroll_mode hold 2130969635 to 2130969637.
   */
  public static final int scroll_first_delay = 2130969635;

  public static final int scroll_interval = 2130969636;

  public static final int scroll_mode = 2130969637;

  public static final int selectColor = 2130969649;

  public static final int selectedItemWidth = 2130969652;

  public static final int slide_button = 2130969688;

  public static final int speed = 2130969694;

  /**
   * The eight star keys fill 2130969772 to 2130969779 without gaps.
   */
  public static final int starBgDrawable = 2130969772;

  public static final int starClickable = 2130969773;

  public static final int starColor = 2130969774;

  public static final int starCount = 2130969775;

  public static final int starDrawable = 2130969776;

  public static final int starPadding = 2130969777;

  public static final int starScrollable = 2130969778;

  public static final int starType = 2130969779;

  /**
   * status at 2130969792 is followed, after a gap, by the four status_ keys at 2130969796 to
   * 2130969799, and then by step at 2130969800.
   */
  public static final int status = 2130969792;

  public static final int status_negative_bg = 2130969796;

  public static final int status_negative_tv_color = 2130969797;

  public static final int status_positive_bg = 2130969798;

  public static final int status_positive_tv_color = 2130969799;

  public static final int step = 2130969800;

  public static final int support_negative = 2130969814;

  public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130969816;

  /**
   * The five switch_ keys take 2130969821 to 2130969825, while slide_button sits apart at
   * 2130969688.
   */
  public static final int switch_background = 2130969821;

  public static final int switch_left_img = 2130969822;

  public static final int switch_right_img = 2130969823;

  public static final int switch_slide_img = 2130969824;

  public static final int switch_state = 2130969825;

  public static final int tag_gravity = 2130969853;

  /**
   * text, textColor and the other text-prefixed camelCase names spread from 2130969859 to
   * 2130969900. text_gone through text_right_size follow at 2130969901 to 2130969909 as separate
   * keys.
   */
  public static final int text = 2130969859;

  public static final int textColor = 2130969883;

  public static final int textHintInput = 2130969887;

  public static final int textInput = 2130969888;

  public static final int textIsNewLine = 2130969891;

  /**
   * textLeft (2130969892) and text_left (2130969902) differ only in spelling but are separate IDs,
   * as are textRight and text_right.
   */
  public static final int textLeft = 2130969892;

  public static final int textNewLineAlign = 2130969894;

  public static final int textOneSelect = 2130969895;

  public static final int textRight = 2130969896;

  public static final int textRightmost = 2130969897;

  public static final int textTwoSelect = 2130969899;

  public static final int textUnit = 2130969900;

  public static final int text_gone = 2130969901;

  public static final int text_left = 2130969902;

  public static final int text_left_color = 2130969903;

  public static final int text_left_size = 2130969904;

  public static final int text_right = 2130969905;

  public static final int text_right_color = 2130969906;

  public static final int text_right_hint = 2130969907;

  public static final int text_right_hint_color = 2130969908;

  public static final int text_right_size = 2130969909;

  public static final int tint_color = 2130969931;

  public static final int tlv_color = 2130969945;

  public static final int tlv_mode = 2130969946;

  /**
   * The six toggle_ keys fill 2130969947 to 2130969952, just after the two tlv_ keys at 2130969945
   * and 2130969946.
   */
  public static final int toggle_close_bg = 2130969947;

  public static final int toggle_close_icon = 2130969948;

  public static final int toggle_open_bg = 2130969949;

  public static final int toggle_open_icon = 2130969950;

  public static final int toggle_status = 2130969951;

  public static final int toggle_text_status = 2130969952;

  public static final int topDrawable = 2130969960;

  public static final int topDrawableHeight = 2130969961;

  public static final int topDrawableWidth = 2130969962;

  /**
   * selectColor (2130969649) and unSelectColor (2130969985) are paired by name but far apart in
   * value.
   */
  public static final int unSelectColor = 2130969985;

  public static final int un_activity_bj = 2130969986;

  public static final int un_activity_icon = 2130969987;

  public static final int un_activity_text_color = 2130969988;

  public static final int unit_image = 2130969989;

  public static final int unit_text = 2130969990;

  /**
   * The thirteen vcv_ names run from 2130969999 to 2130970011, crossing 2130970000 with no gap.
   */
  public static final int vcv_cursorColor = 2130969999;

  public static final int vcv_inputCount = 2130970000;

  public static final int vcv_inputHeight = 2130970001;

  public static final int vcv_inputWidth = 2130970002;

  public static final int vcv_lineActiveColor = 2130970003;

  public static final int vcv_lineColor = 2130970004;

  public static final int vcv_lineHeight = 2130970005;

  public static final int vcv_radius = 2130970006;

  public static final int vcv_spacingItem = 2130970007;

  public static final int vcv_strokeSize = 2130970008;

  public static final int vcv_style = 2130970009;

  public static final int vcv_textColor = 2130970010;

  public static final int vcv_textSize = 2130970011;

  /**
   * horizontal_spacing (2130969148) and vertical_spacing (2130970013) are paired by name only.
   */
  public static final int vertical_spacing = 2130970013;

  /**
   * The 21 wheel_ names take 2130970024 to 2130970044, and the seven wheelview_ names continue at
   * 2130970045 to 2130970051. They are two separate families whose keys do not overlap.
   */
  public static final int wheel_atmospheric = 2130970024;

  public static final int wheel_curtain = 2130970025;

  public static final int wheel_curtain_color = 2130970026;

  public static final int wheel_curved = 2130970027;

  public static final int wheel_cyclic = 2130970028;

  public static final int wheel_data = 2130970029;

  public static final int wheel_font_path = 2130970030;

  public static final int wheel_indicator = 2130970031;

  public static final int wheel_indicator_color = 2130970032;

  public static final int wheel_indicator_size = 2130970033;

  public static final int wheel_item_align = 2130970034;

  public static final int wheel_item_space = 2130970035;

  public static final int wheel_item_text_color = 2130970036;

  public static final int wheel_item_text_size = 2130970037;

  public static final int wheel_max_length = 2130970038;

  public static final int wheel_maximum_width_text = 2130970039;

  public static final int wheel_maximum_width_text_position = 2130970040;

  public static final int wheel_same_width = 2130970041;

  public static final int wheel_selected_item_position = 2130970042;

  public static final int wheel_selected_item_text_color = 2130970043;

  public static final int wheel_visible_item_count = 2130970044;

  public static final int wheelview_dividerColor = 2130970045;

  public static final int wheelview_dividerWidth = 2130970046;

  public static final int wheelview_gravity = 2130970047;

  public static final int wheelview_lineSpacingMultiplier = 2130970048;

  public static final int wheelview_textColorCenter = 2130970049;

  public static final int wheelview_textColorOut = 2130970050;

  public static final int wheelview_textSize = 2130970051;

  /**
   * white_back holds 2130970052, the highest value in this class.
   */
  public static final int white_back = 2130970052;

  /**
   * The private constructor prevents any instance from being created, so the class is reached only
   * through its static fields.
   */
  private R$attr() {
  }
}
