package unnamed;

/**
 * Stand-in for FirebaseUI's email sign-in screen state (FirebaseUI internals, not served here):
 * only the host field ConfirmClickListener 4 reads. Nothing makes one; the sign-in stand-in does
 * not open this screen.
 */
public class LoginHolder {
    public NavigationHolder host;
}
