// Stand-in holders for library internals merged into app classes (see the comment below); no job reaches them.
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 * Holders for the shortened names used by the library pieces merged into RouteBuilder: the event
 * uploader of Google's data transport (uploadEvents), Crashlytics' cached settings
 * (loadCachedSettings, getCurrentSettings) and Firestore's component getters (getLocalStore,
 * getSyncEngine). Only the members those methods touch are here; nothing in the app starts those
 * methods, so these hold values and do no work of their own.
 */

/** Transport context: backend name and extras. */
final class en {
    String a;
    byte[] b;
}

/** Synchronization guard that runs a critical section. */
class zb3 {
    Object P(Object criticalSection) {
        return null;
    }
}

/** Transport backend. */
interface a14 {
}

/** Backend registry. */
class mc2 {
    a14 a(String name) {
        return null;
    }
}

/** Uploader steps run under the guard. */
final class v44 {
    v44(RouteBuilder uploader, en context, int step) {
    }
}

final class t44 {
    t44(zb3 guard, int step) {
    }
}

final class t40 {
    t40(int step, RouteBuilder uploader, Object value) {
    }
}

final class fl0 {
    fl0(RouteBuilder uploader, Iterable events, en context, long wait) {
    }
}

final class hh1 {
    hh1(RouteBuilder uploader, int step) {
    }
}

final class xa0 {
    xa0(RouteBuilder uploader, long wait, en context) {
    }
}

/** Work scheduler. */
class g35 {
    void a(en context, int attempt, boolean force) {
    }
}

/** Persisted event. */
final class rm {
    wl c;
}

/** Client metrics. */
final class f10 {
}

/** Payload encoding name. */
final class su0 {
    final String name;

    su0(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof su0 && ((su0) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}

/** Encoded payload. */
final class mu0 {
    final su0 a;
    final byte[] b;

    mu0(su0 encoding, byte[] bytes) {
        a = encoding;
        b = bytes;
    }
}

/** Event internal. */
final class wl {
    String a;
    Integer b;
    mu0 c;
    Long d;
    Long e;
    Map f = new HashMap();
    Integer g;
    byte[] i;
    byte[] j;

    String a(String key) {
        return (String) f.get(key);
    }

    Integer b(String key) {
        String value = (String) f.get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }
}

/** Event internal builder. */
final class vl {
    String a;
    mu0 e;
    long f;
    long g;
    Map h;

    wl b() {
        wl event = new wl();
        event.a = a;
        event.c = e;
        event.d = f;
        event.e = g;
        event.f = h;
        return event;
    }
}

/** The payload encoder. */
final class bx2 {
    static InputHandler a;
}

/** CCT backend. */
class gx implements a14 {
    URL d;
    p03 e;
    p03 f;

    wl a(wl event) {
        return event;
    }

    static URL b(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}

/** QoS tier. */
final class uy2 {
    static final uy2 DEFAULT = new uy2();
}

/** Android client info. */
final class dk {
    dk(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild,
            String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
    }
}

/** Client info. */
final class gk {
    gk(dk androidInfo) {
    }
}

/** Network type by number. */
final class zj2 {
    static final HashMap a = new HashMap();
}

/** Mobile subtype by number. */
final class yj2 {
    static final HashMap a = new HashMap();
}

/** External request context, privacy context, product id origin and compliance data. */
final class zl {
    zl(Integer productId) {
    }
}

final class am {
    am(zl requestContext) {
    }
}

final class v30 {
    static final v30 EVENT_OVERRIDE = new v30();
}

final class hk {
    hk(am privacyContext) {
    }
}

/** Experiment ids. */
final class yl {
    yl(byte[] clearIds, byte[] encryptedIds) {
    }
}

/** Log event, log request and batched log request. */
final class mm {
    mm(long eventTimeMs, Integer code, hk complianceData, long eventUptimeMs, byte[] sourceExtension,
            String sourceExtensionJson, long timezoneOffsetSeconds, pm networkInfo, yl experimentIds) {
    }
}

final class nm {
    nm(long requestTimeMs, long requestUptimeMs, gk clientInfo, Integer logSource, String logSourceName,
            java.util.ArrayList logEvents) {
    }
}

final class fk {
    fk(java.util.ArrayList requests) {
    }
}

/** CCT destination read from the extras. */
final class jv {
    String a;
    String b;

    static jv a(byte[] extras) {
        throw new IllegalArgumentException("Unable to read the destination.");
    }
}

/** HTTP request, sender and response. */
final class ld {
    final URL a;
    final Object c;
    final Object d;

    ld(URL url, fk batch, String apiKey, int kind) {
        a = url;
        c = batch;
        d = apiKey;
    }
}

final class u6 {
    u6(gx backend, int kind) {
    }

    fx c(ld request) throws IOException {
        throw new IOException("No transport backend.");
    }
}

final class fx {
    long a;
    int b;
    Object c;
}

/** Backend response: kind and next request wait. */
final class ek {
    final int a;
    final long b;

    ek(int kind, long nextRequestWaitMillis) {
        a = kind;
        b = nextRequestWaitMillis;
    }
}

/** Transport log helpers. */
final class dd1 {
    static String R(String tag) {
        return "TRuntime." + tag;
    }

    static void B(Object arg, String tag, String format) {
        Log.d(R(tag), String.format(format, arg));
    }

    static void D(Exception e, String tag, String message) {
        Log.e(R(tag), message, e);
    }
}

/** Crashlytics settings: expiry time in c. */
final class ei3 {
    long c;
}

/** Cached settings file. */
class hh {
    JSONObject A() {
        return null;
    }
}

/** Settings JSON parser. */
class al4 {
    ei3 F(JSONObject json) {
        return new ei3();
    }
}

/** Firestore local store and sync engine. */
final class bv1 {
}

final class cv1 {
}

/** Network connection info of an event. */
final class pm {
    pm(zj2 networkType, yj2 subtype) {
    }
}
