/*
 * Binder proxy for a remote object: each method sends an empty request with a fixed transaction
 * code through the base class and reads the reply, 1 returning an object handle and 2 returning an
 * int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

public final class RemoteWrapperProxy extends zza implements RemoteWrapper {

    public RemoteWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // unnamed.RemoteWrapper
    public final RemoteObjectHandle zzd() throws RemoteException {
        return ParcelHelper.readObjectHandle(zzB(1, zza()));
    }

    @Override // unnamed.RemoteWrapper
    public final int zze() throws RemoteException {
        Parcel parcel = zzB(2, zza());
        int readInt = parcel.readInt();
        // The reply parcel is recycled here once the int is read.
        parcel.recycle();
        return readInt;
    }
}
