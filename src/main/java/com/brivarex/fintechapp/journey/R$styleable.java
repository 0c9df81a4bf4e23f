package com.brivarex.fintechapp.journey;

/**
 * Holds, for each custom view, the attribute IDs it reads and the position of each attribute in
 * that list. Every array lists its IDs in ascending order. Each Name_attr constant is the index of
 * that attribute in the Name array. Values in a TypedArray must therefore be read with constants
 * from the same group as the array that produced it: index 0 means a different attribute in every
 * group. The int constants are compile-time constants, so code built against them holds copies of
 * the values.
 */
public final class R$styleable {
  /**
   * Ten attribute IDs, indexed 0 to 9 by the AssetsTypeLayout_ constants below. The static final
   * only fixes the reference, not the contents. Every reader shares this one array, so no caller
   * may write to it or reorder it.
   */
  public static final int[] AssetsTypeLayout = { 0x7f040249, 0x7f04024a, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535 };
// aapt resource value: 0
  public static final int AssetsTypeLayout_icon_right = 0;
// aapt resource value: 1
  public static final int AssetsTypeLayout_icon_right_visible = 1;
// aapt resource value: 2
  public static final int AssetsTypeLayout_text_left = 2;
// aapt resource value: 3
  public static final int AssetsTypeLayout_text_left_color = 3;
// aapt resource value: 4
  public static final int AssetsTypeLayout_text_left_size = 4;
// aapt resource value: 5
  public static final int AssetsTypeLayout_text_right = 5;
// aapt resource value: 6
  public static final int AssetsTypeLayout_text_right_color = 6;
// aapt resource value: 7
  public static final int AssetsTypeLayout_text_right_hint = 7;
// aapt resource value: 8
  public static final int AssetsTypeLayout_text_right_hint_color = 8;
// aapt resource value: 9
  public static final int AssetsTypeLayout_text_right_size = 9;
  /**
   * Four IDs for AutoVerticalScrollTextView, indexed 0 to 3 in ascending ID order.
   */
  public static final int[] AutoVerticalScrollTextView = { 0x7f040176, 0x7f040404, 0x7f04045e, 0x7f0404c8 };
// aapt resource value: 0
  public static final int AutoVerticalScrollTextView_delayStart = 0;
// aapt resource value: 1
  public static final int AutoVerticalScrollTextView_resetOnFinish = 1;
// aapt resource value: 2
  public static final int AutoVerticalScrollTextView_speed = 2;
// aapt resource value: 3
  public static final int AutoVerticalScrollTextView_step = 3;
  /**
   * Twelve contiguous cir_ IDs, indices 0 to 11. Because this run has no gaps, each index equals
   * the offset from the first entry; for example, cir_textColor is entry 8, 0x7f0400e5 plus 8.
   * Groups with gaps do not allow this.
   */
  public static final int[] CircularProgressBar = { 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0 };
// aapt resource value: 0
  public static final int CircularProgressBar_cir_gradient = 0;
// aapt resource value: 1
  public static final int CircularProgressBar_cir_maxProgress = 1;
// aapt resource value: 2
  public static final int CircularProgressBar_cir_progress = 2;
// aapt resource value: 3
  public static final int CircularProgressBar_cir_progressbarBackgroundColor = 3;
// aapt resource value: 4
  public static final int CircularProgressBar_cir_progressbarColor = 4;
// aapt resource value: 5
  public static final int CircularProgressBar_cir_radius = 5;
// aapt resource value: 6
  public static final int CircularProgressBar_cir_strokeWidth = 6;
// aapt resource value: 7
  public static final int CircularProgressBar_cir_text = 7;
// aapt resource value: 8
  public static final int CircularProgressBar_cir_textColor = 8;
// aapt resource value: 9
  public static final int CircularProgressBar_cir_textSize = 9;
// aapt resource value: 10
  public static final int CircularProgressBar_cir_top_text = 10;
// aapt resource value: 11
  public static final int CircularProgressBar_cir_top_textSize = 11;
  /**
   * Three IDs for CommonBtn: backColor 0, text 1, textColor 2.
   */
  public static final int[] CommonBtn = { 0x7f04004e, 0x7f040503, 0x7f04051b };
// aapt resource value: 0
  public static final int CommonBtn_backColor = 0;
// aapt resource value: 1
  public static final int CommonBtn_text = 1;
// aapt resource value: 2
  public static final int CommonBtn_textColor = 2;
  /**
   * The largest group here, 24 IDs indexed 0 to 23. The IDs are not contiguous: iconTvLeft follows
   * iconRight after a gap, and maxNum jumps far ahead of justNumDigit. Only the constants give a
   * valid index.
   */
  public static final int[] CommonInputLayout = { 0x7f040242, 0x7f040247, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f04026e, 0x7f04026f, 0x7f040293, 0x7f040355, 0x7f04051f, 0x7f040520, 0x7f040524, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052b, 0x7f04052c };
// aapt resource value: 0
  public static final int CommonInputLayout_iconRight = 0;
// aapt resource value: 1
  public static final int CommonInputLayout_iconTvLeft = 1;
// aapt resource value: 2
  public static final int CommonInputLayout_isEdittext = 2;
// aapt resource value: 3
  public static final int CommonInputLayout_isHaveEt = 3;
// aapt resource value: 4
  public static final int CommonInputLayout_isHaveIv = 4;
// aapt resource value: 5
  public static final int CommonInputLayout_isHaveLine = 5;
// aapt resource value: 6
  public static final int CommonInputLayout_isHaveNotRequired = 6;
// aapt resource value: 7
  public static final int CommonInputLayout_isHaveRight = 7;
// aapt resource value: 8
  public static final int CommonInputLayout_isHaveTv = 8;
// aapt resource value: 9
  public static final int CommonInputLayout_isJustNum = 9;
// aapt resource value: 10
  public static final int CommonInputLayout_isJustNumEt = 10;
// aapt resource value: 11
  public static final int CommonInputLayout_isJustThreeNumEt = 11;
// aapt resource value: 12
  public static final int CommonInputLayout_isShowMostTv = 12;
// aapt resource value: 13
  public static final int CommonInputLayout_isTv = 13;
// aapt resource value: 14
  public static final int CommonInputLayout_justNumDigit = 14;
// aapt resource value: 15
  public static final int CommonInputLayout_maxNum = 15;
// aapt resource value: 16
  public static final int CommonInputLayout_textHintInput = 16;
// aapt resource value: 17
  public static final int CommonInputLayout_textInput = 17;
// aapt resource value: 18
  public static final int CommonInputLayout_textLeft = 18;
// aapt resource value: 19
  public static final int CommonInputLayout_textOneSelect = 19;
// aapt resource value: 20
  public static final int CommonInputLayout_textRight = 20;
// aapt resource value: 21
  public static final int CommonInputLayout_textRightmost = 21;
// aapt resource value: 22
  public static final int CommonInputLayout_textTwoSelect = 22;
// aapt resource value: 23
  public static final int CommonInputLayout_textUnit = 23;
  /**
   * Six contiguous civ_ IDs, indices 0 to 5.
   */
  public static final int[] CommonInputView = { 0x7f0400f3, 0x7f0400f4, 0x7f0400f5, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8 };
// aapt resource value: 0
  public static final int CommonInputView_civ_clean_show = 0;
// aapt resource value: 1
  public static final int CommonInputView_civ_hint = 1;
// aapt resource value: 2
  public static final int CommonInputView_civ_input_max_length = 2;
// aapt resource value: 3
  public static final int CommonInputView_civ_input_number = 3;
// aapt resource value: 4
  public static final int CommonInputView_civ_title = 4;
// aapt resource value: 5
  public static final int CommonInputView_civ_title_show = 5;
  /**
   * Eight contiguous star IDs, indexed 0 to 7.
   */
  public static final int[] CommonRatingBar = { 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3 };
// aapt resource value: 0
  public static final int CommonRatingBar_starBgDrawable = 0;
// aapt resource value: 1
  public static final int CommonRatingBar_starClickable = 1;
// aapt resource value: 2
  public static final int CommonRatingBar_starColor = 2;
// aapt resource value: 3
  public static final int CommonRatingBar_starCount = 3;
// aapt resource value: 4
  public static final int CommonRatingBar_starDrawable = 4;
// aapt resource value: 5
  public static final int CommonRatingBar_starPadding = 5;
// aapt resource value: 6
  public static final int CommonRatingBar_starScrollable = 6;
// aapt resource value: 7
  public static final int CommonRatingBar_starType = 7;
  /**
   * Six IDs, 0 to 5. selectedItemWidth is last, at index 5, because its ID is the highest.
   */
  public static final int[] CustomIndicatorView = { 0x7f040272, 0x7f040278, 0x7f04027c, 0x7f04028b, 0x7f04028c, 0x7f040434 };
// aapt resource value: 0
  public static final int CustomIndicatorView_itemHeight = 0;
// aapt resource value: 1
  public static final int CustomIndicatorView_itemMarginHorizontal = 1;
// aapt resource value: 2
  public static final int CustomIndicatorView_itemSelectBackgroundResId = 2;
// aapt resource value: 3
  public static final int CustomIndicatorView_itemUnSelectBackgroundResId = 3;
// aapt resource value: 4
  public static final int CustomIndicatorView_itemWidth = 4;
// aapt resource value: 5
  public static final int CustomIndicatorView_selectedItemWidth = 5;
  /**
   * Six IDs. slide_button at 0 has a lower ID than the contiguous switch_ run that fills 1 to 5.
   */
  public static final int[] CustomToggleView = { 0x7f040458, 0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e0, 0x7f0404e1 };
// aapt resource value: 0
  public static final int CustomToggleView_slide_button = 0;
// aapt resource value: 1
  public static final int CustomToggleView_switch_background = 1;
// aapt resource value: 2
  public static final int CustomToggleView_switch_left_img = 2;
// aapt resource value: 3
  public static final int CustomToggleView_switch_right_img = 3;
// aapt resource value: 4
  public static final int CustomToggleView_switch_slide_img = 4;
// aapt resource value: 5
  public static final int CustomToggleView_switch_state = 5;
  /**
   * Seven IDs, 0 to 6, not contiguous.
   */
  public static final int[] CustomerEditText = { 0x7f040224, 0x7f040238, 0x7f04026c, 0x7f0402f6, 0x7f04035a, 0x7f040585, 0x7f040586 };
// aapt resource value: 0
  public static final int CustomerEditText_haveLine = 0;
// aapt resource value: 1
  public static final int CustomerEditText_hint_text = 1;
// aapt resource value: 2
  public static final int CustomerEditText_isOnlyNum = 2;
// aapt resource value: 3
  public static final int CustomerEditText_left_text = 3;
// aapt resource value: 4
  public static final int CustomerEditText_max_length = 4;
// aapt resource value: 5
  public static final int CustomerEditText_unit_image = 5;
// aapt resource value: 6
  public static final int CustomerEditText_unit_text = 6;
  /**
   * Five contiguous dash_ IDs, 0 to 4.
   */
  public static final int[] DashLine = { 0x7f040166, 0x7f040167, 0x7f040168, 0x7f040169, 0x7f04016a };
// aapt resource value: 0
  public static final int DashLine_dash_color = 0;
// aapt resource value: 1
  public static final int DashLine_dash_gap = 1;
// aapt resource value: 2
  public static final int DashLine_dash_orientation = 2;
// aapt resource value: 3
  public static final int DashLine_dash_stoke = 3;
// aapt resource value: 4
  public static final int DashLine_dash_width = 4;
  /**
   * Eleven contiguous bottomBar_ IDs, indices 0 to 10.
   */
  public static final int[] DetailBottomBarView = { 0x7f04008a, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094 };
// aapt resource value: 0
  public static final int DetailBottomBarView_bottomBar_collect_icon = 0;
// aapt resource value: 1
  public static final int DetailBottomBarView_bottomBar_comment_icon = 1;
// aapt resource value: 2
  public static final int DetailBottomBarView_bottomBar_input_bg = 2;
// aapt resource value: 3
  public static final int DetailBottomBarView_bottomBar_input_drawableLeft_icon = 3;
// aapt resource value: 4
  public static final int DetailBottomBarView_bottomBar_input_drawableLeft_icon_color = 4;
// aapt resource value: 5
  public static final int DetailBottomBarView_bottomBar_input_text = 5;
// aapt resource value: 6
  public static final int DetailBottomBarView_bottomBar_input_text_color = 6;
// aapt resource value: 7
  public static final int DetailBottomBarView_bottomBar_like_icon = 7;
// aapt resource value: 8
  public static final int DetailBottomBarView_bottomBar_menu_default_text_color = 8;
// aapt resource value: 9
  public static final int DetailBottomBarView_bottomBar_share_icon = 9;
// aapt resource value: 10
  public static final int DetailBottomBarView_bottomBar_show_input = 10;
  /**
   * Six IDs: the three dash entries at 0 to 2, then the three divider entries at 3 to 5.
   */
  public static final int[] DividerView = { 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040189, 0x7f04018a, 0x7f04018b };
// aapt resource value: 0
  public static final int DividerView_dashGap = 0;
// aapt resource value: 1
  public static final int DividerView_dashLength = 1;
// aapt resource value: 2
  public static final int DividerView_dashThickness = 2;
// aapt resource value: 3
  public static final int DividerView_divider_direction = 3;
// aapt resource value: 4
  public static final int DividerView_divider_line_color = 4;
// aapt resource value: 5
  public static final int DividerView_divider_orientation = 5;
  /**
   * Twelve IDs grouped by side in the order bottom, left, right, top. Each side lists the
   * drawable, then its height, then its width.
   */
  public static final int[] DrawableTextView = { 0x7f040095, 0x7f040096, 0x7f040097, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f040409, 0x7f04040a, 0x7f04040b, 0x7f040568, 0x7f040569, 0x7f04056a };
// aapt resource value: 0
  public static final int DrawableTextView_bottomDrawable = 0;
// aapt resource value: 1
  public static final int DrawableTextView_bottomDrawableHeight = 1;
// aapt resource value: 2
  public static final int DrawableTextView_bottomDrawableWidth = 2;
// aapt resource value: 3
  public static final int DrawableTextView_leftDrawable = 3;
// aapt resource value: 4
  public static final int DrawableTextView_leftDrawableHeight = 4;
// aapt resource value: 5
  public static final int DrawableTextView_leftDrawableWidth = 5;
// aapt resource value: 6
  public static final int DrawableTextView_rightDrawable = 6;
// aapt resource value: 7
  public static final int DrawableTextView_rightDrawableHeight = 7;
// aapt resource value: 8
  public static final int DrawableTextView_rightDrawableWidth = 8;
// aapt resource value: 9
  public static final int DrawableTextView_topDrawable = 9;
// aapt resource value: 10
  public static final int DrawableTextView_topDrawableHeight = 10;
// aapt resource value: 11
  public static final int DrawableTextView_topDrawableWidth = 11;
  /**
   * Nine IDs. collapseText at 0 comes before the six ellipsis entries at 1 to 6, and the two text
   * entries end the list at 7 and 8.
   */
  public static final int[] EllipsizedTextView = { 0x7f040109, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f040523, 0x7f040526 };
// aapt resource value: 0
  public static final int EllipsizedTextView_collapseText = 0;
// aapt resource value: 1
  public static final int EllipsizedTextView_ellipsisColor = 1;
// aapt resource value: 2
  public static final int EllipsizedTextView_ellipsisEnable = 2;
// aapt resource value: 3
  public static final int EllipsizedTextView_ellipsisMaxVisibleCount = 3;
// aapt resource value: 4
  public static final int EllipsizedTextView_ellipsisText = 4;
// aapt resource value: 5
  public static final int EllipsizedTextView_ellipsisTextBold = 5;
// aapt resource value: 6
  public static final int EllipsizedTextView_ellipsisTextSize = 6;
// aapt resource value: 7
  public static final int EllipsizedTextView_textIsNewLine = 7;
// aapt resource value: 8
  public static final int EllipsizedTextView_textNewLineAlign = 8;
  /**
   * Seven contiguous flet IDs, 0 to 6.
   */
  public static final int[] FloatLabeledEditText = { 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef };
// aapt resource value: 0
  public static final int FloatLabeledEditText_fletBackground = 0;
// aapt resource value: 1
  public static final int FloatLabeledEditText_fletPadding = 1;
// aapt resource value: 2
  public static final int FloatLabeledEditText_fletPaddingBottom = 2;
// aapt resource value: 3
  public static final int FloatLabeledEditText_fletPaddingLeft = 3;
// aapt resource value: 4
  public static final int FloatLabeledEditText_fletPaddingRight = 4;
// aapt resource value: 5
  public static final int FloatLabeledEditText_fletPaddingTop = 5;
// aapt resource value: 6
  public static final int FloatLabeledEditText_fletTextAppearance = 6;
  /**
   * Four spacing IDs, 0 to 3.
   */
  public static final int[] FlowLayout = { 0x7f04023c, 0x7f040284, 0x7f0402fd, 0x7f04059d };
// aapt resource value: 0
  public static final int FlowLayout_horizontal_spacing = 0;
// aapt resource value: 1
  public static final int FlowLayout_itemSpacing = 1;
// aapt resource value: 2
  public static final int FlowLayout_lineSpacing = 2;
// aapt resource value: 3
  public static final int FlowLayout_vertical_spacing = 3;
  /**
   * Six contiguous fv_ IDs, 0 to 5.
   */
  public static final int[] FundView = { 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c };
// aapt resource value: 0
  public static final int FundView_fv_dateColor = 0;
// aapt resource value: 1
  public static final int FundView_fv_dottedColor = 1;
// aapt resource value: 2
  public static final int FundView_fv_duration = 2;
// aapt resource value: 3
  public static final int FundView_fv_lineColor = 3;
// aapt resource value: 4
  public static final int FundView_fv_textColor = 4;
// aapt resource value: 5
  public static final int FundView_fv_textSize = 5;
  /**
   * Fourteen IDs, 0 to 13, in ascending ID order. The center, header, left and right entries are
   * not contiguous runs.
   */
  public static final int[] HeaderBar = { 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f040216, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f0402f2, 0x7f0402f5, 0x7f0402f7, 0x7f04040e, 0x7f04040f, 0x7f040413, 0x7f0405c4 };
// aapt resource value: 0
  public static final int HeaderBar_center_color = 0;
// aapt resource value: 1
  public static final int HeaderBar_center_size = 1;
// aapt resource value: 2
  public static final int HeaderBar_center_title = 2;
// aapt resource value: 3
  public static final int HeaderBar_fullScreen = 3;
// aapt resource value: 4
  public static final int HeaderBar_header_bg = 4;
// aapt resource value: 5
  public static final int HeaderBar_header_color = 5;
// aapt resource value: 6
  public static final int HeaderBar_header_full_top_size = 6;
// aapt resource value: 7
  public static final int HeaderBar_left_color = 7;
// aapt resource value: 8
  public static final int HeaderBar_left_size = 8;
// aapt resource value: 9
  public static final int HeaderBar_left_title = 9;
// aapt resource value: 10
  public static final int HeaderBar_right_color = 10;
// aapt resource value: 11
  public static final int HeaderBar_right_size = 11;
// aapt resource value: 12
  public static final int HeaderBar_right_title = 12;
// aapt resource value: 13
  public static final int HeaderBar_white_back = 13;
  /**
   * Six contiguous ivr_ IDs, 0 to 5.
   */
  public static final int[] ImageViewer = { 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292 };
// aapt resource value: 0
  public static final int ImageViewer_ivr_dragMode = 0;
// aapt resource value: 1
  public static final int ImageViewer_ivr_draggable = 1;
// aapt resource value: 2
  public static final int ImageViewer_ivr_duration = 2;
// aapt resource value: 3
  public static final int ImageViewer_ivr_playEnterAnim = 3;
// aapt resource value: 4
  public static final int ImageViewer_ivr_playExitAnim = 4;
// aapt resource value: 5
  public static final int ImageViewer_ivr_showIndex = 5;
  /**
   * Eight contiguous IDs. The selected group fills 0 to 3 and the unselected group fills 4 to 7.
   */
  public static final int[] IndicatorSquashView = { 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c };
// aapt resource value: 0
  public static final int IndicatorSquashView_indicator_selected = 0;
// aapt resource value: 1
  public static final int IndicatorSquashView_indicator_selected_height = 1;
// aapt resource value: 2
  public static final int IndicatorSquashView_indicator_selected_margin_left = 2;
// aapt resource value: 3
  public static final int IndicatorSquashView_indicator_selected_width = 3;
// aapt resource value: 4
  public static final int IndicatorSquashView_indicator_unselected = 4;
// aapt resource value: 5
  public static final int IndicatorSquashView_indicator_unselected_height = 5;
// aapt resource value: 6
  public static final int IndicatorSquashView_indicator_unselected_margin_left = 6;
// aapt resource value: 7
  public static final int IndicatorSquashView_indicator_unselected_width = 7;
  /**
   * Two IDs: selectColor 0, unSelectColor 1.
   */
  public static final int[] IndicatorView = { 0x7f040431, 0x7f040581 };
// aapt resource value: 0
  public static final int IndicatorView_selectColor = 0;
// aapt resource value: 1
  public static final int IndicatorView_unSelectColor = 1;
  /**
   * Seven IDs, 0 to 6, in ascending ID order.
   */
  public static final int[] LeftIconRightTextView = { 0x7f0402f3, 0x7f0402f4, 0x7f040360, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f04052d };
// aapt resource value: 0
  public static final int LeftIconRightTextView_left_image_drawable = 0;
// aapt resource value: 1
  public static final int LeftIconRightTextView_left_image_size = 1;
// aapt resource value: 2
  public static final int LeftIconRightTextView_middle_space = 2;
// aapt resource value: 3
  public static final int LeftIconRightTextView_right_text_color = 3;
// aapt resource value: 4
  public static final int LeftIconRightTextView_right_text_size = 4;
// aapt resource value: 5
  public static final int LeftIconRightTextView_right_text_str = 5;
// aapt resource value: 6
  public static final int LeftIconRightTextView_text_gone = 6;
  /**
   * Three contiguous scroll_ IDs, 0 to 2.
   */
  public static final int[] MarqueeTextView = { 0x7f040423, 0x7f040424, 0x7f040425 };
// aapt resource value: 0
  public static final int MarqueeTextView_scroll_first_delay = 0;
// aapt resource value: 1
  public static final int MarqueeTextView_scroll_interval = 1;
// aapt resource value: 2
  public static final int MarqueeTextView_scroll_mode = 2;
  /**
   * Eight contiguous mv IDs, 0 to 7.
   */
  public static final int[] MarqueeViewStyle = { 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1, 0x7f0403a2, 0x7f0403a3 };
// aapt resource value: 0
  public static final int MarqueeViewStyle_mvAnimDuration = 0;
// aapt resource value: 1
  public static final int MarqueeViewStyle_mvDirection = 1;
// aapt resource value: 2
  public static final int MarqueeViewStyle_mvFont = 2;
// aapt resource value: 3
  public static final int MarqueeViewStyle_mvGravity = 3;
// aapt resource value: 4
  public static final int MarqueeViewStyle_mvInterval = 4;
// aapt resource value: 5
  public static final int MarqueeViewStyle_mvSingleLine = 5;
// aapt resource value: 6
  public static final int MarqueeViewStyle_mvTextColor = 6;
// aapt resource value: 7
  public static final int MarqueeViewStyle_mvTextSize = 7;
  /**
   * Two IDs: max_height 0, max_height_scale 1.
   */
  public static final int[] MaxHeightScrollView = { 0x7f040358, 0x7f040359 };
// aapt resource value: 0
  public static final int MaxHeightScrollView_max_height = 0;
// aapt resource value: 1
  public static final int MaxHeightScrollView_max_height_scale = 1;
  /**
   * Seven family_view_ IDs, contiguous, indexed 0 to 6. The names mirror CommonInputView, but mode
   * at index 4 pushes title to 5 and title_show to 6. The IDs also differ, so indices from one
   * group never carry over to the other.
   */
  public static final int[] MineFamilyView = { 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df };
// aapt resource value: 0
  public static final int MineFamilyView_family_view_clean_show = 0;
// aapt resource value: 1
  public static final int MineFamilyView_family_view_hint = 1;
// aapt resource value: 2
  public static final int MineFamilyView_family_view_input_max_length = 2;
// aapt resource value: 3
  public static final int MineFamilyView_family_view_input_number = 3;
// aapt resource value: 4
  public static final int MineFamilyView_family_view_mode = 4;
// aapt resource value: 5
  public static final int MineFamilyView_family_view_title = 5;
// aapt resource value: 6
  public static final int MineFamilyView_family_view_title_show = 6;
  /**
   * Six contiguous mine_protect_ IDs, 0 to 5.
   */
  public static final int[] MineInfoProtectItem = { 0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f };
// aapt resource value: 0
  public static final int MineInfoProtectItem_mine_protect_info = 0;
// aapt resource value: 1
  public static final int MineInfoProtectItem_mine_protect_info_color = 1;
// aapt resource value: 2
  public static final int MineInfoProtectItem_mine_protect_info_vis = 2;
// aapt resource value: 3
  public static final int MineInfoProtectItem_mine_protect_sign_vis = 3;
// aapt resource value: 4
  public static final int MineInfoProtectItem_mine_protect_title = 4;
// aapt resource value: 5
  public static final int MineInfoProtectItem_mine_protect_title_color = 5;
  /**
   * Seven contiguous mine_item_ IDs, 0 to 6.
   */
  public static final int[] MineItemView = { 0x7f040367, 0x7f040368, 0x7f040369, 0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d };
// aapt resource value: 0
  public static final int MineItemView_mine_item_icon = 0;
// aapt resource value: 1
  public static final int MineItemView_mine_item_icon_show = 1;
// aapt resource value: 2
  public static final int MineItemView_mine_item_info = 2;
// aapt resource value: 3
  public static final int MineItemView_mine_item_info_color = 3;
// aapt resource value: 4
  public static final int MineItemView_mine_item_line = 4;
// aapt resource value: 5
  public static final int MineItemView_mine_item_title = 5;
// aapt resource value: 6
  public static final int MineItemView_mine_item_title_color = 6;
  /**
   * Seven contiguous mine_new_item_ IDs, 0 to 6. They are laid out like MineItemView but use
   * different IDs, so the two groups' constants are not interchangeable.
   */
  public static final int[] MineNewItemView = { 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374 };
// aapt resource value: 0
  public static final int MineNewItemView_mine_new_item_icon = 0;
// aapt resource value: 1
  public static final int MineNewItemView_mine_new_item_icon_show = 1;
// aapt resource value: 2
  public static final int MineNewItemView_mine_new_item_info = 2;
// aapt resource value: 3
  public static final int MineNewItemView_mine_new_item_info_color = 3;
// aapt resource value: 4
  public static final int MineNewItemView_mine_new_item_line = 4;
// aapt resource value: 5
  public static final int MineNewItemView_mine_new_item_title = 5;
// aapt resource value: 6
  public static final int MineNewItemView_mine_new_item_title_color = 6;
  /**
   * Five contiguous mine_page_setting_ IDs, 0 to 4.
   */
  public static final int[] MinePageSettingItem = { 0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379 };
// aapt resource value: 0
  public static final int MinePageSettingItem_mine_page_setting_info = 0;
// aapt resource value: 1
  public static final int MinePageSettingItem_mine_page_setting_info_color = 1;
// aapt resource value: 2
  public static final int MinePageSettingItem_mine_page_setting_line = 2;
// aapt resource value: 3
  public static final int MinePageSettingItem_mine_page_setting_title = 3;
// aapt resource value: 4
  public static final int MinePageSettingItem_mine_page_setting_title_color = 4;
  /**
   * Ten IDs, 0 to 9. The un_activity_ entries come last, at 7 to 9, because their IDs are the
   * highest.
   */
  public static final int[] MyRadioButton = { 0x7f040028, 0x7f040029, 0x7f04002a, 0x7f0400c7, 0x7f040248, 0x7f04024b, 0x7f040419, 0x7f040582, 0x7f040583, 0x7f040584 };
// aapt resource value: 0
  public static final int MyRadioButton_activity_bj = 0;
// aapt resource value: 1
  public static final int MyRadioButton_activity_icon = 1;
// aapt resource value: 2
  public static final int MyRadioButton_activity_text_color = 2;
// aapt resource value: 3
  public static final int MyRadioButton_checked = 3;
// aapt resource value: 4
  public static final int MyRadioButton_icon_height = 4;
// aapt resource value: 5
  public static final int MyRadioButton_icon_width = 5;
// aapt resource value: 6
  public static final int MyRadioButton_rv_text = 6;
// aapt resource value: 7
  public static final int MyRadioButton_un_activity_bj = 7;
// aapt resource value: 8
  public static final int MyRadioButton_un_activity_icon = 8;
// aapt resource value: 9
  public static final int MyRadioButton_un_activity_text_color = 9;
  /**
   * Three IDs: number_prefix 0, number_suffix 1, support_negative 2.
   */
  public static final int[] NumberEditText = { 0x7f0403b1, 0x7f0403b2, 0x7f0404d6 };
// aapt resource value: 0
  public static final int NumberEditText_number_prefix = 0;
// aapt resource value: 1
  public static final int NumberEditText_number_suffix = 1;
// aapt resource value: 2
  public static final int NumberEditText_support_negative = 2;
  /**
   * Two IDs: layout_priority 0, onCollapse 1.
   */
  public static final int[] PriorityLinearLayout_Layout = { 0x7f0402e7, 0x7f0403b4 };
// aapt resource value: 0
  public static final int PriorityLinearLayout_Layout_layout_priority = 0;
// aapt resource value: 1
  public static final int PriorityLinearLayout_Layout_onCollapse = 1;
  /**
   * Two IDs: max_percentage 0, percentage 1.
   */
  public static final int[] ProgressBar = { 0x7f04035b, 0x7f0403d3 };
// aapt resource value: 0
  public static final int ProgressBar_max_percentage = 0;
// aapt resource value: 1
  public static final int ProgressBar_percentage = 1;
  /**
   * Entries are in ascending ID order, and the index constants follow that order rather than name
   * order: textAppearance is 0, textSize 1, textStyle 2 and textColor 3. The ten android_ entries
   * come before the view's own duration attribute at 10. Read each value through its constant,
   * never by a position guessed from the attribute names.
   */
  public static final int[] VelveRioView = { 0x1010034, 0x1010095, 0x1010097, 0x1010098, 0x10100af, 0x101014f, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x7f0401a3 };
// aapt resource value: 0
  public static final int VelveRioView_android_textAppearance = 0;
// aapt resource value: 1
  public static final int VelveRioView_android_textSize = 1;
// aapt resource value: 2
  public static final int VelveRioView_android_textStyle = 2;
// aapt resource value: 3
  public static final int VelveRioView_android_textColor = 3;
// aapt resource value: 4
  public static final int VelveRioView_android_gravity = 4;
// aapt resource value: 5
  public static final int VelveRioView_android_text = 5;
// aapt resource value: 6
  public static final int VelveRioView_android_shadowColor = 6;
// aapt resource value: 7
  public static final int VelveRioView_android_shadowDx = 7;
// aapt resource value: 8
  public static final int VelveRioView_android_shadowDy = 8;
// aapt resource value: 9
  public static final int VelveRioView_android_shadowRadius = 9;
// aapt resource value: 10
  public static final int VelveRioView_duration = 10;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] RotateHeader = { 0x7f04054b };
