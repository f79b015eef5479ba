/*
 * Maps each drawable name to the int ID that Android resource calls take, with no methods and no
 * mutable state, so there is no call order to keep. A caller reads a field and passes the number
 * to a lookup such as Resources.getDrawable or Context.getDrawable, which returns the drawable
 * that matches the device's current configuration. Each ID follows the standard 0xPPTTEEEE layout:
 * package byte 0x7f, type byte 0x08 shared by every field here, and a 16-bit entry index in the
 * low half. Only the link from name to ID lives here; what is drawn lives in the resource files
 * the IDs point to.
 */
package com.caltenex.band.my;

/**
 * Table of drawable resource IDs for package com.caltenex.band.my, produced by the Android resource
 * build step. Each field is a static final int set from a literal, so javac copies the value into
 * every class that reads it. A changed value reaches only callers that are recompiled in the same
 * build. The same property lets these names serve as case labels in a switch. The 815 values run
 * without a gap from 0x7f080006 to 0x7f080334, one per field in the order shown. That order is the
 * plain character-code order of the names. IDs are handed out by position, so adding or removing a
 * drawable shifts the ID of every name that sorts after it. For that reason the numbers must not
 * be kept in files, preferences or databases; keep the name and resolve it at run time instead.
 */
public final class R$drawable {
  /**
   * Lowest ID in the table. Masking splits it into its parts: 0x7f080006 & 0xFFFF is entry index
   * 6, (id >>> 16) & 0xFF is the type byte 0x08 and id >>> 24 is the package byte 0x7f.
   * Subtracting this value from any other field gives that field's zero-based position in the
   * list. For example, 0x7f080120 - 0x7f080006 = 0x11a, that is 282, which is the position of
   * ic_home_hr.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

  /**
   * Every value here has 0x7f as its top byte, so the sign bit is clear and each ID is a positive
   * int. Signed comparison, Integer.compare and ordinary sorting therefore keep the same order as
   * the hex values. No field equals 0, which Android uses to mean no resource.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080007;

  public static final int abc_btn_borderless_material = 0x7f080008;

  public static final int abc_btn_check_material = 0x7f080009;

  /**
   * The two frame names here end in a zero-padded number, so the plain character order that sets
   * the IDs also matches numeric order: 000 takes 0x7f08000a and 015 takes 0x7f08000b. Unpadded, a
   * name ending in 5 would sort after one ending in 15, because at the first differing character
   * '1' (0x31) compares below '5' (0x35).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

  public static final int abc_btn_colored_material = 0x7f08000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

  public static final int abc_btn_radio_material = 0x7f08000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

  /**
   * These two IDs, 0x7f080011 and 0x7f080012, are adjacent although the numbers in the names
   * differ by 11. The digits in a name affect the ID only through sort order, so a frame number
   * cannot be turned into an ID by arithmetic on another one.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

  public static final int abc_cab_background_internal_bg = 0x7f080013;

  public static final int abc_cab_background_top_material = 0x7f080014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

  public static final int abc_control_background_material = 0x7f080016;

  public static final int abc_dialog_material_background = 0x7f080017;

  public static final int abc_edit_text_material = 0x7f080018;

  public static final int abc_ic_ab_back_material = 0x7f080019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

  public static final int abc_ic_clear_material = 0x7f08001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

  public static final int abc_ic_go_search_api_material = 0x7f08001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_menu_overflow_material = 0x7f080020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_search_api_material = 0x7f080024;

  /**
   * The star icons come in size order 16dp, 36dp, 48dp, and all of them precede the half variants,
   * since 'b' in black sorts ahead of 'h' in half. Size order follows only from the first digit: a
   * name ending in 8dp would sort after 48dp, and one ending in 100dp would sort before 16dp,
   * because '0' is below '6' at the second digit.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;

  public static final int abc_ic_star_black_36dp = 0x7f080026;

  public static final int abc_ic_star_black_48dp = 0x7f080027;

  public static final int abc_ic_star_half_black_16dp = 0x7f080028;

  public static final int abc_ic_star_half_black_36dp = 0x7f080029;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

  public static final int abc_ic_voice_search_api_material = 0x7f08002b;

  public static final int abc_item_background_holo_dark = 0x7f08002c;

  public static final int abc_item_background_holo_light = 0x7f08002d;

  public static final int abc_list_divider_material = 0x7f08002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public static final int abc_list_focused_holo = 0x7f080030;

  public static final int abc_list_longpressed_holo = 0x7f080031;

  public static final int abc_list_pressed_holo_dark = 0x7f080032;

  public static final int abc_list_pressed_holo_light = 0x7f080033;

  /**
   * Each holo pair keeps dark directly before light because 'd' sorts ahead of 'l', giving
   * 0x7f080034 and 0x7f080035 here. Code that switches themes by adding 1 to the dark ID depends
   * on no other name ever sorting between the two. A switch that names both fields keeps working
   * whatever is added later.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

  public static final int abc_list_selector_holo_dark = 0x7f080038;

  public static final int abc_list_selector_holo_light = 0x7f080039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

  public static final int abc_ratingbar_indicator_material = 0x7f08003c;

  public static final int abc_ratingbar_material = 0x7f08003d;

  public static final int abc_ratingbar_small_material = 0x7f08003e;

  /**
   * The frame names _000 and _005 under the same stem take 0x7f080040 and 0x7f080041.
   * abc_scrubber_control_off_mtrl_alpha sits just before them at 0x7f08003f, since after the
   * shared stem 'o' sorts below 't'.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public static final int abc_seekbar_thumb_material = 0x7f080044;

  public static final int abc_seekbar_tick_mark_material = 0x7f080045;

  public static final int abc_seekbar_track_material = 0x7f080046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

  public static final int abc_spinner_textfield_background_material = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  /**
   * Six handle drawables run from 0x7f08004e to 0x7f080053 in the order left, middle, right, each
   * with dark before light. The position words fall in this order only because 'l' < 'm' < 'r'.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

  /**
   * Within the textfield names, activated sorts before default because 'a' < 'd'. The three
   * search_ forms come after both plain forms because 's' is above 'd', ending with
   * search_material at 0x7f080058.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * The amu_ names follow the whole abc_ block because their second letters compare 'm' above 'b'.
   * That block starts at 0x7f080006 and ends at abc_vector_test, 0x7f080059, so it holds 84 abc_
   * entries.
   */
  public static final int amu_bubble_mask = 0x7f08005a;

  public static final int amu_bubble_shadow = 0x7f08005b;

  public static final int avd_hide_password = 0x7f08005c;

  public static final int avd_show_password = 0x7f08005d;

  /**
   * The seven bg_ entries run from 0x7f08005e to 0x7f080064 and stay together because they share
   * the bg_ prefix. Their place still depends on everything before them. For example, one new avd_
   * name would move bg_splash from 0x7f080061 to 0x7f080062, the value bg_tab has now.
   */
  public static final int bg_customize_watch_face = 0x7f08005e;

  public static final int bg_gps_info = 0x7f08005f;

  public static final int bg_screen_selected = 0x7f080060;

  public static final int bg_splash = 0x7f080061;

  public static final int bg_tab = 0x7f080062;

  public static final int bg_water_intake_complete = 0x7f080063;

  public static final int bg_wechat_qrcode = 0x7f080064;

  public static final int brvah_sample_footer_loading = 0x7f080065;

  public static final int brvah_sample_footer_loading_progress = 0x7f080066;

  /**
   * Most btn_ stems here come as an _h name followed by an _n name. Where nothing else shares the
   * stem, the two IDs differ by 1, as 0x7f080067 and 0x7f080068 do. That gap is not a rule of the
   * table: the btn_running_ names further down put other entries between some pairs, so each state
   * should be read from its own field.
   */
  public static final int btn_ecg_start_h = 0x7f080067;

  public static final int btn_ecg_start_n = 0x7f080068;

  public static final int btn_gpsrunning_pause_h = 0x7f080069;

  public static final int btn_gpsrunning_pause_n = 0x7f08006a;

  public static final int btn_gpsrunning_start_h = 0x7f08006b;

  public static final int btn_gpsrunning_start_n = 0x7f08006c;

  public static final int btn_map_close_h = 0x7f08006d;

  public static final int btn_map_close_n = 0x7f08006e;

  public static final int btn_map_positioning_h = 0x7f08006f;

  public static final int btn_map_positioning_n = 0x7f080070;

