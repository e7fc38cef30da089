package unnamed;

/**
 * Adds no members and only tags an ExtendedReadable with this type.
 */
public interface ReadableExtension extends ExtendedReadable {
  // Marker interface
}
