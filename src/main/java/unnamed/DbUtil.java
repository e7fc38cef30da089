/*
 * Runs a block on the Room database by passing all four arguments unchanged to QueryHelper.query
 * and returning its result.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * QueryHelper.query under another name.
 */
public final class DbUtil {
   private DbUtil() {
   }

   public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return QueryHelper.query(db, readOnly, inTransaction, block);
   }
}
