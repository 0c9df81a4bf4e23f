/*
 * Gives each named dimension entry a fixed int identifier, so other code can name a margin,
 * padding, corner radius, height, text size or other measure by a Java field instead of a raw
 * number. Every member is a public static final int with a constant initializer. The class has no
 * methods and no other state. Fields appear in the character order of their names, and the values
 * rise with that order, so a name further down the list always has a larger value than any name
 * above it. Because the values strictly rise, no two fields share a value.
 */
package com.brivarex.fintechapp.journey;

/**
 * Each field is a constant variable under the Java language rules. Code that reads one keeps its
 * own copy of the number when that code is compiled. Changing a value here therefore reaches that
 * code only after it is recompiled too, and a mismatch means a caller still uses the old number.
 * Nothing here converts an identifier into an actual measurement; that is up to whatever reads it.
 */
public final class R$dimen {
    /**
     * The four Wheel fields come before account_item_margin_top because uppercase letters sort
     * before lowercase ones. Their values 2131165184 to 2131165187 run one apart and are
     * identifiers only. They say nothing about how large the wheel indicator, spacing, text or
     * margins are.
     */
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
    /**
     * From WheelMargins (2131165187) to account_item_margin_top (2131165269) the values jump by
     * 82, so the numbering has gaps. Look each identifier up by its field name and never work one
     * out by adding an offset to a neighbour. For example, 2131165187 + 1 = 2131165188, which
     * matches no field in this class.
     */
    public static final int account_item_margin_top = 2131165269;
    public static final int account_start_btn_margin_top = 2131165270;
    public static final int account_start_create_target_margin_top = 2131165271;
    public static final int account_start_margin_top = 2131165272;
    public static final int account_top_bg_width = 2131165273;
    public static final int account_top_icon_margin_top = 2131165274;
    public static final int account_top_icon_width = 2131165275;
    /**
     * The value skips from 2131165275 to 2131165277 here, so two fields that sit next to each
     * other in name order can still differ by more than one.
     */
    public static final int activity_horizontal_margin = 2131165277;
    public static final int activity_toolbar_size = 2131165278;
    public static final int activity_vertical_margin = 2131165279;
    public static final int addFamilyMargin = 2131165280;
    public static final int addFamilyPadding = 2131165281;
    /**
     * Names sort by character, not by the number inside them. corner_10, corner_100 and corner_12
     * take 2131165295, 2131165296 and 2131165297, while corner_2 only comes later at 2131165300. A
     * numeric loop over 2, 3, 4 and so on cannot walk these fields in value order.
     */
    public static final int corner_10 = 2131165295;
    public static final int corner_100 = 2131165296;
    public static final int corner_12 = 2131165297;
    public static final int corner_14 = 2131165298;
    public static final int corner_18 = 2131165299;
    public static final int corner_2 = 2131165300;
    public static final int corner_20 = 2131165301;
    public static final int corner_3 = 2131165302;
    public static final int corner_4 = 2131165303;
    public static final int corner_6 = 2131165304;
    public static final int corner_8 = 2131165305;
    /**
     * The two design_bottom_navigation fields hold 2131165311 and 2131165313, a step of two. This
     * is another gap that rules out computing one identifier from the other.
     */
    public static final int design_bottom_navigation_active_text_size = 2131165311;
    public static final int design_bottom_navigation_height = 2131165313;
    /**
     * The number and the dp, px or sp suffix in each dimen_ name belong to the name only.
     * dimen_16dp holds 2131165394, not 16. The 155 fields from dimen_0dp (2131165355) through
     * dimen_9sp (2131165509) take consecutive values in name order, and dimen_100dp sorts before
     * dimen_10dp because the digit 0 comes before the letter d.
     */
    public static final int dimen_0dp = 2131165355;
    public static final int dimen_100dp = 2131165356;
    public static final int dimen_103dp = 2131165357;
    public static final int dimen_104dp = 2131165358;
    public static final int dimen_106dp = 2131165359;
    public static final int dimen_10dp = 2131165360;
    /**
     * dimen_10dp (2131165360) and dimen_10sp (2131165361) are separate fields with separate
     * values. Choosing one name over the other selects a different entry even though both carry
     * the number 10. The same holds for each dp and sp pair further down, such as dimen_16dp and
     * dimen_16sp.
     */
    public static final int dimen_10sp = 2131165361;
    public static final int dimen_110dp = 2131165362;
    public static final int dimen_112dp = 2131165363;
    public static final int dimen_113dp = 2131165364;
    public static final int dimen_11dp = 2131165365;
    public static final int dimen_11sp = 2131165366;
    public static final int dimen_120dp = 2131165367;
    public static final int dimen_121dp = 2131165368;
    public static final int dimen_125dp = 2131165369;
    public static final int dimen_126dp = 2131165370;
    public static final int dimen_128dp = 2131165371;
    public static final int dimen_12dp = 2131165372;
    public static final int dimen_12sp = 2131165373;
    public static final int dimen_130dp = 2131165374;
    public static final int dimen_132dp = 2131165375;
    public static final int dimen_135dp = 2131165376;
    public static final int dimen_137dp = 2131165377;
    public static final int dimen_138dp = 2131165378;
    public static final int dimen_13dp = 2131165379;
    public static final int dimen_13sp = 2131165380;
    public static final int dimen_140dp = 2131165381;
    public static final int dimen_14dp = 2131165382;
    public static final int dimen_14sp = 2131165383;
    public static final int dimen_150dp = 2131165384;
    public static final int dimen_155dp = 2131165385;
    public static final int dimen_15dp = 2131165386;
    public static final int dimen_15sp = 2131165387;
    public static final int dimen_160dp = 2131165388;
    public static final int dimen_161dp = 2131165389;
    public static final int dimen_162dp = 2131165390;
    public static final int dimen_165dp = 2131165391;
    public static final int dimen_166dp = 2131165392;
    public static final int dimen_168dp = 2131165393;
    public static final int dimen_16dp = 2131165394;
    public static final int dimen_16sp = 2131165395;
    public static final int dimen_170dp = 2131165396;
    public static final int dimen_176dp = 2131165397;
    public static final int dimen_17dp = 2131165398;
    public static final int dimen_17sp = 2131165399;
    public static final int dimen_180dp = 2131165400;
    public static final int dimen_185dp = 2131165401;
    public static final int dimen_18dp = 2131165402;
    public static final int dimen_18sp = 2131165403;
    public static final int dimen_190dp = 2131165404;
    public static final int dimen_19dp = 2131165405;
    public static final int dimen_1dp = 2131165406;
    /**
     * dimen_1px (2131165407) directly follows dimen_1dp (2131165406) because d sorts before p.
     * These are two entries with distinct identifiers, not two spellings of one entry.
     */
    public static final int dimen_1px = 2131165407;
    public static final int dimen_200dp = 2131165408;
    public static final int dimen_20dp = 2131165409;
    public static final int dimen_20sp = 2131165410;
    public static final int dimen_210dp = 2131165411;
    public static final int dimen_21dp = 2131165412;
    public static final int dimen_21sp = 2131165413;
    public static final int dimen_220dp = 2131165414;
    public static final int dimen_224dp = 2131165415;
    public static final int dimen_22dp = 2131165416;
    public static final int dimen_22sp = 2131165417;
    public static final int dimen_230dp = 2131165418;
    public static final int dimen_235dp = 2131165419;
    public static final int dimen_23dp = 2131165420;
    public static final int dimen_240dp = 2131165421;
    public static final int dimen_24dp = 2131165422;
    public static final int dimen_250dp = 2131165423;
    public static final int dimen_25dp = 2131165424;
    public static final int dimen_25sp = 2131165425;
    public static final int dimen_260dp = 2131165426;
    public static final int dimen_262dp = 2131165427;
    public static final int dimen_265dp = 2131165428;
    public static final int dimen_267dp = 2131165429;
    public static final int dimen_26dp = 2131165430;
    public static final int dimen_271dp = 2131165431;
    public static final int dimen_27dp = 2131165432;
    public static final int dimen_280dp = 2131165433;
    public static final int dimen_28dp = 2131165434;
    public static final int dimen_29dp = 2131165435;
    /**
     * dimen_2dp (2131165436) comes after dimen_29dp (2131165435) because the digit 9 sorts before
     * the letter d. This again shows that a field's place in the list follows its characters, not
     * the size its name mentions.
     */
    public static final int dimen_2dp = 2131165436;
    public static final int dimen_2sp = 2131165437;
    public static final int dimen_30dp = 2131165438;
    public static final int dimen_30sp = 2131165439;
    public static final int dimen_310dp = 2131165440;
    public static final int dimen_31dp = 2131165441;
    public static final int dimen_32dp = 2131165442;
    public static final int dimen_34dp = 2131165443;
    public static final int dimen_35dp = 2131165444;
    public static final int dimen_36dp = 2131165445;
    public static final int dimen_375dp = 2131165446;
    public static final int dimen_37dp = 2131165447;
    public static final int dimen_38dp = 2131165448;
    public static final int dimen_39dp = 2131165449;
    public static final int dimen_3dp = 2131165450;
    public static final int dimen_400dp = 2131165451;
    public static final int dimen_40dp = 2131165452;
    public static final int dimen_420dp = 2131165453;
    public static final int dimen_42dp = 2131165454;
    public static final int dimen_43dp = 2131165455;
    public static final int dimen_44dp = 2131165456;
    public static final int dimen_450dp = 2131165457;
    public static final int dimen_45dp = 2131165458;
    public static final int dimen_46dp = 2131165459;
    public static final int dimen_47dp = 2131165460;
    public static final int dimen_48dp = 2131165461;
    public static final int dimen_49dp = 2131165462;
    public static final int dimen_4dp = 2131165463;
    public static final int dimen_50dp = 2131165464;
    public static final int dimen_51dp = 2131165465;
    public static final int dimen_52dp = 2131165466;
    public static final int dimen_53dp = 2131165467;
    public static final int dimen_54dp = 2131165468;
    public static final int dimen_55dp = 2131165469;
    public static final int dimen_56dp = 2131165470;
    public static final int dimen_57dp = 2131165471;
    public static final int dimen_58dp = 2131165472;
    public static final int dimen_5dp = 2131165473;
    public static final int dimen_5sp = 2131165474;
    public static final int dimen_60dp = 2131165475;
    public static final int dimen_62dp = 2131165476;
    public static final int dimen_63dp = 2131165477;
    public static final int dimen_64dp = 2131165478;
    public static final int dimen_65dp = 2131165479;
    public static final int dimen_67dp = 2131165480;
    public static final int dimen_68dp = 2131165481;
    public static final int dimen_69dp = 2131165482;
    public static final int dimen_6dp = 2131165483;
    public static final int dimen_70dp = 2131165484;
    public static final int dimen_71dp = 2131165485;
    public static final int dimen_72dp = 2131165486;
    public static final int dimen_73dp = 2131165487;
    public static final int dimen_74dp = 2131165488;
    public static final int dimen_75dp = 2131165489;
    public static final int dimen_76dp = 2131165490;
    public static final int dimen_78dp = 2131165491;
    public static final int dimen_7dp = 2131165492;
    public static final int dimen_80dp = 2131165493;
    public static final int dimen_81dp = 2131165494;
    public static final int dimen_82dp = 2131165495;
    public static final int dimen_85dp = 2131165496;
    public static final int dimen_86dp = 2131165497;
    public static final int dimen_88dp = 2131165498;
    public static final int dimen_8dp = 2131165499;
    public static final int dimen_8sp = 2131165500;
    public static final int dimen_90dp = 2131165501;
    public static final int dimen_92dp = 2131165502;
    public static final int dimen_93dp = 2131165503;
    public static final int dimen_94dp = 2131165504;
    public static final int dimen_95dp = 2131165505;
    public static final int dimen_97dp = 2131165506;
    public static final int dimen_98dp = 2131165507;
    public static final int dimen_9dp = 2131165508;
    public static final int dimen_9sp = 2131165509;
    /**
     * Value numbering resumes at 2131165512 after dimen_9sp at 2131165509, skipping two values
     * between the dimen_ group and the divider_line fields.
     */
    public static final int divider_line_height = 2131165512;
    public static final int divider_line_width = 2131165513;
    /**
     * The height_ fields run height_1, height_100, height_16 and so on through height_80, with
     * values 2131165552 to 2131165568. height_4 and height_5 land after height_36 and height_48
     * because the comparison is character by character.
     */
    public static final int height_1 = 2131165552;
    public static final int height_100 = 2131165553;
    public static final int height_16 = 2131165554;
    public static final int height_20 = 2131165555;
    public static final int height_22 = 2131165556;
    public static final int height_24 = 2131165557;
    public static final int height_30 = 2131165558;
    public static final int height_32 = 2131165559;
    public static final int height_36 = 2131165560;
    public static final int height_4 = 2131165561;
    public static final int height_40 = 2131165562;
    public static final int height_42 = 2131165563;
    public static final int height_44 = 2131165564;
    public static final int height_48 = 2131165565;
    public static final int height_5 = 2131165566;
    public static final int height_8 = 2131165567;
    public static final int height_80 = 2131165568;
    /**
     * height_action_list_item sorts after height_80 because digits come before lowercase letters.
     * Names that add words to a numbered group therefore take the highest values of that group.
     */
    public static final int height_action_list_item = 2131165569;
    public static final int height_video_progress_bar_height = 2131165570;
    public static final int height_video_progress_thumb_height = 2131165571;
    public static final int home_main_kingkong_margin_top = 2131165579;
    public static final int idea_home_list_user_avatar_width = 2131165580;
    public static final int idea_list_user_avatar_width = 2131165581;
    public static final int inputEtHeight = 2131165582;
    public static final int insurance_add_bottom = 2131165583;
    public static final int insurance_add_bottom_90 = 2131165584;
    public static final int item_family_pro_height = 2131165585;
    public static final int item_family_pro_margin = 2131165586;
    public static final int item_family_pro_width = 2131165587;
    public static final int ivMsgHeight = 2131165591;
    public static final int ivMsgWidth = 2131165592;
    public static final int jiuyan_recycle_item_height = 2131165593;
    public static final int jiuyan_star_diameter = 2131165594;
    public static final int live_chat_height = 2131165595;
    public static final int main_bottom_tab_icon_size = 2131165596;
    public static final int makeANoteMargin = 2131165597;
    public static final int makeANotePadding = 2131165598;
    /**
     * The margin_, padding_, size_ and tv_ groups reuse the same numbers in their names, but each
     * group has its own value range. For example, margin_10 is 2131165599, padding_10 is
     * 2131165876, size_10 is 2131165909 and tv_10 is 2131165967. A shared number in two names
     * never means a shared identifier.
     */
    public static final int margin_10 = 2131165599;
    public static final int margin_12 = 2131165600;
    public static final int margin_13 = 2131165601;
    public static final int margin_14 = 2131165602;
    public static final int margin_15 = 2131165603;
    public static final int margin_16 = 2131165604;
    public static final int margin_2 = 2131165605;
    public static final int margin_20 = 2131165606;
    public static final int margin_24 = 2131165607;
    public static final int margin_28 = 2131165608;
    public static final int margin_30 = 2131165609;
    public static final int margin_35 = 2131165610;
    public static final int margin_4 = 2131165611;
    public static final int margin_5 = 2131165612;
    public static final int margin_6 = 2131165613;
    public static final int margin_8 = 2131165614;
    /**
     * The value jumps from 2131165614 (margin_8) to 2131165650 here, a gap of 36, before the mine_
     * fields continue one apart.
     */
    public static final int mine_item_bottom_margin = 2131165650;
    public static final int mine_item_content_left = 2131165651;
    public static final int mine_item_content_right = 2131165652;
    public static final int mine_item_content_tv_left = 2131165653;
    public static final int mine_item_family_bottom_margin = 2131165654;
    public static final int mine_item_family_left_margin = 2131165655;
    public static final int mine_item_family_right_margin = 2131165656;
    public static final int mine_item_family_top_margin = 2131165657;
    public static final int mine_item_margin_left = 2131165658;
    public static final int mine_item_top_tv_rightmargin = 2131165659;
    public static final int mine_item_top_tv_topmargin = 2131165660;
    public static final int mine_top_icon_margin = 2131165661;
    public static final int mine_top_rv_margin = 2131165662;
    public static final int mine_top_title_height = 2131165663;
    public static final int mine_top_title_margin = 2131165664;
    /**
     * Between mine_top_title_margin (2131165664) and padding_1 (2131165875) the values jump by
     * 211, the largest gap in this class.
     */
    public static final int padding_1 = 2131165875;
    public static final int padding_10 = 2131165876;
    public static final int padding_12 = 2131165877;
    public static final int padding_14 = 2131165878;
    public static final int padding_15 = 2131165879;
    public static final int padding_16 = 2131165880;
    public static final int padding_2 = 2131165881;
    public static final int padding_24 = 2131165882;
    public static final int padding_3 = 2131165883;
    public static final int padding_4 = 2131165884;
    public static final int padding_5 = 2131165885;
    public static final int padding_6 = 2131165886;
    public static final int padding_7 = 2131165887;
    public static final int padding_8 = 2131165888;
    /**
     * padding_level2_comment_left sorts after padding_8 because the digit 8 comes before the
     * letter l. Its value 2131165889 is simply the next in sequence.
     */
    public static final int padding_level2_comment_left = 2131165889;
    public static final int perfectViewH = 2131165890;
    public static final int petHeight = 2131165891;
    public static final int petWidth = 2131165892;
    public static final int picker_view_text_size = 2131165893;
    public static final int rlMsgHeight = 2131165895;
    /**
     * setPdMinHeight (2131165897) sorts before setting_btn_to_bottom (2131165898) because
     * uppercase P precedes lowercase t. The shared "set" prefix does not place them in one group.
     */
    public static final int setPdMinHeight = 2131165897;
    public static final int setting_btn_to_bottom = 2131165898;
    public static final int setting_height = 2131165899;
    public static final int setting_icon_margin_left = 2131165900;
    public static final int setting_iv_to_rl = 2131165901;
    public static final int setting_logout_margin = 2131165902;
    public static final int setting_right_tv_to_rl = 2131165903;
    public static final int setting_rl_to_parent = 2131165904;
    public static final int setting_rl_to_top = 2131165905;
    public static final int setting_select_height = 2131165906;
    public static final int setting_tv_to_icon = 2131165907;
    public static final int setting_tv_to_rl = 2131165908;
    public static final int size_10 = 2131165909;
    public static final int size_11 = 2131165910;
    public static final int size_12 = 2131165911;
    public static final int size_13 = 2131165912;
    public static final int size_14 = 2131165913;
    public static final int size_15 = 2131165914;
    public static final int size_16 = 2131165915;
    public static final int size_17 = 2131165916;
    public static final int size_18 = 2131165917;
    public static final int size_19 = 2131165918;
    public static final int size_20 = 2131165919;
    public static final int size_24 = 2131165920;
    public static final int size_26 = 2131165921;
    public static final int size_28 = 2131165922;
    public static final int size_8 = 2131165923;
    public static final int size_9 = 2131165924;
    /**
     * After size_9 (2131165924) the values jump to 2131165933 and then to 2131165946 for
     * text_max_width, so this stretch is not contiguous either.
     */
    public static final int statusbar_view_height = 2131165933;
    public static final int text_max_width = 2131165946;
    public static final int title_bar_height = 2131165947;
    public static final int toolbar_height = 2131165948;
    public static final int top_left_icon_margin = 2131165957;
    public static final int top_right_icon_margin = 2131165958;
    public static final int top_top_icon_margin = 2131165959;
    public static final int total_bottom = 2131165960;
    /**
     * tvBig through tvSmall come before tv_10 because uppercase letters sort before the
     * underscore. These six names form their own run, 2131165961 to 2131165966, separate from the
     * numbered tv_ fields.
     */
    public static final int tvBig = 2131165961;
    public static final int tvBigger = 2131165962;
    public static final int tvMiddle = 2131165963;
    public static final int tvMoreMiddle = 2131165964;
    public static final int tvMoreSmall = 2131165965;
    public static final int tvSmall = 2131165966;
    public static final int tv_10 = 2131165967;
    public static final int tv_11 = 2131165968;
    public static final int tv_12 = 2131165969;
    public static final int tv_13 = 2131165970;
    public static final int tv_14 = 2131165971;
    public static final int tv_15 = 2131165972;
    public static final int tv_16 = 2131165973;
    public static final int tv_17 = 2131165974;
    public static final int tv_18 = 2131165975;
    public static final int tv_19 = 2131165976;
    public static final int tv_20 = 2131165977;
    public static final int tv_21 = 2131165978;
    public static final int tv_22 = 2131165979;
    public static final int tv_23 = 2131165980;
    public static final int tv_24 = 2131165981;
    public static final int tv_25 = 2131165982;
    public static final int tv_26 = 2131165983;
    public static final int tv_31 = 2131165984;
    public static final int tv_49 = 2131165985;
    public static final int tv_8 = 2131165986;
    public static final int tv_9 = 2131165987;
    /**
     * tv_more_small (2131165988) and tvMoreSmall (2131165965) are distinct fields with distinct
     * values. Swapping one name for the other in calling code changes which entry is used.
     */
    public static final int tv_more_small = 2131165988;
    /**
     * The five verification fields sort by their suffix characters. verificationTvToTvTopMargin
     * comes before verificationTvTopMargin because uppercase T precedes lowercase p.
     */
    public static final int verificationEtMargin = 2131165989;
    public static final int verificationTvLeftMargin = 2131165990;
    public static final int verificationTvRightMargin = 2131165991;
    public static final int verificationTvToTvTopMargin = 2131165992;
    public static final int verificationTvTopMargin = 2131165993;
    /**
     * width_30 holds 2131165996, the largest value in the class. It follows
     * verificationTvTopMargin at 2131165993 after a gap of three.
     */
    public static final int width_30 = 2131165996;

    /**
     * The private, empty constructor stops other code from creating instances. The class serves
     * only as a namespace, and its constants are read as R$dimen.fieldName.
     */
    private R$dimen() {
    }
}
