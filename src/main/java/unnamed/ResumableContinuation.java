/*
 * Runs one flow callback in one of three ways, chosen by kind at construction, with target cast to
 * the type that kind expects. Kind 0 ignores the emitted value and starts a sync on a SyncEngine
 * unless its current state is a Failure. Kind 1 forwards the value to a ValueCollector. Any other
 * kind treats the value as a ChannelState: it installs the state on a Subscriber, flushes if a
 * flush was pending, and emits the state's header key as a GENERAL chunk. In each branch a
 * suspended inner call is passed up as COROUTINE_SUSPENDED; otherwise the unit value is returned.
 */
package unnamed;

import kotlin.Unit;

public final class ResumableContinuation implements FlowCollector2 {
    public final int kind;
    public final Object target;

    public ResumableContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj, Continuation2 continuation2) {
        Object unit;
        switch (this.kind) {
            case 0:
                SyncEngine syncEngine = (SyncEngine) this.target;
                if (syncEngine.state.current() instanceof Failure) {
                    return UnitValue.INSTANCE;
                }
                unit = SyncEngine.runSync(syncEngine, true, continuation2);
                if (unit == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                return UnitValue.INSTANCE;
            case 1:
                unit = ((ValueCollector) this.target).collect(obj, continuation2);
                if (unit == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                return UnitValue.INSTANCE;
            default:
                ChannelState channelState = (ChannelState) obj;
                Subscriber subscriber = (Subscriber) this.target;
                channelState.getClass();
                subscriber.channel = channelState;
                if (subscriber.pending) {
                    subscriber.pending = false;
                    subscriber.flush();
                }
                unit = Subscriber.emit(subscriber, channelState.header.key, ChunkType.GENERAL, continuation2);
                if (unit == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                return UnitValue.INSTANCE;
        }
    }
}
