package unnamed;

/**
 * A prepared statement of Room's connection (androidx.sqlite.SQLiteStatement); getString and
 * bindString are its getText and bindText.
 */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
   default String getString(int index) {
      return getText(index);
   }

   default void bindString(int index, String value) {
      bindText(index, value);
   }
}
