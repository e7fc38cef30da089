package unnamed;

/** Stand-in for Firestore's SQLite persistence: runs one write statement with its arguments. */
public interface SqlExecutor {
    void execute(String sql, Object[] args);
}
