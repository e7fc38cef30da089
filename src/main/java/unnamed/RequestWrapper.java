package unnamed;

/** A node of a found route; value holds the station it stands for. */
public final class RequestWrapper {
    public final Object value;

    public RequestWrapper(Object value) {
        this.value = value;
    }

    /** A pair as value (a class-path root and its path, ViewModelInitializer case 3). */
    public RequestWrapper(Object first, Object second) {
        this(new kotlin.Pair<>(first, second));
    }
}
