/*
 * Maps dimension resource names to int ids, each held in a public static final field that callers
 * read directly. Most fields get their value in the declaration, which makes them compile-time
 * constants that the Java compiler copies into any class that reads them, so changing one of those
 * values needs the callers recompiled too. The other fields are blank finals that the static block
 * assigns when the class is initialized, so reads of them go through the field at run time. The
 * class has no methods and no other state.
 */
package app.res;

/** Dimension resource ids. */
public final class DimenIds {

  /**
   * Within a run, values rise by one in declaration order: 2131100308 here, 2131100309 on the next
   * line, and so on through 2131100388. Each id is unique, so a new entry must not reuse a value
   * already taken.
   */
  public static final int abc_action_bar_content_inset_material = 2131100308;
  public static final int abc_action_bar_content_inset_with_nav = 2131100309;
  public static final int abc_action_bar_default_height_material = 2131100310;
  public static final int abc_action_bar_default_padding_end_material = 2131100311;
  public static final int abc_action_bar_default_padding_start_material = 2131100312;
  public static final int abc_action_bar_elevation_material = 2131100313;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
  public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
  public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
  /**
   * Declared without a value, so under Java rules this is not a constant variable: it cannot be a
   * case label in a switch, and it is read at run time rather than inlined. The static block sets
   * it to 2131100317, which keeps the sequence between 2131100316 above and 2131100319 below.
   */
  public static final int abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
  public static final int abc_action_button_min_height_material = 2131100321;
  public static final int abc_action_button_min_width_material = 2131100322;
  public static final int abc_action_button_min_width_overflow_material = 2131100323;
  public static final int abc_alert_dialog_button_bar_height = 2131100324;
  public static final int abc_alert_dialog_button_dimen = 2131100325;
  public static final int abc_button_inset_horizontal_material = 2131100326;
  public static final int abc_button_inset_vertical_material = 2131100327;
  public static final int abc_button_padding_horizontal_material = 2131100328;
  public static final int abc_button_padding_vertical_material = 2131100329;
  /**
   * Same blank-final pattern. The static block sets this to 2131100330 and the next field to
   * 2131100331, which fills the slots between 2131100329 above and 2131100332 below.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 2131100332;
  public static final int abc_control_inset_material = 2131100333;
  public static final int abc_control_padding_material = 2131100334;
  public static final int abc_dialog_corner_radius_material = 2131100335;
  public static final int abc_dialog_fixed_height_major = 2131100336;
  public static final int abc_dialog_fixed_height_minor = 2131100337;
  public static final int abc_dialog_fixed_width_major = 2131100338;
  public static final int abc_dialog_fixed_width_minor = 2131100339;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
  public static final int abc_dialog_list_padding_top_no_title = 2131100341;
  public static final int abc_dialog_min_width_major = 2131100342;
  public static final int abc_dialog_min_width_minor = 2131100343;
  public static final int abc_dialog_padding_material = 2131100344;
  public static final int abc_dialog_padding_top_material = 2131100345;
  public static final int abc_dialog_title_divider_material = 2131100346;
  public static final int abc_disabled_alpha_material_dark = 2131100347;
  public static final int abc_disabled_alpha_material_light = 2131100348;
  /**
   * Blank finals set in the static block to 2131100349 and 2131100350. The next field, declared
   * with 2131100351, carries on the same run.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 2131100351;
  public static final int abc_edit_text_inset_bottom_material = 2131100352;
  public static final int abc_edit_text_inset_horizontal_material = 2131100353;
  public static final int abc_edit_text_inset_top_material = 2131100354;
  public static final int abc_floating_window_z = 2131100355;
  public static final int abc_list_item_height_large_material = 2131100356;
  public static final int abc_list_item_height_material = 2131100357;
  public static final int abc_list_item_height_small_material = 2131100358;
  public static final int abc_list_item_padding_horizontal_material = 2131100359;
  public static final int abc_panel_menu_list_width = 2131100360;
  public static final int abc_progress_bar_height_material = 2131100361;
  /**
   * The static block sets these two to 2131100362 and 2131100363, between 2131100361 above and
   * 2131100364 below.
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 2131100364;
  public static final int abc_seekbar_track_progress_height_material = 2131100365;
  public static final int abc_select_dialog_padding_start_material = 2131100366;
  /**
   * Three blank finals set in the static block to 2131100367, 2131100368 and 2131100369, just
   * before 2131100370 on the switch padding entry.
   */
  public static final int abc_star_big;
  public static final int abc_star_medium;
  public static final int abc_star_small;
  public static final int abc_switch_padding = 2131100370;
  public static final int abc_text_size_body_1_material = 2131100371;
  public static final int abc_text_size_body_2_material = 2131100372;
  public static final int abc_text_size_button_material = 2131100373;
  public static final int abc_text_size_caption_material = 2131100374;
  public static final int abc_text_size_display_1_material = 2131100375;
  public static final int abc_text_size_display_2_material = 2131100376;
  public static final int abc_text_size_display_3_material = 2131100377;
  public static final int abc_text_size_display_4_material = 2131100378;
  public static final int abc_text_size_headline_material = 2131100379;
  public static final int abc_text_size_large_material = 2131100380;
  public static final int abc_text_size_medium_material = 2131100381;
  public static final int abc_text_size_menu_header_material = 2131100382;
  public static final int abc_text_size_menu_material = 2131100383;
  public static final int abc_text_size_small_material = 2131100384;
  public static final int abc_text_size_subhead_material = 2131100385;
  public static final int abc_text_size_subtitle_material_toolbar = 2131100386;
  public static final int abc_text_size_title_material = 2131100387;
  public static final int abc_text_size_title_material_toolbar = 2131100388;
  /**
   * The run breaks here: the entry above is 2131100388 and this one is 2131100397. Ids are not
   * contiguous across name groups, so no code should get one id by adding an offset to another.
   */
  public static final int compat_button_inset_horizontal_material = 2131100397;
  public static final int compat_button_inset_vertical_material = 2131100398;
  public static final int compat_button_padding_horizontal_material = 2131100399;
  public static final int compat_button_padding_vertical_material = 2131100400;
  public static final int compat_control_corner_material = 2131100401;
  public static final int compat_notification_large_icon_max_height = 2131100402;
  public static final int compat_notification_large_icon_max_width = 2131100403;
  /**
   * Another break, from 2131100403 on the entry above to 2131100452 here.
   */
  public static final int disabled_alpha_material_dark = 2131100452;
  public static final int disabled_alpha_material_light = 2131100453;
  /**
   * The values jump again, from 2131100453 to 2131100457, then rise by one through 2131100463.
   */
  public static final int highlight_alpha_material_colored = 2131100457;
  public static final int highlight_alpha_material_dark = 2131100458;
  public static final int highlight_alpha_material_light = 2131100459;
  public static final int hint_alpha_material_dark = 2131100460;
  public static final int hint_alpha_material_light = 2131100461;
  public static final int hint_pressed_alpha_material_dark = 2131100462;
  public static final int hint_pressed_alpha_material_light = 2131100463;
  /**
   * The values jump from 2131100463 to 2131100697 and then rise by one through 2131100711.
   */
  public static final int notification_action_icon_size = 2131100697;
  public static final int notification_action_text_size = 2131100698;
  public static final int notification_big_circle_margin = 2131100699;
  public static final int notification_content_margin_start = 2131100700;
  public static final int notification_large_icon_height = 2131100701;
  public static final int notification_large_icon_width = 2131100702;
  public static final int notification_main_column_padding_top = 2131100703;
  public static final int notification_media_narrow_margin = 2131100704;
  public static final int notification_right_icon_size = 2131100705;
  public static final int notification_right_side_padding_top = 2131100706;
  public static final int notification_small_icon_background_padding = 2131100707;
  public static final int notification_small_icon_size_as_large = 2131100708;
  public static final int notification_subtext_size = 2131100709;
  public static final int notification_top_pad = 2131100710;
  public static final int notification_top_pad_large_text = 2131100711;
  /**
   * The values jump from 2131100711 to 2131100724 at the start of the tooltip entries.
   */
  public static final int tooltip_corner_radius = 2131100724;
  public static final int tooltip_horizontal_padding = 2131100725;
  public static final int tooltip_margin = 2131100726;
  /**
   * Blank finals that the static block sets to 2131100727 and 2131100728, between 2131100726 above
   * and 2131100729 below.
   */
  public static final int tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding = 2131100729;
  /**
   * The last two fields, set in the static block to 2131100730 and 2131100731, follow 2131100729
   * on the vertical padding entry.
   */
  public static final int tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch;

  static {
    // Runs once when the JVM initializes the class, before a read of any blank final from another
    // class returns. Each of the 15 assignments targets a different blank final, and Java needs
    // each one assigned exactly once here or the class does not compile. No assignment reads
    // another field, so their order has no effect.
    abc_action_bar_stacked_max_height = 2131100317;
    abc_action_bar_stacked_tab_max_width = 2131100318;
    abc_cascading_menus_min_smallest_width = 2131100330;
    abc_config_prefDialogWidth = 2131100331;
    abc_dropdownitem_icon_width = 2131100349;
    abc_dropdownitem_text_padding_left = 2131100350;
    abc_search_view_preferred_height = 2131100362;
    abc_search_view_preferred_width = 2131100363;
    abc_star_big = 2131100367;
    abc_star_medium = 2131100368;
    abc_star_small = 2131100369;
    tooltip_precise_anchor_extra_offset = 2131100727;
    tooltip_precise_anchor_threshold = 2131100728;
    tooltip_y_offset_non_touch = 2131100730;
    tooltip_y_offset_touch = 2131100731;
  }
}
