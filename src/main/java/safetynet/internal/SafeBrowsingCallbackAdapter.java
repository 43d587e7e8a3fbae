/*
 * Delivers a safe-browsing reply to the owning SafeBrowsingCall as a SafeBrowsingLookupResult.
 * Every other reply keeps the inherited behaviour, which throws.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;

public final class SafeBrowsingCallbackAdapter extends DefaultSafetyNetCallbacks {
    public final SafeBrowsingCall call;

    public SafeBrowsingCallbackAdapter(SafeBrowsingCall call) {
        this.call = call;
    }

    @Override
    public final void onSafeBrowsingResult(Status status, SafeBrowsingData data) {
        this.call.setResult(new SafeBrowsingLookupResult(status, data));
    }
}
