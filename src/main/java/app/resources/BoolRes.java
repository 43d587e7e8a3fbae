/*
 * Holds one named int constant; the private constructor blocks instantiation.
 */
package app.resources;

public final class BoolRes {
    private BoolRes() {}

    public static final int status_bar_notification_info_maxnum = 2131361839;
}
