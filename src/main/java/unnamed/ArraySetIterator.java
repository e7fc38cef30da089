package unnamed;

import java.util.Iterator;

/**
 * Walks the elements of a collection (an ArraySet) in its own order.
 */
public final class ArraySetIterator implements Iterator<Object> {
   private final Iterator<?> iterator;

   public ArraySetIterator(Iterable<?> elements) {
      this.iterator = elements.iterator();
   }

   @Override
   public boolean hasNext() {
      return iterator.hasNext();
   }

   @Override
   public Object next() {
      return iterator.next();
   }
}
