/*
 * Home-screen widget provider for routes. onUpdate redraws each listed widget id through
 * AppUtils.updateRouteWidget. onDeleted clears each deleted widget's saved start and end entries
 * from this provider's private preferences file.
 */
package com.dormeno.subway.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppUtils;

public final class RouteAppWidget extends AppWidgetProvider {
   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      int index = 0;

      for(int count = appWidgetIds.length; index < count; ++index) {
         int appWidgetId = appWidgetIds[index];
         AppUtils.updateRouteWidget(context, appWidgetManager, appWidgetId);
      }

   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      int index = 0;

      for (int count = appWidgetIds.length; index < count; ++index) {
         int appWidgetId = appWidgetIds[index];
         // Each widget owns two keys; for example, id 7 gives "appwidget_start_7" and
         // "appwidget_end_7". Each removal uses its own editor and apply, so the two writes are
         // separate.
         SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0).edit();
         editor.remove("appwidget_start_" + appWidgetId);
         editor.apply();
         editor = context.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0).edit();
         editor.remove("appwidget_end_" + appWidgetId);
         editor.apply();
      }

   }

   /**
    * Nothing here runs for the first or last widget, because all saved state is per widget id.
    */
   @Override
   public final void onEnabled(Context context) {
   }

   @Override
   public final void onDisabled(Context context) {
   }
}
