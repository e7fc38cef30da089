package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Objects;

/**
 * Short name of Room's SQLiteStatementUtil.getColumnIndexOrThrow (q), with a null check (B).
 */
public final class ai0 {
   private ai0() {
   }

   public static int q(SQLiteStatement statement, String name) {
      return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
   }

   public static void B(Object value, String message) {
      Objects.requireNonNull(value, message);
   }
}
