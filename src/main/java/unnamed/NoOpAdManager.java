/*
 * Implements an ad loader builder that keeps only the listener passed to zzf and ignores every
 * other configuration call. zze wraps this builder in a NoOpAdLoader, so the loader receives the
 * builder holding whatever listener was stored, or none if zzf never ran.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzblq;
import com.google.android.gms.internal.ads.zzblt;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbrb;

public final class NoOpAdManager extends AdLoaderBuilderBase {
    /**
     * Stays null until zzf runs; a later zzf call replaces it.
     */
    public AdListenerBinder adListener;

    @Override
    public final void zzf(AdListenerBinder listener) {
        this.adListener = listener;
    }

    @Override
    public final void zzg(zzblq zzblqVar) {
    }

    @Override
    public final void zzh(zzblt zzblt) {
    }

    @Override
    public final void zzi(String str, zzblz zzblz, zzblw zzblw) {
    }

    @Override
    public final void zzj(zzbkh zzbkh) {
    }

    @Override
    public final void zzk(zzbmd zzbmd, AdSizeParcel adSize) {
    }

    @Override
    public final void zzl(AdViewOptions viewOptions) {
    }

    @Override
    public final void zzm(zzbmg zzbmg) {
    }

    @Override
    public final void zzn(zzbqs zzbqs) {
    }

    @Override
    public final void zzo(zzbrb zzbrb) {
    }

    @Override
    public final void zzp(AdOptionsParcel options) {
    }

    @Override
    public final void zzq(AdCorrelatorBinder correlator) {
    }

    /**
     * Returns a new loader on each call, and every one of them shares this builder.
     */
    @Override
    public final AdLoaderHandle zze() {
        return new NoOpAdLoader(this);
    }
}
