/*
 * Client side of a Binder interface. Each call writes the interface token and its arguments into a
 * request Parcel, sends it through the remote binder with a fixed transaction code, rethrows any
 * exception the service reported, and reads a single int result. remote must be assigned before
 * any call, and asBinder hands it back. Both parcels come from a pool and are recycled in finally
 * blocks, so they are returned even when transact or readException throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ServiceInterface {
    /**
     * Every method dereferences this binder, so it must be set before the first call.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean unregisterCallback(ServiceCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token lets the receiving side check that the request belongs to DESCRIPTOR's
            // interface before it reads any arguments.
            obtain.writeInterfaceToken(DESCRIPTOR);
            // The callback travels as a binder reference, so the service gets a handle to the same
            // callback object rather than a copy.
            obtain.writeStrongInterface(callback);
            this.remote.transact(3, obtain, obtain2, 0);
            // Must come before readInt: it consumes the exception header and throws if the call
            // failed, leaving the reply positioned at the result.
            obtain2.readException();
            boolean z = true;
            // Any nonzero int means true and only 0 means false.
            if (obtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int sendCommand(ServiceCallback callback, String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            obtain.writeString(str);
            // Arguments are written in the order the service reads them; swapping them would
            // misalign every later read.
            QueryHelper.write(obtain, bundle);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean playUri(ServiceCallback callback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            QueryHelper.write(obtain, uri);
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            boolean z = true;
            if (obtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean playUriWithExtras(ServiceCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            QueryHelper.write(obtain, uri);
            QueryHelper.write(obtain, bundle);
            this.remote.transact(11, obtain, obtain2, 0);
            obtain2.readException();
            boolean z = true;
            if (obtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean isSessionReady() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            boolean z = false;
            // A long zero is written after the token as the only argument.
            obtain.writeLong(0);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
