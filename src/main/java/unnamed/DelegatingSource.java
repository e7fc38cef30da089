/*
 * Forwards fetch and getScope to a single delegate chosen by mode: 0 means the delegate is a
 * QueryExecutor, and any other value means a TransactionRunner.
 */
package unnamed;

public final class DelegatingSource implements QueryRunner, DatabaseHolder {
    public final int mode;
    public final Object delegate;

    /**
     * The object must match the mode, or the casts in fetch and getScope throw ClassCastException
     * on first use.
     */
    public DelegatingSource(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    @Override
    public final Object fetch(String str, ValueMapper valueMapper, CoroutineContinuation continuation) {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((QueryExecutor) obj).fetch(str, valueMapper, continuation);
            default:
                return ((TransactionRunner) obj).fetch(str, valueMapper, continuation);
        }
    }

    @Override
    public final SqlDatabase getScope() {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((QueryExecutor) obj).database;
            default:
                return ((TransactionRunner) obj).database;
        }
    }
}
