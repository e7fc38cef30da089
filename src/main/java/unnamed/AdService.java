/*
 * Declares a binder interface through which callers hand listeners, callbacks and option objects
 * to an ad service and fetch its video controller. createAdLoader takes a builder-side object
 * together with AdLoaderParams, while each setter takes one collaborator. Only some methods
 * declare RemoteException, so implementations of the others cannot raise it as a checked
 * exception.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzblq;
import com.google.android.gms.internal.ads.zzblt;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbrb;

public interface AdService extends IInterface {
    /**
     * Registers a string together with two listener objects in a single call.
     */
    void addNativeAdOptionsAdapter(String str, zzblz zzblzVar, zzblw zzblwVar) throws RemoteException;

    void createAdLoader(zzbmd zzbmdVar, AdLoaderParams adLoaderParams);

    VideoController getVideoController() throws RemoteException;

    void setAdListener(zzbkh zzbkhVar) throws RemoteException;

    void setAdMetadataListener(AdMetadataListener adMetadataListener);

    void setAppEventListener(AppEventListener appEventListener) throws RemoteException;

    void setCorrelator(Correlator correlator);

    void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    void setNativeAdListener(zzblq zzblqVar);

    void setNativeAdOptions(zzbmg zzbmgVar) throws RemoteException;

    void setOnCustomClickListener(zzblt zzbltVar);

    void setOnPaidEventListener(zzbqs zzbqsVar);

    void setRewardedAdCallback(zzbrb zzbrbVar);
}
