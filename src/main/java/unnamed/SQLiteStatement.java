package unnamed;

/**
 * SqlStatement under another name.
 */
public interface SQLiteStatement extends SqlStatement {
}
