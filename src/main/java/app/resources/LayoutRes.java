/*
 * Seven named int constants held in a class that cannot be instantiated, since its sole
 * constructor is private.
 */
package app.resources;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int custom_dialog = 2131492945;
    public static final int notification_action = 2131493252;
    public static final int notification_action_tombstone = 2131493253;
    public static final int notification_template_custom_big = 2131493260;
    public static final int notification_template_icon_group = 2131493261;
    public static final int notification_template_part_chronometer = 2131493265;
    public static final int notification_template_part_time = 2131493266;
}
