/*
 * Holds int constants naming view and tag identifiers, such as accessibility custom actions 0 to
 * 31, notification layout parts and tags for fragments and navigation. The class cannot be
 * instantiated. Every field except nav_host_fragment_container is a compile-time constant; that
 * one field is assigned in the static initializer instead.
 */
package resources;

public final class IdResources {
    public static final int accessibility_action_clickable_span = 2131296272;

    /**
     * Values follow the names' text order, not their numeric suffix: _1 is 2131296274, but _2 is
     * 2131296285, right after _19 at 2131296284. So an action's id must not be computed as
     * accessibility_custom_action_0 plus an index; look each one up by name.
     */
    public static final int accessibility_custom_action_0 = 2131296273;

    public static final int accessibility_custom_action_1 = 2131296274;

    public static final int accessibility_custom_action_10 = 2131296275;

    public static final int accessibility_custom_action_11 = 2131296276;

    public static final int accessibility_custom_action_12 = 2131296277;

    public static final int accessibility_custom_action_13 = 2131296278;

    public static final int accessibility_custom_action_14 = 2131296279;

    public static final int accessibility_custom_action_15 = 2131296280;

    public static final int accessibility_custom_action_16 = 2131296281;

    public static final int accessibility_custom_action_17 = 2131296282;

    public static final int accessibility_custom_action_18 = 2131296283;

    public static final int accessibility_custom_action_19 = 2131296284;

    public static final int accessibility_custom_action_2 = 2131296285;

    public static final int accessibility_custom_action_20 = 2131296286;

    public static final int accessibility_custom_action_21 = 2131296287;

    public static final int accessibility_custom_action_22 = 2131296288;

    public static final int accessibility_custom_action_23 = 2131296289;

    public static final int accessibility_custom_action_24 = 2131296290;

    public static final int accessibility_custom_action_25 = 2131296291;

    public static final int accessibility_custom_action_26 = 2131296292;

    public static final int accessibility_custom_action_27 = 2131296293;

    public static final int accessibility_custom_action_28 = 2131296294;

    public static final int accessibility_custom_action_29 = 2131296295;

    public static final int accessibility_custom_action_3 = 2131296296;

    public static final int accessibility_custom_action_30 = 2131296297;

    public static final int accessibility_custom_action_31 = 2131296298;

    public static final int accessibility_custom_action_4 = 2131296299;

    public static final int accessibility_custom_action_5 = 2131296300;

    public static final int accessibility_custom_action_6 = 2131296301;

    public static final int accessibility_custom_action_7 = 2131296302;

    public static final int accessibility_custom_action_8 = 2131296303;

    public static final int accessibility_custom_action_9 = 2131296304;

    /**
     * Values from here on are not contiguous, for example action_container 2131296369 and
     * action_divider 2131296371, so one constant cannot be derived from its neighbour.
     */
    public static final int action_container = 2131296369;

    public static final int action_divider = 2131296371;

    public static final int action_image = 2131296373;

    public static final int action_text = 2131296381;

    public static final int actions = 2131296382;

    public static final int async = 2131296429;

    public static final int blocking = 2131296468;

    public static final int chronometer = 2131296604;

    public static final int dialog_button = 2131296742;

    public static final int forever = 2131296864;

    public static final int fragment_container_view_tag = 2131296871;

    public static final int icon = 2131296947;

    public static final int icon_group = 2131296949;

    public static final int info = 2131296988;

    public static final int italic = 2131297112;

    /**
     * line1 and line3 hold consecutive values 2131297163 and 2131297164; there is no line2
     * constant in this class.
     */
    public static final int line1 = 2131297163;

    public static final int line3 = 2131297164;

    public static final int nav_controller_view_tag = 2131297297;

    /**
     * Declared without an initializer, so unlike the other fields it is not a compile-time
     * constant. Callers read it at run time instead of inlining it, and it cannot serve as a
     * switch case label.
     */
    public static final int nav_host_fragment_container;

    public static final int normal = 2131297334;

    public static final int notification_background = 2131297340;

    public static final int notification_main_column = 2131297341;

    public static final int notification_main_column_container = 2131297342;

    public static final int right_icon = 2131297560;

    public static final int right_side = 2131297562;

    public static final int tag_accessibility_actions = 2131297787;

    public static final int tag_accessibility_clickable_spans = 2131297788;

    public static final int tag_accessibility_heading = 2131297789;

    public static final int tag_accessibility_pane_title = 2131297790;

    public static final int tag_screen_reader_focusable = 2131297794;

    public static final int tag_transition_group = 2131297796;

    public static final int tag_unhandled_key_event_manager = 2131297797;

    public static final int tag_unhandled_key_listeners = 2131297798;

    public static final int text = 2131297817;

    public static final int text2 = 2131297818;

    public static final int time = 2131297870;

    public static final int title = 2131297872;

    public static final int visible_removing_fragment_view_tag = 2131297984;

    static {
        // Runs once when the class is initialized; the blank final field must be assigned exactly
        // once here or compilation fails.
        nav_host_fragment_container = 2131297300;
    }

    /**
     * The private constructor keeps the class a pure holder of static constants.
     */
    private IdResources(
    ) {
    }
}
