/*
 * Wraps an IBinder and a string in zzbcs and exposes the result as a RemoteAdsInterface.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class BinderStub extends zzbcs implements RemoteAdsInterface {
    public BinderStub(IBinder iBinder, String string) {
        super(iBinder, string);
    }
}
