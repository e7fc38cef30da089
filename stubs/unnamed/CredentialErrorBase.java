package unnamed;

/** Stand-in for the credential-request error base of the sign-in libraries (not served here): a message and an error type. */
public class CredentialErrorBase extends Exception {
    public final String type;

    public CredentialErrorBase(CharSequence message, String type) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
