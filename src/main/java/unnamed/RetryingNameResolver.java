/*
 * Wraps a delegate resolver and forwards shutdown, start, refresh and authority lookups to it.
 * start wraps the given listener in a ResolutionListener bound to this object before handing it to
 * the delegate. refresh also drains the sync context's executor and then queues a RefreshRunnable
 * on that executor.
 */
package unnamed;

public final class RetryingNameResolver extends ViewModelFactories {
    public static final StateKey resultListenerKey = new StateKey("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final ViewModelFactories delegate;
    public final SyncContext syncContext;
    public final SerializingExecutor backoff;

    public RetryingNameResolver(DelegateResolver delegateResolver, SyncContext syncContext, SerializingExecutor serializingExecutor) {
        this.delegate = delegateResolver;
        this.syncContext = syncContext;
        this.backoff = serializingExecutor;
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
        SyncContext syncContext = this.syncContext;
        SerializingExecutor serializingExecutor = syncContext.executor;
        // The executor is drained before the new task is queued, so the queued RefreshRunnable
        // follows any work that was already pending.
        serializingExecutor.drain();
        serializingExecutor.execute(new RefreshRunnable(syncContext, 6));
    }

    @Override
    public final void start(BundleFactory bundleFactory) {
        // The delegate never sees the caller's listener directly; results reach it through the
        // ResolutionListener.
        ResolutionListener resolutionListener = new ResolutionListener(this, bundleFactory);
        this.delegate.start(resolutionListener);
    }

    @Override
    public String getServiceAuthority() {
        return this.delegate.getServiceAuthority();
    }

    @Override
    public final String toString() {
        ToStringHelper helper = BundleUtils.toStringHelper(this);
        // Only the delegate appears in the string form.
        helper.add(this.delegate, "delegate");
        return helper.toString();
    }
}
