package unnamed;

/**
 * An item that names itself by an identifier.
 */
public interface Identifiable {
   Object getIdentifier();
}
