package unnamed;

/**
 * A credential could not be created (ExecutorTask kind 2).
 */
public final class CredentialCreateError extends CredentialErrorBase {
    public CredentialCreateError(CharSequence message, String type) {
        super(message, type);
    }
}
