package unnamed;

public final class ModelHolder {

    public final ExpandableHost host;

    /**
     * The host is fixed at construction and never reassigned here.
     */
    public ModelHolder(ExpandableHost expandableHost) {
        this.host = expandableHost;
    }
}
