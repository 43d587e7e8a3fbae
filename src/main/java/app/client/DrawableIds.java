/*
 * Holds named int constants, each with a distinct value, and each value is larger than the one
 * declared before it. All but two are compile-time constants that javac copies into any class that
 * reads them. ucrop_ic_cross and ucrop_ic_done are blank finals set in the static initializer
 * instead.
 */
package app.client;

public final class DrawableIds {

    /**
     * The constructor is private and the class is final, so DrawableIds is only a namespace for
     * its static fields and is never instantiated.
     */
    private DrawableIds() {}

    /**
     * The abc_ names take 79 consecutive values, from 2131165219 here to 2131165297 at
     * abc_vector_test. Each one is the first value plus its position counted from zero, so
     * abc_vector_test is 2131165219 + 78.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165219;
    public static final int abc_action_bar_item_background_material = 2131165220;
    public static final int abc_btn_borderless_material = 2131165221;
    public static final int abc_btn_check_material = 2131165222;
    public static final int abc_btn_check_material_anim = 2131165223;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165224;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165225;
    public static final int abc_btn_colored_material = 2131165226;
    public static final int abc_btn_default_mtrl_shape = 2131165227;
    public static final int abc_btn_radio_material = 2131165228;
    public static final int abc_btn_radio_material_anim = 2131165229;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165232;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165233;
    public static final int abc_cab_background_internal_bg = 2131165234;
    public static final int abc_cab_background_top_material = 2131165235;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165236;
    public static final int abc_control_background_material = 2131165237;
    public static final int abc_dialog_material_background = 2131165238;
    public static final int abc_edit_text_material = 2131165239;
    public static final int abc_ic_ab_back_material = 2131165240;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165241;
    public static final int abc_ic_clear_material = 2131165242;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165243;
    public static final int abc_ic_go_search_api_material = 2131165244;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165245;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165246;
    public static final int abc_ic_menu_overflow_material = 2131165247;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165248;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165249;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165250;
    public static final int abc_ic_search_api_material = 2131165251;
    public static final int abc_ic_voice_search_api_material = 2131165252;
    public static final int abc_item_background_holo_dark = 2131165253;
    public static final int abc_item_background_holo_light = 2131165254;
    public static final int abc_list_divider_material = 2131165255;
    public static final int abc_list_divider_mtrl_alpha = 2131165256;
    public static final int abc_list_focused_holo = 2131165257;
    public static final int abc_list_longpressed_holo = 2131165258;
    public static final int abc_list_pressed_holo_dark = 2131165259;
    public static final int abc_list_pressed_holo_light = 2131165260;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165261;
    public static final int abc_list_selector_background_transition_holo_light = 2131165262;
    public static final int abc_list_selector_disabled_holo_dark = 2131165263;
    public static final int abc_list_selector_disabled_holo_light = 2131165264;
    public static final int abc_list_selector_holo_dark = 2131165265;
    public static final int abc_list_selector_holo_light = 2131165266;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165267;
    public static final int abc_popup_background_mtrl_mult = 2131165268;
    public static final int abc_ratingbar_indicator_material = 2131165269;
    public static final int abc_ratingbar_material = 2131165270;
    public static final int abc_ratingbar_small_material = 2131165271;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165272;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165273;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165274;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165275;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165276;
    public static final int abc_seekbar_thumb_material = 2131165277;
    public static final int abc_seekbar_tick_mark_material = 2131165278;
    public static final int abc_seekbar_track_material = 2131165279;
    public static final int abc_spinner_mtrl_am_alpha = 2131165280;
    public static final int abc_spinner_textfield_background_material = 2131165281;
    public static final int abc_star_black_48dp = 2131165282;
    public static final int abc_star_half_black_48dp = 2131165283;
    public static final int abc_switch_thumb_material = 2131165284;
    public static final int abc_switch_track_mtrl_alpha = 2131165285;
    public static final int abc_tab_indicator_material = 2131165286;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165287;
    public static final int abc_text_cursor_material = 2131165288;
    public static final int abc_text_select_handle_left_mtrl = 2131165289;
    public static final int abc_text_select_handle_middle_mtrl = 2131165290;
    public static final int abc_text_select_handle_right_mtrl = 2131165291;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165292;
    public static final int abc_textfield_default_mtrl_alpha = 2131165293;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165294;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165295;
    public static final int abc_textfield_search_material = 2131165296;
    public static final int abc_vector_test = 2131165297;
    /**
     * The next value after abc_vector_test is 2131165337, which is 40 higher, so no constant here
     * takes the values in between. The four btn_checkbox names run from 2131165337 to 2131165340.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165337;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165338;
    public static final int btn_checkbox_unchecked_mtrl = 2131165339;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165340;
    /**
     * The btn_radio run starts at 2131165370, so 2131165341 to 2131165369 are not used here. It
     * covers four values, up to 2131165373.
     */
    public static final int btn_radio_off_mtrl = 2131165370;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165371;
    public static final int btn_radio_on_mtrl = 2131165372;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165373;
    /**
     * The notification names start at 2131165791 and rise by one up to
     * notification_bg_normal_pressed at 2131165797.
     */
    public static final int notification_action_background = 2131165791;
    public static final int notification_bg = 2131165792;
    public static final int notification_bg_low = 2131165793;
    public static final int notification_bg_low_normal = 2131165794;
    public static final int notification_bg_low_pressed = 2131165795;
    public static final int notification_bg_normal = 2131165796;
    public static final int notification_bg_normal_pressed = 2131165797;
    /**
     * The value 2131165798 is skipped. notification_icon_background takes 2131165799, and the run
     * rises by one up to notify_panel_notification_icon_bg at 2131165803.
     */
    public static final int notification_icon_background = 2131165799;
    public static final int notification_template_icon_bg = 2131165800;
    public static final int notification_template_icon_low_bg = 2131165801;
    public static final int notification_tile_bg = 2131165802;
    public static final int notify_panel_notification_icon_bg = 2131165803;
    /**
     * The tooltip pair, 2131165836 and 2131165837, comes directly before the ucrop names, which
     * carry the sequence on from 2131165838.
     */
    public static final int tooltip_frame_dark = 2131165836;
    public static final int tooltip_frame_light = 2131165837;