  /**
   * Here the _h and _n partners are not adjacent. btn_running_continue_h is 0x7f080071, but
   * btn_running_continue_h2 sorts next because the shorter name is a prefix of it, so
   * btn_running_continue_n gets 0x7f080073, two above its _h partner. The finish and pause stems
   * have the same spacing, while the start stem, which has no h2 or n2 names, keeps a gap of 1.
   */
  public static final int btn_running_continue_h = 0x7f080071;

  public static final int btn_running_continue_h2 = 0x7f080072;

  public static final int btn_running_continue_n = 0x7f080073;

  public static final int btn_running_continue_n2 = 0x7f080074;

  public static final int btn_running_finish_h = 0x7f080075;

  public static final int btn_running_finish_h2 = 0x7f080076;

  public static final int btn_running_finish_n = 0x7f080077;

  public static final int btn_running_finish_n2 = 0x7f080078;

  public static final int btn_running_pause_h = 0x7f080079;

  public static final int btn_running_pause_h2 = 0x7f08007a;

  public static final int btn_running_pause_n = 0x7f08007b;

  public static final int btn_running_pause_n2 = 0x7f08007c;

  public static final int btn_running_start_h = 0x7f08007d;

  public static final int btn_running_start_n = 0x7f08007e;

  public static final int btn_shutter = 0x7f08007f;

  /**
   * The common_ block that starts here spans 19 IDs, 0x7f080080 through 0x7f080092. Inside it,
   * each name sits directly before the longer names that extend it, such as a base name before its
   * _focused and _normal forms. This holds because a prefix compares lower than any string that
   * continues it, and every non-extension above the base compares above all its extensions.
   */
  public static final int common_full_open_on_phone = 0x7f080080;

  public static final int common_google_signin_btn_icon_dark = 0x7f080081;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080082;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080083;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080084;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080085;

  public static final int common_google_signin_btn_icon_light = 0x7f080086;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080087;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080088;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080089;

  public static final int common_google_signin_btn_text_dark = 0x7f08008a;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08008b;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08008c;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08008d;

  public static final int common_google_signin_btn_text_disabled = 0x7f08008e;

  public static final int common_google_signin_btn_text_light = 0x7f08008f;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080090;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080091;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080092;

  public static final int cv_bg_material = 0x7f080093;

  /**
   * The only name in the table with an uppercase letter. Character-code order puts every uppercase
   * letter below every lowercase one ('B' is 0x42, 'b' is 0x62), so such a letter can move a name
   * ahead of a neighbour that differs only there. Here the neighbours already differ at the first
   * or second letter, cv_ before and design_ after, so the uppercase letter plays no part.
   */
  public static final int dafault_indexBar_background = 0x7f080094;

  public static final int design_bottom_navigation_item_background = 0x7f080095;

  public static final int design_fab_background = 0x7f080096;

  public static final int design_ic_visibility = 0x7f080097;

  public static final int design_ic_visibility_off = 0x7f080098;

  public static final int design_password_eye = 0x7f080099;

  public static final int design_snackbar_background = 0x7f08009a;

  public static final int disconnected_bg = 0x7f08009b;

  /**
   * The three fade_ names share the fade_ prefix and then split on 'h' against 't', so
   * fade_heart_rate_chart leads. The two training forms follow in the order of their next
   * differing letter after fade_training_, 'h' before 's'.
   */
  public static final int fade_heart_rate_chart = 0x7f08009c;

  public static final int fade_training_heart_rate_chart = 0x7f08009d;

  public static final int fade_training_statistics_heart_rate_chart = 0x7f08009e;

  public static final int fragmentation_help = 0x7f08009f;

  public static final int fragmentation_ic_expandable = 0x7f0800a0;

  public static final int fragmentation_ic_right = 0x7f0800a1;

  public static final int fragmentation_ic_stack = 0x7f0800a2;

  /**
   * These three frames take 0x7f0800a3 through 0x7f0800a5, so frame n sits at
   * goal_achieved_animation_01 + (n - 1) for n from 1 to 3. That formula holds only while nothing
   * sorts inside the run. A new name such as goal_achieved_animation_01b would take 0x7f0800a4 and
   * push frames 02 and 03 up by one, so each frame is best listed by its own field.
   */
  public static final int goal_achieved_animation_01 = 0x7f0800a3;

  public static final int goal_achieved_animation_02 = 0x7f0800a4;

  public static final int goal_achieved_animation_03 = 0x7f0800a5;

  public static final int googleg_disabled_color_18 = 0x7f0800a6;

  public static final int googleg_standard_color_18 = 0x7f0800a7;

  public static final int gra_data_step = 0x7f0800a8;

  public static final int gra_hr_point = 0x7f0800a9;

  /**
   * There are four handle_ names here but only three line_handle_ names further down, with no _hr
   * member. Pairing the two groups by offset from their first entries would match handle_hr,
   * 0x7f0800aa, with line_handle_sleep, 0x7f080214. The pairing has to follow the shared suffix
   * instead: sleep with sleep, step with step, training with training.
   */
  public static final int handle_hr = 0x7f0800aa;

  public static final int handle_sleep = 0x7f0800ab;

  public static final int handle_step = 0x7f0800ac;

  public static final int handle_training = 0x7f0800ad;

  /**
   * The ic_ block opens here and is the largest run in the table: 324 IDs from 0x7f0800ae through
   * 0x7f0801f1, about two fifths of all 815. ic_access_time leads because 'acc' sorts lowest among
   * the ic_ suffixes.
   */
  public static final int ic_access_time = 0x7f0800ae;

  public static final int ic_action_notify_cancel = 0x7f0800af;

  public static final int ic_add = 0x7f0800b0;

  /**
   * The eleven ic_additional_ names run from 0x7f0800b1 to 0x7f0800bb in order of the first letter
   * after the prefix. The three t-names are ordered by their next letters: temp_format comes
   * before time_period and time_setting, since 'e' < 'i'.
   */
  public static final int ic_additional_activate_display = 0x7f0800b1;

  public static final int ic_additional_do_not_disturb = 0x7f0800b2;

  public static final int ic_additional_find_device = 0x7f0800b3;

  public static final int ic_additional_language = 0x7f0800b4;

  public static final int ic_additional_location = 0x7f0800b5;

  public static final int ic_additional_reminder_to_move = 0x7f0800b6;

  public static final int ic_additional_temp_format = 0x7f0800b7;

  public static final int ic_additional_time_period = 0x7f0800b8;

  public static final int ic_additional_time_setting = 0x7f0800b9;

  public static final int ic_additional_unit_format = 0x7f0800ba;

  public static final int ic_additional_weather = 0x7f0800bb;

  public static final int ic_app_logo = 0x7f0800bc;

  public static final int ic_arrow_drop_down_vector = 0x7f0800bd;

  /**
   * Three variants of one stem, _h, _n and _w, sort by their last letter into 0x7f0800be,
   * 0x7f0800bf and 0x7f0800c0. The third ID shows the entry index carrying from 0xbf to 0xc0 like
   * any plain counter.
   */
  public static final int ic_back_h = 0x7f0800be;

  public static final int ic_back_n = 0x7f0800bf;

  public static final int ic_back_w = 0x7f0800c0;

  public static final int ic_basketball_2s = 0x7f0800c1;

  public static final int ic_basketball_sport = 0x7f0800c2;

  /**
   * Digits sort below letters, so ic_battery_0 and ic_battery_1 take 0x7f0800c3 and 0x7f0800c4,
   * ahead of ic_battery_charging at 0x7f0800c5. The d_ forms come last since 'd' follows 'c'.
   * Adding a state number to ic_battery_0 reaches a numbered name only for 0 and 1; a value of 2
   * gives 0x7f0800c5, the charging icon.
   */
  public static final int ic_battery_0 = 0x7f0800c3;

  public static final int ic_battery_1 = 0x7f0800c4;

  public static final int ic_battery_charging = 0x7f0800c5;

  public static final int ic_battery_d_0 = 0x7f0800c6;

  public static final int ic_battery_d_1 = 0x7f0800c7;

  public static final int ic_binding = 0x7f0800c8;

  public static final int ic_bp_bg = 0x7f0800c9;

  public static final int ic_climing = 0x7f0800ca;

  public static final int ic_close = 0x7f0800cb;

  public static final int ic_close_h = 0x7f0800cc;

  public static final int ic_close_n = 0x7f0800cd;

  public static final int ic_connect_band_loading = 0x7f0800ce;

