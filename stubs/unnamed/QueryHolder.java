package unnamed;

/** Stand-in for Firestore's SQLite statement record: SQL text and its bound arguments. */
public final class QueryHolder {
    public final int kind;
    public final String sql;
    public final Object[] args;
    public final boolean readOnly;

    public QueryHolder(int kind, String sql, Object[] args, boolean readOnly) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
        this.readOnly = readOnly;
    }
}
