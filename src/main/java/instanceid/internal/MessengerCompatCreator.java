/*
 * Parcelable creator that rebuilds a MessengerCompat from the binder written into a parcel.
 */
package instanceid.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

public final class MessengerCompatCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        // If the parcel holds a null binder, the result is null rather than a MessengerCompat
        // wrapping nothing.
        return readStrongBinder != null ? new MessengerCompat(readStrongBinder) : null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerCompat[i];
    }
}
