package app.dispatch2;

import android.os.Looper;

import functions.ResponseMappers;

import plugins.MainThreadPlugins;

/**
 * Main-thread checks.
 */
public class MainThread {
    /**
     * The plugin hook receives KIND_0. The result of isMainThread comes from that hook and can
     * differ from the direct Looper comparison in isMainLooperThread.
     */
    private static final ResponseMappers MAIN_THREAD_CHECK = ResultAdapter.KIND_0;

    private MainThread() {}

    /**
     * Checks if the current thread is the main thread.
     * @return {@code true} if the current thread is the main thread, {@code false} otherwise
     */
    public static boolean isMainThread() {
        return MainThreadPlugins.onCheckMainThread(MAIN_THREAD_CHECK);
    }

    /**
     * Checks if the current Looper is the main Looper.
     * @return {@code true} if the current Looper is the main Looper, {@code false} otherwise
     */
    public static boolean isMainLooperThread() {
        // On a thread without a Looper, myLooper returns null, so this is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
