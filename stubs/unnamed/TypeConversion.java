package unnamed;

/** Stand-in for a registered type conversion of a converter registry: from one class to another. */
public final class TypeConversion {
    public Class from;
    public Class to;
}
