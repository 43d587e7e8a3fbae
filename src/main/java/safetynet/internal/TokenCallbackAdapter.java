/*
 * Delivers a token reply to the owning TokenCall as a TokenResult. Every other reply keeps the
 * inherited behaviour, which throws.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zzf;

public final class TokenCallbackAdapter extends DefaultSafetyNetCallbacks {
    public final TokenCall call;

    public TokenCallbackAdapter(TokenCall call) {
        this.call = call;
    }

    @Override
    public final void onTokenResult(Status status, zzf response) {
        this.call.setResult(new TokenResult(status, response));
    }
}