  public static final int ic_contact_add = 0x7f0800cf;

  public static final int ic_contact_selected = 0x7f0800d0;

  public static final int ic_contact_shortcut = 0x7f0800d1;

  public static final int ic_continue = 0x7f0800d2;

  public static final int ic_cycling_2s = 0x7f0800d3;

  public static final int ic_cycling_sport = 0x7f0800d4;

  public static final int ic_data_hr = 0x7f0800d5;

  public static final int ic_data_hr_1 = 0x7f0800d6;

  public static final int ic_data_kcal = 0x7f0800d7;

  public static final int ic_data_kcal2 = 0x7f0800d8;

  public static final int ic_data_kcal_w = 0x7f0800d9;

  /**
   * Four km icons show how '_' compares. ic_data_km is 0x7f0800da, then ic_data_km2 at 0x7f0800db,
   * ic_data_km_1 at 0x7f0800dc and ic_data_km_w at 0x7f0800dd. The bare stem leads as a prefix,
   * and km2 comes before km_1 because '2' (0x32) is below '_' (0x5f). The underscore also ranks
   * below every lowercase letter, so km_w still sorts before a name such as ic_data_kma.
   */
  public static final int ic_data_km = 0x7f0800da;

  public static final int ic_data_km2 = 0x7f0800db;

  public static final int ic_data_km_1 = 0x7f0800dc;

  public static final int ic_data_km_w = 0x7f0800dd;

  public static final int ic_data_running = 0x7f0800de;

  public static final int ic_data_sleep = 0x7f0800df;

  public static final int ic_data_spo2 = 0x7f0800e0;

  public static final int ic_data_step = 0x7f0800e1;

  public static final int ic_data_step_goal = 0x7f0800e2;

  public static final int ic_data_time = 0x7f0800e3;

  public static final int ic_data_time_w = 0x7f0800e4;

  /**
   * The ic_data_training_ family holds 19 names from 0x7f0800e5 to 0x7f0800f7. The
   * ic_training_history_ family further down holds 18, with a similar sport list but no _hr entry.
   * Offsets inside the two families therefore disagree after golf: swimming is 15 past badminton
   * here, at 0x7f0800f4, but 14 past badminton there, at 0x7f0801cc. Map a sport between the
   * families by name, not by offset.
   */
  public static final int ic_data_training_badminton = 0x7f0800e5;

  public static final int ic_data_training_baseball = 0x7f0800e6;

  public static final int ic_data_training_basketball = 0x7f0800e7;

  public static final int ic_data_training_climbing = 0x7f0800e8;

  public static final int ic_data_training_cycling = 0x7f0800e9;

  public static final int ic_data_training_dance = 0x7f0800ea;

  public static final int ic_data_training_elliptical = 0x7f0800eb;

  public static final int ic_data_training_fitness = 0x7f0800ec;

  public static final int ic_data_training_football = 0x7f0800ed;

  public static final int ic_data_training_golf = 0x7f0800ee;

  public static final int ic_data_training_hr = 0x7f0800ef;

  public static final int ic_data_training_indoor_cycling = 0x7f0800f0;

  public static final int ic_data_training_rugby = 0x7f0800f1;

  public static final int ic_data_training_running = 0x7f0800f2;

  public static final int ic_data_training_skipping = 0x7f0800f3;

  public static final int ic_data_training_swimming = 0x7f0800f4;

  public static final int ic_data_training_tennis = 0x7f0800f5;

  public static final int ic_data_training_walking = 0x7f0800f6;

  public static final int ic_data_training_yoga = 0x7f0800f7;

  /**
   * The bare ic_data_water, 0x7f0800f8, comes before its numbered forms _1, _2 and _3 at
   * 0x7f0800f9 through 0x7f0800fb. Numbered form n is therefore ic_data_water + n for n from 1 to
   * 3, while the run stays as shown.
   */
  public static final int ic_data_water = 0x7f0800f8;

  public static final int ic_data_water_1 = 0x7f0800f9;

  public static final int ic_data_water_2 = 0x7f0800fa;

  public static final int ic_data_water_3 = 0x7f0800fb;

  public static final int ic_device_alarm = 0x7f0800fc;

  public static final int ic_device_function = 0x7f0800fd;

  public static final int ic_device_messages = 0x7f0800fe;

  public static final int ic_device_otherset = 0x7f0800ff;

  /**
   * ic_device_otherset at 0x7f0800ff and ic_device_shutter at 0x7f080100 are adjacent entries. The
   * entry index is a plain 16-bit count, so it carries into its upper byte here with no gap or
   * reserved value between the two.
   */
  public static final int ic_device_shutter = 0x7f080100;

  public static final int ic_device_update = 0x7f080101;

  public static final int ic_device_watchfaces = 0x7f080102;

  public static final int ic_done = 0x7f080103;

  public static final int ic_ecg_export_h = 0x7f080104;

  public static final int ic_ecg_export_n = 0x7f080105;

  public static final int ic_ecg_handle = 0x7f080106;

  public static final int ic_ecg_hr = 0x7f080107;

  public static final int ic_ecg_time = 0x7f080108;

  public static final int ic_empty_contact = 0x7f080109;

  /**
   * ic_flash_auto, ic_flash_off and ic_flash_on take 0x7f08010a to 0x7f08010c. off precedes on
   * because at their first difference 'f' sorts below 'n'.
   */
  public static final int ic_flash_auto = 0x7f08010a;

  public static final int ic_flash_off = 0x7f08010b;

  public static final int ic_flash_on = 0x7f08010c;

  public static final int ic_football_2s = 0x7f08010d;

  public static final int ic_football_sport = 0x7f08010e;

  public static final int ic_full_h = 0x7f08010f;

  public static final int ic_gmail = 0x7f080110;

  public static final int ic_golf_sport = 0x7f080111;

  public static final int ic_gpsrunning_map_h = 0x7f080112;

  public static final int ic_gpsrunning_map_n = 0x7f080113;

  public static final int ic_gpsrunning_normal_h = 0x7f080114;

  public static final int ic_gpsrunning_normal_n = 0x7f080115;

  public static final int ic_gpsrunning_signal = 0x7f080116;

  public static final int ic_hiking_2s = 0x7f080117;

  public static final int ic_hiking_sport = 0x7f080118;

  public static final int ic_history_w = 0x7f080119;

  /**
   * The ic_home_ run covers 28 IDs, 0x7f08011a through 0x7f080135, and mixes single icons with the
   * gpsrunning_, step_ and training_ subgroups. Each subgroup stays contiguous because its members
   * share the longer prefix.
   */
  public static final int ic_home_bp = 0x7f08011a;

  public static final int ic_home_ecg = 0x7f08011b;

  public static final int ic_home_gpsrunning = 0x7f08011c;

  public static final int ic_home_gpsrunning_kcal = 0x7f08011d;

  public static final int ic_home_gpsrunning_km_h = 0x7f08011e;

  public static final int ic_home_gpsrunning_min_km = 0x7f08011f;

  public static final int ic_home_hr = 0x7f080120;

  public static final int ic_home_o2 = 0x7f080121;

  public static final int ic_home_sleep = 0x7f080122;

  public static final int ic_home_step = 0x7f080123;

  public static final int ic_home_step_kcal = 0x7f080124;

  public static final int ic_home_step_km = 0x7f080125;

  public static final int ic_home_step_min = 0x7f080126;

  /**
   * The fifteen ic_home_training_ names cover a different sport set from the ic_data_training_
   * family. hiking appears here, while baseball, climbing, dance, elliptical, fitness,
   * indoor_cycling and yoga appear only there. A name built by swapping one family prefix for the
   * other may have no field, and Resources.getIdentifier returns 0 for such a name.
   */
  public static final int ic_home_training_badminton = 0x7f080127;

  public static final int ic_home_training_basketball = 0x7f080128;

  public static final int ic_home_training_cycling = 0x7f080129;

  public static final int ic_home_training_football = 0x7f08012a;

  public static final int ic_home_training_golf = 0x7f08012b;

  public static final int ic_home_training_hiking = 0x7f08012c;

  public static final int ic_home_training_hr = 0x7f08012d;

  public static final int ic_home_training_kcal = 0x7f08012e;

  public static final int ic_home_training_km = 0x7f08012f;

  public static final int ic_home_training_rugby = 0x7f080130;

  public static final int ic_home_training_running = 0x7f080131;

  public static final int ic_home_training_skipping = 0x7f080132;

