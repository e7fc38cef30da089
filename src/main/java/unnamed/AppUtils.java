package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Checks under another name; updateRouteWidget refreshes one route widget.
 */
public final class AppUtils extends Checks {
   public static void updateRouteWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
      TimeWidgetUpdater.updateRouteWidget(context, appWidgetManager, appWidgetId);
   }
}
