/*
 * Parcelable that is written into a parcel as a binder; onCallback is an empty hook that
 * subclasses can override.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteCallbackParcelable implements Parcelable {
    public static final Parcelable.Creator<RemoteCallbackParcelable> CREATOR = new CallbackCreator(11);
    public CallbackInterface binder;

    public void onCallback(int i, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The stub is created lazily on the first write and then reused under the lock, so every
        // parcel of this object carries the same binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