    /**
     * The ucrop names run without a gap from 2131165838 to 2131165856. That is nineteen values,
     * counting the two assigned in the static block.
     */
    public static final int ucrop_crop = 2131165838;
    public static final int ucrop_ic_angle = 2131165839;
    public static final int ucrop_ic_crop = 2131165840;
    public static final int ucrop_ic_crop_unselected = 2131165841;
    /**
     * This field is declared without an initializer, so Java requires exactly one assignment in
     * the static block below. It is not a constant expression, so it cannot be a switch case label
     * or an annotation argument. Other classes read it at run time instead of inlining it, and
     * that read triggers initialization of DrawableIds.
     */
    public static final int ucrop_ic_cross;
    /**
     * Like ucrop_ic_cross, this is a blank final that is assigned once in the static block and
     * read at run time instead of being copied into callers.
     */
    public static final int ucrop_ic_done;
    public static final int ucrop_ic_next = 2131165844;
    public static final int ucrop_ic_reset = 2131165845;
    public static final int ucrop_ic_rotate = 2131165846;
    public static final int ucrop_ic_rotate_unselected = 2131165847;
    public static final int ucrop_ic_scale = 2131165848;
    public static final int ucrop_ic_scale_unselected = 2131165849;
    public static final int ucrop_rotate = 2131165850;
    public static final int ucrop_scale = 2131165851;
    public static final int ucrop_shadow_upside = 2131165852;
    public static final int ucrop_vector_ic_crop = 2131165853;
    public static final int ucrop_vector_loader = 2131165854;
    public static final int ucrop_vector_loader_animated = 2131165855;
    public static final int ucrop_wrapper_controls_shape = 2131165856;

    static {
        // These two assignments fill the gap between ucrop_ic_crop_unselected at 2131165841 and
        // ucrop_ic_next at 2131165844, which keeps the ucrop values consecutive. Removing either
        // one leaves a blank final unassigned, and javac rejects that.
        ucrop_ic_cross = 2131165842;
        ucrop_ic_done = 2131165843;
    }
}
