/*
 * Empty class that joins the zzcen base with the zzasd interface and adds no members.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzcen;

public final class ProxyAdHelper extends zzcen implements zzasd {}
