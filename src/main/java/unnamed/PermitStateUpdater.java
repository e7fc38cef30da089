/*
 * Implements SemaphoreBase's acquire and release on an int field of PermitNode through an atomic
 * field updater: acquiring succeeds only by swapping 0 for -1, and releasing writes 0 back
 * unconditionally.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class PermitStateUpdater extends SemaphoreBase {
    public final AtomicIntegerFieldUpdater stateUpdater;

    public PermitStateUpdater(AtomicIntegerFieldUpdater updater) {
        this.stateUpdater = updater;
    }

    @Override
    public final boolean tryAcquire(PermitNode atomicRef) {
        return stateUpdater.compareAndSet(atomicRef, 0, -1);
    }

    @Override
    public final void releasePermit(PermitNode atomicRef) {
        stateUpdater.set(atomicRef, 0);
    }
}
