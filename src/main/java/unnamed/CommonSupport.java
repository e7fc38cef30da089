package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Checks under another name; updateAppWidget refreshes one route widget.
 */
public final class CommonSupport extends Checks {
   public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
      TimeWidgetUpdater.updateRouteWidget(context, appWidgetManager, appWidgetId);
   }
}