// aapt resource value: 0
  public static final int RotateHeader_tint_color = 0;
  /**
   * Four IDs, 0 to 3. isNeedAllCorner is last because its ID is the highest.
   */
  public static final int[] RoundCornerFrameLayout = { 0x7f040143, 0x7f040144, 0x7f040150, 0x7f04026b };
// aapt resource value: 0
  public static final int RoundCornerFrameLayout_cornerAllRadius = 0;
// aapt resource value: 1
  public static final int RoundCornerFrameLayout_cornerButtonRadius = 1;
// aapt resource value: 2
  public static final int RoundCornerFrameLayout_cornerTopRadius = 2;
// aapt resource value: 3
  public static final int RoundCornerFrameLayout_isNeedAllCorner = 3;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] RoundCornerImageView = { 0x7f0403fd };
// aapt resource value: 0
  public static final int RoundCornerImageView_rciv_radius = 0;
  /**
   * Five IDs. radius sits at index 2, between the left and right corner entries, because of where
   * its ID falls.
   */
  public static final int[] Round_Angle_Image_View = { 0x7f0402f1, 0x7f0402f8, 0x7f0403f8, 0x7f04040d, 0x7f040414 };
// aapt resource value: 0
  public static final int Round_Angle_Image_View_left_bottom_radius = 0;
