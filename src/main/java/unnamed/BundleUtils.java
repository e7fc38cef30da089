package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Merged static helpers: a list of the given values (asList, listOf), a list built item by item
 * (newBuilder, then build), and the start and end stations stored for a route widget (the
 * preferences its configure screen writes).
 */
public final class BundleUtils {
   private BundleUtils() {
   }

   public static <T> List<T> asList(T... elements) {
      return ArraysKt.asList(elements);
   }

   public static <T> List<T> listOf(T... elements) {
      return ArraysKt.asList(elements);
   }

   public static <T> ListBuilder<T> newBuilder() {
      return new ListBuilder<>();
   }

   public static <T> List<T> build(ListBuilder<T> builder) {
      return builder.build();
   }

   public static String getStartCode(Context context, int appWidgetId) {
      return context.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0)
            .getString("appwidget_start_" + appWidgetId, "");
   }

   public static String getEndCode(Context context, int appWidgetId) {
      return context.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0)
            .getString("appwidget_end_" + appWidgetId, "");
   }
}
