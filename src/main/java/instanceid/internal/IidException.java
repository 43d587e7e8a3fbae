/*
 * Checked exception that wraps another exception as its cause.
 */
package instanceid.internal;

public final class IidException extends Exception {
    public IidException(Exception exception) {
        super(exception);
    }
}