// aapt resource value: 1
  public static final int Round_Angle_Image_View_left_top_radius = 1;
// aapt resource value: 2
  public static final int Round_Angle_Image_View_radius = 2;
// aapt resource value: 3
  public static final int Round_Angle_Image_View_right_bottom_radius = 3;
// aapt resource value: 4
  public static final int Round_Angle_Image_View_right_top_radius = 4;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] ScrollIndicatorView = { 0x7f040250 };
// aapt resource value: 0
  public static final int ScrollIndicatorView_indicatorColor = 0;
  /**
   * Nine IDs, 0 to 8, in ascending ID order.
   */
  public static final int[] ShadowContainer = { 0x7f04012a, 0x7f04012b, 0x7f04012c, 0x7f04012d, 0x7f040179, 0x7f04017a, 0x7f0401b1, 0x7f04032f, 0x7f040330 };
// aapt resource value: 0
  public static final int ShadowContainer_containerCornerRadius = 0;
// aapt resource value: 1
  public static final int ShadowContainer_containerDeltaLength = 1;
// aapt resource value: 2
  public static final int ShadowContainer_containerShadowColor = 2;
// aapt resource value: 3
  public static final int ShadowContainer_containerShadowRadius = 3;
// aapt resource value: 4
  public static final int ShadowContainer_deltaX = 4;
