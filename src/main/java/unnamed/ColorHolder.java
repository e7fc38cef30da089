/*
 * Holds one int color, which is -256 when no value is given.
 */
package unnamed;

public final class ColorHolder extends Color2 {
  public ColorHolder() {
    this(-256);
  }

  public ColorHolder(int color) {
    this.color = color;
  }

  public final int color;
}
