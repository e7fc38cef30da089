/*
 * Adapts a primitive nextByte() to the Iterator contract by boxing each byte in next(), while
 * remove() throws UnsupportedOperationException for every id.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator {
  public final int id;
  public abstract byte nextByte();

  public ByteIteratorBase(int id) {
    this.id = id;
  }

  @Override
  public final void remove() {
    switch(id) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public Object next() {
    return Byte.valueOf(nextByte());
  }
}
