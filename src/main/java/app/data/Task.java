/*
 * Declares a single operation that takes no arguments and returns nothing.
 */
package app.data;

public interface Task {
    void run();
}
