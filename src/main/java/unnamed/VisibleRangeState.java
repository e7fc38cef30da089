/*
 * Plain mutable record of four ints and a RowHolder, with no behaviour.
 */
package unnamed;

public final class VisibleRangeState {
    public int firstVisible;
    public int lastVisible;
    public int anchorOffset;
    public int itemCount;
    public RowHolder holder;
}
