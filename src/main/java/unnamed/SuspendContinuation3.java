/*
 * Continuation that stores the suspended state of owner.runStateMachine between suspensions; the
 * public fields hold values the state machine keeps across resumes, and label records where to
 * continue.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {

    public final SuspendOwner owner;

    public SuspendContinuation3(SuspendOwner owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    public boolean started;

    public Object pendingState;

    public SuspendContext context;

    public Object pendingValue;

    public ScopeType scope;

    public ListRef firstStep;

    public ListRef secondStep;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that tells the state
        // machine it is being resumed with this continuation, so it reuses this object instead of
        // allocating a new one.
        label |= Integer.MIN_VALUE;
        return owner.runStateMachine(false, null, this);
    }

}
