/*
 * Wraps one Room SQLiteConnection so that it satisfies the SQLiteDatabase and SqlJetDatabase
 * interfaces at once. prepare asks the connection for a statement and wraps it in the nested
 * Statement, which likewise satisfies both statement interfaces. Every method of both classes
 * passes its call straight to the wrapped Room object, with no state, checks or conversions of its
 * own.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The connection handed to the query lambdas: Room's SQLiteConnection under every name the
 * lambdas cast it to; each statement it prepares is Room's statement under every statement name.
 */
public final class SqlConnectionWrapper implements SQLiteDatabase, SqlJetDatabase {
   /**
    * The wrapped connection. close() below closes it, so the wrapper owns its lifetime once built.
    */
   public final SQLiteConnection connection;

   public SqlConnectionWrapper(SQLiteConnection connection) {
      this.connection = connection;
   }

   @Override
   public Statement prepare(String sql) {
      // Each call makes a new wrapper; the Room statement inside is closed only through
      // Statement.close.
      return new Statement(connection.prepare(sql));
   }

   @Override
   public void close() {
      connection.close();
   }

   public static final class Statement implements SQLiteStatement, SqlJetStatement {
      public final androidx.sqlite.SQLiteStatement statement;

      public Statement(androidx.sqlite.SQLiteStatement statement) {
         this.statement = statement;
      }

      /**
       * Bind indices start at 1, as in SQLite, while the getters below read result columns from 0.
       */
      @Override
      public void bindBlob(int index, byte[] value) {
         statement.bindBlob(index, value);
      }

      @Override
      public void bindDouble(int index, double value) {
         statement.bindDouble(index, value);
      }

      @Override
      public void bindLong(int index, long value) {
         statement.bindLong(index, value);
      }

      @Override
      public void bindText(int index, String value) {
         statement.bindText(index, value);
      }

      @Override
      public void bindNull(int index) {
         statement.bindNull(index);
      }

      @Override
      public byte[] getBlob(int index) {
         return statement.getBlob(index);
      }

      @Override
      public double getDouble(int index) {
         return statement.getDouble(index);
      }

      @Override
      public long getLong(int index) {
         return statement.getLong(index);
      }

      @Override
      public String getText(int index) {
         return statement.getText(index);
      }

      @Override
      public boolean isNull(int index) {
         return statement.isNull(index);
      }

      @Override
      public int getColumnCount() {
         return statement.getColumnCount();
      }

      @Override
      public String getColumnName(int index) {
         return statement.getColumnName(index);
      }

      @Override
      public int getColumnType(int index) {
         return statement.getColumnType(index);
      }

      /**
       * Returns true while a result row is current and false once the statement is done; the
       * getters read that current row.
       */
      @Override
      public boolean step() {
         return statement.step();
      }

      @Override
      public void reset() {
         // reset rewinds the statement for another run but keeps its bindings; clearBindings below
         // is what drops them.
         statement.reset();
      }

      @Override
      public void clearBindings() {
         statement.clearBindings();
      }

      @Override
      public void close() {
         statement.close();
      }
   }
}
