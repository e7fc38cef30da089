package unnamed;

/** Stand-in for the default Firestore value transport made when Transport loads (Firestore is not served here); it does nothing. */
public final class DefaultTransport {
    public final BoundFormatter formatter;

    public DefaultTransport(BoundFormatter formatter) {
        this.formatter = formatter;
    }
}
