/*
 * Hashes a long, adds an offset, then multiplies the sum, with int overflow wrapping silently; for
 * example, value 5, offset 1 and multiplier 31 give 186.
 */
package app.account2;

public final class HashCombiner {
    public static int combineHash(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }
}
