/*
 * Reads the text of the system clipboard's first item, retrying while it is empty, and can blank
 * the clipboard afterwards. readClipboard schedules a read through a Handler with no delay.
 * ClipboardRetryListener receives each read's result and, while it is empty, schedules another
 * read 300 ms later, up to two retries, before failing the returned task with code 105. The first
 * non-empty text completes the returned task. The retry count lives on the reader instance, not on
 * the listener.
 */
package com.huawei.agconnect.applinking.referrer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.agconnect.applinking.AppLinkingException;

import id.CompleteListener;
import id.ConfigTask;
import id.TopTextBinding;

import java.lang.ref.WeakReference;

public class ClipboardReader {

    /**
     * Number of retries already scheduled, from 0 to 2; each readClipboard call resets it.
     */
    private int retryCount;

    private ClipboardRetryListener retryListener;

    public ConfigTask<String> readClipboard(Activity activity) {
        // First read is not delayed
        TopTextBinding<String> resultSource = new TopTextBinding<>();
        // retryCount and retryListener are instance state, so a new call restarts the count shared
        // with any read still in progress; each read keeps retrying with its own listener.
        retryCount = 0;
        retryListener = new ClipboardRetryListener(activity, resultSource);
        readClipboardDelayed(activity, 0).addOnCompleteListener(retryListener);
        return resultSource.getTask();
    }

    /**
     * Completes the returned task after delayMills on the Handler's thread. The no-argument
     * Handler binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    private ConfigTask<String> readClipboardDelayed(final Activity activity, int delayMills) {
        final TopTextBinding<String> source = new TopTextBinding<>();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                source.setResult(getClipboardText(activity));
            }
        }, delayMills);
        return source.getTask();
    }

    public String getClipboardText(Context context) {
        if (context == null) {
            return null;
        }

        // The system service comes from the application context, so the passed context only has to
        // be non-null.
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first item is used. An item without text is treated as empty.
                CharSequence itemText = clipData.getItemAt(0).getText();
                String instruction = itemText == null ? null : itemText.toString();
                if (!TextUtils.isEmpty(instruction)) {
                    return instruction;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the primary clip with an empty plain-text clip; getClipboardText returns null for
     * it, because empty text counts as no text.
     */
    public void clearClipboard(Context context) {
        if (context == null) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("", "");
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public class ClipboardRetryListener implements CompleteListener<String> {
        /**
         * Held weakly so a pending retry does not keep the Activity alive. If the Activity has
         * been collected, get() returns null, getClipboardText(null) returns null, and the retry
         * counts as empty.
         */
        private final WeakReference<Activity> activityRef;
        private final TopTextBinding<String> resultSource;

        public ClipboardRetryListener(Activity activity, TopTextBinding<String> resultSource) {
            this.activityRef = new WeakReference<>(activity);
            this.resultSource = resultSource;
        }

        @Override
        public void onComplete(ConfigTask<String> task) {
            String clipboardText = task.getResult();
            if (TextUtils.isEmpty(clipboardText)) {
                // Trace: empty at 0 ms, so retryCount 0 retries and becomes 1; empty at about 300
                // ms, so 1 retries and becomes 2; empty at about 600 ms, and 2 is not below 2, so
                // the task fails. That makes at most three reads in all.
                if (retryCount < 2) {
                    // retry
                    readClipboardDelayed(activityRef.get(), 300)
                            .addOnCompleteListener(this);
                    retryCount++;
                } else {
                    resultSource.setException(new AppLinkingException("clipboard empty", 105));
                }
                return;
            }
            // Any non-empty text ends the chain, with no further reads scheduled.
            resultSource.setResult(clipboardText);
        }
    }
}
