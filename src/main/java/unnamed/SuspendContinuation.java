/*
 * Continuation state for a suspending call that runs through a SuspendTarget.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object value;

    public Throwable result;

    public Object trySuspend;

    public int label;

    public int token;
    public final SuspendTarget owner;

    public SuspendContinuation(SuspendTarget owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.trySuspend = obj;
        // Setting the sign bit of token marks the call as resuming, and owner.execute is then
        // entered again with this continuation.
        this.token |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