// aapt resource value: 5
  public static final int ShadowContainer_deltaY = 5;
// aapt resource value: 6
  public static final int ShadowContainer_enable = 6;
// aapt resource value: 7
  public static final int ShadowContainer_mask = 7;
// aapt resource value: 8
  public static final int ShadowContainer_mask_radius = 8;
  /**
   * Five IDs: status at 0, the negative pair at 1 and 2, the positive pair at 3 and 4.
   */
  public static final int[] StatusButton = { 0x7f0404c0, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6, 0x7f0404c7 };
// aapt resource value: 0
  public static final int StatusButton_status = 0;
// aapt resource value: 1
  public static final int StatusButton_status_negative_bg = 1;
// aapt resource value: 2
  public static final int StatusButton_status_negative_tv_color = 2;
// aapt resource value: 3
  public static final int StatusButton_status_positive_bg = 3;
// aapt resource value: 4
  public static final int StatusButton_status_positive_tv_color = 4;
  /**
   * Three IDs, one for each of the content, left and right views, at 0 to 2.
   */
  public static final int[] SwipeMenuLayout = { 0x7f04013e, 0x7f0402f0, 0x7f04040c };
// aapt resource value: 0
  public static final int SwipeMenuLayout_contentViewId = 0;
// aapt resource value: 1
  public static final int SwipeMenuLayout_leftViewId = 1;
