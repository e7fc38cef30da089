package unnamed;

/**
 * What a transport builds a request from; it has no members of its own.
 */
public class TaggedHolder {
}
