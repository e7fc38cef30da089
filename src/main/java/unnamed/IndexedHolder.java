/*
 * HolderBase subclass that only stores an immutable position given at construction.
 */
package unnamed;

public final class IndexedHolder extends HolderBase {
    public final int position;

    public IndexedHolder(int position) {
        this.position = position;
    }
}
