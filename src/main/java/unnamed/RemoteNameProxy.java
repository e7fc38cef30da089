/*
 * Binder proxy for NameProvider. The two getters differ only in the code passed to zzcZ (1 for the
 * name, 2 for the description). Each reads one string from the returned Parcel and then recycles
 * it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcs;

public final class RemoteNameProxy extends zzbcs implements NameProvider {
    public RemoteNameProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel parcel = zzcZ(1, zza());
        String readString = parcel.readString();
        // The string is read before recycle because a recycled Parcel must not be used again.
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel parcel = zzcZ(2, zza());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
