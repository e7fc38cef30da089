package unnamed;

import androidx.room.RoomDatabase;

/**
 * Short name of QueryHelper.query (Room's DBUtil.performBlocking).
 */
public final class od1 {
   private od1() {
   }

   public static Object s(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return QueryHelper.query(db, readOnly, inTransaction, block);
   }
}
