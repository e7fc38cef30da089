/*
 * Passes measurement events to a remote listener, forwarding the four event values unchanged. If
 * the binder call throws RemoteException, the error is logged as a warning through the service's
 * runtime. If that runtime is null, the failure is dropped silently, and onEvent never rethrows.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventListener implements MeasurementEventListener {

    public final AppMeasurementDynamiteService service;

    public final zzcy listener;

    public ServiceEventListener(AppMeasurementDynamiteService service, zzcy zzcy) {
        this.service = service;
        this.listener = zzcy;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        try {
            this.listener.zze(str, str2, bundle, j);
        } catch (RemoteException e) {
            mz4 runtime = this.service.a;
            if (runtime != null) {
                MeasurementLogger logger = runtime.f;
                // Called on the logger before its warn channel is used.
                mz4.l(logger);
                logger.warn.log("Event listener threw exception", e);
            }
        }
    }
}
