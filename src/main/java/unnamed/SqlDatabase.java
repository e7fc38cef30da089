package unnamed;

/**
 * Room's connection (androidx.sqlite.SQLiteConnection) as the query lambdas see it;
 * compileStatement is prepare.
 */
public interface SqlDatabase extends androidx.sqlite.SQLiteConnection {
   @Override
   SqlStatement prepare(String sql);

   default SqlStatement compileStatement(String sql) {
      return prepare(sql);
   }
}
