/*
 * Handles home-screen widget events: each update passes every widget id, with the context and
 * manager, to TimeWidgetUpdater. Deleting widgets removes each one's appwidget_time_ entry from
 * the preference file named after this class.
 */
package com.dormeno.subway.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.TimeWidgetUpdater;

public final class TimeAppWidget extends AppWidgetProvider {

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            // Mode 0 is MODE_PRIVATE, and the key joins a fixed prefix with the widget id, for
            // example appwidget_time_7.
            SharedPreferences.Editor edit = context.getSharedPreferences(TimeAppWidget.class.getName(), 0).edit();
            edit.remove("appwidget_time_" + i);
            edit.apply();
        }
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            TimeWidgetUpdater.updateAppWidget(context, appWidgetManager, i);
        }
    }
}
