/*
 * Common base that ties every SafetyNet call to SafetyNetEntry.API and the given client, typed to
 * a SafetyNetServiceClient.
 */
package safetynet.internal;

import api.ApiResult;
import safetynet.SafetyNetEntry;

public abstract class SafetyNetApiCall<R extends ApiResult> extends com.google.android.gms.common.api.internal.b_2<R, SafetyNetServiceClient> {
    public SafetyNetApiCall(com.google.android.gms.common.api.d_2 client) {
        super(SafetyNetEntry.API, client);
    }
}
