/*
 * Base for token calls. Each call owns an adapter bound to it, and a failure status becomes a
 * TokenResult with no response.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

public abstract class TokenCall extends SafetyNetApiCall {
    public final SafetyNetResultCallbacks callback = new TokenCallbackAdapter(this);

    public TokenCall(com.google.android.gms.common.api.d_2 client) {
        super(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new TokenResult(status, null);
    }
}
