/*
 * Appends the list's toString form and one suffix character to the builder, then returns
 * everything the builder holds, including any text it already had.
 */
package app.account2;

import java.util.List;

public final class ListFormatter {
    public static String appendListAndChar(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
