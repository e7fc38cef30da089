/*
 * Three kinds of change an entry can undergo: added, modified, removed.
 */
package unnamed;

public enum ChangeType2 {
    ADDED,
    MODIFIED,
    REMOVED;
}
