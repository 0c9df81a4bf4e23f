/*
 * Holds int identifiers for animation entries, one public static final constant per name, in a
 * class that cannot be instantiated. Each value is a compile-time constant, so javac copies it
 * into every class that reads it, and code compiled against an older value keeps that value until
 * it is recompiled.
 */
package com.brivarex.fintechapp.journey;

public final class R$anim {
  /**
   * Values rise strictly in declaration order, so no two names here share an ID. The steps are
   * uneven, for example 2130771986 then 2130772000, so never derive one ID by adding an offset to
   * another.
   */
  public static final int add_pet_in = 2130771980;

  public static final int add_pet_out = 2130771981;

  public static final int anim_flipper_home_in = 2130771982;

  public static final int anim_flipper_home_out = 2130771983;

  public static final int anim_marquee_in = 2130771984;

  public static final int anim_marquee_out = 2130771985;

  public static final int anim_video_gesture_slide = 2130771986;

  public static final int cycle_7 = 2130772000;

  public static final int delete_flow_enter = 2130772001;

  public static final int delete_flow_exit = 2130772002;

  public static final int dialog_enter = 2130772007;

  public static final int dialog_exit = 2130772008;

  public static final int in_form_bottom_home = 2130772010;

  public static final int login_all_out = 2130772011;

  public static final int login_in = 2130772012;

  public static final int login_out = 2130772013;

  public static final int login_pre = 2130772014;

  public static final int make_note_pop_in = 2130772015;

  public static final int out_to_top_web = 2130772023;

  public static final int picker_media_preview_enter = 2130772024;

  public static final int picker_media_preview_exit = 2130772025;

  public static final int pickerview_dialog_scale_in = 2130772026;

  public static final int pickerview_dialog_scale_out = 2130772027;

  public static final int pickerview_slide_in_bottom = 2130772028;

  public static final int pickerview_slide_out_bottom = 2130772029;

  public static final int protocol_shake = 2130772030;

  public static final int protocol_shake_interceptor = 2130772031;

  public static final int rotate_repeat = 2130772032;

  public static final int shake = 2130772033;

  public static final int slide_in_bottom = 2130772034;

  public static final int slide_in_bottom_top = 2130772035;

  public static final int slide_in_right = 2130772036;

  public static final int slide_out_bottom = 2130772037;

  public static final int slide_out_left = 2130772038;

  public static final int slide_out_top_bottom = 2130772039;

  /**
   * The private constructor blocks instances, so the static fields are the only way to use this
   * class.
   */
  private R$anim() {
  }
}