// aapt resource value: 2
  public static final int SwipeMenuLayout_rightViewId = 2;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] SwipeRefreshLayout = { 0x7f0404d8 };
// aapt resource value: 0
  public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] TableScanView = { 0x7f040084 };
// aapt resource value: 0
  public static final int TableScanView_bonus_text = 0;
  /**
   * Two IDs: max_select 0, tag_gravity 1.
   */
  public static final int[] TagFlowLayout = { 0x7f04035c, 0x7f0404fd };
// aapt resource value: 0
  public static final int TagFlowLayout_max_select = 0;
// aapt resource value: 1
  public static final int TagFlowLayout_tag_gravity = 1;
  /**
   * Two IDs: border_radius 0, border_width 1.
   */
  public static final int[] TagView = { 0x7f040086, 0x7f040087 };
// aapt resource value: 0
  public static final int TagView_border_radius = 0;
// aapt resource value: 1
  public static final int TagView_border_width = 1;
  /**
   * Three IDs: toggle_close_icon 0, toggle_open_icon 1, toggle_status 2.
   */
  public static final int[] ToggleImage = { 0x7f04055c, 0x7f04055e, 0x7f04055f };
// aapt resource value: 0
  public static final int ToggleImage_toggle_close_icon = 0;
// aapt resource value: 1
  public static final int ToggleImage_toggle_open_icon = 1;
