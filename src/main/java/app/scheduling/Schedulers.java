/*
 * Supplies Handler-backed schedulers: mainThread returns the main-looper scheduler after passing
 * it through MainThreadPlugins, and from wraps any given looper.
 */
package app.scheduling;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import reactive.Scheduler;

import java.util.Objects;

import plugins.MainThreadPlugins;

public final class Schedulers {
    /**
     * Set at class load through the plugin hook, which receives a supplier of the holder's default
     * rather than the scheduler itself.
     */
    private static final Scheduler MAIN_THREAD = MainThreadPlugins.initMainThreadScheduler(() -> MainThreadHolder.DEFAULT);

    // Holds the default main-thread scheduler, created on first access.
    public static final class MainThreadHolder {
        public static final Scheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);

        private MainThreadHolder() {}
    }

    private Schedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * Shorthand that passes true as z to the two-argument overload.
     */
    public static Scheduler from(Looper looper) {
        return from(looper, true);
    }

    public static Scheduler mainThread() {
        return MainThreadPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    @SuppressLint({"NewApi"})
    public static Scheduler from(Looper looper, boolean z) {
        // A null looper throws NullPointerException here, before any Handler is made.
        Objects.requireNonNull(looper, "looper == null");
        return new HandlerScheduler(new Handler(looper), z);
    }
}
