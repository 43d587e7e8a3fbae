/*
 * Base for safe-browsing calls. Each call owns an adapter bound to it, and a failure status
 * becomes a SafeBrowsingLookupResult with null data.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

public abstract class SafeBrowsingCall extends SafetyNetApiCall {
    public final SafetyNetResultCallbacks callback = new SafeBrowsingCallbackAdapter(this);

    public SafeBrowsingCall(com.google.android.gms.common.api.d_2 client) {
        super(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new SafeBrowsingLookupResult(status, null);
    }
}
