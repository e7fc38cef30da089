package unnamed;

/**
 * Wraps a single ProviderCredential, which is set once at construction.
 */
public final class ProviderHolder {
    public final ProviderCredential delegate;

    public ProviderHolder(ProviderCredential completable) {
        this.delegate = completable;
    }
}
