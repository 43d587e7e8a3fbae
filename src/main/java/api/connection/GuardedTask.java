package api.connection;

/**
 * A task to be run under the {@link ConnectionManager}'s lock.
 */
public abstract class GuardedTask implements Runnable {
    /**
     * The {@link ConnectionManager} whose lock is held while {@link #execute()} runs.
     */
    public final ConnectionManager client;

    public GuardedTask(ConnectionManager client, AccessTag accessTag) {
        this.client = client;
    }

    /**
     * Subclasses override this method to execute tasks inside the lock.
     */
    public abstract void execute();

    /**
     * Acquires the {@link ConnectionManager#getLock(ConnectionManager)} lock
     * and executes {@link #execute()} unless the thread was interrupted.
     */
    @Override
    public final void run() {
        ConnectionManager.getLock(client).lock();
        try {
            // Thread.interrupted() clears the interrupt flag. An interrupted task is skipped, and
            // the lock is still released by the finally block.
            if (Thread.interrupted()) {
                return;
            }

            // RuntimeExceptions are posted to the api client instead of reaching the running
            // thread. Errors are not caught and still propagate.
            execute();
        } catch (RuntimeException e) {
            // Route all runtime exceptions to the client's exception handler
            ConnectionManager.getApiClient(client).postException(e);
        } finally {
            ConnectionManager.getLock(client).unlock();
        }
    }

}
