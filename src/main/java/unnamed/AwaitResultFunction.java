/*
 * Unwraps the outcome of an await: it null-checks the job passed as the first argument and returns
 * the third argument, unless that value is a CompletionFailure, in which case that failure's cause
 * is thrown instead. One shared INSTANCE is built with arity 3 and the owner, name and signature
 * handed to the superclass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitResultFunction extends wa1 implements TriFunction {

    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, CoroutineJob.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object val) {
        CoroutineJob job = (CoroutineJob) p0;
        AtomicReferenceFieldUpdater updater = CoroutineJob.updater;
        // Throws NullPointerException for a null job before the result is looked at.
        job.getClass();
        // The cause is rethrown, not the CompletionFailure wrapper, so callers see the original
        // throwable.
        if (val instanceof CompletionFailure) {
            throw sneakyThrow(((CompletionFailure) val).cause);
        }
        return val;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked and unchecked throwables both escape
        // unwrapped; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
