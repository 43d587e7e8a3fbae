/*
 * Sends calls to the SafetyNet service binder. A caller gets a parcel already stamped with the
 * service interface token, writes its arguments, and passes the parcel to transactAndRead. That
 * method sends the transaction, rethrows any exception the remote side wrote, and recycles both
 * parcels.
 */
package safetynet.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SafetyNetServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            // A flags value of 0 makes this a blocking call that waits for the reply.
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // The request parcel is recycled here as well, so a caller must not reuse it after
            // transactAndRead.
            data.recycle();
            reply.recycle();
        }

    }

    // The passed interface name is ignored; the SafetyNet service descriptor is always used.
    public SafetyNetServiceProxy(IBinder binder, String interfaceName) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
