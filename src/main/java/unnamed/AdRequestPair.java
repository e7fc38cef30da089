/*
 * Immutable pair that binds one zzbkp value and one zzblm value together as an AdBinding; the
 * constructor sets both fields once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkp;
import com.google.android.gms.internal.ads.zzblm;

public final class AdRequestPair implements AdBinding {
    public final zzbkp requestParams;
    public final zzblm responseInfo;

    public AdRequestPair(zzbkp requestParams, zzblm responseInfo) {
        this.requestParams = requestParams;
        this.responseInfo = responseInfo;
    }
}
