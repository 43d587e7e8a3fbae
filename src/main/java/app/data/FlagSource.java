/*
 * Declares two boolean state queries, isOn and isOff, for implementers to answer.
 */
package app.data;

public interface FlagSource {
    boolean isOff();

    boolean isOn();
}
