package unnamed;

import android.content.Context;

/**
 * Merged static helpers: the station stored for a realtime widget (the preference its configure
 * screen writes).
 */
public final class TaskPriority {
   private TaskPriority() {
   }

   public static String getStationCode(Context context, int appWidgetId) {
      return context.getSharedPreferences("com.dormeno.subway.ui.widget.RealtimeAppWidget", 0)
            .getString("appwidget_realtime_" + appWidgetId, null);
   }
}
