/*
 * Single-method source of a value of type T, obtained through get.
 */
package instanceid.internal;

public interface Supplier<T> {
    T get();
}
