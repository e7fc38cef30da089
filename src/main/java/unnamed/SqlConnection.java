package unnamed;

/**
 * Room's SQLiteConnection under another name (the same thing as SqlDatabase).
 */
public interface SqlConnection extends SqlDatabase {
}
