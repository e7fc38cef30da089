/*
 * Binder stub that handles only transaction code 2: it reads one Bundle from the request, checks
 * that no data is left over, and hands the Bundle to the subclass's handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub {
  public abstract void handleBundle(Bundle bundle);

  public BundleCallbackStub(String descriptor) {
    super(descriptor);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any other code returns false, so it is reported as not handled here.
    if (code != 2) return false;
    Bundle bundle = (Bundle) ParcelHelper.readObject(data);
    ParcelHelper.enforceNoDataAvail(data);
    handleBundle(bundle);
    return true;
  }
}
