/*
 * Runnable that, when run, passes the result field of a ResultHolder to the deliver method of its
 * callback.
 */
package instanceid.internal;

public final class DeliverResultRunnable implements Runnable {

    private final AlertDialogHelper callback;
    private final ResultHolder response;

    public DeliverResultRunnable(AlertDialogHelper callback, ResultHolder response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // The result is read when run executes, not at construction, so the callback sees whatever
        // the holder contains at that moment.
        callback.deliver(this.response.result);
    }
}
