/*
 * Holds named int identifiers for drawable resources, one public static final field each, with no
 * methods, instances or mutable state. Every field is a compile-time constant, so Java places its
 * literal value in each class that reads it, and those classes keep the old number until they are
 * recompiled after a change here. Across the class the values rise strictly with the alphabetical
 * order of the names, so no two fields share a value. They fall into separate contiguous runs with
 * gaps between them, so no identifier can be derived from another by arithmetic.
 */
package com.google.android.material;

public final class R$drawable {
  /**
   * The first run holds 79 names from 2131230755 to 2131230833 with no gap: the last value minus
   * the first is 78, one less than the count, as a gapless run requires.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;
  
  public static final int abc_action_bar_item_background_material = 2131230756;
  
  public static final int abc_btn_borderless_material = 2131230757;
  
  public static final int abc_btn_check_material = 2131230758;
  
  public static final int abc_btn_check_material_anim = 2131230759;
  
  /**
   * Ordering is by character, so abc_btn_check_to_on_mtrl_000 follows abc_btn_check_material_anim
   * because 't' comes after 'm', and its value is one higher.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;
  
  public static final int abc_btn_colored_material = 2131230762;
  
  public static final int abc_btn_default_mtrl_shape = 2131230763;
  
  public static final int abc_btn_radio_material = 2131230764;
  
  public static final int abc_btn_radio_material_anim = 2131230765;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;
  
  /**
   * abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 differ by one in value
   * even though their numeric suffixes differ by eleven, so a suffix says nothing about the
   * identifier.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;
  
  public static final int abc_cab_background_internal_bg = 2131230770;
  
  public static final int abc_cab_background_top_material = 2131230771;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230772;
  
  public static final int abc_control_background_material = 2131230773;
  
  public static final int abc_dialog_material_background = 2131230774;
  
  public static final int abc_edit_text_material = 2131230775;
  
  public static final int abc_ic_ab_back_material = 2131230776;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;
  
  public static final int abc_ic_clear_material = 2131230778;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;
  
  public static final int abc_ic_go_search_api_material = 2131230780;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;
  
  public static final int abc_ic_menu_overflow_material = 2131230783;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;
  
  public static final int abc_ic_search_api_material = 2131230787;
  
  public static final int abc_ic_voice_search_api_material = 2131230788;
  
  public static final int abc_item_background_holo_dark = 2131230789;
  
  public static final int abc_item_background_holo_light = 2131230790;
  
  public static final int abc_list_divider_material = 2131230791;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230792;
  
  public static final int abc_list_focused_holo = 2131230793;
  
  public static final int abc_list_longpressed_holo = 2131230794;
  
  public static final int abc_list_pressed_holo_dark = 2131230795;
  
  public static final int abc_list_pressed_holo_light = 2131230796;
  
  /**
   * The background_transition names come before the disabled and plain holo variants because 'b'
   * sorts before 'd' and 'h', so the six selector names take 2131230797 to 2131230802 in that
   * order.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230798;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230799;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230800;
  
  public static final int abc_list_selector_holo_dark = 2131230801;
  
  public static final int abc_list_selector_holo_light = 2131230802;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
  
  public static final int abc_popup_background_mtrl_mult = 2131230804;
  
  public static final int abc_ratingbar_indicator_material = 2131230805;
  
  public static final int abc_ratingbar_material = 2131230806;
  
  public static final int abc_ratingbar_small_material = 2131230807;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
  
  public static final int abc_seekbar_thumb_material = 2131230813;
  
  public static final int abc_seekbar_tick_mark_material = 2131230814;
  
  public static final int abc_seekbar_track_material = 2131230815;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230816;
  
  public static final int abc_spinner_textfield_background_material = 2131230817;
  
  public static final int abc_star_black_48dp = 2131230818;
  
  public static final int abc_star_half_black_48dp = 2131230819;
  
  public static final int abc_switch_thumb_material = 2131230820;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230821;
  
  public static final int abc_tab_indicator_material = 2131230822;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230823;
  
  public static final int abc_text_cursor_material = 2131230824;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230825;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230826;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230827;
  
  /**
   * abc_text_cursor_material and the abc_text_select_handle names come before the abc_textfield
   * names because the underscore sorts before 'f', which is why the values reach 2131230827 and
   * then continue at 2131230828 here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230828;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230829;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;
  
  public static final int abc_textfield_search_material = 2131230832;
  
  public static final int abc_vector_test = 2131230833;
  
  /**
   * A gap opens here: the previous value is 2131230833 and this one is 2131230928, 95 higher,
   * while the two avd names themselves differ by one.
   */
  public static final int avd_hide_password = 2131230928;
  
  public static final int avd_show_password = 2131230929;
  
  /**
   * Another gap, from 2131230929 to 2131231271; the four btn_checkbox names then take 2131231271
   * to 2131231274 in a row.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231271;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231272;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231273;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231274;
  
  /**
   * The btn_radio run starts at 2131231353, 79 above 2131231274, and covers four consecutive
   * values.
   */
  public static final int btn_radio_off_mtrl = 2131231353;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231354;
  
  public static final int btn_radio_on_mtrl = 2131231355;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231356;
  
  /**
   * Five design names follow at 2131231522 through 2131231526 after a jump of 166.
   */
  public static final int design_fab_background = 2131231522;
  
  public static final int design_ic_visibility = 2131231523;
  
  public static final int design_ic_visibility_off = 2131231524;
  
  public static final int design_password_eye = 2131231525;
  