  public static final int ic_home_training_swimming = 0x7f080133;

  public static final int ic_home_training_tennis = 0x7f080134;

  public static final int ic_home_training_walking = 0x7f080135;

  public static final int ic_hr = 0x7f080136;

  public static final int ic_hr_bg = 0x7f080137;

  public static final int ic_hr_max = 0x7f080138;

  public static final int ic_hr_min = 0x7f080139;

  public static final int ic_launcher_foreground = 0x7f08013a;

  public static final int ic_location_h = 0x7f08013b;

  public static final int ic_location_n = 0x7f08013c;

  public static final int ic_location_on = 0x7f08013d;

  public static final int ic_main_gra_steps = 0x7f08013e;

  /**
   * Three map point markers, numbered 0 to 2, sit at 0x7f08013f through 0x7f080141. Marker n is
   * ic_map_point_0 + n only for n from 0 to 2, since 0x7f080142 already belongs to ic_mark_hr.
   */
  public static final int ic_map_point_0 = 0x7f08013f;

  public static final int ic_map_point_1 = 0x7f080140;

  public static final int ic_map_point_2 = 0x7f080141;

  public static final int ic_mark_hr = 0x7f080142;

  public static final int ic_mark_o2 = 0x7f080143;

  public static final int ic_me_sleep = 0x7f080144;

  public static final int ic_me_steps = 0x7f080145;

  /**
   * The thirteen ic_message_ names run from 0x7f080146 to 0x7f080152 in the character order of
   * their suffixes. ic_messenger follows at 0x7f080153 because, after the shared ic_mess, the 'a'
   * of message_ sorts ahead of the 'e' of messenger.
   */
  public static final int ic_message_facebook = 0x7f080146;

  public static final int ic_message_instagram = 0x7f080147;

  public static final int ic_message_kakaotalk = 0x7f080148;

  public static final int ic_message_line = 0x7f080149;

  public static final int ic_message_messages = 0x7f08014a;

  public static final int ic_message_others = 0x7f08014b;

  public static final int ic_message_phone = 0x7f08014c;

  public static final int ic_message_qq = 0x7f08014d;

  public static final int ic_message_skype = 0x7f08014e;

  public static final int ic_message_telegram = 0x7f08014f;

  public static final int ic_message_twitter = 0x7f080150;

  public static final int ic_message_wechat = 0x7f080151;

  public static final int ic_message_whatsapp = 0x7f080152;

  public static final int ic_messenger = 0x7f080153;

  public static final int ic_mtrl_chip_checked_black = 0x7f080154;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080155;

  public static final int ic_mtrl_chip_close_circle = 0x7f080156;

  public static final int ic_my_step_step = 0x7f080157;

  /**
   * A bare name and its _h and _n forms: ic_nav_back_to_list is 0x7f080158, then _h at 0x7f080159
   * and _n at 0x7f08015a. The bare name is a prefix of the other two, so it leads for any suffixes
   * that extend it.
   */
  public static final int ic_nav_back_to_list = 0x7f080158;

  public static final int ic_nav_back_to_list_h = 0x7f080159;

  public static final int ic_nav_back_to_list_n = 0x7f08015a;

  public static final int ic_nav_close_w_h = 0x7f08015b;

  public static final int ic_nav_close_w_n = 0x7f08015c;

  /**
   * Digits sort before letters here too. ic_nav_history_1_h and ic_nav_history_1_n take 0x7f08015d
   * and 0x7f08015e, ahead of ic_nav_history_h and ic_nav_history_n at 0x7f08015f and 0x7f080160,
   * so the plain pair is not the first of the four.
   */
  public static final int ic_nav_history_1_h = 0x7f08015d;

  public static final int ic_nav_history_1_n = 0x7f08015e;

  public static final int ic_nav_history_h = 0x7f08015f;

  public static final int ic_nav_history_n = 0x7f080160;

  public static final int ic_nav_map_h = 0x7f080161;

  public static final int ic_nav_map_n = 0x7f080162;

  public static final int ic_net_error = 0x7f080163;

  public static final int ic_nodata = 0x7f080164;

  public static final int ic_o2_bg = 0x7f080165;

  public static final int ic_off = 0x7f080166;

  public static final int ic_on = 0x7f080167;

  public static final int ic_remove = 0x7f080168;

  public static final int ic_reverse_camera = 0x7f080169;

  public static final int ic_rugby_sport = 0x7f08016a;

  public static final int ic_run = 0x7f08016b;

  public static final int ic_run_nodata = 0x7f08016c;

  public static final int ic_run_time = 0x7f08016d;

  public static final int ic_running_kcal = 0x7f08016e;

  public static final int ic_running_sport = 0x7f08016f;

  public static final int ic_search = 0x7f080170;

  /**
   * Three state forms of one stem are ordered d, h, n, giving 0x7f080171, 0x7f080172 and
   * 0x7f080173.
   */
  public static final int ic_selected_d = 0x7f080171;

  public static final int ic_selected_h = 0x7f080172;

  public static final int ic_selected_n = 0x7f080173;

  public static final int ic_skipping_2s = 0x7f080174;

  public static final int ic_sleep_bg = 0x7f080175;

  public static final int ic_sort = 0x7f080176;

  public static final int ic_speed = 0x7f080177;

  /**
   * The numbered splash names come first, ic_splash_0 at 0x7f080178 and ic_splash_1 at 0x7f080179,
   * then ic_splash_bg and ic_splash_logo, since digits sort below lowercase letters.
   */
  public static final int ic_splash_0 = 0x7f080178;

  public static final int ic_splash_1 = 0x7f080179;

  public static final int ic_splash_bg = 0x7f08017a;

  public static final int ic_splash_logo = 0x7f08017b;

  public static final int ic_spo2_max = 0x7f08017c;

  public static final int ic_spo2_min = 0x7f08017d;

  public static final int ic_sport_2s = 0x7f08017e;

  public static final int ic_sport_hr = 0x7f08017f;

  public static final int ic_sport_kcal = 0x7f080180;

  public static final int ic_sport_km = 0x7f080181;

  public static final int ic_sport_km_h = 0x7f080182;

  public static final int ic_sport_min_km = 0x7f080183;

  public static final int ic_sport_steps = 0x7f080184;

  public static final int ic_stat_notify_dfu = 0x7f080185;

  public static final int ic_step_bg = 0x7f080186;

  public static final int ic_step_kcal = 0x7f080187;

  public static final int ic_step_km = 0x7f080188;

  public static final int ic_step_min = 0x7f080189;

  public static final int ic_swimming_2s = 0x7f08018a;

  public static final int ic_swimming_sport = 0x7f08018b;

  /**
   * Four ic_tab_ stems, data, device, today and user, each appear as an _h then _n pair from
   * 0x7f08018c to 0x7f080193. The selector_tab_ names further down have only data, device and
   * user, so the third selector, 0x7f08025e, goes with the fourth ic_tab_ stem. Tab icons and
   * selectors line up by name, not by position.
   */
  public static final int ic_tab_data_h = 0x7f08018c;

  public static final int ic_tab_data_n = 0x7f08018d;

  public static final int ic_tab_device_h = 0x7f08018e;

  public static final int ic_tab_device_n = 0x7f08018f;

  public static final int ic_tab_today_h = 0x7f080190;

  public static final int ic_tab_today_n = 0x7f080191;

  public static final int ic_tab_user_h = 0x7f080192;

  public static final int ic_tab_user_n = 0x7f080193;

  public static final int ic_temp_max = 0x7f080194;

  public static final int ic_temp_min = 0x7f080195;

  public static final int ic_temperature = 0x7f080196;

  public static final int ic_tennis_2s = 0x7f080197;

  public static final int ic_tennis_slim = 0x7f080198;

  public static final int ic_tennis_sport = 0x7f080199;

  public static final int ic_time = 0x7f08019a;

  /**
   * The 28 numbered training icons run from 0x7f08019b to 0x7f0801b6. Two-digit zero padding makes
   * character order match the numbers, so number n sits at 0x7f08019b + (n - 1) while the run
   * stays as shown: 13 gives 0x7f08019b + 12 = 0x7f0801a7, ic_training_13_yoga. A name starting
   * ic_training_29_ would take 0x7f0801b7, and one starting ic_training_100_ would sort between 09
   * and 10.
   */
  public static final int ic_training_01_walking = 0x7f08019b;

  public static final int ic_training_02_running = 0x7f08019c;

  public static final int ic_training_03_cycling = 0x7f08019d;

