package unnamed;

/**
 * Stand-in for navigation-ui's AppBarConfiguration (navigation-ui is not in this build): only the
 * fallback ConfirmClickListener 7 calls. Nothing makes one.
 */
public class DatabaseBuilder {
    public Object retry;
}
