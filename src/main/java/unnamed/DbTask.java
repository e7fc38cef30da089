package unnamed;

/**
 * A user-database statement without arguments, chosen by queryType: 16 empties
 * tb_last_subway_data, 17 empties tb_alarm_data. Runs on the SqlDatabase it is given.
 */
public final class DbTask implements ValueMapper {
    public final int queryType;

    public DbTask(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object connection) {
        String sql = queryType == 16 ? "DELETE FROM tb_last_subway_data" : "DELETE FROM tb_alarm_data";
        SqlStatement statement = ((SqlDatabase) connection).compileStatement(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
