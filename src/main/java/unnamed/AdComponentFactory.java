/*
 * Builds a new AdComponent each time zzb is called. It pulls one value from each of the twelve
 * stored providers and one from the static zzfmk.zzc(), then passes them to the AdComponent
 * constructor in a fixed order. The providers are kept as given at construction, so the same
 * factory can be called many times. Whether the resulting components share inner objects depends
 * only on what each provider returns.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazh;
import com.google.android.gms.internal.ads.zzbij;
import com.google.android.gms.internal.ads.zzbik;
import com.google.android.gms.internal.ads.zzcma;
import com.google.android.gms.internal.ads.zzcmj;
import com.google.android.gms.internal.ads.zzcna;
import com.google.android.gms.internal.ads.zzdye;
import com.google.android.gms.internal.ads.zzfjo;
import com.google.android.gms.internal.ads.zzfkj;
import com.google.android.gms.internal.ads.zzfmk;
import com.google.android.gms.internal.ads.zzfqk;
import com.google.android.gms.internal.ads.zzgzy;
import com.google.android.gms.internal.ads.zzikg;
import com.google.android.gms.internal.ads.zzikp;

import java.util.concurrent.ScheduledExecutorService;

public final class AdComponentFactory implements zzikg {
    /**
     * Each field keeps a provider exactly as it was passed in; none of them is called until zzb
     * runs.
     */
    public final zzikp cmaProvider;
    public final zzikp contextProvider;
    public final zzikp azhProvider;
    public final zzikp fkjProvider;
    public final zzikp executorProvider;
    public final zzikp dyeProvider;
    public final zzikp fqkProvider;
    public final zzikp adProvider;
    public final zzikp bijProvider;
    public final zzikp fjoProvider;
    public final zzikp signalSourceProvider;
    public final zzikp eventSinkProvider;

    /**
     * Several parameters arrive with narrower types (zzcmj, zzcna, zzbik) than the fields that
     * keep them, which is why zzb casts them back before calling zza or zzb on them directly.
     */
    public AdComponentFactory(zzikg cmaProvider, zzcmj contextProvider, zzikp azhProvider, zzikp fkjProvider, zzikp executorProvider, zzikp dyeProvider, zzikp fqkProvider, zzcna adProvider, zzbik bijProvider, zzikp fjoProvider, zzikp signalSourceProvider, zzikp eventSinkProvider) {
        this.cmaProvider = cmaProvider;
        this.contextProvider = contextProvider;
        this.azhProvider = azhProvider;
        this.fkjProvider = fkjProvider;
        this.executorProvider = executorProvider;
        this.dyeProvider = dyeProvider;
        this.fqkProvider = fqkProvider;
        this.adProvider = adProvider;
        this.bijProvider = bijProvider;
        this.fjoProvider = fjoProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object zzb() {
        // Argument order must match the AdComponent constructor; the fifth argument, zzfmk.zzc(),
        // is not taken from any field.
        return new AdComponent((zzcma) this.cmaProvider.zzb(), ((zzcmj) this.contextProvider).zza(), (zzazh) this.azhProvider.zzb(), (zzfkj) this.fkjProvider.zzb(), zzfmk.zzc(), (ScheduledExecutorService) this.executorProvider.zzb(), (zzdye) this.dyeProvider.zzb(), (zzfqk) this.fqkProvider.zzb(), ((zzcna) this.adProvider).zza(), ((zzbik) this.bijProvider).zzb(), (zzfjo) this.fjoProvider.zzb(), (AdSignalSource) this.signalSourceProvider.zzb(), (AdEventSink) this.eventSinkProvider.zzb());
    }
}
