package unnamed;

/**
 * SqlDatabase under another name.
 */
public interface SQLiteDatabase extends SqlDatabase {
   @Override
   SQLiteStatement prepare(String sql);
}
