/*
 * Supplies several small behaviours from one class: settings parsing, media data-source setup, a
 * reflection-helper base, loader building and feature-flag reads. The int kind matters only in
 * build() and zza(); every other method ignores it. Preallocated static instances cover kinds 9
 * and 11 through 29. parseSettings turns a settings JSON body into CrashSettings, filling defaults
 * for absent keys. The media methods hand a ParcelFileDescriptor's descriptor to the platform
 * extractor or retriever.
 */
package unnamed;

import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzail;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ValueFactory implements ReflectionHelper, SettingsTransform, LoaderFactory, SourceInitializer, DataSourceSetter, FlagSupplier {

    /**
     * With kind 9, zza() takes its default branch and build() returns the UrlModel loader.
     */
    public static final ValueFactory DEFAULT_INSTANCE = new ValueFactory(9);
    public static final ValueFactory FLAG_AHB = new ValueFactory(11);
    public static final ValueFactory FLAG_AHE = new ValueFactory(12);
    public static final ValueFactory FLAG_AGS_AM = new ValueFactory(13);
    public static final ValueFactory FLAG_AGS_O = new ValueFactory(14);
    public static final ValueFactory FLAG_AGS_N = new ValueFactory(15);
    public static final ValueFactory FLAG_AGS_S = new ValueFactory(16);
    public static final ValueFactory FLAG_AGS_BIG_G = new ValueFactory(17);
    public static final ValueFactory FLAG_AGS_AI = new ValueFactory(18);
    public static final ValueFactory FLAG_AGS_Q = new ValueFactory(19);
    public static final ValueFactory FLAG_AGS_G = new ValueFactory(20);
    public static final ValueFactory FLAG_AGS_W = new ValueFactory(21);
    public static final ValueFactory FLAG_AGS_Z = new ValueFactory(22);
    public static final ValueFactory FLAG_AGS_F = new ValueFactory(23);
    public static final ValueFactory FLAG_AGS_Y = new ValueFactory(24);
    public static final ValueFactory FLAG_AGS_D = new ValueFactory(25);
    public static final ValueFactory FLAG_AHN = new ValueFactory(26);
    public static final ValueFactory FLAG_AHK = new ValueFactory(27);
    public static final ValueFactory FLAG_AIF = new ValueFactory(28);
    public static final ValueFactory FLAG_AIL = new ValueFactory(29);

    /**
     * build() only tells 3 apart from everything else. zza() maps 11 through 28 to specific
     * getters and sends every other value to the default.
     */
    public final int kind;

    public ValueFactory(int n) {
        this.kind = n;
    }

    /**
     * Makes a path holding one straight segment from (x1, y1) to (x2, y2).
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path2D = new Path();
        path2D.moveTo(x1, y1);
        path2D.lineTo(x2, y2);
        return path2D;
    }

    public String describeParameter(Method method, int n) {
        // Gives a 1-based label from a 0-based index; for example, n = 0 gives "parameter #1".
        return "parameter #" + (n + 1);
    }

    @Override
    public CrashSettings parseSettings(ValueFactory timeProvider, JSONObject body) throws JSONException {
        body.optInt("settings_version", 0);
        // Defaults when a key is absent: cache 3600 s, upload rate 10.0 per minute, backoff base
        // 1.2, step 60 s.
        int cacheExpirationSeconds = body.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = body.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = body.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = body.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings common;
        // Without a "session" object, the limit is read from an empty JSONObject, so
        // max_custom_exception_events falls back to 8.
        if (body.has("session")) {
            int maxCustomExceptionEvents = body.getJSONObject("session").optInt("max_custom_exception_events", 8);
            common = new SessionSettings(maxCustomExceptionEvents);
        } else {
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            common = new SessionSettings(maxCustomExceptionEvents);
        }
        // Unlike "session", "features" is required: getJSONObject throws JSONException if it is
        // missing. The flag defaults are reports on, ANRs off and build ids off.
        JSONObject featureFlagData = body.getJSONObject("features");
        boolean collectReports = featureFlagData.optBoolean("collect_reports", true);
        boolean collectAnrs = featureFlagData.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featureFlagData.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        long expiresAtMillis;
        // An explicit expires_at is used as is. Otherwise expiry is now plus cache_duration in
        // milliseconds; for example, 3600 s gives now + 3,600,000 ms. The 1000L makes this long
        // arithmetic, so large durations do not overflow int.
        if (body.has("expires_at")) {
            expiresAtMillis = body.optLong("expires_at");
        } else {
            expiresAtMillis = cacheExpirationSeconds * 1000L + System.currentTimeMillis();
        }
        return new CrashSettings(expiresAtMillis, common, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        // source must be a ParcelFileDescriptor or the cast throws ClassCastException. Only its
        // raw FileDescriptor is passed on, and closing it stays with the caller.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;
        extractor.setDataSource(pfd.getFileDescriptor());
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;
        // Same cast rule as initializeExtractor, applied to metadata retrieval.
        retriever.setDataSource(pfd.getFileDescriptor());
    }

    /**
     * Always throws. isDefaultMethod here always returns false, so this base reports that no
     * method needs this path.
     */
    public Object invokeDefaultMethod(Method method, Class cls, Object obj, Object[] objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    @Override
    public od2 build(RouteInfoBinding routeInfoBinding) {
        // Kind 3 builds a loader over Uri-to-InputStream with flag 0. Every other kind builds one
        // over UrlModel-to-InputStream with flag 1.
        switch (this.kind) {
            case 3:
                return new StreamLoader(routeInfoBinding.build(Uri.class, InputStream.class), 0);
            default:
                return new StreamLoader(routeInfoBinding.build(UrlModel.class, InputStream.class), 1);
        }
    }

    @Override
    public Object zza() {
        switch (this.kind) {
            case 11: {
                // The boolean flag is boxed into a new Boolean.
                boolean zza = zzahb.zza();
                return new Boolean(zza);
            }
            case 12: {
                // Reading FlagRegistry.flags first forces that class's static initialization
                // before the flag getter runs; every later case does the same.
                List flags = FlagRegistry.flags;
                return zzahe.zza();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                // The (int) casts narrow the getter's value before boxing, so kinds 13, 19, 21,
                // 22, 24 and 25 return an Integer.
                return (int) zzags.zzam();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                return zzags.zzO();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                return zzags.zzN();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                return zzags.zzS();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                return zzags.zzG();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                return zzags.zzai();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                return (int) zzags.zzq();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                return zzags.zzg();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                return (int) zzags.zzw();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                return (int) zzags.zzz();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                return zzags.zzF();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                return (int) zzags.zzY();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                return (int) zzags.zzD();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                return zzahn.zzd();
            }
            case 27: {
                List flags = FlagRegistry.flags;
                return zzahk.zzb();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                return zzaif.zzb();
            }
            // Covers kind 29 and every kind without its own case, including 9.
            default: {
                List flags = FlagRegistry.flags;
                return zzail.zzb();
            }
        }
    }
}
