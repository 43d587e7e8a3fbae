/*
 * Appends the ApiError and the character to the caller's builder, then returns everything the
 * builder now holds.
 */
package app.injection;

import app.account2.ApiError;

public final class BuilderUtils {
  public static String appendPair(StringBuilder builder, ApiError k, char v) {
    builder.append(k).append(v);
    return builder.toString();
  }
}
