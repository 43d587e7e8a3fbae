/*
 * Checked exception that carries an integer error code beside its message, which callers read back
 * through getErrorCode.
 */
package instanceid.internal;

public final class ApiException2 extends Exception {

    private final int errorCode;

    public ApiException2(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
