/*
 * Produces a signal source chosen by mode from one provider, whose concrete type depends on that
 * mode.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcmj;
import com.google.android.gms.internal.ads.zzdye;
import com.google.android.gms.internal.ads.zzedt;
import com.google.android.gms.internal.ads.zzedu;
import com.google.android.gms.internal.ads.zzfmk;
import com.google.android.gms.internal.ads.zzgzy;
import com.google.android.gms.internal.ads.zzikg;
import com.google.android.gms.internal.ads.zzikp;

public final class ServiceFactory implements zzikg {
    public final int mode;
    public final zzikp provider;

    public ServiceFactory(zzikp zzikpVar, int i) {
        this.mode = i;
        this.provider = zzikpVar;
    }

    @Override
    public final Object zzb() {
        int i = this.mode;
        zzikp zzikpVar = this.provider;
        // Mode 0 pairs zzfmk.zzc() with the provider's component, modes 1 and 2 wrap the
        // provider's context, and any other mode wraps the provider's value cast to zzdye. The
        // casts must match the mode, or a ClassCastException is thrown.
        switch (i) {
            case 0:
                zzgzy service = zzfmk.zzc();
                zzedt component = ((zzedu) zzikpVar).zzb();
                return new ExecutorSignalSource(service, component);
            case 1:
                Context context = ((zzcmj) zzikpVar).zza();
                return new ContextSignalSource(context);
            case 2:
                Context context2 = ((zzcmj) zzikpVar).zza();
                return new ContextInfoSource(context2);
            default:
                zzdye wrapped = (zzdye) zzikpVar.zzb();
                return new WrappedSignalSource(wrapped);
        }
    }
}
