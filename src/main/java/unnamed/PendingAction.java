/*
 * Captures a request state, a channel and a request together so that dispatchUpdate can act on all
 * three in one call.
 */
package unnamed;

public final class PendingAction {
    public final RequestState owner;
    public final ChannelHolder channel;
    public final RequestSpec request;

    public PendingAction(RequestState controller2, ChannelHolder channel2, RequestSpec request) {
        this.owner = controller2;
        this.channel = channel2;
        this.request = request;
    }

    /**
     * Marks the owner as dispatched before posting. The channel's dispatcher must be a Dispatcher,
     * or the cast throws ClassCastException.
     */
    public final void dispatchUpdate() {
        RequestState controller2 = this.owner;
        ChannelHolder channel2 = this.channel;
        RequestSpec request = this.request;
        controller2.dispatched = true;
        Dispatcher dispatcher = (Dispatcher) channel2.dispatcher;
        DispatchTask task = new DispatchTask(channel2, request, 0);
        dispatcher.post(task);
    }
}