  public static final int ic_training_04_skipping = 0x7f08019e;

  public static final int ic_training_05_badminton = 0x7f08019f;

  public static final int ic_training_06_basketball = 0x7f0801a0;

  public static final int ic_training_07_football = 0x7f0801a1;

  public static final int ic_training_08_swimming = 0x7f0801a2;

  public static final int ic_training_09_hiking = 0x7f0801a3;

  public static final int ic_training_10_tennis = 0x7f0801a4;

  public static final int ic_training_11_rugby = 0x7f0801a5;

  public static final int ic_training_12_golf = 0x7f0801a6;

  public static final int ic_training_13_yoga = 0x7f0801a7;

  public static final int ic_training_14_workout = 0x7f0801a8;

  public static final int ic_training_15_dance = 0x7f0801a9;

  public static final int ic_training_16_baseball = 0x7f0801aa;

  public static final int ic_training_17_elliptical = 0x7f0801ab;

  public static final int ic_training_18_indoor_cycling = 0x7f0801ac;

  public static final int ic_training_19_free_training = 0x7f0801ad;

  public static final int ic_training_20_rowing = 0x7f0801ae;

  public static final int ic_training_21_outdoor_running = 0x7f0801af;

  public static final int ic_training_22_skiing = 0x7f0801b0;

  public static final int ic_training_23_bowling = 0x7f0801b1;

  public static final int ic_training_24_dumbbell = 0x7f0801b2;

  public static final int ic_training_25_sit_up = 0x7f0801b3;

  public static final int ic_training_26_on_foot = 0x7f0801b4;

  public static final int ic_training_27_indoor_walking = 0x7f0801b5;

  public static final int ic_training_28_indoor_running = 0x7f0801b6;

  /**
   * The unnumbered ic_training_ names start here, after all 28 numbered ones, because the digit
   * that follows ic_training_ in those names sorts below any letter. Some sports appear in both
   * sets, but each name has its own separate ID.
   */
  public static final int ic_training_badminton = 0x7f0801b7;

  public static final int ic_training_basketball = 0x7f0801b8;

  public static final int ic_training_cal = 0x7f0801b9;

  public static final int ic_training_cycling = 0x7f0801ba;

  public static final int ic_training_football = 0x7f0801bb;

  public static final int ic_training_golf = 0x7f0801bc;

  public static final int ic_training_hiking = 0x7f0801bd;

  /**
   * The 18 ic_training_history_ names take 0x7f0801be to 0x7f0801cf and sit inside the unnumbered
   * ic_training_ run. history sorts after hiking because 'k' < 's', and before hr because 'i' <
   * 'r'.
   */
  public static final int ic_training_history_badminton = 0x7f0801be;

  public static final int ic_training_history_baseball = 0x7f0801bf;

  public static final int ic_training_history_basketball = 0x7f0801c0;

  public static final int ic_training_history_climbing = 0x7f0801c1;

  public static final int ic_training_history_cycling = 0x7f0801c2;

  public static final int ic_training_history_dance = 0x7f0801c3;

  public static final int ic_training_history_elliptical = 0x7f0801c4;

  public static final int ic_training_history_fitness = 0x7f0801c5;

  public static final int ic_training_history_football = 0x7f0801c6;

  public static final int ic_training_history_golf = 0x7f0801c7;

  public static final int ic_training_history_indoor_cycling = 0x7f0801c8;

  public static final int ic_training_history_rugby = 0x7f0801c9;

  public static final int ic_training_history_running = 0x7f0801ca;

  public static final int ic_training_history_skipping = 0x7f0801cb;

  public static final int ic_training_history_swimming = 0x7f0801cc;

  public static final int ic_training_history_tennis = 0x7f0801cd;

  public static final int ic_training_history_walking = 0x7f0801ce;

  public static final int ic_training_history_yoga = 0x7f0801cf;

  public static final int ic_training_hr = 0x7f0801d0;

  /**
   * The measure icons kcal, km, km_h, max, min, min_km and pace run in character order from
   * 0x7f0801d1 to 0x7f0801d7. km precedes km_h and min precedes min_km by the prefix rule, and max
   * precedes min since 'a' < 'i'.
   */
  public static final int ic_training_kcal = 0x7f0801d1;

  public static final int ic_training_km = 0x7f0801d2;

  public static final int ic_training_km_h = 0x7f0801d3;

  public static final int ic_training_max = 0x7f0801d4;

  public static final int ic_training_min = 0x7f0801d5;

  public static final int ic_training_min_km = 0x7f0801d6;

  public static final int ic_training_pace = 0x7f0801d7;

  public static final int ic_training_rugby = 0x7f0801d8;

  public static final int ic_training_running = 0x7f0801d9;

  public static final int ic_training_skipping = 0x7f0801da;

  public static final int ic_training_speed = 0x7f0801db;

  public static final int ic_training_step = 0x7f0801dc;

  public static final int ic_training_step_b = 0x7f0801dd;

  public static final int ic_training_swimming = 0x7f0801de;

  public static final int ic_training_tennis = 0x7f0801df;

  public static final int ic_training_walking = 0x7f0801e0;

  public static final int ic_user_about = 0x7f0801e1;

  public static final int ic_user_account = 0x7f0801e2;

  /**
   * ic_user_goal at 0x7f0801e3 and ic_user_goals at 0x7f0801e4 are distinct fields one apart. The
   * shorter name sorts first because it is a prefix of the longer one. Using one in place of the
   * other selects a different drawable with no compile error.
   */
  public static final int ic_user_goal = 0x7f0801e3;

  public static final int ic_user_goals = 0x7f0801e4;

  public static final int ic_user_guide = 0x7f0801e5;

  public static final int ic_user_opinion = 0x7f0801e6;

  public static final int ic_user_profile = 0x7f0801e7;

  public static final int ic_user_sleep = 0x7f0801e8;

  public static final int ic_user_step = 0x7f0801e9;

  public static final int ic_user_wechat = 0x7f0801ea;

  public static final int ic_warn = 0x7f0801eb;

  public static final int ic_water = 0x7f0801ec;

  public static final int ic_water_bg = 0x7f0801ed;

  /**
   * Four numbered steps take 0x7f0801ee through 0x7f0801f1, the last IDs of the ic_ block. Step n
   * is ic_wechat_step_1 + (n - 1) only while no other name sorts among them.
   */
  public static final int ic_wechat_step_1 = 0x7f0801ee;

  public static final int ic_wechat_step_2 = 0x7f0801ef;

  public static final int ic_wechat_step_3 = 0x7f0801f0;

  public static final int ic_wechat_step_4 = 0x7f0801f1;

  /**
   * The img_ block holds 29 IDs, 0x7f0801f2 through 0x7f08020e. It follows ic_ because 'm' sorts
   * after 'c' in the second letter. It precedes indexable_ because the two prefixes differ at 'm'
   * against 'n'.
   */
  public static final int img_adjusting = 0x7f0801f2;

  public static final int img_bracelet = 0x7f0801f3;

  public static final int img_bracelet_data = 0x7f0801f4;

  public static final int img_device = 0x7f0801f5;

  public static final int img_ecg_test_0 = 0x7f0801f6;

  public static final int img_ecg_test_1 = 0x7f0801f7;

  public static final int img_fit750 = 0x7f0801f8;

  public static final int img_fit751 = 0x7f0801f9;

  public static final int img_location = 0x7f0801fa;

  public static final int img_myband = 0x7f0801fb;

  public static final int img_no_searching = 0x7f0801fc;

  public static final int img_running = 0x7f0801fd;

  public static final int img_running_mode = 0x7f0801fe;

  /**
   * Each numbered img_screen_ name is followed by its _en form: img_screen_1 at 0x7f0801ff,
   * img_screen_1_en at 0x7f080200, then img_screen_2 at 0x7f080201. The base name is a prefix of
   * its _en form, so within this run the _en ID is the base ID plus 1. That holds only while no
   * other name extends the base.
   */
  public static final int img_screen_1 = 0x7f0801ff;

  public static final int img_screen_1_en = 0x7f080200;

  public static final int img_screen_2 = 0x7f080201;

  public static final int img_screen_2_en = 0x7f080202;

  public static final int img_screen_3 = 0x7f080203;

  public static final int img_screen_3_en = 0x7f080204;

  public static final int img_screen_c1 = 0x7f080205;

  public static final int img_screen_c2 = 0x7f080206;

