package unnamed;

/**
 * Injects an activity when its context becomes available; kind numbers as in
 * {@link ActivityInjector} (3 IntroActivity, 5 LastSubwayNotiActivity).
 */
public final class ContextAvailableInjector implements ContextAvailableListener {
    public final ActivityInjector injector;

    public ContextAvailableInjector(ActivityBase activity, int kind) {
        injector = new ActivityInjector(activity, kind);
    }

    @Override
    public void injectComponent(AvailableContext availableContext) {
        injector.injectComponent(availableContext);
    }
}
