/*
 * Binder stub that forwards two calls to a remote object whose descriptor the caller supplies: zzb
 * sends transaction 1 with no arguments, and zzc writes an OverlayParcel and sends transaction 2.
 * Neither reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbcu;

public final class AdOverlayProxy extends zzbcs implements AdOverlayInterface {
    public AdOverlayProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // unnamed.AdOverlayInterface
    public final void zzb() throws RemoteException {
        zzda(1, zza());
    }

    @Override // unnamed.AdOverlayInterface
    public final void zzc(OverlayParcel overlayParcel) throws RemoteException {
        Parcel parcel = zza();
        zzbcu.zzc(parcel, overlayParcel);
        zzda(2, parcel);
    }
}