  public static final int img_screen_c3 = 0x7f080207;

  public static final int img_screen_c3_1 = 0x7f080208;

  /**
   * img_screen_xyp1_en sorts before img_screen_xyp_1 because, right after xyp, '1' (0x31) compares
   * below '_' (0x5f). This _en name therefore comes before the xyp_ images, and the base-plus-1
   * pattern of the numbered screens above does not reach it.
   */
  public static final int img_screen_xyp1_en = 0x7f080209;

  public static final int img_screen_xyp_1 = 0x7f08020a;

  public static final int img_screen_xyp_2 = 0x7f08020b;

  public static final int img_screen_xyp_3 = 0x7f08020c;

  public static final int img_wechat_sport = 0x7f08020d;

  public static final int img_xyband = 0x7f08020e;

  public static final int indexable_bg_center_overlay = 0x7f08020f;

  public static final int indexable_bg_md_overlay = 0x7f080210;

  public static final int ksw_md_thumb = 0x7f080211;

  /**
   * Two line_contact_ names, 0 and 1, take 0x7f080212 and 0x7f080213. The three line_handle_ names
   * follow at 0x7f080214 to 0x7f080216.
   */
  public static final int line_contact_0 = 0x7f080212;

  public static final int line_contact_1 = 0x7f080213;

  public static final int line_handle_sleep = 0x7f080214;

  public static final int line_handle_step = 0x7f080215;

  public static final int line_handle_training = 0x7f080216;

  public static final int logo_nav = 0x7f080217;

  public static final int logo_splash = 0x7f080218;

  /**
   * The md_ names put each form's _dark variant directly after it: md_btn_selected and its dark
   * form at 0x7f080219 and 0x7f08021a, md_btn_selector and its dark form at 0x7f08021b and
   * 0x7f08021c, and the ripple pair at 0x7f08021d and 0x7f08021e. The ripple name still follows
   * selector_dark because, after md_btn_selector_, 'd' sorts before 'r'.
   */
  public static final int md_btn_selected = 0x7f080219;

  public static final int md_btn_selected_dark = 0x7f08021a;

  public static final int md_btn_selector = 0x7f08021b;

  public static final int md_btn_selector_dark = 0x7f08021c;

  public static final int md_btn_selector_ripple = 0x7f08021d;

  public static final int md_btn_selector_ripple_dark = 0x7f08021e;

  public static final int md_btn_shape = 0x7f08021f;

  public static final int md_item_selected = 0x7f080220;

  public static final int md_item_selected_dark = 0x7f080221;

  public static final int md_nav_back = 0x7f080222;

  public static final int md_selector = 0x7f080223;

  public static final int md_selector_dark = 0x7f080224;

  public static final int md_transparent = 0x7f080225;

  /**
   * Three medal_ stems, app, sleep and step, each appear as an _h and _n pair from 0x7f080226 to
   * 0x7f08022b. Here every _n ID is its _h ID plus 1.
   */
  public static final int medal_app_h = 0x7f080226;

  public static final int medal_app_n = 0x7f080227;

  public static final int medal_sleep_h = 0x7f080228;

  public static final int medal_sleep_n = 0x7f080229;

  public static final int medal_step_h = 0x7f08022a;

  public static final int medal_step_n = 0x7f08022b;

  public static final int mtrl_snackbar_background = 0x7f08022c;

  public static final int mtrl_tabs_default_indicator = 0x7f08022d;

  public static final int navigation_empty_icon = 0x7f08022e;

  /**
   * The notification_ run, 0x7f08022f through 0x7f08023a, ends with
   * notify_panel_notification_icon_bg. It keeps the bg, bg_low and bg_normal forms together, each
   * base before its longer variants. notify_ follows notification_ because at the sixth letter 'y'
   * sorts after 'i'.
   */
  public static final int notification_action_background = 0x7f08022f;

  public static final int notification_bg = 0x7f080230;

  public static final int notification_bg_low = 0x7f080231;

  public static final int notification_bg_low_normal = 0x7f080232;

  public static final int notification_bg_low_pressed = 0x7f080233;

  public static final int notification_bg_normal = 0x7f080234;

  public static final int notification_bg_normal_pressed = 0x7f080235;

  public static final int notification_icon_background = 0x7f080236;

  public static final int notification_template_icon_bg = 0x7f080237;

  public static final int notification_template_icon_low_bg = 0x7f080238;

  public static final int notification_tile_bg = 0x7f080239;

  public static final int notify_panel_notification_icon_bg = 0x7f08023a;

  /**
   * The fourteen progressbar_ names take 0x7f08023b to 0x7f080248. Seven heart_rate forms sit
   * together at 0x7f080240 through 0x7f080246, ordered aerobic, anaerobic, light, max, train,
   * training, wight. train precedes training because it is a prefix of it.
   */
  public static final int progressbar_bo_blue = 0x7f08023b;

  public static final int progressbar_bo_white = 0x7f08023c;

  public static final int progressbar_drink = 0x7f08023d;

  public static final int progressbar_ecg_connect_band = 0x7f08023e;

  public static final int progressbar_edit_contart = 0x7f08023f;

  public static final int progressbar_heart_rate_aerobic = 0x7f080240;

  public static final int progressbar_heart_rate_anaerobic = 0x7f080241;

  public static final int progressbar_heart_rate_light = 0x7f080242;

  public static final int progressbar_heart_rate_max = 0x7f080243;

  public static final int progressbar_heart_rate_train = 0x7f080244;

  public static final int progressbar_heart_rate_training = 0x7f080245;

  public static final int progressbar_heart_rate_wight = 0x7f080246;

  public static final int progressbar_horizontal_firmware_upgrade = 0x7f080247;

  public static final int progressbar_sleep_time = 0x7f080248;

  /**
   * The selector_ block spans 37 IDs, 0x7f080249 through 0x7f08026d, and ends with the watch face
   * color group. The shape_ block then starts at 0x7f08026e.
   */
  public static final int selector_band_function_check = 0x7f080249;

  public static final int selector_button_kitkat = 0x7f08024a;

  public static final int selector_button_lollipop = 0x7f08024b;

  public static final int selector_button_standard = 0x7f08024c;

  public static final int selector_ecg_share = 0x7f08024d;

  public static final int selector_ecg_start = 0x7f08024e;

  public static final int selector_elevation = 0x7f08024f;

  public static final int selector_gps_run = 0x7f080250;

  public static final int selector_item_contact = 0x7f080251;

  public static final int selector_map = 0x7f080252;

  public static final int selector_map_back = 0x7f080253;

  public static final int selector_map_location = 0x7f080254;

  public static final int selector_run_map = 0x7f080255;

  public static final int selector_run_normal = 0x7f080256;

  public static final int selector_run_pause = 0x7f080257;

  public static final int selector_run_resume = 0x7f080258;

  public static final int selector_run_stop = 0x7f080259;

  public static final int selector_switch_button_thumb = 0x7f08025a;

  public static final int selector_switch_camera = 0x7f08025b;

  public static final int selector_tab_data = 0x7f08025c;

  public static final int selector_tab_device = 0x7f08025d;

  public static final int selector_tab_user = 0x7f08025e;

  public static final int selector_title_back = 0x7f08025f;

  public static final int selector_title_back_list = 0x7f080260;

  public static final int selector_title_calendar_w = 0x7f080261;

  public static final int selector_title_close = 0x7f080262;

  public static final int selector_title_close_w = 0x7f080263;

  public static final int selector_title_history_w = 0x7f080264;

  /**
   * Nine selector_watch_face_text_color_ names take 0x7f080265 to 0x7f08026d: black, blue, green,
   * indigo, origin, purple, red, white, yellow. The shape_watch_face_text_color_ group below has a
   * different set and three names per color. A color therefore cannot be carried from one group to
   * the other by offset; look each one up by name.
   */
  public static final int selector_watch_face_text_color_black = 0x7f080265;

  public static final int selector_watch_face_text_color_blue = 0x7f080266;

  public static final int selector_watch_face_text_color_green = 0x7f080267;

  public static final int selector_watch_face_text_color_indigo = 0x7f080268;

  public static final int selector_watch_face_text_color_origin = 0x7f080269;

  public static final int selector_watch_face_text_color_purple = 0x7f08026a;

  public static final int selector_watch_face_text_color_red = 0x7f08026b;

  public static final int selector_watch_face_text_color_white = 0x7f08026c;

  public static final int selector_watch_face_text_color_yellow = 0x7f08026d;

