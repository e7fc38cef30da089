package unnamed;

/**
 * A user-database statement on one row id; queryType 4 deletes the bookmark with that id.
 */
public final class IdDbTask implements ValueMapper {
    public final long id;
    public final int queryType;

    public IdDbTask(long id, int queryType) {
        this.id = id;
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).compileStatement("DELETE FROM tb_bookmark WHERE bookmark_id = ?");
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
