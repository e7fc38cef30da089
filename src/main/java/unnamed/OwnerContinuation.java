/*
 * Holds the suspended state of SyncEngine.sync together with the engine it belongs to: resuming
 * stores the result, sets bit 31 of label, and calls sync again on owner with this object.
 */
package unnamed;

public final class OwnerContinuation extends SuspendContinuation {

    public SyncEngine engine;
    public SyncTarget target;
    public boolean started;
    public Object result;
    public int label;
    public final SyncEngine owner;

    public OwnerContinuation(SyncEngine syncEngine, Continuation2 continuation2) {
        super(continuation2);
        this.owner = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SyncEngine.sync(owner, false, this);
    }
}
