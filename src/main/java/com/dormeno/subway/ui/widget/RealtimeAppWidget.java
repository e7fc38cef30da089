/*
 * Home-screen widget provider for realtime data. onUpdate redraws each listed widget id through
 * ContainerHashUtil.update. onDeleted removes each deleted widget's saved entry from this
 * provider's own preferences file.
 */
package com.dormeno.subway.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.ContainerHashUtil;

public final class RealtimeAppWidget extends AppWidgetProvider {
   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      int count = appWidgetIds.length;

      for(int index = 0; index < count; ++index) {
         int appWidgetId = appWidgetIds[index];
         ContainerHashUtil.update(context, appWidgetManager, appWidgetId);
      }

   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      int count = appWidgetIds.length;

      for(int index = 0; index < count; ++index) {
         int appWidgetId = appWidgetIds[index];
         // The key is per widget; for example, id 42 gives "appwidget_realtime_42". Mode 0 opens
         // the file privately, and apply writes in the background without blocking.
         SharedPreferences.Editor editor = context.getSharedPreferences("com.dormeno.subway.ui.widget.RealtimeAppWidget", 0).edit();
         editor.remove("appwidget_realtime_" + appWidgetId);
         editor.apply();
      }

   }

   /**
    * Nothing is shared across instances, so there is no setup when the first widget appears or
    * cleanup when the last one goes.
    */
   @Override
   public final void onEnabled(Context context) {
   }

   @Override
   public final void onDisabled(Context context) {
   }
}
