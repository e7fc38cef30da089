package unnamed;

/**
 * A call kept for later: its source applied to its argument (SwitchProvider kind 28).
 */
public final class DeferredCall {
    public Source source;
    public Object argument;

    public interface Source {
        Object resolve(Object argument);
    }
}
