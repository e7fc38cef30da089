/*
 * Mutable viewport settings; scale starts at 1.0, and every other field starts at zero or false.
 */
package unnamed;

public final class ViewportState {
    public boolean locked;
    public int gridCols;
    public int gridRows;
    public float offsetX;
    public float offsetY;
    public float scale = 1.0f;
    public float zoom;
    public float rotation;
}
