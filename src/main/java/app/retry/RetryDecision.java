package app.retry;

import functions.BiFunction;

/**
 * Each constant acts as a fixed decision function that ignores its inputs.
 */
public enum RetryDecision implements BiFunction<Long, Throwable, RetryDecision> {

    STOP,
    ERROR,
    SKIP,
    RETRY;

    // Always yields this constant, whatever the count and error.
    @Override
    public RetryDecision apply(Long count, Throwable throwable) {
        return this;
    }
}
