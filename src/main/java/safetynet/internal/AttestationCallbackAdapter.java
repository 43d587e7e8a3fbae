/*
 * Delivers an attestation reply to the owning AttestationCall by wrapping its status and response
 * in a DeleteFavouriteState. Every other reply keeps the inherited behaviour, which throws.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zzd;

public final class AttestationCallbackAdapter extends DefaultSafetyNetCallbacks {
    public final AttestationCall call;

    public AttestationCallbackAdapter(AttestationCall call) {
        this.call = call;
    }

    @Override
    public final void onAttestationResult(Status status, zzd response) {
        this.call.setResult(new DeleteFavouriteState(status, response));
    }
}
