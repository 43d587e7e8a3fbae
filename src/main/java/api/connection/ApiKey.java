/*
 * Identifies an API client by its Api, optional options and instance id; the private constructor
 * means keys are made only through create. The hash is computed once from the same three fields
 * that equals compares, so equal keys always share a hash code and behave consistently as keys in
 * hash-based maps such as the ArrayMaps used by the tracker.
 */
package api.connection;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

import common.ObjectUtils;

/**
 * Key identifying an API client by its {@link Api}, its options and an instance id.
 */
public final class ApiKey<O extends Api.ApiOptions> {

    private ApiKey(Api<O> api, @Nullable O options, String instanceId) {
        this.api = api;
        this.options = options;
        this.instanceId = instanceId;
        // Safe to cache because all three fields are final and assigned just above.
        this.hash = ObjectUtils.hashCode(this.api, this.options, this.instanceId);
    }

    @RecentlyNonNull
    public static <O extends Api.ApiOptions> ApiKey<O>
    create(@RecentlyNonNull Api<O> api, @Nullable O options, String instanceId) {
        return new ApiKey<>(api, options, instanceId);
    }

    /**
     * Two keys are equal if their APIs, options and instance ids are equal.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) return false;
        if (that == this) return true;
        // The check ignores the type parameter, so keys with different O are equal when their
        // fields match.
        if (!(that instanceof ApiKey)) return false;
        ApiKey<?> thatKey = (ApiKey<?>) that;
        return ObjectUtils.equal(this.api, thatKey.api)
                && ObjectUtils.equal(this.options, thatKey.options)
                && ObjectUtils.equal(this.instanceId, thatKey.instanceId);
    }

    @RecentlyNonNull
    public final String getApiName() {
        return this.api.zad();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    private final Api<O> api;
    private final O options;
    private final String instanceId;
    private final int hash;
}
