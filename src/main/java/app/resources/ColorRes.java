/*
 * Four named int constants in a holder class whose private constructor blocks instantiation.
 */
package app.resources;

public final class ColorRes {
    private ColorRes() {}

    public static final int androidx_core_ripple_material_light = 2131034139;
    public static final int androidx_core_secondary_text_default_material_light = 2131034140;
    public static final int notification_action_color_filter = 2131034479;
    public static final int notification_icon_bg_color = 2131034480;
}