// aapt resource value: 2
  public static final int ToggleImage_toggle_status = 2;
  /**
   * Three IDs: toggle_close_bg 0, toggle_open_bg 1, toggle_text_status 2.
   */
  public static final int[] ToggleTextView = { 0x7f04055b, 0x7f04055d, 0x7f040560 };
// aapt resource value: 0
  public static final int ToggleTextView_toggle_close_bg = 0;
// aapt resource value: 1
  public static final int ToggleTextView_toggle_open_bg = 1;
// aapt resource value: 2
  public static final int ToggleTextView_toggle_text_status = 2;
  /**
   * Two IDs: tlv_color 0, tlv_mode 1.
   */
  public static final int[] TriangleView = { 0x7f040559, 0x7f04055a };
// aapt resource value: 0
  public static final int TriangleView_tlv_color = 0;
// aapt resource value: 1
  public static final int TriangleView_tlv_mode = 1;
  /**
   * Four contiguous avatar IDs, 0 to 3.
   */
  public static final int[] UserAvatarView = { 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d };
// aapt resource value: 0
  public static final int UserAvatarView_avatarBorderDiffSize = 0;
// aapt resource value: 1
  public static final int UserAvatarView_avatarIdentifyIconRatio = 1;
// aapt resource value: 2
  public static final int UserAvatarView_avatarShapeAppearance = 2;