  /**
   * The shape_ block is the second largest run, 115 IDs from 0x7f08026e through 0x7f0802e0.
   * shape_about_temperature_bg leads because 'ab' is the lowest start after the prefix.
   */
  public static final int shape_about_temperature_bg = 0x7f08026e;

  public static final int shape_activity_bg = 0x7f08026f;

  public static final int shape_add_band = 0x7f080270;

  public static final int shape_add_contart = 0x7f080271;

  public static final int shape_alarm_repeat = 0x7f080272;

  public static final int shape_avatar_bg = 0x7f080273;

  public static final int shape_awake = 0x7f080274;

  public static final int shape_band_data_item_bg = 0x7f080275;

  public static final int shape_band_function = 0x7f080276;

  public static final int shape_band_function_checked = 0x7f080277;

  public static final int shape_band_function_inner = 0x7f080278;

  public static final int shape_blood_oxygen_bg = 0x7f080279;

  public static final int shape_blood_oxygen_measure = 0x7f08027a;

  public static final int shape_blood_pressure_bg = 0x7f08027b;

  public static final int shape_blood_pressure_measure = 0x7f08027c;

  public static final int shape_bo_item_bg = 0x7f08027d;

  public static final int shape_bo_segment_bg = 0x7f08027e;

  public static final int shape_bo_statistics_segment_bg = 0x7f08027f;

  public static final int shape_bo_top_bg = 0x7f080280;

  public static final int shape_dailog_water_intake = 0x7f080281;

  public static final int shape_ecg_breathe = 0x7f080282;

  public static final int shape_ecg_measure = 0x7f080283;

  public static final int shape_find_heart_rate_bg = 0x7f080284;

  public static final int shape_find_training_heart_rate_bg = 0x7f080285;

  /**
   * A letter between h and n breaks the _h/_n pairing. shape_gps_run_h is 0x7f080287, but
   * shape_gps_run_item_bg sorts next because 'i' lies between 'h' and 'n', so shape_gps_run_n is
   * 0x7f080289. shape_gps_run_bg sits before all three, since 'b' sorts lowest.
   */
  public static final int shape_gps_run_bg = 0x7f080286;

  public static final int shape_gps_run_h = 0x7f080287;

  public static final int shape_gps_run_item_bg = 0x7f080288;

  public static final int shape_gps_run_n = 0x7f080289;

  /**
   * The heart rate shapes use two prefixes and form two separate runs: shape_heart_rate_ at
   * 0x7f08028a to 0x7f08028f, and shape_hr_ at 0x7f080290 to 0x7f080299. The first run leads
   * because the 'e' of heart sorts before the 'r' of hr.
   */
  public static final int shape_heart_rate_aerobic = 0x7f08028a;

  public static final int shape_heart_rate_anaerobic = 0x7f08028b;

  public static final int shape_heart_rate_measure = 0x7f08028c;

  public static final int shape_heart_rate_slider = 0x7f08028d;

  public static final int shape_heart_rate_variability_bg = 0x7f08028e;

  public static final int shape_heart_rate_weight = 0x7f08028f;

  public static final int shape_hr_assess_bg = 0x7f080290;

  public static final int shape_hr_assess_white_bg = 0x7f080291;

  public static final int shape_hr_hard = 0x7f080292;

  public static final int shape_hr_item_bg = 0x7f080293;

  public static final int shape_hr_light = 0x7f080294;

  public static final int shape_hr_maxmum = 0x7f080295;

  public static final int shape_hr_moderate = 0x7f080296;

  public static final int shape_hr_statistics_segment_bg = 0x7f080297;

  public static final int shape_hr_top_bg = 0x7f080298;

  public static final int shape_hr_very_light = 0x7f080299;

  public static final int shape_light = 0x7f08029a;

  public static final int shape_local_city_search = 0x7f08029b;

  public static final int shape_location_turn_on = 0x7f08029c;

  public static final int shape_main_tab_bg = 0x7f08029d;

  public static final int shape_measure_ecg_bg = 0x7f08029e;

  public static final int shape_menstruation = 0x7f08029f;

  public static final int shape_net_city_search = 0x7f0802a0;

  public static final int shape_new_version = 0x7f0802a1;

  public static final int shape_once_temp_measure = 0x7f0802a2;

  public static final int shape_ovulation = 0x7f0802a3;

  public static final int shape_prediction_menstruation = 0x7f0802a4;

  public static final int shape_profile_age = 0x7f0802a5;

  public static final int shape_profile_bg = 0x7f0802a6;

  public static final int shape_profile_gender = 0x7f0802a7;

  public static final int shape_profile_height = 0x7f0802a8;

  public static final int shape_profile_step_length = 0x7f0802a9;

  public static final int shape_profile_weight = 0x7f0802aa;

  public static final int shape_recommend_effetive_bg = 0x7f0802ab;

  public static final int shape_refresh_net = 0x7f0802ac;

  public static final int shape_rem = 0x7f0802ad;

  public static final int shape_remove_band = 0x7f0802ae;

  public static final int shape_restful = 0x7f0802af;

  public static final int shape_reverse_triangle = 0x7f0802b0;

  public static final int shape_run_heart_rate_bg = 0x7f0802b1;

  public static final int shape_save_qr_code = 0x7f0802b2;

  public static final int shape_setting_watch_face = 0x7f0802b3;

  public static final int shape_sleep_quality_bg = 0x7f0802b4;

  public static final int shape_sleep_top_bg = 0x7f0802b5;

  public static final int shape_splash = 0x7f0802b6;

  public static final int shape_start_gps_run = 0x7f0802b7;

  public static final int shape_steps_item_bg = 0x7f0802b8;

  public static final int shape_steps_top_bg = 0x7f0802b9;

  public static final int shape_switch_button_back_off = 0x7f0802ba;

  public static final int shape_switch_button_back_on = 0x7f0802bb;

  public static final int shape_switch_button_shape_thumb = 0x7f0802bc;

  public static final int shape_title_bg = 0x7f0802bd;

  public static final int shape_training_heart_rate_bg = 0x7f0802be;

  public static final int shape_training_top_bg = 0x7f0802bf;

  public static final int shape_trainning_item_bg = 0x7f0802c0;

  public static final int shape_watch_face_bg = 0x7f0802c1;

  /**
   * The shape_watch_face_text_color_ group has a plain, a _checked and an _inner_checked name per
   * color. The single shape_watch_face_text_color_checked sorts between blue and green because 'c'
   * falls between 'b' and 'g'. So black starts at 0x7f0802c2 and blue at 0x7f0802c5, three apart,
   * while green starts at 0x7f0802c9, four past blue. A stride of 3 from black lands on black and
   * blue only; every later color is one further on.
   */
  public static final int shape_watch_face_text_color_black = 0x7f0802c2;

  public static final int shape_watch_face_text_color_black_checked = 0x7f0802c3;

  public static final int shape_watch_face_text_color_black_inner_checked = 0x7f0802c4;

  public static final int shape_watch_face_text_color_blue = 0x7f0802c5;

  public static final int shape_watch_face_text_color_blue_checked = 0x7f0802c6;

  public static final int shape_watch_face_text_color_blue_inner_checked = 0x7f0802c7;

  public static final int shape_watch_face_text_color_checked = 0x7f0802c8;

  public static final int shape_watch_face_text_color_green = 0x7f0802c9;

  public static final int shape_watch_face_text_color_green_checked = 0x7f0802ca;

  public static final int shape_watch_face_text_color_green_inner_checked = 0x7f0802cb;

  public static final int shape_watch_face_text_color_indigo = 0x7f0802cc;

  public static final int shape_watch_face_text_color_indigo_checked = 0x7f0802cd;

  public static final int shape_watch_face_text_color_indigo_inner_checked = 0x7f0802ce;

  public static final int shape_watch_face_text_color_orange = 0x7f0802cf;

  public static final int shape_watch_face_text_color_orange_checked = 0x7f0802d0;

  public static final int shape_watch_face_text_color_orange_inner_checked = 0x7f0802d1;

  public static final int shape_watch_face_text_color_purple = 0x7f0802d2;

  public static final int shape_watch_face_text_color_purple_checked = 0x7f0802d3;

  public static final int shape_watch_face_text_color_purple_inner_checked = 0x7f0802d4;

  public static final int shape_watch_face_text_color_red = 0x7f0802d5;

  public static final int shape_watch_face_text_color_red_checked = 0x7f0802d6;

