// Stand-in for Huawei's HMF tasks (part of the HMS/AGConnect SDKs, not served here).
package com.huawei.hmf.tasks;

/**
 * A task that is already complete, so each listener runs as soon as it is added; one made by answerLater runs its
 * listeners on the main thread afterwards, as a service that answers in its own time does.
 */
public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;
    private final boolean later;

    private Task(TResult result, Exception exception, boolean later) {
        this.result = result;
        this.exception = exception;
        this.later = later;
    }

    public static <T> Task<T> completed(T result) {
        return new Task<>(result, null, false);
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception, false);
    }

    public static <T> Task<T> answerLater(Task<T> answer) {
        return new Task<>(answer.result, answer.exception, true);
    }

    private void run(Runnable listener) {
        if (later) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(listener);
        } else {
            listener.run();
        }
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            run(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            run(() -> listener.onFailure(exception));
        }
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        run(() -> listener.onComplete(this));
        return this;
    }
}
