package unnamed;

/**
 * Hands out one dependency; the singleton component's providers return the same instance on
 * every call.
 */
public interface Provider {
    Object get();
}
