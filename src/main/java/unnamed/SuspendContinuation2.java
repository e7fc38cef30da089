/*
 * Continuation that keeps an owner's suspended state in tag, state, result and label between
 * resumptions.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendFunction owner;
    public String tag;
    public ValueMapper state;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendFunction suspendFunction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the owner's invoke with this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, null, this);
    }
}
