/*
 * Pairs a fixed key and label with an order value that can change after creation.
 */
package unnamed;

public final class KeyedEntry {

    public final EntryKey key;

    public final String label;

    public int order;

    public KeyedEntry(EntryKey entryKey, String str) {
        this.key = entryKey;
        this.label = str;
    }
}
