package unnamed;

/**
 * Builds a screen's view holder on demand, as SwitchProvider does for the same case number
 * (ItxTimetableActivity passes 19).
 */
public final class ActivityBindingProvider implements ValueProvider {
    private final SwitchProvider provider;

    public ActivityBindingProvider(Object target, int classId) {
        this.provider = new SwitchProvider(target, classId);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
