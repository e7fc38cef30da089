package unnamed;

/**
 * The activity base under the name several screens use (see {@link ActivityBase}). Made with a
 * kind, it also injects the screen as its generated base does: kind 0 MainActivity, 1
 * RealtimeListActivity (ActivityInjector kinds 7 and 9), with the activity's component made once.
 */
public abstract class BaseActivity extends ActivityBase implements GeneratedComponent {
    public boolean injected;
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;

    protected BaseActivity() {
    }

    protected BaseActivity(int kind) {
        addOnContextAvailableListener(new ActivityInjector(this, kind == 0 ? 7 : 9));
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
