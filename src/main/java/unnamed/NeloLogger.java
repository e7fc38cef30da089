/*
 * Sends warning-level log messages as JSON POST requests to a remote log collection endpoint. The
 * constructor gathers fixed parameters into a map: token, project version, package name, app
 * version and key id. Each message copies that map into its JSON body. Requests use a client built
 * from the shared client's builder with a one-second setting applied, and they are dispatched
 * through a RealCall with a callback object that holds the body.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.naver.maps.map.internal.http.NativeHttpRequest;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

public final class NeloLogger extends ViewModelProviderUtil {
   public static final MediaType JSON_MEDIA_TYPE;
   public final HashMap defaultParams;
   public final OkHttpClient httpClient;

   public NeloLogger(Context context, String ncpKeyId) {
      super(9);
      String packageName = context.getPackageName();
      // Kept when the package lookup fails.
      String versionName = "x.x";

      try {
         versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         // keeps the default version name
      }

      this.defaultParams = new HashMap();
      OkHttpClient.Builder builder = SharedHttpClient.get().b();
      builder.a(1L, TimeUnit.SECONDS);
      this.httpClient = new OkHttpClient(builder);
      // Hyphens become dots, so "1.2-beta" is sent as "1.2.beta".
      String appVersion = versionName.replace("-", ".");
      HashMap params = this.defaultParams;
      params.put("txtToken", "YOUR_NELO_TXT_TOKEN");
      params.put("projectVersion", "3.23.0");
      params.put("appName", packageName);
      params.put("appVersion", appVersion);
      params.put("ncpKeyId", ncpKeyId);
   }

   @Override
   public final void logMessage(String message) {
      // The body starts as a copy of the default parameters, and the message is stored under both
      // mapTypeId and body.
      JSONObject body = new JSONObject(this.defaultParams);

      try {
         body.put("mapTypeId", message);
         body.put("body", message);
         body.put("logLevel", "WARN");
      } catch (JSONException e) {
         ViewBinderHelper.log("[HTTP] Nelo message put exception: %s", e.getMessage());
      }

      Request.Builder builder = new Request.Builder();
      builder.c("https://kr-col-ext.nelo.navercorp.com/_store");
      String userAgent = NativeHttpRequest.b;
      builder.c.a("User-Agent", userAgent);
      builder.c.a("Referer", "client://NaverMapSDK");
      String json = body.toString();
      builder.b("POST", RequestBody.Companion.a(json, JSON_MEDIA_TYPE));
      Request request = new Request(builder);
      OkHttpClient client = this.httpClient;
      new RealCall(client, request).m(new DynamicHolder(body, 25));
   }

   static {
      // JSON_MEDIA_TYPE stays null if the media type string is rejected.
      MediaType type = null;

      try {
         type = MediaType.Companion.a("application/json");
      } catch (IllegalArgumentException e) {
         // leaves the media type unset
      }

      JSON_MEDIA_TYPE = type;
   }
}
