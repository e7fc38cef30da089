/*
 * Hands an IBinder and a fixed interface descriptor string to the base class constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class AdLoaderBuilderCreatorProxy extends zzbcs {
  public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
  }
}
