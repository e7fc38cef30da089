package unnamed;

/** Stand-in for Firestore's query filter base (Firestore is not served here): the type a filter list holds. */
public abstract class FieldFilter {
}
