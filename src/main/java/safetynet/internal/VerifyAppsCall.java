/*
 * Base for verify-apps calls. Each call owns an adapter bound to it, and a failure status becomes
 * a VerifyAppsResult whose flag is false.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

public abstract class VerifyAppsCall extends SafetyNetApiCall {
    public final SafetyNetResultCallbacks callback = new VerifyAppsCallbackAdapter(this);

    public VerifyAppsCall(com.google.android.gms.common.api.d_2 client) {
        super(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new VerifyAppsResult(status, false);
    }
}
