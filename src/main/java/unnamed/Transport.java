/*
 * Declares an abstract tag, stream and request factory; loading the class also builds a
 * DefaultTransport on the shared formatter.
 */
package unnamed;

public abstract class Transport {
    public abstract String getTag();

    public abstract ValueMapper createStream(IntHolder intHolder);

    public abstract Bound2 createRequest(TaggedHolder holder);

    static {
        new DefaultTransport(BoundFormatter.shared);
    }
}
