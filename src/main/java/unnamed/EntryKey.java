package unnamed;

/**
 * The key of a keyed entry: a path, ordered by its text.
 */
public final class EntryKey {
   public final String path;

   public EntryKey(String path) {
      this.path = path;
   }

   public int compareWith(EntryKey other) {
      return path.compareTo(other.path);
   }
}
