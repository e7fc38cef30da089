package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Runs a query lambda on one of Room's connections (DBUtil.performBlocking), handing it the
 * connection as an SqlConnectionWrapper. query, execute, performBlocking and performQuery are the
 * same call under the names the callers use. contextFor gives the coroutine context Room runs the
 * database's queries in (a suspending call: the context, or COROUTINE_SUSPENDED). readEntry,
 * buildIndex and hexOf serve ViewModelInitializer's zip scan (case 3).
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

   /** Reads one central directory entry: its name and the offset of its local header. */
   static LocalHeader readEntry(ZipReader reader) throws IOException {
      if (reader.readIntLe() != 0x02014b50) {
         throw new IOException("bad zip: central directory entry expected");
      }
      reader.skip(24L);
      int nameLength = reader.readShortLe() & 0xffff;
      int extraLength = reader.readShortLe() & 0xffff;
      int commentLength = reader.readShortLe() & 0xffff;
      reader.skip(8L);
      long offset = reader.readIntLe() & 0xffffffffL;
      ZipPath path = new ZipPath(FileLoader.ROOT.name + reader.readText(nameLength));
      reader.skip(extraLength + commentLength);
      return new LocalHeader(path, offset);
   }

   /** The entries by path, in their order. */
   static LinkedHashMap buildIndex(List entries) {
      LinkedHashMap index = new LinkedHashMap<>();
      for (Object entry : entries) {
         index.put(((LocalHeader) entry).path, entry);
      }
      return index;
   }

   static String hexOf(int value) {
      return "0x" + Integer.toHexString(value);
   }
}
