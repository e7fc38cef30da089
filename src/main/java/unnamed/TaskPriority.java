package unnamed;

import android.content.Context;

/**
 * Merged static helpers: the station stored for a realtime widget (the preference its configure
 * screen writes); addSuppressed and resolve for ViewModelInitializer's library cases 3 and 11.
 */
public final class TaskPriority {
   private TaskPriority() {
   }

   public static String getStationCode(Context context, int appWidgetId) {
      return context.getSharedPreferences("com.dormeno.subway.ui.widget.RealtimeAppWidget", 0)
            .getString("appwidget_realtime_" + appWidgetId, "");
   }

   public static void addSuppressed(Throwable error, Throwable suppressed) {
      error.addSuppressed(suppressed);
   }

   /** The descriptor with its type parameters resolved: these stand-ins carry none, so itself. */
   static Object resolve(GeneratedDescriptor descriptor, Object[] typeParameters) {
      return descriptor;
   }
}
