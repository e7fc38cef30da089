package unnamed;

import java.util.Iterator;

/** Stand-in for the iterator of Firestore's immutable key set (not served here): it walks inner. */
public final class KeyIterator implements Iterator<Object> {
    public Object inner;

    public KeyIterator(Iterator<?> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator<?>) inner).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator<?>) inner).next();
    }
}
