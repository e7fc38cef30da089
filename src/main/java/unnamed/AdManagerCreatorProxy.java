/*
 * Calls a remote binder service through a stub bound to a fixed interface descriptor. newAdManager
 * writes its arguments into a request parcel, sends transaction 2 and returns the binder read from
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbtt;

public final class AdManagerCreatorProxy extends zzbcs {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder newAdManager(RemoteObject remoteObject, AdSizeParcel adSize, String str, zzbtt creator, int i) throws RemoteException {
        Parcel parcel = zza();
        zzbcu.zze(parcel, remoteObject);
        zzbcu.zzc(parcel, adSize);
        parcel.writeString(str);
        zzbcu.zze(parcel, creator);
        // A fixed int sits between creator and i, and the receiver reads the fields in exactly
        // this order, so the write order must not change.
        parcel.writeInt(254715000);
        parcel.writeInt(i);
        Parcel reply = zzcZ(2, parcel);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