  public static final int design_snackbar_background = 2131231526;
  
  /**
   * ic_clock_black_24dp and ic_keyboard_black_24dp each stand alone: 2131231892 and 2131232023 are
   * 131 apart, so each forms a one-entry run.
   */
  public static final int ic_clock_black_24dp = 2131231892;
  
  public static final int ic_keyboard_black_24dp = 2131232023;
  
  /**
   * The three ic_m3_chip names use 2131232035 to 2131232037, twelve above ic_keyboard_black_24dp.
   */
  public static final int ic_m3_chip_check = 2131232035;
  
  public static final int ic_m3_chip_checked_circle = 2131232036;
  
  public static final int ic_m3_chip_close = 2131232037;
  
  /**
   * The four ic_mtrl names run from 2131232233 to 2131232236.
   */
  public static final int ic_mtrl_checked_circle = 2131232233;
  
  public static final int ic_mtrl_chip_checked_black = 2131232234;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232235;
  
  public static final int ic_mtrl_chip_close_circle = 2131232236;
  
  /**
   * Eight m3 names fill 2131232437 to 2131232444 without a gap.
   */
  public static final int m3_appbar_background = 2131232437;
  
  public static final int m3_popupmenu_background_overlay = 2131232438;
  
  public static final int m3_radiobutton_ripple = 2131232439;
  
  public static final int m3_selection_control_ripple = 2131232440;
  
  public static final int m3_tabs_background = 2131232441;
  
  public static final int m3_tabs_line_indicator = 2131232442;
  
  public static final int m3_tabs_rounded_line_indicator = 2131232443;
  
  public static final int m3_tabs_transparent_background = 2131232444;
  
  /**
   * Ten material names run from 2131232544 to 2131232553.
   */
  public static final int material_cursor_drawable = 2131232544;
  
  public static final int material_ic_calendar_black_24dp = 2131232545;
  
  public static final int material_ic_clear_black_24dp = 2131232546;
  
  public static final int material_ic_edit_black_24dp = 2131232547;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232548;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232549;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232550;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232551;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232552;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232553;
  
  /**
   * The longest later run starts here, 37 mtrl names from 2131232604 to 2131232640; within it a
   * value's distance from 2131232604 equals its position, for example mtrl_dialog_background is 11
   * places in at 2131232615.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232604;
  
  public static final int mtrl_checkbox_button = 2131232605;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131232606;
  
  public static final int mtrl_checkbox_button_icon = 2131232607;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232608;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232609;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232610;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232611;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232612;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232613;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232614;
  
  public static final int mtrl_dialog_background = 2131232615;
  
  public static final int mtrl_dropdown_arrow = 2131232616;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232617;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232618;
  
  public static final int mtrl_ic_cancel = 2131232619;
  
  public static final int mtrl_ic_check_mark = 2131232620;
  
  public static final int mtrl_ic_checkbox_checked = 2131232621;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131232622;
  
  public static final int mtrl_ic_error = 2131232623;
  
  public static final int mtrl_ic_indeterminate = 2131232624;
  
  public static final int mtrl_navigation_bar_item_background = 2131232625;
  
  public static final int mtrl_popupmenu_background = 2131232626;
  
  public static final int mtrl_popupmenu_background_overlay = 2131232627;
  
  /**
   * mtrl_switch_thumb at 2131232628 precedes mtrl_switch_thumb_checked at 2131232629 because a
   * name that is a prefix of another sorts first.
   */
  public static final int mtrl_switch_thumb = 2131232628;
  
  public static final int mtrl_switch_thumb_checked = 2131232629;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131232630;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232631;
  
  public static final int mtrl_switch_thumb_pressed = 2131232632;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131232633;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232634;
  
  public static final int mtrl_switch_thumb_unchecked = 2131232635;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232636;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232637;
  
  public static final int mtrl_switch_track = 2131232638;
  
  public static final int mtrl_switch_track_decoration = 2131232639;
  
  public static final int mtrl_tabs_default_indicator = 2131232640;
  
  /**
   * navigation_empty_icon at 2131232650 is a single entry; no field here takes 2131232651, so the
   * next run begins at 2131232652.
   */
  public static final int navigation_empty_icon = 2131232650;
  
  /**
   * Twelve names, ending with notify_panel_notification_icon_bg, occupy 2131232652 to 2131232663.
   */
  public static final int notification_action_background = 2131232652;
  
  public static final int notification_bg = 2131232653;
  
  public static final int notification_bg_low = 2131232654;
  
  public static final int notification_bg_low_normal = 2131232655;
  
  public static final int notification_bg_low_pressed = 2131232656;
  
  public static final int notification_bg_normal = 2131232657;
  
  public static final int notification_bg_normal_pressed = 2131232658;
  
  public static final int notification_icon_background = 2131232659;
  
  public static final int notification_template_icon_bg = 2131232660;
  
  public static final int notification_template_icon_low_bg = 2131232661;
  
  public static final int notification_tile_bg = 2131232662;
  
  public static final int notify_panel_notification_icon_bg = 2131232663;
  
  /**
   * test_level_drawable sits alone at 2131232846, 183 above the previous run's last value.
   */
  public static final int test_level_drawable = 2131232846;
  
  /**
   * The final run is the two tooltip_frame names at 2131232853 and 2131232854, the highest values
   * in the class; all values stay below Integer.MAX_VALUE, 2147483647, so each fits an int.
   */
  public static final int tooltip_frame_dark = 2131232853;
  
  public static final int tooltip_frame_light = 2131232854;
}
