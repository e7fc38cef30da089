/*
 * Singleton function reference to CoroutineJob's registerSelectForOnJoin, taking the job, a select
 * instance and one more argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectJoinReference extends FunctionReference implements TriFunction {
    public static final SelectJoinReference INSTANCE = new SelectJoinReference(3, CoroutineJob.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectJoinReference(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineJob jobSupport = (CoroutineJob) obj;
        // The second argument must be null; anything else raises ClassCastException.
        if (obj2 != null) {
            throw new ClassCastException();
        }
        AtomicReferenceFieldUpdater updater = CoroutineJob.STATE_UPDATER;
        Object state;
        // Rereads the job state and retries while startInternal returns a negative result; a state
        // that is not an IncompleteState ends the loop by throwing.
        do {
            state = CoroutineJob.STATE_UPDATER.get(jobSupport);
            if (!(state instanceof IncompleteState)) {
                throw null;
            }
        } while (jobSupport.startInternal(state) < 0);
        // Registers a SelectJoinHandler through invokeOnCompletion, passing true.
        Checks.invokeOnCompletion(jobSupport, true, new SelectJoinHandler());
        throw null;
    }
}
