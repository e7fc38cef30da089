package unnamed;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged static helpers: column lookup by name on a prepared statement (Room's
 * SQLiteStatementUtil.getColumnIndexOrThrow), the Firestore instance, a main-thread handler, an
 * assertion, the distance between two points, and the station nearest to a location.
 */
public final class CursorUtil {
   private CursorUtil() {
   }

   public static int getColumnIndex(SQLiteStatement statement, String name) {
      return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
   }

   public static int columnIndex(SQLiteStatement statement, String name) {
      return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
   }

   public static FirebaseFirestore getFirestore() {
      return FirebaseFirestore.getInstance();
   }

   public static FirebaseFirestore instance() {
      return FirebaseFirestore.getInstance();
   }

   public static Handler createHandler(Looper looper) {
      return HandlerCompat.createAsync(looper);
   }

   public static void hardAssert(boolean condition, String format, Object... args) {
      if (!condition) {
         throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
      }
   }

   /**
    * Straight-line distance between two points in the plane of their coordinates.
    */
   public static double distance(PointF from, PointF to) {
      return Math.hypot(to.x - from.x, to.y - from.y);
   }

   /**
    * The station of the region nearest to the location, or null when the region has none. The
    * stations are looked up in a box around the location that widens until it holds one.
    */
   public static StationEntity findNearestStation(Object stationDao, String region, double latitude, double longitude) {
      for (double half : new double[]{0.01, 0.05, 0.2, 1.0, 5.0}) {
         List<StationEntity> stations = ((StationDao) stationDao).getStationsInArea(region,
               latitude - half, latitude + half, longitude + half, longitude - half);
         if (stations != null && !stations.isEmpty()) {
            ArrayList<StationEntity> sorted = new ArrayList<>(stations);
            sorted.sort(new StationDistanceComparator(latitude, longitude));
            return sorted.get(0);
         }
      }
      return null;
   }

   /** The other case of a rune (the regular-expression engine's simple case fold), or the rune itself. */
   public static int foldCase(int rune) {
      int lower = Character.toLowerCase(rune);
      return lower != rune ? lower : Character.toUpperCase(rune);
   }

   /** Crashlytics' check that crash handling runs off the main thread; logs when it does not. */
   public static void checkBackgroundThread() {
      if (Looper.getMainLooper() == Looper.myLooper()) {
         android.util.Log.w("FirebaseCrashlytics", "Crash handling on the main thread");
      }
   }
}
