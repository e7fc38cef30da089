/*
 * Wraps an AdClickReceiver behind the zzbct base, which is given the IAdClickListener descriptor;
 * transaction code 1 calls the receiver's onAdClicked and then writes an empty no-exception reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;

public final class AdClickListenerStub extends zzbct implements AdClickCallback {
    public final AdClickReceiver listener;

    public AdClickListenerStub(AdClickReceiver adClickReceiver) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = adClickReceiver;
    }

    @Override
    public final void zzb() {
        this.listener.onAdClicked();
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code returns false and leaves the reply untouched.
        if (code != 1) {
            return false;
        }
        zzb();
        reply.writeNoException();
        return true;
    }
}
