package unnamed;

/** A node of a found route; value holds the station it stands for. */
public final class RequestWrapper {
    public final Object value;

    public RequestWrapper(Object value) {
        this.value = value;
    }
}
