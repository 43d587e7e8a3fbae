/*
 * Named int constants in a holder that cannot be instantiated. As compile-time constants, their
 * values are copied into the code that uses them, so a change needs that code rebuilt.
 */
package app.resources;

public final class DimenRes {
    private DimenRes() {}

    /**
     * These seven compat_ values are consecutive integers in the order declared.
     */
    public static final int compat_button_inset_horizontal_material = 2131099789;
    public static final int compat_button_inset_vertical_material = 2131099790;
    public static final int compat_button_padding_horizontal_material = 2131099791;
    public static final int compat_button_padding_vertical_material = 2131099792;
    public static final int compat_control_corner_material = 2131099793;
    public static final int compat_notification_large_icon_max_height = 2131099794;
    public static final int compat_notification_large_icon_max_width = 2131099795;
    /**
     * Likewise, the fifteen notification_ values that follow are consecutive integers in
     * declaration order.
     */
    public static final int notification_action_icon_size = 2131100315;
    public static final int notification_action_text_size = 2131100316;
    public static final int notification_big_circle_margin = 2131100317;
    public static final int notification_content_margin_start = 2131100318;
    public static final int notification_large_icon_height = 2131100319;
    public static final int notification_large_icon_width = 2131100320;
    public static final int notification_main_column_padding_top = 2131100321;
    public static final int notification_media_narrow_margin = 2131100322;
    public static final int notification_right_icon_size = 2131100323;
    public static final int notification_right_side_padding_top = 2131100324;
    public static final int notification_small_icon_background_padding = 2131100325;
    public static final int notification_small_icon_size_as_large = 2131100326;
    public static final int notification_subtext_size = 2131100327;
    public static final int notification_top_pad = 2131100328;
    public static final int notification_top_pad_large_text = 2131100329;
}