  public static final int shape_watch_face_text_color_red_inner_checked = 0x7f0802d7;

  public static final int shape_watch_face_text_color_white = 0x7f0802d8;

  public static final int shape_watch_face_text_color_white_checked = 0x7f0802d9;

  public static final int shape_watch_face_text_color_white_inner_checked = 0x7f0802da;

  public static final int shape_watch_face_text_color_yellow = 0x7f0802db;

  public static final int shape_watch_face_text_color_yellow_checked = 0x7f0802dc;

  public static final int shape_watch_face_text_color_yellow_inner_checked = 0x7f0802dd;

  public static final int shape_watch_face_upload = 0x7f0802de;

  public static final int shape_water_item_bg = 0x7f0802df;

  public static final int shape_wechat_sport_bg = 0x7f0802e0;

  /**
   * The sleep_same_group_ and step_same_group_ pairs take 0x7f0802e1 to 0x7f0802e4, each sorting
   * horizontal before vertical, 'h' before 'v'. The sleep pair leads because, after the shared
   * 's', 'l' sorts before 't'.
   */
  public static final int sleep_same_group_horizontal_line = 0x7f0802e1;

  public static final int sleep_same_group_vertical_line = 0x7f0802e2;

  public static final int step_same_group_horizontal_line = 0x7f0802e3;

  public static final int step_same_group_vertical_line = 0x7f0802e4;

  public static final int switch_button_back_color = 0x7f0802e5;

  /**
   * switch_camera_n and switch_camera_p take 0x7f0802e6 and 0x7f0802e7, since 'n' sorts before
   * 'p'. switch_button_back_color comes before both because 'b' sorts before 'c'.
   */
  public static final int switch_camera_n = 0x7f0802e6;

  public static final int switch_camera_p = 0x7f0802e7;

  public static final int tooltip_frame_dark = 0x7f0802e8;

  public static final int tooltip_frame_light = 0x7f0802e9;

  /**
   * The 19 ucrop_ names span 0x7f0802ea through 0x7f0802fc. Each ucrop_ic_ icon that has an
   * _unselected form has it right after the base, as ucrop_ic_crop at 0x7f0802ec and
   * ucrop_ic_crop_unselected at 0x7f0802ed, by the same prefix rule seen above.
   */
  public static final int ucrop_crop = 0x7f0802ea;

  public static final int ucrop_ic_angle = 0x7f0802eb;

  public static final int ucrop_ic_crop = 0x7f0802ec;

  public static final int ucrop_ic_crop_unselected = 0x7f0802ed;

  public static final int ucrop_ic_cross = 0x7f0802ee;

  public static final int ucrop_ic_done = 0x7f0802ef;

  public static final int ucrop_ic_next = 0x7f0802f0;

  public static final int ucrop_ic_reset = 0x7f0802f1;

  public static final int ucrop_ic_rotate = 0x7f0802f2;

  public static final int ucrop_ic_rotate_unselected = 0x7f0802f3;

  public static final int ucrop_ic_scale = 0x7f0802f4;

  public static final int ucrop_ic_scale_unselected = 0x7f0802f5;

  public static final int ucrop_rotate = 0x7f0802f6;

  public static final int ucrop_scale = 0x7f0802f7;

  public static final int ucrop_shadow_upside = 0x7f0802f8;

  public static final int ucrop_vector_ic_crop = 0x7f0802f9;

  public static final int ucrop_vector_loader = 0x7f0802fa;

  public static final int ucrop_vector_loader_animated = 0x7f0802fb;

  public static final int ucrop_wrapper_controls_shape = 0x7f0802fc;

  /**
   * Fifty animation frames, upgrade_00000 through upgrade_00049, take 0x7f0802fd through
   * 0x7f08032e. Zero padding keeps character order equal to numeric order, so frame i is
   * 0x7f0802fd + i for i from 0 to 49; frame 49 gives 0x7f0802fd + 0x31 = 0x7f08032e. Without
   * padding, upgrade_10 would sort ahead of upgrade_2, since '1' is below '2', and the IDs would
   * no longer rise with the frame number.
   */
  public static final int upgrade_00000 = 0x7f0802fd;

  public static final int upgrade_00001 = 0x7f0802fe;

  public static final int upgrade_00002 = 0x7f0802ff;

  public static final int upgrade_00003 = 0x7f080300;

  public static final int upgrade_00004 = 0x7f080301;

  public static final int upgrade_00005 = 0x7f080302;

  public static final int upgrade_00006 = 0x7f080303;

  public static final int upgrade_00007 = 0x7f080304;

  public static final int upgrade_00008 = 0x7f080305;

  public static final int upgrade_00009 = 0x7f080306;

  /**
   * upgrade_00010 follows upgrade_00009 directly, at 0x7f080307 against 0x7f080306. The padding
   * width has to cover the highest frame number; otherwise a longer number would sort among the
   * shorter ones and break the formula above.
   */
  public static final int upgrade_00010 = 0x7f080307;

  public static final int upgrade_00011 = 0x7f080308;

  public static final int upgrade_00012 = 0x7f080309;

  public static final int upgrade_00013 = 0x7f08030a;

  public static final int upgrade_00014 = 0x7f08030b;

  public static final int upgrade_00015 = 0x7f08030c;

  public static final int upgrade_00016 = 0x7f08030d;

  public static final int upgrade_00017 = 0x7f08030e;

  public static final int upgrade_00018 = 0x7f08030f;

  public static final int upgrade_00019 = 0x7f080310;

  public static final int upgrade_00020 = 0x7f080311;

  public static final int upgrade_00021 = 0x7f080312;

  public static final int upgrade_00022 = 0x7f080313;

  public static final int upgrade_00023 = 0x7f080314;

  public static final int upgrade_00024 = 0x7f080315;

  public static final int upgrade_00025 = 0x7f080316;

  public static final int upgrade_00026 = 0x7f080317;

  public static final int upgrade_00027 = 0x7f080318;

  public static final int upgrade_00028 = 0x7f080319;

  public static final int upgrade_00029 = 0x7f08031a;

  public static final int upgrade_00030 = 0x7f08031b;

  public static final int upgrade_00031 = 0x7f08031c;

  public static final int upgrade_00032 = 0x7f08031d;

  public static final int upgrade_00033 = 0x7f08031e;

  public static final int upgrade_00034 = 0x7f08031f;

  public static final int upgrade_00035 = 0x7f080320;

  public static final int upgrade_00036 = 0x7f080321;

  public static final int upgrade_00037 = 0x7f080322;

  public static final int upgrade_00038 = 0x7f080323;

  public static final int upgrade_00039 = 0x7f080324;

  public static final int upgrade_00040 = 0x7f080325;

  public static final int upgrade_00041 = 0x7f080326;

  public static final int upgrade_00042 = 0x7f080327;

  public static final int upgrade_00043 = 0x7f080328;

  public static final int upgrade_00044 = 0x7f080329;

  public static final int upgrade_00045 = 0x7f08032a;

  public static final int upgrade_00046 = 0x7f08032b;

  public static final int upgrade_00047 = 0x7f08032c;

  public static final int upgrade_00048 = 0x7f08032d;

  /**
   * This is the last frame, at 0x7f08032e. The next ID, 0x7f08032f, already belongs to
   * watch_face_date_vector, so a loop over frames has to stop at 49 or it reads a watch face
   * drawable.
   */
  public static final int upgrade_00049 = 0x7f08032e;

  /**
   * Five watch_face_ vectors, date, hr, sleep, steps and time, take 0x7f08032f to 0x7f080333 in
   * the character order of their middle word.
   */
  public static final int watch_face_date_vector = 0x7f08032f;

  public static final int watch_face_hr_vector = 0x7f080330;

  public static final int watch_face_sleep_vector = 0x7f080331;

  public static final int watch_face_steps_vector = 0x7f080332;

  public static final int watch_face_time_vector = 0x7f080333;

  /**
   * Highest ID in the table. A new name that sorts after water_intake_achieved_animation would
   * take 0x7f080335 and leave every value above unchanged. That is the only kind of addition that
   * moves nothing already here; a name sorting anywhere earlier, even just before this one,
   * changes at least this value.
   */
  public static final int water_intake_achieved_animation = 0x7f080334;

  /**
   * Private and never called inside the class, so no code outside it can create an instance. Every
   * field is static, so an instance would hold nothing, and each field is read straight from the
   * class.
   */
  private R$drawable() {
  }
}
