/*
 * Base for attestation calls. Each call owns an adapter that is bound to it, and a failure status
 * becomes a DeleteFavouriteState with a null response.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

public abstract class AttestationCall extends SafetyNetApiCall {
    public final SafetyNetResultCallbacks callback = new AttestationCallbackAdapter(this);

    public AttestationCall(com.google.android.gms.common.api.d_2 client) {
        super(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new DeleteFavouriteState(status, null);
    }
}
