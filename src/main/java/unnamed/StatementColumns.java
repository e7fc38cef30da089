package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookup by name on a prepared statement (Room's SQLiteStatementUtil.getColumnIndexOrThrow).
 */
public final class StatementColumns {
   private StatementColumns() {
   }

   public static int getColumnIndex(SQLiteStatement statement, String name) {
      return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
   }
}
