package unnamed;

/**
 * Told when a credential request fails (ExecutorTask kind 3).
 */
public interface CredentialRequestCallback {
    void onError(CredentialErrorBase error);
}
