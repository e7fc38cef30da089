package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Runs a query lambda on one of Room's connections (DBUtil.performBlocking), handing it the
 * connection as an SqlConnectionWrapper. query, execute, performBlocking and performQuery are the
 * same call under the names the callers use. contextFor gives the coroutine context Room runs the
 * database's queries in (a suspending call: the context, or COROUTINE_SUSPENDED).
 */
public final class QueryHelper {
   private QueryHelper() {
   }

   public static Object query(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return DBUtil.performBlocking(db, readOnly, inTransaction,
            connection -> block.invoke(new SqlConnectionWrapper(connection)));
   }

   public static Object execute(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return query(db, readOnly, inTransaction, block);
   }

   public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return query(db, readOnly, inTransaction, block);
   }

   public static Object performQuery(RoomDatabase db, boolean readOnly, boolean inTransaction, ValueMapper block) {
      return query(db, readOnly, inTransaction, block);
   }

   public static Object contextFor(Object database, Object completion) {
      return DBUtil.getCoroutineContext((RoomDatabase) database, false, (Continuation) completion);
   }
}
