/*
 * Receives SafetyNet callback transactions through Binder. It registers itself under a fixed
 * callbacks descriptor, checks the interface token on user transactions, and passes every
 * transaction on to dispatchTransaction.
 */
package safetynet.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SafetyNetCallbacksStub extends Binder implements IInterface {
    // Handles incoming calls; subclasses provide the implementation.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    /**
     * The descriptor argument is ignored: attachInterface always uses the fixed name, and
     * onTransact later checks incoming calls against that name.
     */
    public SafetyNetCallbacksStub(String descriptor) {
        this.attachInterface(this, "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code are system transactions handled by Binder
        if (code > 16777215) {
            // A system code that Binder does not handle still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the caller's interface token does
            // not match this descriptor, so a mismatched parcel never reaches dispatch.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(code, data, reply, flags);
    }
}
