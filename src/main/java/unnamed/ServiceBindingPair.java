/*
 * Holds a KClassTypeName and a ValueMapper together in two final fields.
 */
package unnamed;

public final class ServiceBindingPair {
    public final KClassTypeName first;
    public final ValueMapper second;

    public ServiceBindingPair(KClassTypeName kClassName, ValueMapper valueMapper) {
        this.first = kClassName;
        this.second = valueMapper;
    }
}
