/*
 * Client-side Binder proxy. Each method marshals a wrapped object, a string and an int (plus a
 * second wrapped object in the last method) into a parcel obtained from the base class, sends it
 * with transaction code 2, 4 or 8, and turns the returned binder into a RemoteObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class RemoteServiceProxy extends zza {
   public RemoteServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   public final RemoteObject sendStringInt(ObjectWrapper wrapper, String name, int version) throws RemoteException {
      Parcel parcel = this.zza();
      // The order of arguments in the parcel must match the order in which the receiving side
      // reads them.
      zzc.zze(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      return RemoteObjectStub.asInterface(this.zzB(2, parcel));
   }

   public final RemoteObject sendStringIntSecond(ObjectWrapper wrapper, String name, int version) throws RemoteException {
      Parcel parcel = this.zza();
      zzc.zze(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      return RemoteObjectStub.asInterface(this.zzB(4, parcel));
   }

   public final RemoteObject sendStringIntWithExtra(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.zza();
      zzc.zze(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      zzc.zze(parcel, extra);
      return RemoteObjectStub.asInterface(this.zzB(8, parcel));
   }
}
