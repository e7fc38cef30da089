package unnamed;

import android.content.Context;

/** The user database's DAO (tb_alarm_data, tb_last_subway_data) for code that is not injected. */
public final class AlarmDatabaseProvider {
    private AlarmDatabaseProvider() {
    }

    public static StationRepository3 get(Context context) {
        return (StationRepository3) ((Module) EntryPointAccessor.get(context, AlarmEntryPoint.class)).userDao();
    }
}
