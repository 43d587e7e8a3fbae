/*
 * Runnable that has the service handle one intent and then calls zzd with that service and a
 * second intent.
 */
package instanceid.internal;

import android.content.Intent;

import com.google.android.gms.iid.zze;

public final class IntentDispatchRunnable implements Runnable {

    private final zze service;
    private final Intent intent;
    private final Intent callbackIntent;

    public IntentDispatchRunnable(zze service, Intent intent, Intent callbackIntent) {
        this.service = service;
        this.intent = intent;
        this.callbackIntent = callbackIntent;
    }

    @Override
    public final void run() {
        this.service.handleIntent(this.intent);
        // Reached only if handleIntent returns normally, so an exception thrown there skips this
        // call.
        zze.zzd(this.service, this.callbackIntent);
    }

}
