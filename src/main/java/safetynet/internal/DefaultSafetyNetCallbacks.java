/*
 * Implements every SafetyNet callback by throwing UnsupportedOperationException. A subclass
 * overrides only the reply it expects, so any other reply arriving on that adapter fails at once.
 */
package safetynet.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public class DefaultSafetyNetCallbacks extends SafetyNetCallbackBase {
    /**
     * The methods that are not final are the override points. The adapters in this package
     * override onAttestationResult, onTokenResult and onSafeBrowsingResult.
     */
    @Override
    public void onBooleanResult(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataResult(Status status, zza data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declared final, so no subclass can accept this reply; it always throws.
     */
    @Override
    public final void onStringResult(String value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Declared final, so this reply always throws, whatever the subclass.
     */
    @Override
    public final void onFlagResult(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAttestationResult(Status status, zzd response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onTokenResult(Status status, zzf response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declared final as well: no adapter can take payload replies.
     */
    @Override
    public final void onPayloadResult(Status status, zzh payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSafeBrowsingResult(Status status, SafeBrowsingData data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declared final, so string-and-code replies always throw.
     */
    @Override
    public final void onStringCodeResult(Status status, String value, int code) {
        throw new UnsupportedOperationException();
    }
}