// aapt resource value: 3
  public static final int UserAvatarView_avatarSize = 3;
  /**
   * Thirteen contiguous vcv_ IDs, indexed 0 to 12.
   */
  public static final int[] VerificationCodeView = { 0x7f04058f, 0x7f040590, 0x7f040591, 0x7f040592, 0x7f040593, 0x7f040594, 0x7f040595, 0x7f040596, 0x7f040597, 0x7f040598, 0x7f040599, 0x7f04059a, 0x7f04059b };
// aapt resource value: 0
  public static final int VerificationCodeView_vcv_cursorColor = 0;
// aapt resource value: 1
  public static final int VerificationCodeView_vcv_inputCount = 1;
// aapt resource value: 2
  public static final int VerificationCodeView_vcv_inputHeight = 2;
// aapt resource value: 3
  public static final int VerificationCodeView_vcv_inputWidth = 3;
// aapt resource value: 4
  public static final int VerificationCodeView_vcv_lineActiveColor = 4;
// aapt resource value: 5
  public static final int VerificationCodeView_vcv_lineColor = 5;
// aapt resource value: 6
  public static final int VerificationCodeView_vcv_lineHeight = 6;
// aapt resource value: 7
  public static final int VerificationCodeView_vcv_radius = 7;
// aapt resource value: 8
  public static final int VerificationCodeView_vcv_spacingItem = 8;
