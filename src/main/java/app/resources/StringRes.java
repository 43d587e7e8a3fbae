/*
 * A single named int constant in a class that cannot be instantiated.
 */
package app.resources;

public final class StringRes {
    private StringRes() {}

    public static final int status_bar_notification_info_overflow = 2131887347;
}
