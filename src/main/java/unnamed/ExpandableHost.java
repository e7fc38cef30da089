package unnamed;

/**
 * A host whose content a holder keeps (the transient bar of a snackbar in the library code);
 * it has no members of its own.
 */
public interface ExpandableHost {
}
