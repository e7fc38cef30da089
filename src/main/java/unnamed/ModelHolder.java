/*
 * Pairs an ExpandableHost with a mutable cached value slot.
 */
package unnamed;

public final class ModelHolder {

    public final ExpandableHost host;
    public Object cachedValue;

    public ModelHolder(ExpandableHost expandableHost) {
        this.host = expandableHost;
    }
}
