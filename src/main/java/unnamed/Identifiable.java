package unnamed;

/**
 * An item that names itself by an identifier.
 */
public interface Identifiable {
   Object getIdentifier();

   /** A slash-separated resource path as its segments (AppHelpers' index encoder). */
   static PathSegments parsePath(String path) {
      return new PathSegments(path);
   }
}
