package app.dispatch2;

import app.scheduling.Schedulers;

import disposable.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@code MainThreadDisposable} is a {@link Disposable} whose {@link #onDispose()} runs at most
 * once and always on the main thread: directly when disposed from the main thread, otherwise
 * posted to the main-thread scheduler.
 */
public abstract class MainThreadDisposable implements Disposable {
    /**
     * Flips from false to true exactly once. isDisposed reports true as soon as dispose starts,
     * even before a posted onDispose has run.
     */
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    /**
     * Final so subclasses cannot skip the once-only guard. Cleanup belongs in onDispose.
     */
    @Override
    public final void dispose() {
        // check whether we were already disposed
        if (unsubscribed.compareAndSet(false, true)) {
            // check for the main thread
            if (MainThread.isMainThread()) {
                // we can safely run on the main thread
                onDispose();
            } else {
                // ensure we run on the main thread
                Schedulers.mainThread().scheduleDirect(new DispatchRunnable(this));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    /**
     * Subclasses override this method to dispose the underlying resource(s).
     */
    public abstract void onDispose();
}
