package unnamed;

/**
 * Where a view-model posts work to run later (SwitchProvider kind 23).
 */
public interface CallbackHandle {
    void post(Runnable task);
}
