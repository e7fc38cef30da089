package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app settings, one SharedPreferences file. The screens read most keys straight from the
 * file (prefs, preferences and sharedPreferences are that one file): show_weather, walk_speed,
 * choose_language, real_view_type, close_link_notice_id, enotice_not_show_*, permission_check,
 * select_last_station, last_map_*. The accessors below cover the other settings.
 */
public class PreferenceStore {
    public static final String FILE_NAME = "com.dormeno.subway_preferences";
    public static final String KEY_REGION_CODE = "region_code";
    public static final String KEY_NORMAL_ORDER = "normal_order";
    public static final String KEY_ALARM_ON = "last_alarm_on";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_USER_ID = "user_id";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /** The chosen metro region: Se (default), Bs, Dg, Dj or Gj. */
    public String getRegionCode() {
        return prefs.getString(KEY_REGION_CODE, "Se");
    }

    public void setRegionCode(String regionCode) {
        prefs.edit().putString(KEY_REGION_CODE, regionCode).apply();
    }

    public String getRegion() {
        return getRegionCode();
    }

    public String getCity() {
        return getRegionCode();
    }

    public String getStationName() {
        return getRegionCode();
    }

    /** Up-direction first (default); off swaps previous/next and up/down everywhere. */
    public boolean isNormalOrder() {
        return prefs.getBoolean(KEY_NORMAL_ORDER, true);
    }

    public void setNormalOrder(boolean normalOrder) {
        prefs.edit().putBoolean(KEY_NORMAL_ORDER, normalOrder).apply();
    }

    public boolean isDefaultOrder() {
        return isNormalOrder();
    }

    public boolean isDefaultDirection() {
        return isNormalOrder();
    }

    public boolean isDefaultTheme() {
        return isNormalOrder();
    }

    public boolean isRtl() {
        return isNormalOrder();
    }

    /** The daily last-train notice is on. */
    public boolean isAlarmOn() {
        return prefs.getBoolean(KEY_ALARM_ON, false);
    }

    public boolean getLastAlarmOn() {
        return isAlarmOn();
    }

    public void setAlarm(boolean on) {
        prefs.edit().putBoolean(KEY_ALARM_ON, on).apply();
    }

    /**
     * The photo server's token of this user: made once (a random id) and kept, since the server
     * knows a user only by it.
     */
    public String getToken() {
        String token = prefs.getString(KEY_ACCESS_TOKEN, "");
        if (token.isEmpty()) {
            token = java.util.UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ACCESS_TOKEN, token).apply();
        }
        return token;
    }

    public String getAccessToken() {
        return getToken();
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }
}