// aapt resource value: 9
  public static final int VerificationCodeView_vcv_strokeSize = 9;
// aapt resource value: 10
  public static final int VerificationCodeView_vcv_style = 10;
// aapt resource value: 11
  public static final int VerificationCodeView_vcv_textColor = 11;
// aapt resource value: 12
  public static final int VerificationCodeView_vcv_textSize = 12;
  /**
   * Twenty-one contiguous wheel_ IDs, 0 to 20. wheel_visible_item_count is last, at 20.
   */
  public static final int[] WheelPicker = { 0x7f0405a8, 0x7f0405a9, 0x7f0405aa, 0x7f0405ab, 0x7f0405ac, 0x7f0405ad, 0x7f0405ae, 0x7f0405af, 0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3, 0x7f0405b4, 0x7f0405b5, 0x7f0405b6, 0x7f0405b7, 0x7f0405b8, 0x7f0405b9, 0x7f0405ba, 0x7f0405bb, 0x7f0405bc };
// aapt resource value: 0
  public static final int WheelPicker_wheel_atmospheric = 0;
// aapt resource value: 1
  public static final int WheelPicker_wheel_curtain = 1;
// aapt resource value: 2
  public static final int WheelPicker_wheel_curtain_color = 2;
// aapt resource value: 3
  public static final int WheelPicker_wheel_curved = 3;
// aapt resource value: 4
  public static final int WheelPicker_wheel_cyclic = 4;
// aapt resource value: 5
  public static final int WheelPicker_wheel_data = 5;
// aapt resource value: 6
  public static final int WheelPicker_wheel_font_path = 6;
// aapt resource value: 7
  public static final int WheelPicker_wheel_indicator = 7;
// aapt resource value: 8
  public static final int WheelPicker_wheel_indicator_color = 8;
// aapt resource value: 9
  public static final int WheelPicker_wheel_indicator_size = 9;
// aapt resource value: 10
  public static final int WheelPicker_wheel_item_align = 10;
// aapt resource value: 11
  public static final int WheelPicker_wheel_item_space = 11;
// aapt resource value: 12
  public static final int WheelPicker_wheel_item_text_color = 12;
// aapt resource value: 13
  public static final int WheelPicker_wheel_item_text_size = 13;
// aapt resource value: 14
  public static final int WheelPicker_wheel_max_length = 14;
// aapt resource value: 15
  public static final int WheelPicker_wheel_maximum_width_text = 15;
// aapt resource value: 16
  public static final int WheelPicker_wheel_maximum_width_text_position = 16;
// aapt resource value: 17
  public static final int WheelPicker_wheel_same_width = 17;
// aapt resource value: 18
  public static final int WheelPicker_wheel_selected_item_position = 18;
// aapt resource value: 19
  public static final int WheelPicker_wheel_selected_item_text_color = 19;
// aapt resource value: 20
  public static final int WheelPicker_wheel_visible_item_count = 20;
  /**
   * A single ID, so the only valid index is 0.
   */
  public static final int[] customBarChartView = { 0x7f04041f };
// aapt resource value: 0
  public static final int customBarChartView_screen_type = 0;
  /**
   * Seven contiguous wheelview_ IDs, 0 to 6.
   */
  public static final int[] pickerview = { 0x7f0405bd, 0x7f0405be, 0x7f0405bf, 0x7f0405c0, 0x7f0405c1, 0x7f0405c2, 0x7f0405c3 };
// aapt resource value: 0
  public static final int pickerview_wheelview_dividerColor = 0;
// aapt resource value: 1
  public static final int pickerview_wheelview_dividerWidth = 1;
// aapt resource value: 2
  public static final int pickerview_wheelview_gravity = 2;
// aapt resource value: 3
  public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
// aapt resource value: 4
  public static final int pickerview_wheelview_textColorCenter = 4;
// aapt resource value: 5
  public static final int pickerview_wheelview_textColorOut = 5;
// aapt resource value: 6
  public static final int pickerview_wheelview_textSize = 6;
  /**
   * Six contiguous loading_ IDs, 0 to 5.
   */
  public static final int[] ts_loading_view = { 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313 };
// aapt resource value: 0
  public static final int ts_loading_view_loading_bg_line_color = 0;
// aapt resource value: 1
  public static final int ts_loading_view_loading_bg_line_width = 1;
// aapt resource value: 2
  public static final int ts_loading_view_loading_line_color = 2;
// aapt resource value: 3
  public static final int ts_loading_view_loading_line_width = 3;
// aapt resource value: 4
  public static final int ts_loading_view_loading_text_color = 4;
// aapt resource value: 5
  public static final int ts_loading_view_loading_text_size = 5;
  /**
   * Private so the class is never instantiated; it only carries static constants.
   */
  private R$styleable() {}
}
