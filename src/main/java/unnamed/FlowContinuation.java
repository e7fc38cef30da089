/*
 * Holds the suspended state of QueryHelper.collect: resuming stores the result, sets bit 31 of
 * label while keeping the lower bits, and calls collect again with this object.
 */
package unnamed;

public final class FlowContinuation extends SuspendContinuation {

    public FlowSource source;
    public FlowCallback callback;
    public boolean started;
    public Object result;
    public int label;

    public FlowContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return QueryHelper.collect(null, false, null, this);
    }
}
