package com.usebutton.sdk.internal.util;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.usebutton.sdk.internal.ButtonPrivate;
import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.models.Configuration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utility class for uncaught exception reporting and simple error reporting.
 */
public class RemoteLogger {

    private static final String TAG = "RemoteLogger";

    private final Storage mStorage;
    private final ButtonApi mApi;
    /**
     * A single worker thread sends uploads one at a time, in submission order, off the caller's
     * thread.
     */
    private final ExecutorService mExecutor =
            Executors.newSingleThreadExecutor(new ButtonThreadFactory("RemoteLogger"));

    public RemoteLogger(Storage storage, ButtonApi api) {
        mStorage = storage;
        this.mApi = api;
    }

    /**
     * This does nothing until ButtonPrivate has an instance that holds a logger.
     */
    public static void registerCurrentThread() {
        ButtonPrivate button = ButtonPrivate.getButton();
        if (button == null) {
            return;
        }

        RemoteLogger remoteLogger = button.getRemoteLogger();
        if (remoteLogger == null) {
            return;
        }

        remoteLogger.doRegisterCurrentThread();
    }

    /**
     * Installs the reporting handler on the calling thread, but never on the main thread and never
     * over a handler the thread already has.
     */
    void doRegisterCurrentThread() {
        final Thread currentThread = Thread.currentThread();

        // We don't register the main thread.
        if (currentThread == Looper.getMainLooper().getThread()) {
            return;
        }

        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();

        // Only install our handler when the thread has none of its own
        // (the thread group acts as the default handler).
        if (handler == null || handler == currentThread.getThreadGroup()) {
            currentThread.setUncaughtExceptionHandler(mOnUncaughtException);
        }
    }

    /**
     * Called to record an exception data point.  This is recorded only when the
     * configuration allows remote logging.
     */
    public synchronized void onException(Throwable throwable) {
        if (shouldRemoteLog()) {
            // Stored so that checkPendingCrashes can report it later.
            mStorage.storeException(ButtonUtil.toString(throwable));
        }
    }

    /**
     * Not synchronized itself. Its callers onException, doLogException and doLogError hold the
     * instance lock.
     */
    boolean shouldRemoteLog() {
        Configuration.Parameters params = getConfiguration().getParameters();

        // We fail outright if we've been told to not report right now
        if (!params.isCrashReporterEnabled()) {
            return false;
        }

        // We've been told to report, so lets look at how long ago it was that we did
        // our last exception, and see if we should report any new exceptions, or skip
        // doing so for now.

        long nowMillis = System.currentTimeMillis();
        long lastExceptionMillis = mStorage.getExceptionTime();

        // No previous report recorded.
        if (lastExceptionMillis == 0) {
            return true;
        }

        // Report only once the configured interval has passed since the last report.
        //noinspection UnnecessaryLocalVariable
        boolean doReport = (nowMillis - Math.min(nowMillis, lastExceptionMillis))
                > params.getCrashReportingIntervalSeconds() * 1000;
        // For example, with an interval of 60 s, a last report 30 000 ms ago gives false and one
        // 61 000 ms ago gives true. A last time later than now counts as zero elapsed, so it does
        // not report.
        return doReport;
    }

    private Configuration getConfiguration() {
        Configuration configuration = mStorage.getConfiguration();
        if (configuration == null) {
            return Configuration.emptyConfiguration();
        }
        return configuration;
    }

    /**
     * Records and logs the exception but does not rethrow it. Failures while recording are caught,
     * so this handler itself never throws.
     */
    private Thread.UncaughtExceptionHandler mOnUncaughtException = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable exception) {
            try {
                onException(exception);
                Log.e(TAG, "Handled exception.", exception);
            } catch (Exception catastrophe) {
                Log.e(TAG, "Exception while handling exception.", catastrophe);
            }
        }
    };

    // Convenience method for logging an exception from any class.
    public static void logException(Throwable toLog) {
        RemoteLogger logger = getLogger();
        if (logger != null) {
            logger.doLogException(ButtonUtil.toString(toLog));
        }
    }

    /**
     * Returns null when there is no ButtonPrivate instance or no logger, which makes the static
     * helpers no-ops.
     */
    private static RemoteLogger getLogger() {
        final ButtonPrivate button = ButtonPrivate.getButton();
        if (ButtonPrivate.getButton() == null) {
            return null;
        }

        final RemoteLogger remoteLogger = button.getRemoteLogger();
        if (remoteLogger == null) {
            return null;
        }

        return remoteLogger;
    }

    private synchronized void doLogException(final String exceptionString) {
        if (!shouldRemoteLog()) {
            return;
        }

        // The mark is set before the upload is queued, whether or not the upload later succeeds.
        mStorage.markDidRemoteLog();
        mExecutor.submit(new Runnable() {
            @Override public void run() {
                try {
                    // Upload failures are only logged locally and are not retried.
                    mApi.logException(exceptionString);
                } catch (Exception e) {
                    Log.w(TAG, "Exception while logging error exception", e);
                }
            }
        });
    }

    /**
     * Log an error message to remote endpoint.  Note that this method uses the static
     * instance, which is obtained lazily.
     *
     * @see RemoteLogger#doLogError(String)
     */
    public static void logError(String message) {
        RemoteLogger remoteLogger = getLogger();
        if (remoteLogger != null) {
            remoteLogger.doLogError(message);
        }
    }

    // See logError(...) for docs
    synchronized void doLogError(final String messageString) {
        if (!shouldRemoteLog()) {
            return;
        }

        mStorage.markDidRemoteLog();
        mExecutor.submit(new Runnable() {
            @Override public void run() {
                try {
                    mApi.logError(messageString);
                } catch (Exception e) {
                    Log.w(TAG, "Exception while logging error message", e);
                }
            }
        });
    }

    /**
     * Sends an exception stored by onException. It is cleared first, so it is attempted only once,
     * even if doLogException is throttled or the upload fails.
     */
    public void checkPendingCrashes() {
        String pending = mStorage.getException();
        if (TextUtils.isEmpty(pending)) {
            return;
        }

        mStorage.clearException();
        doLogException(pending);
    }
}
