/*
 * Exception that carries a message and a credential error type string, built from a numeric code,
 * an explicit non-empty type, or a CharSequence message.
 */
package unnamed;

public final class CredentialException extends CredentialErrorBase {
    public CredentialException(String str, int i) {
        // Maps the code to a type: 2 gives TYPE_INTERRUPTED, 4 TYPE_UNKNOWN, 6 TYPE_NO_CREDENTIAL,
        // and any other value TYPE_USER_CANCELED.
        super(str, i != 2 ? i != 4 ? i != 6 ? "android.credentials.GetCredentialException.TYPE_USER_CANCELED" : "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" : "android.credentials.GetCredentialException.TYPE_UNKNOWN" : "android.credentials.GetCredentialException.TYPE_INTERRUPTED");
    }

    public CredentialException(String str, String str2) {
        super(str2, str);
        // The first parameter is the type and is passed second to the base; an empty type is
        // rejected through ArgumentChecks.fail.
        if (str.length() <= 0) {
            ArgumentChecks.fail("type must not be empty");
            throw null;
        }
    }

    public CredentialException(CharSequence charSequence, String str) {
        super(charSequence, str);
    }
}
