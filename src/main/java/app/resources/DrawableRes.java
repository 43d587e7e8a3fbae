/*
 * Twelve named int constants in a holder whose private constructor blocks instantiation; being
 * compile-time constants, their values are copied into the code that reads them.
 */
package app.resources;

public final class DrawableRes {
    private DrawableRes() {}

    public static final int notification_action_background = 2131165791;
    public static final int notification_bg = 2131165792;
    public static final int notification_bg_low = 2131165793;
    public static final int notification_bg_low_normal = 2131165794;
    public static final int notification_bg_low_pressed = 2131165795;
    public static final int notification_bg_normal = 2131165796;
    public static final int notification_bg_normal_pressed = 2131165797;
    public static final int notification_icon_background = 2131165799;
    public static final int notification_template_icon_bg = 2131165800;
    public static final int notification_template_icon_low_bg = 2131165801;
    public static final int notification_tile_bg = 2131165802;
    public static final int notify_panel_notification_icon_bg = 2131165803;
}
