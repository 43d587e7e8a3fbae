/*
 * Pairs a status with an optional token response. getTokenResult returns null when no response is
 * present, as in the failure result that TokenCall builds.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zzf;

import safetynet.SafetyNetResponses;

public final class TokenResult implements SafetyNetResponses.TokenResponse {
    private final Status status;
    /**
     * Null in results built by TokenCall.createFailedResult.
     */
    private final zzf tokenResponse;

    public TokenResult(Status status, zzf tokenResponse) {
        this.status = status;
        this.tokenResponse = tokenResponse;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getTokenResult() {
        return this.tokenResponse == null ? null : this.tokenResponse.zza();
    }
}
