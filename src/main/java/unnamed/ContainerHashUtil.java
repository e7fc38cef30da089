/*
 * Static forwarders with no state: each passes its context, widget manager and widget id unchanged
 * to TimeWidgetUpdater.updateRealtimeWidget, so callers may use whichever name they expect.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Refreshes one realtime widget (update and updateAppWidget are the same call).
 */
public final class ContainerHashUtil {
   private ContainerHashUtil() {
   }

   public static void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
      TimeWidgetUpdater.updateRealtimeWidget(context, appWidgetManager, appWidgetId);
   }

   public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
      TimeWidgetUpdater.updateRealtimeWidget(context, appWidgetManager, appWidgetId);
   }
}
