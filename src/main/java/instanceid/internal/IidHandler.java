/*
 * Android handler that passes each message delivered on its looper to zze on the b_2 object it was
 * given.
 */
package instanceid.internal;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.iid.b_2;

import handlers.BaseHandler;

public final class IidHandler extends BaseHandler {
    private final b_2 iidService;

    public IidHandler(b_2 iidService, Looper looper) {
        super(looper);
        this.iidService = iidService;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.iidService.zze(msg);
    }
}
