package unnamed;

/**
 * A user-database statement with one long argument; case 5 (AppHelpers.scheduleArriveAlarm)
 * deletes the alarm with that id once it is set.
 */
public final class LongArgLambda implements ValueMapper {
    public final long arg;
    public final int kind;

    public LongArgLambda(long arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare("DELETE FROM tb_alarm_data WHERE id = ?");
        try {
            statement.bindLong(1, arg);
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
