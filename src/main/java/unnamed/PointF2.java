/*
 * Mutable float x/y pair starting at zero; the int constructor ignores its argument.
 */
package unnamed;

public final class PointF2 {
    public float posY;
    public float posX;

    public PointF2() {
    }

    public PointF2(int n) {
    }
}
