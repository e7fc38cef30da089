package unnamed;

/** One registered conversion from fromType to toType, as Graph.findAssignable reads it. */
public final class SubtypeEntry {
    public final Class fromType;
    public final Class toType;

    public SubtypeEntry(Class fromType, Class toType) {
        this.fromType = fromType;
        this.toType = toType;
    }
}
